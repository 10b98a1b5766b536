/*
 * Holds the search screen's shared UI state and sends its analytics events. The state is kept as
 * LiveData: page state, text to put into the edit box, the submitted keyword, the keyword used for
 * suggestions, plus a plain tab index. Each post method builds a map of event fields on an IO
 * coroutine in viewModelScope, wraps it with ReportUtils.buildContent using the application
 * context, serializes it with Gson and hands the string to logSender.verify. Pending reports are
 * cancelled when the ViewModel is cleared.
 */
package com.lordarix.xingju.search.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.lib.base_module.baseUI.BaseViewModel
import com.lordarix.xingju.config.ReportUtils
import com.lordarix.xingju.log.impl.DefaultLogSender
import com.lordarix.xingju.search.view.PageState
import dialog.AppContextHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchViewModel : BaseViewModel() {

    private val logSender = DefaultLogSender()

    val pageState = MutableLiveData<PageState>()
    val updateEtText = MutableLiveData<String>()
    val searchKeyWord = MutableLiveData<String>()
    val forecastKeyWord = MutableLiveData<String>()
    /**
     * Plain field, not LiveData, so nothing is notified when it changes.
     */
    var selectedResultTabIndex = 0

    /**
     * Assigning value must happen on the main thread; the equality check keeps observers from
     * firing again for the same state.
     */
    fun changePageState(newPageState: PageState) {
        if (pageState.value != newPageState) {
            pageState.value = newPageState
        }
    }


    /**
     * 搜索提交上报
     */
    fun postSearchSubmit(input_type: String, query: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // query and input_type are serialized into their own JSON string, so ext_body ends up
            // as an escaped string inside the outer event JSON.
            val extBody = hashMapOf<String, String>()
            extBody["query"] = query
            extBody["input_type"] = input_type
            val json = mapOf(
                "event_id" to "16",
                "event_name" to "search_submit",
                "ext_body" to Gson().toJson(extBody)
            )
            logSender.verify(Gson().toJson(ReportUtils.buildContent(AppContextHolder.application, json)))
        }
    }

    /**
     * 封面曝光上报
     */
    fun postShowCover(entrance: String, vid: String, vid_is_pay: String, rank: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Unlike search_submit, the cover fields sit at the top level of the event map rather
            // than inside ext_body.
            val json = mapOf(
                "event_id" to "4",
                "event_name" to "show_cover",
                "entrance" to entrance,
                "vid" to vid,
                "vid_is_pay" to vid_is_pay,
                "rank" to rank
            )
            logSender.verify(Gson().toJson(ReportUtils.buildContent(AppContextHolder.application, json)))
        }
    }

    /**
     * 封面点击上报
     */
    fun postClickCover(entrance: String, vid: String, vid_is_pay: String, rank: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Same fields as show_cover; only event_id and event_name differ.
            val json = mapOf(
                "event_id" to "5",
                "event_name" to "click_cover",
                "entrance" to entrance,
                "vid" to vid,
                "vid_is_pay" to vid_is_pay,
                "rank" to rank
            )
            logSender.verify(Gson().toJson(ReportUtils.buildContent(AppContextHolder.application, json)))
        }
    }
}
