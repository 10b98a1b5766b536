// Stand-in for MarqueeView's factory (com.gongwen:marqueelibrary, served by no registry): turns each
// data entry into the view a MarqueeView flips through. Written from this project's callers.
package com.gongwen.marqueen

import android.content.Context
import android.view.View

abstract class MarqueeFactory<T : View, E>(protected val context: Context?) {

    /** One view per entry of the last setData. */
    val views = ArrayList<T>()

    private var onChanged: (() -> Unit)? = null

    abstract fun createItemView(data: E): T

    fun setData(data: List<E>?) {
        views.clear()
        data?.forEach { views.add(createItemView(it)) }
        onChanged?.invoke()
    }

    internal fun attach(listener: (() -> Unit)?) {
        onChanged = listener
    }
}
