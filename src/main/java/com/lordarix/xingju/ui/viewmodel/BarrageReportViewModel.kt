/*
 * Loads the list of barrage report reasons and submits barrage reports, exposing each outcome
 * through LiveData for the UI to observe. Loading fills tags, which falls back to an empty list
 * when the response has no entries or the request fails, while posting sets reportSuccess to true
 * or false for each attempt.
 */
package com.lordarix.xingju.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.viewmodel.BarrageReportBeanVM
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lordarix.xingju.data.response.FeedbackTags
import app.net.RxHttpRequest
import rxhttp.wrapper.param.toAwaitResponse
import util.logD

class BarrageReportViewModel : BaseViewModel() {

    /**
     * Null until the first load completes; after that an empty list means no usable tags.
     */
    val tags = MutableLiveData<List<BarrageReportBeanVM>>()

    /**
     * Observers see true only after the form post returned without error.
     */
    val reportSuccess = MutableLiveData(false)

    fun loadBarrageReportTags() {
        rxHttpRequest {
            onRequest = {
                val result =
                    RxHttpRequest.get("v1/feedback/tags").toAwaitResponse<FeedbackTags>().await()
                if (!result.list.isNullOrEmpty()) {
                    val barrageReportTags = ArrayList<BarrageReportBeanVM>()
                    // Tags without a name are dropped, but index still counts them, so with names
                    // [a, null, c] c gets index 2; a missing id becomes 0.
                    result.list?.mapIndexedNotNullTo(barrageReportTags) { index, tag ->
                        tag.name?.let {
                            BarrageReportBeanVM(
                                index,
                                tag.id ?: 0,
                                it,
                            )
                        }
                    }

                    tags.value = barrageReportTags
                    logD("barrageReportTags.value:${tags.value}", "zdg")
                } else {
                    tags.value = ArrayList()
                }
            }
            onError = {
                tags.value = ArrayList()
            }
        }
    }

    /**
     * feedbackContent is nullable here but asserted non-null below, so passing null throws before
     * anything is sent.
     */
    fun postBarrageReport(
        theaterId: Int,
        feedbackContent: String?,
        episodeIndex: Int,
        reportTagId: Int,
        barrageContent: String,
    ) {
        rxHttpRequest {
            onRequest = {
                RxHttpRequest.postForm("v1/user_feedback")
                    .add("theater_parent_id", theaterId, true)
                    .add("current_num", episodeIndex, true)
                    .add("feedback_tag", reportTagId, true)
                    .add("feedback_content", feedbackContent!!, true)
                    .add("feedback_type", 1, true)
                    .add("barrage_content", barrageContent, true)
                    .toAwaitResponse<Any>()
                    .await()
                reportSuccess.value = true
            }
            // Setting false again still notifies observers, so the UI can react to repeated
            // failures.
            onError = {
                reportSuccess.value = false
            }
        }
    }
}
