// Stand-in for BRV's RecyclerView extensions (com.drake.brv.utils, served by no registry): set a
// layout manager, create the BindingAdapter, and reach its models. Written from this project's
// callers.
package com.drake.brv.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.layoutmanager.HoverGridLayoutManager

/** The list's BindingAdapter; throws when the list has none. */
val RecyclerView.bindingAdapter: BindingAdapter
    get() = adapter as? BindingAdapter
        ?: throw NullPointerException("RecyclerView without BindingAdapter")

var RecyclerView.models: List<Any?>?
    get() = bindingAdapter.models
    set(value) {
        bindingAdapter.models = value
    }

val RecyclerView.mutable: ArrayList<Any?>
    get() = bindingAdapter.mutable

fun RecyclerView.addModels(models: List<Any?>?, animation: Boolean = true, index: Int = -1) {
    bindingAdapter.addModels(models, animation, index)
}

/** Creates a BindingAdapter, configures it with [block] and sets it on this list. */
fun RecyclerView.setup(block: BindingAdapter.(RecyclerView) -> Unit): BindingAdapter {
    val adapter = BindingAdapter()
    adapter.block(this)
    this.adapter = adapter
    return adapter
}

/** A linear layout; with [scrollEnabled] false the list does not scroll in its own direction. */
fun RecyclerView.linear(
    @RecyclerView.Orientation orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false,
    scrollEnabled: Boolean = true
): RecyclerView {
    // A plain LinearLayoutManager is used here. BRV's linear sets its HoverLinearLayoutManager,
    // which can pin hover rows.
    layoutManager = object : LinearLayoutManager(context, orientation, reverseLayout) {
        override fun canScrollHorizontally() = scrollEnabled && super.canScrollHorizontally()
        override fun canScrollVertically() = scrollEnabled && super.canScrollVertically()
    }
    return this
}

/** A grid of [spanCount] columns (rows when horizontal), laid out by a HoverGridLayoutManager. */
fun RecyclerView.grid(
    spanCount: Int = 1,
    @RecyclerView.Orientation orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false,
    scrollEnabled: Boolean = true
): RecyclerView {
    layoutManager = HoverGridLayoutManager(context, spanCount, orientation, reverseLayout).apply {
        this.scrollEnabled = scrollEnabled
    }
    return this
}
