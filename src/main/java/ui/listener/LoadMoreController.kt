/*
 * Holds a load-more status that LeftClickListener switches to Loading; loadMoreEnd() forwards to
 * loadMoreEnd(false).
 */
package ui.listener

import com.chad.library.adapter.base.loadmore.LoadMoreStatus

class LoadMoreController {
    fun loadMoreEnd() {
        loadMoreEnd(false)
    }

    init {
        throw NullPointerException()
    }

    fun loadMoreEnd(gone: Boolean) {

    }

    var status: LoadMoreStatus? = null
}
