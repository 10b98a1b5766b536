/*
 * Holds one book row of the search results; when its ExposeEventHelper callback fires, a show
 * event is logged with the current page source.
 */
package com.lordarix.xingju.search.vm

import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.log.expose.ExposeEventHelper
import stat.EventLogger
import stat.PageSource

/**
 * 搜索结果，漫剧VM
 */
data class SearchResultBookVM(
    val id: Int,
    val cBidStr: String,
    val imgUrl: String?,//封面图片完整地址
    val title: CharSequence?,
    val authorNameStr: String?,
    val desc: CharSequence?,
    val traceIndex: Int
) {
    // 曝光
    val expose = ExposeEventHelper(callback = {
        EventLogger.log(
            "page_search_result-book_list-book-show",
            PageSource.currentPageOr(""),
            ActionType.EVENT_TYPE_SHOW
        ) {
            // Each putString takes the value first and the key second, so id goes under element_id
            // and traceIndex under element_args-position.
            putString("show", "action")
            putString(PageSource.currentPageOr(""), "page")
            putString("book_list", "block")
            putString("book", "element_type")
            putString(id, "element_id")
            putString(traceIndex, "element_args-position")
        }
    })
}
