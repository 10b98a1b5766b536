/*
 * Sets RecyclerView item offsets from the layout manager's type and orientation, storing the
 * chosen DividerOrientation in a field that persists across calls. A plain linear list maps to
 * HORIZONTAL or VERTICAL and a staggered grid to GRID. A GridLayoutManager keeps whatever the
 * field already holds, null by default, which leaves outRect unchanged. In GRID mode the item's
 * span and group positions divide a width and height among neighbours; both are 0, so every offset
 * comes out 0. onDraw draws nothing.
 */
package com.lib.common.util.decoration

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import kotlin.math.ceil

class DefaultDecoration : RecyclerView.ItemDecoration() {
    @JvmField
    var dividerOrientation: DividerOrientation? = null

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Without a layout manager, outRect is left as received.
        val layoutManager = parent.layoutManager ?: return

        // getChildAdapterPosition can return NO_POSITION (-1), for example for an item being
        // removed, which makes columnPos 0.
        val pos = parent.getChildAdapterPosition(view)
        val columnPos = pos + 1 // 1基で数える
        val itemCount = layoutManager.itemCount
        // Yields null for a horizontal staggered grid or an unknown manager, true for a horizontal
        // linear list, spanIndex == 0 for a horizontal grid, and false otherwise.
        val isVerticalOrientation: Boolean? = when (layoutManager) {
            is StaggeredGridLayoutManager -> {
                val spans = layoutManager.spanCount
                // Read from the view being laid out, which is valid even when pos is NO_POSITION.
                val spanIndex = (view
                    .layoutParams as StaggeredGridLayoutManager.LayoutParams)
                    .let { it.spanIndex }
                val orientation = layoutManager.orientation
                when (orientation) {
                    StaggeredGridLayoutManager.HORIZONTAL -> null
                    StaggeredGridLayoutManager.VERTICAL -> false
                    else -> false
                }
            }

            is GridLayoutManager -> {
                val spanSizeLookup = layoutManager.spanSizeLookup
                val spans = layoutManager.spanCount
                val column = spanSizeLookup.getSpanGroupIndex(pos, spans)
                // Example: 10 items in 3 spans gives ceil(3.33) = 4 rows.
                val rows = ceil(itemCount.toFloat() / spans).toInt()
                val spanIndex = spanSizeLookup.getSpanIndex(pos, spans)
                val spanSize = spanSizeLookup.getSpanSize(pos)
                val orientation = layoutManager.orientation
                val rowPositionFirst = orientation == GridLayoutManager.VERTICAL && columnPos <= spans &&
                        spanSizeLookup.getSpanGroupIndex(pos - 1, spans) == column
                when (orientation) {
                    GridLayoutManager.HORIZONTAL -> spanIndex == 0
                    GridLayoutManager.VERTICAL -> false
                    else -> false
                }
            }

            is LinearLayoutManager -> {
                val orientation = layoutManager.orientation
                when (orientation) {
                    LinearLayoutManager.HORIZONTAL -> true
                    LinearLayoutManager.VERTICAL -> false
                    else -> false
                }
            }

            else -> null
        }

        val isGridLayoutManager = layoutManager is GridLayoutManager
        val isStaggeredGridLayoutManager = layoutManager is StaggeredGridLayoutManager
        val isLinearLayoutManager = layoutManager is LinearLayoutManager
        // A vertical linear list gets HORIZONTAL dividers and a horizontal one gets VERTICAL. The
        // GridLayoutManager test comes first because a grid is also a LinearLayoutManager.
        dividerOrientation =
            if (!isGridLayoutManager && isLinearLayoutManager) when ((if (isLinearLayoutManager) layoutManager as LinearLayoutManager? else null)?.orientation) {
                LinearLayoutManager.VERTICAL -> DividerOrientation.HORIZONTAL
                else -> DividerOrientation.VERTICAL
            } else if (isStaggeredGridLayoutManager) DividerOrientation.GRID else dividerOrientation

        // With both at 0, every offset computed in the GRID branch is 0.
        val width = 0
        val height = 0

