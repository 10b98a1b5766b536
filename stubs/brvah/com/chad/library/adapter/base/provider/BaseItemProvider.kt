// Stand-in for BRVAH 3.x's BaseItemProvider (served by no registry): the layout and binding of one
// view type of a BaseProviderMultiAdapter. Written from this project's callers.
package com.chad.library.adapter.base.provider

import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseItemProvider<T> {
    abstract val itemViewType: Int

    abstract val layoutId: Int

    abstract fun convert(helper: BaseViewHolder, item: T)
}
