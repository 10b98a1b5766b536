/*
 * Only detaching acts; attaching does nothing, and a view that is not a RecyclerView is ignored.
 */
package dialog

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Attach-state listener the list screens put on their RecyclerView (or a ViewPager2's inner one):
 * once the list leaves the window, any fling still running is stopped so that no scroll callback
 * reaches a page whose view is gone.
 */
class AttachStateListener : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {}

    /**
     * stopScroll ends a fling or smooth scroll in progress.
     */
    override fun onViewDetachedFromWindow(v: View) {
        (v as? RecyclerView)?.stopScroll()
    }
}
