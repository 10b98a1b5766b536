/*
 * Sets item offsets for a linear RecyclerView, writing 0 to every edge except two. In a vertical
 * list the bottom of items other than the last is not written, and in a horizontal list the right
 * of the last item is not written; those edges keep the value outRect already held.
 */
package com.lib.common.util.decoration

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SpaceItemDecoration : RecyclerView.ItemDecoration() {
    @SuppressLint("WrongConstant")
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Needs a LinearLayoutManager or a subclass; any other manager, or none, makes the cast
        // throw.
        val linearLayoutManager = parent.layoutManager as LinearLayoutManager
        if (linearLayoutManager.orientation == LinearLayoutManager.VERTICAL) {
            if (parent.getChildAdapterPosition(view) == linearLayoutManager.itemCount - 1) {
                outRect.bottom = 0
            }
            outRect.top = if (parent.getChildAdapterPosition(view) == 0) {
                0
            } else {
                0
            }
            outRect.left = 0
            outRect.right = 0
        } else {
            if (parent.getChildAdapterPosition(view) != linearLayoutManager.itemCount - 1) {
                outRect.right = 0
            }
            outRect.top = 0
            outRect.left = 0
            outRect.bottom = 0
        }
    }

    /**
     * Only delegates to the base class, so nothing extra is drawn.
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
    }
}
