/*
 * Runs a basic search for a keyword and publishes the theater results through searchResults as
 * display items. loadByKeywords records the keywords and calls the repository inside
 * rxHttpRequest, then generateTheaterVms builds the list; retry repeats the last call, and errors
 * post a failed Resource.
 */
package com.lordarix.xingju.search.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lordarix.xingju.data.repository.SearchRepository
import com.lordarix.xingju.data.response.Resource
import com.lordarix.xingju.search.view.SimpleSearchActivity
import com.lordarix.xingju.search.vm.ISearchResultItemVO
import com.lordarix.xingju.search.vm.NoMoreTipItemVO
import com.lordarix.xingju.search.vm.SearchDataAllMatchItem
import com.lordarix.xingju.search.vm.SearchDataItemVO
import com.lordarix.xingju.search.vm.SearchResultAllMatch
import com.lordarix.xingju.search.vm.SearchResultTheaterBean
import com.lordarix.xingju.search.vm.SearchResultVO

class SimpleSearchResultViewModel : BaseViewModel() {
    val searchResults = MutableLiveData<Resource<ArrayList<ISearchResultItemVO>>>()
    /**
     * Stored before the request, so retry reuses the latest keywords even after a failed load.
     */
    private var lastKeywords = ""
    private fun generateTheaterVms(bean: SearchResultTheaterBean?) {
        val list = bean?.search_data
        if (list.isNullOrEmpty()) {
            searchResults.value = Resource.success(arrayListOf())
            return
        }
        // Three results with only the second a full match give Item, AllMatch, Item plus the
        // trailing tip, each keeping its index; a missing or empty list posts an empty list
        // without the tip.
        searchResults.value = Resource.success(list.mapIndexedTo(arrayListOf()) { index, result ->
            return@mapIndexedTo if (result.is_full_match_search) {
                SearchDataAllMatchItem(SearchResultAllMatch.from(result, index))
            } else SearchDataItemVO(SearchResultVO.from(result, index))
        }.apply {
            add(NoMoreTipItemVO())
        })
    }

    fun loadByKeywords(keywords: String) {
        lastKeywords = keywords
        rxHttpRequest {
            onRequest = {
                val result = SearchRepository.doSearch(keywords, "basic")
                SimpleSearchActivity.searchEventEventSource =
                    SimpleSearchActivity.searchEventPendingSource
                result.theater.let {
                    generateTheaterVms(it)
                }
            }
            onError = {
                searchResults.value = Resource.fail(-1, "")
            }
            loadingType = 2
        }
    }

    fun retry() {
        loadByKeywords(lastKeywords)
    }

}
