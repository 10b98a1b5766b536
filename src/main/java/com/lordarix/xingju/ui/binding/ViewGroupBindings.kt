/*
 * Fills a plain ViewGroup with one data-bound child per list item, driven from layout XML. The
 * binding adapter builds an ItemBinder that inflates the given layout and binds each item into the
 * given variable, then walks the list. Existing children are rebound in place. Missing children
 * are taken from a scrap list kept in the container's tag, or inflated fresh. Surplus children are
 * removed into that scrap list. bindLinearLayoutItems runs the same routine with a fixed layout
 * and variable id.
 */
package com.lordarix.xingju.ui.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import binder.ItemBinder
import com.lib.base_module.BR
import com.lordarix.xingju.R
import app.vip.setDebouncedClickListener

object ViewGroupBindings {

    @JvmStatic
    @BindingAdapter(
        value = ["layoutId", "brId", "items", "onItemClick", "itemLifecycleOwner", "onItemBindData"],
        requireAll = false
    )
    /**
     * With requireAll = false, any attribute may be absent in XML; absent Ints arrive as 0 and
     * absent lists and lambdas as null.
     */
    fun <T> bindViewGroupWithViewModel(
        container: ViewGroup,
        layoutId: Int,
        brId: Int,
        items: List<T>?,
        onItemClick: ((View, T, Int) -> Unit)?,
        itemLifecycleOwner: LifecycleOwner?,
        onItemBindData: ((View, T, Int) -> Unit)?,
    ) {
        val itemBinder = object : ItemBinder<T> {
            override fun createView(parent: ViewGroup): View {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context),
                    layoutId,
                    parent,
                    false
                )
                return binding.root
            }

            override fun bindData(view: View, position: Int, item: T) {
                // bind() returns the binding already attached to a view inflated by createView,
                // and the non-null assertion expects every child to have come from such a layout.
                val binding = DataBindingUtil.bind<ViewDataBinding>(view)!!
                if (itemLifecycleOwner != null) {
                    binding.lifecycleOwner = itemLifecycleOwner
                }
                binding.setVariable(brId, item)
                // Executing now makes the view show the item at once rather than on the next
                // frame, and before onItemBindData runs.
                binding.executePendingBindings()
                if (onItemClick != null) {
                    // A fresh listener per bind captures the current item and position, replacing
                    // whatever a previous bind set on this recycled view.
                    binding.root.setDebouncedClickListener(
                        BoundItemClickListener(onItemClick, item, position)
                    )
                }
                onItemBindData?.invoke(view, item, position)
            }
        }

        // A null list leaves the children untouched, whereas an empty list removes them all below.
        if (items == null) return

        // With no children yet, every position is appended directly; otherwise the loop rebinds
        // existing children until it runs past them.
        var shouldUseFastBind = container.childCount == 0
        val outerListSize = items.size

        for (position in 0 until outerListSize) {
            if (shouldUseFastBind) {
                // Reuse a previously removed view from the scrap list kept in the view tag
                val scrap = (container.getTag(R.id.view_cache_pool) as? ArrayList<View>)
                val itemView = if (scrap.isNullOrEmpty()) {
                    itemBinder.createView(container)
                } else {
                    // Taking the last element avoids shifting the rest of the scrap list.
                    scrap.removeAt(scrap.lastIndex)
                }
                itemBinder.bindData(itemView, position, items[position])
                container.addView(itemView)
                continue
            }

            // For example, with 3 children and 5 items, positions 0 to 2 rebind here, position 3
            // falls through and appends, and position 4 takes the fast path.
            if (container.getChildAt(position) != null) {
                val view = container.getChildAt(position)
                itemBinder.bindData(view, position, items[position])
                continue
            }

            val scrap = (container.getTag(R.id.view_cache_pool) as? ArrayList<View>)
            val itemView = if (scrap.isNullOrEmpty()) {
                itemBinder.createView(container)
            } else {
                scrap.removeAt(scrap.lastIndex)
            }
            itemBinder.bindData(itemView, position, items[position])
            container.addView(itemView)
            // After one append, no later index can have a child, so the remaining positions skip
            // the child lookup.
            shouldUseFastBind = true
        }

        // Surplus children are removed and up to 10 of them kept for reuse
        while (items.size < container.childCount) {
            // Removes from the end each time; with 5 children and 2 items, indices 4, 3 and 2 are
            // removed and all three are cached.
            val removeIndex = container.childCount - 1
            val itemView = container.getChildAt(removeIndex)
            container.removeViewAt(removeIndex)
            var newViewCache = container.getTag(R.id.view_cache_pool) as? ArrayList<View>
            if (newViewCache == null) {
                newViewCache = ArrayList(10)
                container.setTag(R.id.view_cache_pool, newViewCache)
            }
            // The cache is capped at 10 views; further removed views are dropped.
            if (newViewCache.size < 10) {
                newViewCache.add(itemView)
            }
        }
    }

    @JvmStatic
    fun bindLinearLayoutItems(layout: LinearLayoutCompat, items: List<Any?>?) {
        bindViewGroupWithViewModel(
            container = layout,
            layoutId = R.layout.video_desc_secondary_tag_item,
            brId = BR.streamingAppItem,
            items = items,
            onItemClick = null,
            itemLifecycleOwner = null,
            onItemBindData = null
        )
    }
}
