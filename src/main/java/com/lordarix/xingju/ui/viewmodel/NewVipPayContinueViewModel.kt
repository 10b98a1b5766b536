/*
 * Drives resuming payment for an unpaid VIP order. loadPrePay posts to the continue-payment
 * endpoint, stores the returned order_id in orderId and publishes the prepay data. loadOrder
 * fetches the waiting order's details into a display object tagged with that orderId, and
 * startQueryPayResultTask polls that order's status. Each result goes out as a Resource on one of
 * three LiveData fields, with errors turned into a message. orderId starts empty, so loadPrePay
 * must succeed first for the other two to refer to a real order.
 */
package com.lordarix.xingju.ui.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lib.common.util.TimeDateUtils
import com.lordarix.xingju.data.response.Resource
import com.lordarix.xingju.data.response.member.VipOrderStatus
import com.lordarix.xingju.data.response.member.VipPayBean
import com.lordarix.xingju.data.response.member.VipPayOrderDetailBean
import com.lordarix.xingju.ui.utils.PublishLiveData
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.net.RxHttpRequest
import rxhttp.wrapper.param.toAwaitResponse
import app.ellatia.VipOrderPayVO
import ext.errorMessage
import app.vip.VipUtils

class NewVipPayContinueViewModel : BaseViewModel() {

    /**
     * Holds the mapped order detail or a failure message; loadOrder sets no loading state here,
     * unlike the other two fields.
     */
    val orderDetailLiveData = MediatorLiveData<Resource<VipOrderPayVO>>()
    val prePayLiveData = PublishLiveData<Resource<VipPayBean>>()
    val payStatusLiveData = PublishLiveData<Resource<VipOrderStatus>>()
    /**
     * Written only by loadPrePay; read by loadOrder and the status poll.
     */
    var orderId: String = ""

    /**
     * 取消订单
     */
    fun cancel() {
        // Sends the cancel request without handling its result or error.
        rxHttpRequest {
            onRequest = {
                VipUtils.cancelOrder().await()
            }
        }
    }

    /**
     * Null text fields become empty strings, and order_time is multiplied by 1000 before
     * formatting, so a value of 60 reaches formatClockTime as 60000.
     */
    fun loadOrder() {
        rxHttpRequest {
            onRequest = {
                val request = RxHttpRequest.get("v1/vip/order/wait_pay_detail")
                request.prepare()
                val data: VipPayOrderDetailBean = request.toAwaitResponse<VipPayOrderDetailBean>().await()
                orderDetailLiveData.value = Resource.success(
                    VipOrderPayVO(
                        formatPrice = data.account ?: "",
                        formatTime = TimeDateUtils.formatClockTime(data.order_time * 1000L),
                        goodTag = data.tag_url ?: "",
                        goodName = data.product_name ?: "",
                        oldPrice = "¥${data.market_price}",
                        goodPrice = data.price ?: "",
                        goodTip = data.desc ?: "",
                        discountsPrice = data.amount_saved ?: "",
                        payType = data.pay_type,
                        orderNo = orderId
                    )
                )
            }
            onError = {
                orderDetailLiveData.value = Resource.fail(msg = errorMessage(it))
            }
        }
    }

    fun loadPrePay() {
        prePayLiveData.value = Resource.loading()
        rxHttpRequest {
            onRequest = {
                val request = RxHttpRequest.post("v1/vip/pay_continue")
                request.prepare()
                request.toAwaitResponse<VipPayBean>().await().apply {
                    // Set before publishing, so observers of the success already see the new
                    // orderId.
                    orderId = order_id
                    prePayLiveData.value = Resource.success(this)
                }
            }
            onError = {
                prePayLiveData.value = Resource.fail(msg = errorMessage(it))
            }
        }
    }

    /**
     * Kept so a new poll can cancel the old one; viewModelScope also cancels it when the ViewModel
     * is cleared.
     */
    var queryJob: Job? = null
    // 每秒查询一次支付结果，最多重试5次
    fun startQueryPayResultTask() {
        // count runs 5, 4, 3, 2, 1, 0, so there are up to six queries about a second apart. On the
        // last one, a fetched status is published even if unpaid, and a failed fetch gives the
        // timeout message.
        var count = 5

        // Stops a running poll so that two loops never write payStatusLiveData at once.
        queryJob?.cancel()
        payStatusLiveData.value = Resource.loading()
        queryJob = viewModelScope.launch {
            while (true) {
                delay(1000)
                // runCatching keeps a failed query from ending the loop; it just uses up one
                // attempt.
                val res = VipUtils.fetchBuyStatus(orderId).runCatching {
                    await()
                }
                if (res.isSuccess) {
                    val status = res.getOrNull() as VipOrderStatus
                    if (status.is_success || count == 0) {
                        payStatusLiveData.value = Resource.success(status)
                        break
                    }
                }
                if (count == 0) {
                    payStatusLiveData.value = Resource(msg = "查询超时稍后再试")
                    break
                }
                count--
            }
        }
    }
}
