/*
 * Backs a collection details screen: it loads a collection's episodes page by page, toggles
 * whether the collection is collected, and runs the VIP purchase steps of reading status, placing
 * normal or signed orders, cancelling and checking order status. Each operation wraps one
 * TheaterRepository or VipUtils call in rxHttpRequest and hands the outcome to the screen through
 * LiveData or PublishLiveData fields. The collected flag keeps the last known collect state,
 * written both by the detail loads and by the toggle calls. The order calls suspend until their
 * request ends, so a caller gets the result in sequence instead of observing a field.
 */
package com.lordarix.xingju.ui.activity.collection.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ad.AdConfig
import app.vip.VipUtils
import com.lib.base_module.net.rxHttpRequest
import com.lib.common.ext.showToast
import com.lordarix.xingju.data.repository.TheaterRepository
import com.lordarix.xingju.data.response.RecommendVideoBean
import com.lordarix.xingju.data.response.member.VipGoodsListBean
import com.lordarix.xingju.data.response.member.VipPayBean
import com.lordarix.xingju.data.response.member.VipOrderStatus
import com.lordarix.xingju.data.response.member.VipStatusBean
import com.lordarix.xingju.ui.utils.PublishLiveData
import com.lordarix.xingju.ui.viewmodel.ExpiryVideoRecommendViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import ext.errorMsg
import util.logD

class VideoCollectionDetailsViewModel : ExpiryVideoRecommendViewModel() {

    /**
     * Set to true only when a detail page comes back with a null or empty list; a non-empty page
     * never resets it.
     */
    var emptyData = MutableLiveData<Any>()
    /**
     * Written from is_set_collect on each non-empty detail load, and changed by doCollection and
     * cancleCollection only after their request succeeds.
     */
    var collected = false
    val collectResult = PublishLiveData<Boolean>()
    val collectState = PublishLiveData<Pair<Boolean, Boolean>>()// 第一个 Boolean 是 数据源 true 代表成功,false 代表失败  第二个 false 代表未收藏

    /**
     * Always asks the server to collect (true); currentCollectState is not sent but echoed back as
     * the second value of collectState, so a success called with false posts Pair(true, false). On
     * failure collected keeps its old value.
     */
    fun doCollection(setId: Int, currentCollectState: Boolean) {
        rxHttpRequest {
            onRequest = {
                TheaterRepository.queryParentSetDoingLook(setId, true).await()
                collectState.setValue(Pair(true, currentCollectState))
                collected = true
            }
            onError = {
                collectState.setValue(Pair(false, currentCollectState))
            }
            requestCode = "v1/theater_parent_set/doing_look"
            loadingType = 0
        }
    }

    /**
     * Sends the uncollect request (false) and reports only success or failure through
     * collectResult, unlike doCollection, which reports through collectState.
     */
    fun cancleCollection(setId: Int) {
        rxHttpRequest {
            onRequest = {
                TheaterRepository.queryParentSetDoingLook(setId, false).await()
                collectResult.setValue(true)
                collected = false
            }
            onError = {
                collectResult.setValue(false)
            }
            requestCode = "v1/theater_parent_set/doing_look"
            loadingType = 0
        }
    }


    /**
     * Differs from loadNextVideoCollectionDeatils only in loadingType 2 instead of 0 and in
     * logging next_id even for empty pages. Example: nextId -5 requests startId 0, nextId 20
     * requests 20.
     */
    fun getVideoCollectionDeatils(
        setId: Int,
        nextId: Int
    ) {
        // Negative ids are treated as 0
        val startId = if (nextId < 0) 0 else nextId
        rxHttpRequest {
            onRequest = {
                val rsp = TheaterRepository.getParentSetDetail(setId, startId).await()
                if (rsp.list.isNullOrEmpty()) {
                    // An empty page leaves recommendBean, expiryTime and collected untouched.
                    emptyData.setValue(true)
                } else {
                    restAll()
                    // A missing earliest_expiry_time becomes 0.
                    expiryTime = rsp.earliest_expiry_time ?: 0
                    AdConfig.log("data load init expiryTime: ${expiryTime}")
                    // Only the value 1 counts as collected; 0 or any other value clears the flag.
                    collected = rsp.is_set_collect == 1
                    recommendBean.setValue(rsp)
                }
                "rsp.next_id:${rsp.next_id}".logD("zdg")
            }
            requestCode = "v1/theater_parent_set/detail"
            loadingType = 2
            onError = {
                it.errorMsg().showToast()
            }
            loadingMessage = "加载中....."
        }
    }

