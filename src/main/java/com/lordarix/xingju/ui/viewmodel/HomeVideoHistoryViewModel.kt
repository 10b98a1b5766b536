/*
 * Loads the user's recent-watch history page by page, deletes history entries, and reports cover
 * clicks and impressions. historyRefresh fetches page 1 and resets the page counter, while
 * historyLoadMore fetches the current page and advances the counter only when rows come back. Both
 * publish the rows through historyList and a (success, hasMore) pair through refreshState or
 * loadMoreState, and isRefresh records which of the two ran last. The two report methods build an
 * event map, serialize it with Gson on the IO dispatcher and pass it to logSender.
 */
package com.lordarix.xingju.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lordarix.xingju.config.ReportUtils
import com.lordarix.xingju.data.response.HistoryBean
import com.lordarix.xingju.data.response.TheaterHistoryBean
import com.lordarix.xingju.log.impl.DefaultLogSender
import dialog.AppContextHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.service.CoroutineUtils

class HomeVideoHistoryViewModel : BaseViewModel() {
    var isRefresh = false
    var historyList = MutableLiveData<List<HistoryBean>>()
    /**
     * The pair is (request succeeded, more pages likely); hasMore is true only when a full page of
     * pageSize rows came back.
     */
    var refreshState = MutableLiveData<Pair<Boolean, Boolean>>()
    var loadMoreState = MutableLiveData<Pair<Boolean, Boolean>>()
    var emptyState = MutableLiveData(false)
    var deleteResult = MutableLiveData<Any>()
    /** Rows put at the top of the list (HomeVideoHistoryFragment adds them at index 0). */
    val switchLiveData = MutableLiveData<List<Any>>()
    val logSender = DefaultLogSender()

    val pageSize = 10
    /**
     * The next page historyLoadMore will request, counted from 1; a non-empty refresh sets it to
     * 2.
     */
    var page = 1

    /**
     * ids and isAll are passed through unchanged, and whatever the call returns is posted to
     * deleteResult.
     */
    fun deleteCollect(ids: ArrayList<Int>?, isAll: Boolean) {
        rxHttpRequest {
            onRequest = {
                val res = CoroutineUtils.deleteCollect(ids, isAll).await()
                deleteResult.value = res
            }
        }
    }


    fun historyLoadMore() {
        rxHttpRequest {
            onRequest = {
                isRefresh = false
                val result =
                    CoroutineUtils.getHistory(page, pageSize).await() as TheaterHistoryBean
                val temp = result.list
                if (!temp.isNullOrEmpty()) {
                    // Only the newly fetched page is posted, not an accumulated list: if page 3
                    // returns 10 rows, observers receive just those 10.
                    historyList.value = temp.toList()
                    // The counter advances only on a non-empty reply, so an empty page is
                    // requested again on the next load.
                    page++
                }
                val count = if (temp.isNullOrEmpty()) 0 else temp.size
                loadMoreState.value = Pair(true, count >= pageSize)
            }
            loadingType = 0
            // On failure both flags are false; on success with 7 rows, 7 < 10 gives hasMore false.
            onError = {
                loadMoreState.value = Pair(false, false)
            }
            requestCode = "v2/like/recent_look_list"
        }
    }

    fun historyRefresh() {
        rxHttpRequest {
            onRequest = {
                isRefresh = true
                val result = CoroutineUtils.getHistory(1, pageSize)
                    .await() as TheaterHistoryBean
                val temp = result.list
                if (temp.isNullOrEmpty()) {
                    // On an empty first page historyList keeps its previous value and emptyState
                    // turns on.
                    page = 1
                    emptyState.value = true
                } else {
                    // first page is loaded, the next load fetches page 2
                    page = 2
                    emptyState.value = false
                    historyList.value = temp.toList()
                }
                val count = if (temp.isNullOrEmpty()) 0 else temp.size
                refreshState.value = Pair(true, count >= pageSize)
            }
            loadingType = 2
            onError = {
                refreshState.value = Pair(false, false)
            }
            requestCode = "v2/like/recent_look_list"
        }
    }

    fun postClickCover(dataFrom: String?, vid: String, episodeId: String?, rank: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The payload is built off the main thread, and rank is sent exactly as given.
            val json = ReportUtils.buildContent(
                AppContextHolder.getApplication(),
                mapOf(
                    "event_id" to "5",
                    "event_name" to "click_cover",
                    "entrance" to "favorite_recent",
                    "vid" to vid,
                    "vid_is_pay" to "1",
                    "rank" to rank,
                )
            )
            val content = Gson().toJson(json)
            logSender.verify(content)
        }
    }

    fun postShowCover(dataFrom: String?, vid: String, episodeId: String?, rank: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The payload has the same shape as postClickCover and differs only in event id 4 and
            // the show_cover name.
            val json = ReportUtils.buildContent(
                AppContextHolder.getApplication(),
                mapOf(
                    "event_id" to "4",
                    "event_name" to "show_cover",
                    "entrance" to "favorite_recent",
                    "vid" to vid,
                    "vid_is_pay" to "1",
                    "rank" to rank,
                )
            )
            val content = Gson().toJson(json)
            // The serialized JSON string goes to the same logSender used for click events.
            logSender.verify(content)
        }
    }
}
