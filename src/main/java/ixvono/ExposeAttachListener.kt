/*
 * Ties an ExposeEventHelper to a view's window lifecycle. On attach it registers the helper's
 * global layout, scroll, lifecycle and optional app bar offset listeners, then re-evaluates
 * exposure. On detach it removes the same listeners, clears the cached app bar, scroll time and
 * scroll job, and sets exposure to false.
 */
package ixvono

import android.view.View
import com.lordarix.xingju.log.expose.ExposeEventHelper

class ExposeAttachListener(private val helper: ExposeEventHelper) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {
        helper.view?.run {
            viewTreeObserver?.addOnGlobalLayoutListener(helper.globalLayoutListener)
            viewTreeObserver?.addOnScrollChangedListener(helper.scrollChangedListener)
        }
        helper.lifecycle?.addObserver(helper.lifecycleObserver)

        if (helper.useAppBarOffset) {
            helper.findAppBarLayout(v)?.addOnOffsetChangedListener(helper.appbarOffsetListener)
        }
        helper.updateExposure(null)
    }

    override fun onViewDetachedFromWindow(v: View) {
        helper.view?.run {
            viewTreeObserver?.removeOnGlobalLayoutListener(helper.globalLayoutListener)
            viewTreeObserver?.removeOnScrollChangedListener(helper.scrollChangedListener)
        }
        helper.lifecycle?.removeObserver(helper.lifecycleObserver)
        if (helper.useAppBarOffset) {
            helper.findAppBarLayout(v)?.removeOnOffsetChangedListener(helper.appbarOffsetListener)
        }
        helper.appBarLayout = null
        helper.lastScrollTime = 0L

        // Cancelling and dropping the scroll job keeps a pending scroll update from running after
        // the view has left the window.
        helper.scrollJob?.cancel()
        helper.scrollJob = null
        // Detach passes false, where attach and layout pass null.
        helper.updateExposure(false)
    }

}
