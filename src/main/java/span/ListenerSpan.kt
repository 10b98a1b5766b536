/*
 * The handler can be set or swapped after the span is placed in text.
 */
package span

import android.text.style.ClickableSpan
import android.view.View

/**
 * A clickable span that hands its taps to [listener] (PrivacyDialog's links); with no listener
 * a tap does nothing.
 */
class ListenerSpan : ClickableSpan() {

    interface Listener {
        fun onClick(widget: View)
    }

    /**
     * Read on each tap, so a later assignment takes effect.
     */
    var listener: Listener? = null

    override fun onClick(widget: View) {
        listener?.onClick(widget)
    }
}
