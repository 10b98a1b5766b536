// Stand-in for BRVAH 3.x's BaseItemBinder (served by no registry): draws the rows of one class in a
// BaseBinderAdapter. Written from this project's callers.
package com.chad.library.adapter.base.binder

import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * There are only create and convert here. BRVAH's binder adds click callbacks and its adapter.
 */
abstract class BaseItemBinder<T, VH : BaseViewHolder> {
    abstract fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH

    abstract fun convert(holder: VH, data: T)
}
