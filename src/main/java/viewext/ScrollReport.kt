/*
 * Adds up dy while the list scrolls and, when it goes idle, reports the net direction once and
 * clears the sum.
 */
package viewext

import androidx.recyclerview.widget.RecyclerView

/**
 * Reports each finished scroll of this list once: [onSlideUp] when the content moved up (the
 * user swiped up), [onSlideDown] when it moved down.
 */
fun RecyclerView.reportScroll(onSlideUp: () -> Unit, onSlideDown: () -> Unit) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        private var totalDy = 0

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            totalDy += dy
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // A scroll that nets to zero, such as 40 px up and then 40 px back, reports nothing.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && totalDy != 0) {
                if (totalDy > 0) onSlideUp() else onSlideDown()
                // The reset makes the next scroll be judged on its own.
                totalDy = 0
            }
        }
    })
}
