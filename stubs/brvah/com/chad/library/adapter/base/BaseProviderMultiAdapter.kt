// Stand-in for BRVAH 3.x's BaseProviderMultiAdapter (served by no registry): rows of several view
// types, each type drawn by its item provider. Written from this project's callers.
package com.chad.library.adapter.base

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseProviderMultiAdapter<T> @JvmOverloads constructor(data: MutableList<T>? = null) :
    BaseQuickAdapter<T, BaseViewHolder>(0, data) {

    /** Item providers by view type. */
    val itemProviders = SparseArray<BaseItemProvider<T>>()

    protected abstract fun getItemType(data: List<T>, position: Int): Int

    /**
     * The provider's adapter is not set here. BRVAH's addItemProvider also hands the provider this
     * adapter.
     */
    open fun addItemProvider(provider: BaseItemProvider<T>) {
        itemProviders.put(provider.itemViewType, provider)
    }

    override fun getItemViewType(position: Int): Int = getItemType(data, position)

    override fun createBaseViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val provider = itemProviders.get(viewType) ?: throw IllegalStateException("No provider for view type $viewType")
        // The layout is inflated directly here. BRVAH's adapter calls the provider's own
        // onCreateViewHolder instead.
        return BaseViewHolder(LayoutInflater.from(parent.context).inflate(provider.layoutId, parent, false))
    }

    override fun convert(holder: BaseViewHolder, item: T) {
        itemProviders.get(holder.itemViewType)?.convert(holder, item)
    }
}