    fun loadNextVideoCollectionDeatils(
        setId: Int,
        nextId: Int
    ) {
        // Negative ids are treated as 0
        val startId = if (nextId < 0) 0 else nextId
        rxHttpRequest {
            onRequest = {
                val rsp = TheaterRepository.getParentSetDetail(setId, startId).await()
                if (rsp.list.isNullOrEmpty()) {
                    emptyData.setValue(true)
                } else {
                    restAll()
                    expiryTime = rsp.earliest_expiry_time ?: 0
                    // Logs the expiry time through AdConfig.formatTime, where the first-page load
                    // logs the raw number.
                    AdConfig.log("data load init expiryTime: ${AdConfig.formatTime(expiryTime)}")
                    collected = rsp.is_set_collect == 1
                    recommendBean.setValue(rsp)
                    "load rsp.next_id:${rsp.next_id}".logD("zdg")
                }
            }
            requestCode = "v1/theater_parent_set/detail"
            loadingType = 0
            onError = {
                it.errorMsg().showToast()
            }
            loadingMessage = "加载中....."
        }
    }

    val pageState = PublishLiveData<Pair<Int, Int>>()

    val vipGoodsList = MutableLiveData<VipGoodsListBean>()

    fun getVipStatus() {
        rxHttpRequest {
            // vipStatus changes only when fetchVipInfo succeeds.
            onRequest = {
                vipStatus.setValue(VipUtils.fetchVipInfo().await())
            }
            requestCode = "v1/vip/info"
            loadingType = 0
            loadingMessage = "加载中....."
        }
    }

    /**
     * Suspends until the persuade-stay request ends; success and failure both resume with Unit, so
     * callers only wait and never receive the goods or the error.
     */
    suspend fun loadRetrieveGoods() =suspendCancellableCoroutine<Unit> { cont ->
        viewModelScope.launch{
            val expereienceRes = runCatching {
                VipUtils.fetchPersuadeStayPop().await()
            }
            if (expereienceRes.isSuccess) {
                val expereienceGoods = expereienceRes.getOrThrow()
                cont.resume(Unit)
            } else if (expereienceRes.exceptionOrNull() != null) {
                cont.resume(Unit)
            }
        }
    }


    // Resumes with Unit when the request fails
    suspend fun createVipOrder(goodsId: Int, payType: String): Any=suspendCancellableCoroutine<Any>{cont->
        rxHttpRequest {
            // The payVip result is passed back as is, so a caller must check whether it received a
            // pay result or Unit.
            onRequest = {
                val res = VipUtils.payVip(goodsId, payType).await()
                cont.resume(res)
            }
            requestCode = "v1/vip/pay"
            loadingType = 0
            onError = {
                cont.resume(Unit)
            }
        }
    }

    // Resumes with Unit when the request fails
    suspend fun createVipSignOrder(goodsId: Int, payType: String): Any  =suspendCancellableCoroutine<Any>{cont->
        rxHttpRequest {
            // The signPay result is passed back as is, so a caller must check whether it received
            // a sign result or Unit.
            onRequest = {
                val res = VipUtils.signPay(goodsId, payType).await()
                cont.resume(res)
            }
            requestCode = "v1/vip/sign_pay"
            loadingType = 0
            onError = {
                cont.resume(Unit)
            }
        }
    }


    val cancelOrderResult= MutableLiveData<Any>()

    fun cancelOrder(orderId: String?) {
        // A null or empty order id returns without any request and leaves cancelOrderResult
        // unchanged.
        if (orderId.isNullOrEmpty()){
            return
        }
        rxHttpRequest {
            onRequest = {
                cancelOrderResult.value= VipUtils.cancelOrder().await()
            }
        }
    }

    // 查询订单状态
    val vipOrderStatus = MutableLiveData<VipOrderStatus>()

    fun getVipOrderStatus(orderNo: String) {
        rxHttpRequest {
            // Each call makes one request, and vipOrderStatus changes only when it succeeds.
            onRequest = {
                vipOrderStatus.setValue(VipUtils.fetchBuyStatus(orderNo).await())
            }
            requestCode = "v1/vip/order/buy_status"
            loadingType = 0
            loadingMessage = "加载中....."
        }
    }

    // Vip 状态
    val vipStatus = MutableLiveData<VipStatusBean>()

    // What the details page observes besides the requests above: the order and pay way of a
    // started payment, the market prompt, the selected recommendation and the refresh flag.
    val payData = MutableLiveData<VipPayBean?>()
    val payTypeData = MutableLiveData<Int>()
    val marketEvent = MutableLiveData<Any>()
    val recommendData = MutableLiveData<RecommendVideoBean?>()
    val refreshData = MutableLiveData<Boolean>()
    // True while the seek bar is dragged.
    val expandedState = MutableLiveData<Boolean>()
}
