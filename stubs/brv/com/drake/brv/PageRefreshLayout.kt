// Stand-in for BRV's PageRefreshLayout (served by no registry): the served SmartRefreshLayout with
// paging on top — a page index that restarts at 1 on refresh, one callback for refresh and load
// more, addData that fills or extends the list's BindingAdapter, and preloading near the list's
// end. Written from this project's callers.
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState

open class PageRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SmartRefreshLayout(context, attrs) {

    /** Page to load next: 1 on refresh, advanced by each addData. */
    var index = START_INDEX

    /** Load more starts when the list is scrolled to within this many rows of its end. */
    var preloadIndex = 3

    private var onRefresh: (PageRefreshLayout.() -> Unit)? = null
    private var onLoadMore: (PageRefreshLayout.() -> Unit)? = null
    private var preloadList: RecyclerView? = null

    private val preloadListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val count = recyclerView.adapter?.itemCount ?: return
            if (count == 0 || preloadIndex < 0 || state != RefreshState.None) return
            if (!mEnableLoadMore || mFooterNoMoreData) return
            if (lastVisible(recyclerView) >= count - 1 - preloadIndex) autoLoadMore()
        }
    }

    init {
        setOnRefreshListener {
            index = START_INDEX
            onRefresh?.invoke(this)
        }
        setOnLoadMoreListener {
            (onLoadMore ?: onRefresh)?.invoke(this)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        findList(this)?.let {
            preloadList = it
            it.addOnScrollListener(preloadListener)
        }
    }

    /** Runs on refresh, and on load more too when no onLoadMore is set; [index] tells which page. */
    fun onRefresh(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        onRefresh = block
        return this
    }

    fun onLoadMore(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        onLoadMore = block
        return this
    }

    /** Loads the first page now, without the pull animation. */
    fun refreshing() {
        index = START_INDEX
        onRefresh?.invoke(this)
    }

    /**
     * Ends the running refresh or load more; with [hasMore] false the footer shows there is no more
     * data.
     */
    @JvmOverloads
    fun finish(success: Boolean = true, hasMore: Boolean = true) {
        if (state == RefreshState.Refreshing || state == RefreshState.RefreshReleased) {
            finishRefresh(success)
            if (!hasMore) setNoMoreData(true) else resetNoMoreData()
        } else if (hasMore) {
            finishLoadMore(success)
        } else {
            finishLoadMoreWithNoMoreData()
        }
    }

    /** Ends loading as succeeded. */
    @JvmOverloads
    fun showContent(hasMore: Boolean = true) {
        finish(true, hasMore)
    }

    /** Ends loading as failed; [force] also ends it when nothing is loading. */
    @JvmOverloads
    fun showError(force: Boolean = false) {
        // Only ends loading here. BRV's showError also switches its state layout to the error view
        // when state pages are enabled.
        if (force || state != RefreshState.None) finish(false)
    }

    /**
     * Puts one page into [adapter] (the list's BindingAdapter when null): page 1 replaces the rows,
     * later pages are appended; then ends loading, with more pages while [hasMore] says so.
     */
    @JvmOverloads
    fun addData(
        data: List<Any?>?,
        adapter: BindingAdapter? = null,
        hasMore: BindingAdapter.() -> Boolean = { true }
    ) {
        val target = adapter ?: (preloadList ?: findList(this))?.adapter as? BindingAdapter
            ?: throw NullPointerException("PageRefreshLayout holds no RecyclerView with a BindingAdapter")
        // An empty first page just leaves no rows here. BRV's addData can also show its state
        // layout's empty view.
        if (index == START_INDEX) target.models = data?.toMutableList() ?: mutableListOf()
        else target.addModels(data)
        val more = target.hasMore()
        finish(true, more)
        index++
    }

    private fun findList(view: View): RecyclerView? {
        if (view is RecyclerView) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findList(view.getChildAt(i))?.let { return it }
        return null
    }

    private fun lastVisible(rv: RecyclerView): Int = when (val lm = rv.layoutManager) {
        is GridLayoutManager -> lm.findLastVisibleItemPosition()
        is LinearLayoutManager -> lm.findLastVisibleItemPosition()
        is StaggeredGridLayoutManager -> lm.findLastVisibleItemPositions(null).maxOrNull() ?: -1
        else -> -1
    }

    companion object {
        const val START_INDEX = 1
    }
}
