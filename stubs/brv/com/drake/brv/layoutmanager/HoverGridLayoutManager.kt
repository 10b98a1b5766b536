// Stand-in for BRV's HoverGridLayoutManager (served by no registry): the GridLayoutManager that
// BRV's grid() sets, with scrolling that can be turned off. Written from this project's callers.
package com.drake.brv.layoutmanager

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * There is no sticky-header hovering here, unlike BRV's, which pins hover rows while scrolling.
 */
open class HoverGridLayoutManager(
    context: Context,
    spanCount: Int,
    orientation: Int = VERTICAL,
    reverseLayout: Boolean = false
) : GridLayoutManager(context, spanCount, orientation, reverseLayout) {

    var scrollEnabled = true

    override fun canScrollHorizontally() = scrollEnabled && super.canScrollHorizontally()

    override fun canScrollVertically() = scrollEnabled && super.canScrollVertically()
}
