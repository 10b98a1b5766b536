/*
 * Adds a fixed gap after every item except the last of a RecyclerView: to the right in a
 * horizontal LinearLayoutManager, and below in every other case.
 */
package com.lordarix.xingju.ui.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import util.dp

/**
 * Space between the items of a hot-top list (the collection page's top list, the hot list's preference
 * row): each item but the last gets 8dp after it, along the list's orientation. Written from its
 * callers (defined nowhere); the spacing is not given by them.
 */
class HotTopSpaceItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        // Detached views and a missing adapter (count 0) get no offset; with 3 items, only
        // positions 0 and 1 get one.
        if (position == RecyclerView.NO_POSITION || position >= count - 1) return
        // Any other layout manager gives null here, so its items get bottom spacing.
        val horizontal = (parent.layoutManager as? androidx.recyclerview.widget.LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL
        if (horizontal) outRect.right = 8.dp else outRect.bottom = 8.dp
    }
}
