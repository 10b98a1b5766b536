// Stand-in for BannerViewPager's BaseBannerAdapter (served by no registry): the pages of a banner,
// each inflated from the subclass's layout and filled by bindData. Written from this project's
// callers.
package com.zhpan.bannerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class BaseBannerAdapter<T> : RecyclerView.Adapter<BaseViewHolder<T>>() {

    /** The banner pages' data. */
    val data = ArrayList<T>()

    abstract fun getLayoutId(viewType: Int): Int

    protected abstract fun bindData(holder: BaseViewHolder<T>, data: T, position: Int, pageSize: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T> =
        BaseViewHolder(LayoutInflater.from(parent.context).inflate(getLayoutId(viewType), parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int) {
        bindData(holder, data[position], position, data.size)
    }

    /**
     * This is exactly the page count here. The library's adapter reports a far larger count while
     * looping, so it can scroll endlessly.
     */
    override fun getItemCount(): Int = data.size
}
