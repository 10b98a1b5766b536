/*
 * Backs a theater detail screen. It fetches and decodes a theater's detail, loads its appointment
 * state and a list of related recommendations, and publishes each through LiveData. It also sends
 * book, follow and unfollow requests. loadData starts two independent requests. Only the detail
 * request calls loadRecommend, after publishing its container, so recommendations never load when
 * the detail call fails. Follow changes go to iAwaitLiveData and are also posted as
 * FollowChangeEvent on the default EventBus.
 */
package com.lordarix.xingju.ui.viewmodel

import rxhttp.toAwait
import org.greenrobot.eventbus.EventBus

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dialog.AppContextHolder
import com.google.gson.Gson
import com.lib.base_module.api.ResParser
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lib.base_module.net.rxHttpRequestCallBack
import com.lordarix.xingju.config.ReportUtils
import com.lordarix.xingju.data.UpdateTab
import com.lordarix.xingju.data.repository.TheaterRepository
import com.lordarix.xingju.data.response.AppointmentBean
import com.lordarix.xingju.data.response.Data2Bean
import com.lordarix.xingju.data.response.RecommendContainer
import com.lordarix.xingju.data.response.Resource
import com.lordarix.xingju.data.response.TheaterBean
import com.lordarix.xingju.ui.utils.PublishLiveData
import crypto.ResponseDecoder
import event.FollowChangeEvent
import app.net.RxHttpRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ellatia.EllatiaContainer
import app.label.LabelProvider
import app.service.AppApiHelper
import ext.errorMessage

class TheaterDetailViewModel : BaseViewModel() {

    /**
     * Each recommendation load replaces the value; a failure replaces it with a fail resource
     * instead of keeping the previous list.
     */
    val recommendResult = MutableLiveData<Resource<ArrayList<TheaterBean>>>()

    /**
     * Holds the parsed theater with its numbered section labels and tab list; getTheater reads
     * from here, so it returns null until a detail request has succeeded.
     */
    val detailLiveData = MutableLiveData<EllatiaContainer>()
    val appointmentLiveData = MutableLiveData<AppointmentBean>()

    private val logSender = com.lordarix.xingju.log.impl.DefaultLogSender()

    /**
     * Receives one success or fail resource for each doBook call.
     */
    val bookResult = PublishLiveData<Resource<Any>>()

    fun getTheater(): TheaterBean? {
        return detailLiveData.value?.data
    }

    fun loadData(theater_parent_id: Int) {
        rxHttpRequest {
            // The detail body arrives as an encoded string plus a nonce; ResponseDecoder turns it
            // into JSON that Gson parses into TheaterBean. current_num is used as the section
            // count, so 20 yields section labels "1" to "20".
            onRequest = {
                val rx = RxHttpRequest.get("lordarix-theater/v2/theater_parent/detail")
                rx.addParam(theater_parent_id, "theater_parent_id")
                val data = rx.toAwait(ResParser<Data2Bean>(Data2Bean::class.java)).await()
                val result =
                    ResponseDecoder.decode(data.data, data.nonce)
                val detailMain =
                    Gson().fromJson(result, TheaterBean::class.java)
                val sections = detailMain.current_num
                @Suppress("UNCHECKED_CAST")
                val tabs = AppApiHelper.buildSectionTabs(sections) as ArrayList<LabelProvider>

                val hasUpdateTab =
                    (detailMain.theater_parent_update_daily_status == 2 || detailMain.theater_parent_update_daily_status == 1) &&
                        detailMain.total > sections
                if (hasUpdateTab) {
                    // Added only when the update status is 1 or 2 and total exceeds current_num,
                    // e.g. status 1, total 30, current_num 20 adds it, while total 20 does not.
                    tabs.add(UpdateTab("待更新"))
                }

                val sectionTabs = ArrayList<String>()
                repeat(sections) { sectionTabs.add((it + 1).toString()) }
                detailLiveData.setValue(EllatiaContainer(detailMain, sectionTabs, tabs))
                loadRecommend(null, theater_parent_id)
            }
            loadingType = 2
            requestCode = "lordarix-theater/v2/theater_parent/detail"
        }
        // Runs independently of the detail request, so appointmentLiveData may be set before or
        // after detailLiveData, or alone when the detail call fails.
        rxHttpRequest {
            onRequest = {
                val rx = RxHttpRequest.postForm("v1/theater/appointment")
                    .add("theater_parent_id", theater_parent_id, true)
                val appointment =
                    rx.toAwait(ResParser<AppointmentBean>(AppointmentBean::class.java)).await()
                appointmentLiveData.setValue(appointment)
            }
        }
    }

