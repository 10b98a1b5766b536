/*
 * Loads the recent-viewing history in pages of ten through CoroutineUtils.getHistory and publishes
 * each page and its outcome through LiveData. historyRefresh restarts from page 1 and
 * historyLoadMore continues from pageIndex, so the two share one paging cursor. deleteCollect
 * passes the id list and flag to CoroutineUtils and publishes whatever comes back. postShowCover
 * sends a cover-click report on a background dispatcher.
 */
package com.lordarix.xingju.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.service.CoroutineUtils
import com.google.gson.Gson
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lordarix.xingju.config.ReportUtils
import com.lordarix.xingju.data.response.HistoryBean
import com.lordarix.xingju.log.impl.DefaultLogSender
import dialog.AppContextHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MineHistoryViewModel : BaseViewModel() {
    val deleteResult = MutableLiveData<Any>()
    val historyList = MutableLiveData<List<HistoryBean>>()
    /**
     * In both state pairs, the first value tells whether the request succeeded and the second
     * whether another page may exist; onError posts (false, false).
     */
    val refreshState = MutableLiveData<Pair<Boolean, Boolean>>()
    val loadMoreState = MutableLiveData<Pair<Boolean, Boolean>>()

    val emptyState = MutableLiveData(false)

    private val pageSize = 10
    /**
     * The next page historyLoadMore asks for; historyRefresh resets it.
     */
    private var pageIndex = 1

    /**
     * Records which request ran last: refresh sets it true and load-more sets it false when the
     * request starts.
     */
    var refreshing = false

    fun deleteCollect(collectIds: ArrayList<Int>, isCollect: Boolean) {
        rxHttpRequest {
            onRequest = {
                deleteResult.value = CoroutineUtils.deleteCollect(collectIds, isCollect).await()
            }
        }
    }


    fun historyLoadMore() {
        rxHttpRequest {
            onRequest = {
                refreshing = false
                val historyPage = CoroutineUtils.getHistory(pageIndex, pageSize).await()
                if (!historyPage.list.isNullOrEmpty()) {
                    // historyList receives only this page's items, not a merged list.
                    historyList.value = historyPage.list!!.toList()
                    // The page advances only when items arrived, so an empty reply repeats the
                    // same page next time; with pageSize 10, a reply of 10 items gives hasMore
                    // true and 7 gives false.
                    pageIndex++
                }
                val hasMore = (historyPage.list?.size ?: 0) >= pageSize
                loadMoreState.value = Pair(true, hasMore)
            }
            loadingType = 0
            onError = {
                loadMoreState.value = Pair(false, false)
            }
            requestCode = "v2/like/recent_look_list"
        }
    }

    fun historyRefresh() {
        rxHttpRequest {
            onRequest = {
                refreshing = true
                val historyPage = CoroutineUtils.getHistory(1, pageSize).await()

                if (historyPage.list.isNullOrEmpty()) {
                    // On an empty first page, paging stays at 1 and historyList keeps its old
                    // value.
                    pageIndex = 1
                    emptyState.value = true
                } else {
                    // Page 1 is consumed, so the next load-more fetches page 2.
                    pageIndex = 2
                    emptyState.value = false
                    historyList.value = historyPage.list!!.toList()
                }
                val hasMore = (historyPage.list?.size ?: 0) >= pageSize
                refreshState.value = Pair(true, hasMore)
            }
            loadingType = 2
            onError = {
                refreshState.value = Pair(false, false)
            }
            requestCode = "v2/like/recent_look_list"
        }
    }

    private val logSender = DefaultLogSender()

    fun postShowCover(entrance: String?, vid: String, vidIsPay: String?, rank: String) {
        // The report is built and sent on the IO dispatcher, off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            val context = AppContextHolder.getApplication()
            /*埋点上报*/
            val map = mapOf(
                "event_id" to "5",
                "event_name" to "click_cover",
                "entrance" to "favorite_recent",
                "vid" to vid,
                "vid_is_pay" to "1",
                "rank" to rank,
            )
            // The map is wrapped by ReportUtils.buildContent with the application context,
            // serialized with Gson, and handed to logSender.verify.
            val json = Gson().toJson(
                ReportUtils.buildContent(context, map)
            )
            logSender.verify(json)
        }
    }
}
