// Stand-in for BRVAH 3.x's BaseBinderAdapter (served by no registry): rows of different classes,
// each class drawn by its own item binder. Written from this project's callers.
package com.chad.library.adapter.base

import android.view.ViewGroup
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

open class BaseBinderAdapter @JvmOverloads constructor(list: MutableList<Any>? = null) :
    BaseQuickAdapter<Any, BaseViewHolder>(0, list) {

    private val classToType = HashMap<Class<*>, Int>()
    private val binders = HashMap<Int, BaseItemBinder<Any, BaseViewHolder>>()

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> addItemBinder(clazz: Class<out T>, binder: BaseItemBinder<T, *>): BaseBinderAdapter {
        val type = classToType.getOrPut(clazz) { classToType.size }
        binders[type] = binder as BaseItemBinder<Any, BaseViewHolder>
        return this
    }

    /** The binder of rows of [viewType]; throws when none was added. */
    fun getItemBinder(viewType: Int): BaseItemBinder<Any, BaseViewHolder> =
        binders[viewType] ?: throw IllegalStateException("No item binder for view type $viewType")

    override fun getItemViewType(position: Int): Int {
        val cls = data[position].javaClass
        return classToType[cls] ?: classToType.entries.firstOrNull { it.key.isAssignableFrom(cls) }?.value
        ?: throw IllegalStateException("No item binder for ${cls.name}")
    }

    override fun createBaseViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        getItemBinder(viewType).onCreateViewHolder(parent, viewType)

    /**
     * Only convert is called here. BRVAH's adapter also routes item clicks to the binder's onClick
     * and onChildClick.
     */
    override fun convert(holder: BaseViewHolder, item: Any) {
        getItemBinder(holder.itemViewType).convert(holder, item)
    }
}