        // A null dividerOrientation matches no branch, so outRect keeps its incoming values.
        when (dividerOrientation) {
            DividerOrientation.VERTICAL -> {
                outRect.apply {
                    set(
                        0, 0, 0, 0
                    )
                }
            }

            DividerOrientation.HORIZONTAL -> {
                outRect.apply {
                    set(
                        0, 0, 0, 0
                    )
                }
            }

            DividerOrientation.GRID -> {
                val spans = when {
                    isGridLayoutManager -> (layoutManager as GridLayoutManager).spanCount
                    isStaggeredGridLayoutManager -> (layoutManager as StaggeredGridLayoutManager).spanCount
                    else -> 1
                }
                val columns = when {
                    isGridLayoutManager -> {
                        val spanSizeLookup = (layoutManager as GridLayoutManager).spanSizeLookup
                        // For a GridLayoutManager, the group count is the last item's group index
                        // plus 1, e.g. 10 single-span items in 3 spans gives 3 + 1 = 4. A
                        // staggered grid estimates the same count with ceil(10 / 3) = 4.
                        spanSizeLookup.getSpanGroupIndex(state.itemCount - 1, spans) + 1
                    }
                    isStaggeredGridLayoutManager -> ceil(state.itemCount.toFloat() / spans).toInt()
                    else -> 1
                }
                val spanIndex = when {
                    isGridLayoutManager -> {
                        val spanSizeLookup = (layoutManager as GridLayoutManager).spanSizeLookup
                        spanSizeLookup.getSpanIndex(pos, spans)
                    }
                    isStaggeredGridLayoutManager -> {
                        val layoutParams = view.layoutParams
                        (layoutParams as StaggeredGridLayoutManager.LayoutParams).spanIndex
                    }
                    else -> 0
                }
                val column = when {
                    isGridLayoutManager -> {
                        val spanSizeLookup = (layoutManager as GridLayoutManager).spanSizeLookup
                        spanSizeLookup.getSpanGroupIndex(pos, spans)
                    }
                    isStaggeredGridLayoutManager -> {
                        // Assumes items fill spans in adapter order: pos 4 in 3 spans gives ceil(5
                        // / 3) - 1 = 1.
                        val quotient = columnPos.toFloat() / spans
                        ceil(quotient).toInt() - 1
                    }
                    else -> 0
                }
                val spanSize = when {
                    isGridLayoutManager -> {
                        val spanSizeLookup = (layoutManager as GridLayoutManager).spanSizeLookup
                        spanSizeLookup.getSpanSize(pos)
                    }
                    else -> 1
                }
                val isVerticalOrientation = when {
                    isGridLayoutManager -> (layoutManager as GridLayoutManager).orientation == LinearLayoutManager.VERTICAL
                    isStaggeredGridLayoutManager -> (layoutManager as StaggeredGridLayoutManager).orientation == LinearLayoutManager.VERTICAL
                    else -> true
                }

                // Splits height across spans, e.g. height 30, spans 3, spanIndex 1, spanSize 1
                // gives top 10 and bottom 30 - 60 = -30? no: 30 - 2*30/3 = 10.
                val itemSpaceTop = spanIndex * height / spans
                val itemSpaceBottom = height - (spanIndex + spanSize) * height / spans
                // Width is split across span groups in the same way; a staggered grid gets 0 here.
                val itemSpaceLeft = when {
                    isStaggeredGridLayoutManager -> 0
                    else -> column * width / columns
                }
                val itemSpaceRight = when {
                    isStaggeredGridLayoutManager -> 0
                    else -> width - (column + 1) * width / columns
                }

                // Rect.set takes left, top, right, bottom. In a vertical grid the spans run across
                // the screen, so the span-based values fill left and right and the group-based
                // ones fill top and bottom; the horizontal case swaps them.
                if (isVerticalOrientation) {
                    outRect.apply {
                        set(
                            itemSpaceTop,
                            itemSpaceLeft,
                            itemSpaceBottom,
                            itemSpaceRight
                        )
                    }
                } else {
                    outRect.apply {
                        set(
                            itemSpaceLeft,
                            itemSpaceTop,
                            itemSpaceRight,
                            itemSpaceBottom
                        )
                    }
                }
            }

            else -> Unit
        }
    }

    /**
     * The layout manager is read but nothing is drawn.
     */
    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        parent.layoutManager
    }

}
