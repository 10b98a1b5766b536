// Stand-in for BRVAH 3.x's BaseQuickAdapter (served by no registry): a RecyclerView adapter over a
// data list, rows inflated from one layout and filled by convert. This replacement has no header
// views. Written from this project's callers.
package com.chad.library.adapter.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseQuickAdapter<T, VH : BaseViewHolder> @JvmOverloads constructor(
    @LayoutRes private val layoutResId: Int,
    data: MutableList<T>? = null
) : RecyclerView.Adapter<VH>() {

    /** The rows; replacing the list does not notify. */
    @JvmField
    var data: MutableList<T> = data ?: arrayListOf()

    /** Whether a header row comes before the data rows; never, in this replacement. */
    fun hasHeaderLayout(): Boolean = false

    protected abstract fun convert(holder: VH, item: T)

    @Suppress("UNCHECKED_CAST")
    protected open fun createBaseViewHolder(parent: ViewGroup, viewType: Int): VH =
        BaseViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)) as VH

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = createBaseViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: VH, position: Int) {
        convert(holder, data[position])
    }

    /**
     * Only data rows are counted here. BRVAH's count also holds footer, empty and load-more rows.
     */
    override fun getItemCount(): Int = data.size
}
