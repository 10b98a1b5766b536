/*
 * Search screen view model. loadByKeywords saves the keyword to local search history on an IO
 * coroutine and, at the same time, requests search results over HTTP. The theater part of the
 * response becomes either a result list in searchResults or a recommendation list in
 * remindResults. lastKeywords keeps the latest query so that retry can repeat it.
 * followOrUnfollowTheater turns a callback-style request into a suspending call.
 */
package com.lordarix.xingju.search.viewmodel

import util.Logger2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.data.repository.SearchRepository
import com.lordarix.xingju.data.repository.TheaterRepository
import com.lordarix.xingju.data.response.Resource
import com.lordarix.xingju.search.db.SearchHistory
import com.lordarix.xingju.search.view.SearchActivity
import com.lordarix.xingju.search.vm.ISearchResultItemVO
import com.lordarix.xingju.search.vm.NoMoreTipItemVO
import com.lordarix.xingju.search.vm.SearchDataItemVO
import com.lordarix.xingju.search.vm.SearchResultBean
import com.lordarix.xingju.search.vm.SearchResultBookVM
import com.lordarix.xingju.search.vm.SearchResultBooksBean
import com.lordarix.xingju.search.vm.SearchResultTheaterBean
import com.lordarix.xingju.search.vm.SearchResultVO
import event.FollowChangeEvent
import app.net.RxHttpRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.greenrobot.eventbus.EventBus
import kotlin.coroutines.resume

class SearchResultViewModel : BaseViewModel() {
    val searchResults =
        MutableLiveData<Resource<ArrayList<ISearchResultItemVO>>>()
    val remindResults = MutableLiveData<Resource<ArrayList<SearchResultVO>>>()
    val bookResults = MutableLiveData<List<SearchResultBookVM>>()
    /**
     * Written on every loadByKeywords call and read only by retry. It starts empty.
     */
    private var lastKeywords = ""

    private fun generateTheaterVms(bean: SearchResultTheaterBean?) {
        val theaterData = bean?.search_data
        // A null bean and empty search_data both land here. Recommendations are added only when
        // personalized content is on; otherwise observers get a success holding an empty list.
        if (theaterData.isNullOrEmpty()) {
            remindResults.value = Resource.success(
                ArrayList<SearchResultVO>().let { resultVOList ->
                    if (ConfigPresenter.isPersonalizeContentOn()) {
                        bean?.recommend_data?.forEachIndexed { index, detailInfo ->
                            resultVOList += SearchResultVO.from(detailInfo, index)
                        }
                    }
                    resultVOList
                }
            )
        } else {
            searchResults.value = Resource.success(
                ArrayList<ISearchResultItemVO>().apply {
                    theaterData.forEachIndexed { index, detailInfo ->
                        add(SearchDataItemVO(SearchResultVO.from(detailInfo, index)))
                    }
                    // The tip is always added after the matches, so 3 matches produce 4 items.
                    add(NoMoreTipItemVO())
                }
            )
        }
    }

    private fun generateBookVms(bean: SearchResultBooksBean) {
    }

    /**
     * Suspends until onRequest or onError resumes it. Failures come back as Resource.fail(-1,
     * message) instead of being thrown. On success the FollowChangeEvent, tagged with from as its
     * source, is posted before the caller resumes.
     */
    suspend fun followOrUnfollowTheater(
        vid: Int,
        from: Int,
        isSave: Boolean,
        useDefaultToast: Boolean,
        isAutoCollect: Boolean = false
    ): Resource<String> = suspendCancellableCoroutine { continuation ->
        rxHttpRequest {

            onRequest = {
                val data = TheaterRepository
                    .followTheater(2, vid, isSave, useDefaultToast, isAutoCollect)
                val resource = Resource.success(data)
                FollowChangeEvent(vid, isSave).let { event ->
                    event.source = from
                    EventBus.getDefault().post(event)
                }
                continuation.resume(resource)
            }
            requestCode = "v1/theater/doing_look_v2"
            onError = {
                val msg = Logger2.getErrorMessage(it)
                continuation.resume(Resource.fail(-1, msg))
            }
        }
    }

    fun loadByKeywords(keywords: String) {
        lastKeywords = keywords
        viewModelScope.launch(Dispatchers.IO) {
            // Move the keyword to the newest entry and cap the history size
            val dao = SearchRepository.getSearchDB()
            val all = dao.querySearchHistory()
            // Removing an existing copy first means that re-inserting it makes the keyword the
            // newest entry rather than a duplicate.
            if (all.any { value -> value.searchContent == keywords }) {
                dao.deleteSearchHistory(keywords)
            }
            // The size comes from the snapshot taken before any delete or insert. With 21 stored
            // entries, the last one the query returned is dropped and the new keyword is added. If
            // a duplicate was also removed, both deletions happen.
            if (all.size > 20) {
                dao.deleteSearchHistory(all.last().searchContent)
            }
            dao.insertSearchHistory(SearchHistory(keywords))
        }
        // Runs alongside the history update, with no ordering between the two.
        rxHttpRequest {
            // Only result.theater is used. The pending event source is copied over before the list
            // is built.
            onRequest = {
                val result = RxHttpRequest.get("v3/search")
                    .add("text", keywords, true).asResultClass<SearchResultBean>().await()
                SearchActivity.searchEventEventSource =
                    SearchActivity.searchEventPendingSource
                generateTheaterVms(result.theater)
            }
            // Failures always go to searchResults with an empty message, never to remindResults.
            onError = {
                searchResults.value = Resource.fail(-1, "")
            }
            loadingType = 2
        }
    }

    /**
     * Before any search has run, this searches the empty string.
     */
    fun retry() {
        loadByKeywords(lastKeywords)
    }

}
