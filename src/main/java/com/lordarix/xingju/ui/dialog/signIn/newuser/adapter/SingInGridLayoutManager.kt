/*
 * Lays items out in a four-column grid where the last item stretches across the empty columns of
 * an incomplete final row.
 */
package com.lordarix.xingju.ui.dialog.signIn.newuser.adapter

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SingInGridLayoutManager(context: Context) : GridLayoutManager(context, 4) {
    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
        val layoutManager = this
        // The lookup is replaced after each layout pass, so it applies from the next layout
        // onward.
        spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // With 7 items: 7 % 4 = 3, emptyCount = 1, so the last item spans 2 and the final
                // row fills all 4 columns.
                return if (position == layoutManager.itemCount - 1 && layoutManager.itemCount % layoutManager.spanCount != 0) {
                    val emptyCount = layoutManager.spanCount - layoutManager.itemCount % layoutManager.spanCount
                    emptyCount + 1
                } else 1
            }
        }
    }
}
