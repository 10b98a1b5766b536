/*
 * Only the direct parent is asked, and requestDisallowInterceptTouchEvent passes the request up to
 * every ancestor.
 */
package listener

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Touch listener on a horizontally scrolling list inside a pager (FindFragment's pages, the
 * find/theater rows): while a finger is down on it, the parents may not take the gesture, so a
 * sideways swipe scrolls this list and not the pager around it. The touch itself is not consumed.
 */
class PageTouchListener(private val fragment: Fragment) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val parent = v.parent as? ViewGroup ?: return false
        when (event.actionMasked) {
            // Passing isResumed means a page that is not resumed lets the pager keep the gesture.
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> parent.requestDisallowInterceptTouchEvent(fragment.isResumed)
            // Lifting or cancelling returns interception to the parents for the next gesture.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> parent.requestDisallowInterceptTouchEvent(false)
        }
        return false
    }
}
