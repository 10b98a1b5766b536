/*
 * Fetches one theater parent's detail from the basic-mode endpoint and publishes it to
 * theaterDetail, which comes from the base view model. theaterParentDetail passes the request
 * lambda and its loading settings to the rxHttpRequest DSL. The request reads theaterParentId, so
 * callers set that field before calling it.
 */
package com.lordarix.xingju.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.ad.AdConfig
import com.lib.base_module.net.rxHttpRequest
import com.lordarix.xingju.data.response.TheaterDetailBean
import rxhttp.wrapper.param.awaitResult
import app.net.RxHttpRequest

class SimpleVideoViewModel : ExpiryVideoBaseViewModel() {
    val isLoading = MutableLiveData(false)

    val errorMessage = MutableLiveData<String>()
    /**
     * -1 is the value until a caller assigns an id, and it is sent unchanged if
     * theaterParentDetail runs first.
     */
    var theaterParentId = -1
    var isRefreshing = false

    fun theaterParentDetail() {
        rxHttpRequest {
            onRequest = {

                RxHttpRequest.get("/v1/basic_mode/theater_parent/detail")
                    .add("theater_parent_id", theaterParentId, true)
                    .awaitResult<TheaterDetailBean>()
                    .await()
                    .let { response ->
                        val l = response.earliest_expiry_time ?: 0L
                        AdConfig.log("加载播放详情页，最早过期时间： ${AdConfig.formatTime(l)}")
                        theaterDetail.value = response
                    }

            }
            loadingType = 2
            loadingMessage = "加载中....."
            requestCode = "/v1/basic_mode/theater_parent/detail"
        }

    }
}
