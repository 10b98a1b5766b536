/*
 * Loads the hot-list tab configuration from TheaterRepository into hotTabConfig and reports cover
 * click and cover show events. Both report methods build an event map that differs only in
 * event_id and event_name. Each method wraps the map with ReportUtils.buildContent using the
 * application context, serializes the result with Gson and passes it to the shared logSender.
 * appBarCollapsed forwards its value into pageVM the same way as on the ranking page.
 */
package com.lordarix.xingju.theatertab.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.vip.VipUtils
import com.google.gson.Gson
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lordarix.xingju.config.ReportUtils
import com.lordarix.xingju.data.repository.TheaterRepository
import com.lordarix.xingju.log.impl.DefaultLogSender
import com.lordarix.xingju.theatertab.model.AllRankListPageVM
import com.lordarix.xingju.theatertab.model.TheaterHotTabConfigBeans
import dialog.AppContextHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import rxhttp.async

class HotListViewModel : BaseViewModel() {

    val hotTabConfig = MutableLiveData<TheaterHotTabConfigBeans>()

    //页面数据
    val pageVM = AllRankListPageVM()
    //页面AppBarLayout是否收起
    var appBarCollapsed by VipUtils.createObservableValue(false) {
        pageVM.appBarCollapsed.value = it
    }

    /**
     * A single sender instance is shared by the click and show reports of this view model.
     */
    val logSender = DefaultLogSender()

    fun loadHotTabData() {
        rxHttpRequest {
            onRequest = {
                hotTabConfig.value = TheaterRepository.getHotTheaterConfig().async(this).await()
            }
            loadingType = 2
            onError = {
                Log.i("lordaRixLog", "loadHotTabData onError")
            }
        }
    }


    /**
     * 点击封面
     */
    fun postClickCover(
        entrance: String,
        vid: String,
        vidIsPay: String?,
        rank: String
    ) {
        // The report runs on Dispatchers.IO so building and sending the content stays off the main
        // thread. It is launched in viewModelScope, so it is cancelled when the view model is
        // cleared.
        viewModelScope.launch(Dispatchers.IO) {
            val event = mapOf(
                "event_id" to "5",
                "event_name" to "click_cover",
                "entrance" to entrance,
                "vid" to vid,
                "vid_is_pay" to "1",
                "rank" to rank
            )
            val json = ReportUtils.buildContent(
                AppContextHolder.getApplication(),
                event
            )
            // The object from buildContent is turned into a JSON string before it is handed to
            // verify.
            logSender.verify(Gson().toJson(json))
        }
    }

    /**
     * 展示封面
     */
    fun postShowCover(
        entrance: String,
        vid: String,
        vidIsPay: String?,
        rank: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // This map is the same as the one built for the click report except that event_id is
            // "4" and event_name is "show_cover".
            val event = mapOf(
                "event_id" to "4",
                "event_name" to "show_cover",
                "entrance" to entrance,
                "vid" to vid,
                "vid_is_pay" to "1",
                "rank" to rank
            )
            val json = ReportUtils.buildContent(
                AppContextHolder.getApplication(),
                event
            )
            logSender.verify(Gson().toJson(json))

        }
    }
}
