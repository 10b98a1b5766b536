/*
 * The span fires only when the TextView's movement method handles links, such as
 * LinkMovementMethod.
 */
package dialogkit

import android.text.style.ClickableSpan
import android.view.View
import com.lib.base_module.router.RouterJump

/** A link in a dialog's text: a tap opens [url] in the app's web page. */
class LinkSpan(private val url: String) : ClickableSpan() {
    override fun onClick(widget: View) {
        RouterJump.toWeb(widget.context, url)
    }
}