    /**
     *   theater_parent_id	int	是	0		专辑id
     *    page_last_id	int	否	0		分页id
     */
    fun loadRecommend(page_last_id: Int?, theater_parent_id: Int) {

        rxHttpRequest {

            // A missing list in the response is published as an empty list, so a success always
            // carries a non-null list.
            onRequest = {
                val rx = RxHttpRequest.get("v1/theater/detail/recommend")
                rx.addParam(theater_parent_id, "theater_parent_id")
                if (page_last_id != null) {
                    // Sent only when a value is given; the call from loadData passes null and
                    // omits it.
                    rx.addParam(page_last_id, "page_last_id")
                }
                val result = rx.toAwait(ResParser<RecommendContainer>(RecommendContainer::class.java)).await()
                recommendResult.setValue(Resource.success(result.list ?: arrayListOf()))

            }

            // Any failure becomes a fail resource with code -1 and the error's message.
            onError = {
                recommendResult.setValue(Resource.fail(-1, it.errorMessage()))
            }

        }

    }

    /**
     * Waits for TheaterRepository.appointTheater, then posts a success carrying an empty string;
     * any error posts a fail with code -1 instead.
     */
    fun doBook(theaterId: Int) {

        rxHttpRequest {
            onRequest = {

                TheaterRepository.appointTheater(theaterId).await()

                bookResult.setValue(Resource.success(""))

            }

            onError = {

                bookResult.setValue(Resource.fail(-1, it.errorMessage()))

            }

        }
    }

    fun postShowCover(
        entrance: String?,
        vid: String,
        vidIsPay: String?,
        rank: String
    ) {

        // Built and sent on the IO dispatcher so the caller does not block; the coroutine belongs
        // to viewModelScope and is cancelled when the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {

            // Only vid and rank come from the arguments; every other event field is a fixed value.
            logSender.verify(
                Gson().toJson(
                    ReportUtils.buildContent(
                        AppContextHolder.getApplication(),
                        mapOf(
                            "event_id" to  "5",
                            "event_name" to  "click_cover",
                            "entrance" to  "detail_related",
                            "vid" to vid,
                            "vid_is_pay" to "1",
                            "rank" to rank)

                    )
                ))

        }

    }

    /**
     * Stores the repository's follow result in iAwaitLiveData when that holder is non-null. It
     * then posts a FollowChangeEvent marked as followed, but only if the request returned without
     * throwing.
     */
    fun followTheater(theaterId: Int) {
        rxHttpRequestCallBack<String> {
            requestCode = "v1/boot/isShow"
            loadingMessage = "."
            onRequest = {
                iAwaitLiveData?.setValue(TheaterRepository.followTheater(2, theaterId))
                EventBus.getDefault().post(FollowChangeEvent(theaterId, true).apply {
                    eventType = 4
                })
            }
        }
    }

    /**
     * Same flow as followTheater, but passes false to the repository and posts the event with
     * false.
     */
    fun unFollowTheater(theaterId: Int) {
        rxHttpRequestCallBack<String> {
            requestCode = "v1/boot/isShow"
            loadingMessage = "."
            onRequest = {
                iAwaitLiveData?.setValue(TheaterRepository.followTheater(2, theaterId, false))
                EventBus.getDefault().post(FollowChangeEvent(theaterId, false).apply {
                    eventType = 4
                })
            }
        }
    }

}
