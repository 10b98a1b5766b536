/*
 * Watches touches on the collection list. While the activity reports it is transitioning, a
 * finger-down calls openDrawer(false) and the gesture is taken over; otherwise every event passes
 * through.
 */
package com.lordarix.xingju.ui.activity.collection

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class CollectionTopTouchListener(private val activity: VideoCollectionDetailsActivity) :
    RecyclerView.OnItemTouchListener {
    override fun onInterceptTouchEvent(
        rv: RecyclerView,
        e: MotionEvent
    ): Boolean {
        // Returning true on ACTION_DOWN makes RecyclerView send the rest of the gesture to the
        // empty onTouchEvent below, so no list item receives it.
        return if (e.action == MotionEvent.ACTION_DOWN && activity.transitioning) {
            activity.openDrawer(false)
            true
        } else {
            false
        }
    }

    override fun onTouchEvent(
        rv: RecyclerView,
        e: MotionEvent
    ) {
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    }
}
