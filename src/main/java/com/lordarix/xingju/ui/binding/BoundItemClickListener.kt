package com.lordarix.xingju.ui.binding

import android.view.View

/**
 * Click callback bound to one item and its position.
 * @suppress Internal implementation detail
 */
@PublishedApi
internal class BoundItemClickListener<T>(
    private val callback: (View, T, Int) -> Unit,
    private val item: T,
    private val position: Int
) : (View) -> Unit {
    /**
     * The item and position are captured when the row is bound, so a click reports the values from
     * that bind, not the current list.
     */
    override fun invoke(view: View) {
        callback(view, item, position)
    }
}
