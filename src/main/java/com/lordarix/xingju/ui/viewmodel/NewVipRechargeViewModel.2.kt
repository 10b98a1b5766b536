/*
 * Loads VIP membership data for a recharge screen (status, goods, rights, order state, help
 * messages, welfare offers, coin balance) and publishes the results through MutableLiveData fields
 * that the view observes. Every network call goes through rxHttpRequest, configured with a request
 * body, optional error handler, loading options and a request path. Methods returning Unit deliver
 * their results through these shared fields. The suspend methods instead pass a cancellable
 * continuation into the request, so the caller waits until that request resumes it. Event logging
 * runs in viewModelScope on Dispatchers.IO.
 */
package com.lordarix.xingju.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.service.AppApiHelper
import app.vip.VipUtils
import ext.errorMessage
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lordarix.xingju.data.response.BotBean
import com.lordarix.xingju.data.response.FirstWelfareRetrieveGoodsBean
import com.lordarix.xingju.data.response.Resource
import com.lordarix.xingju.data.response.member.MemberActivitiesBean
import com.lordarix.xingju.data.response.member.VipGoodsListBean
import com.lordarix.xingju.data.response.member.VipOrderPayInfoBean
import com.lordarix.xingju.data.response.member.VipOrderStatus
import com.lordarix.xingju.data.response.member.VipRightsListBean
import com.lordarix.xingju.data.response.member.VipStatusBean
import com.lordarix.xingju.log.impl.DefaultLogSender
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import vip.model.VipHelpCenterMsgVM

class NewVipRechargeViewModel : BaseViewModel() {

    /**
     * These fields are the view's channel for results of the non-suspending calls; each holds only
     * the latest value, so repeating a request replaces what observers see.
     */
    val vipStatusLiveData = MutableLiveData<VipStatusBean>()
    val vipGoodsOneLiveData = MutableLiveData<VipGoodsListBean>()
    val vipGoodsTwoLiveData = MutableLiveData<VipGoodsListBean>()
    val vipGoodsThreeLiveData = MutableLiveData<VipGoodsListBean>()
    val vipOrderStatusLiveData = MutableLiveData<VipOrderStatus>()
    val vipRightsLiveData = MutableLiveData<VipRightsListBean>()
    val cancelOrderLiveData = MutableLiveData<Any?>()
    /**
     * Wrapped in Resource so a failed pay-info lookup can be delivered alongside successful ones.
     */
    val vipOrderPayInfoLiveData = MutableLiveData<Resource<VipOrderPayInfoBean>>()
    val retrieveResult = MutableLiveData<Any?>()
    val vipHelpCenterMsgLiveData = MutableLiveData<List<VipHelpCenterMsgVM>?>()
    val firstWelfareLiveData = MutableLiveData<FirstWelfareRetrieveGoodsBean>()
    val kbBalanceLiveData = MutableLiveData<String>()
    /**
     * One sender instance lives as long as the view model and is shared by both logging calls
     * below.
     */
    val logSender = DefaultLogSender()

    /**
     * The request body comes from vipStatusRequest bound to this view model; the loading options
     * and path tag follow the same pattern as the goods, order-status and welfare calls.
     */
    fun getVipStatus() {
        rxHttpRequest {
            onRequest = vipStatusRequest(this@NewVipRechargeViewModel)
            loadingType = 0
            loadingMessage = "加载中....."
            requestCode = "v1/vip/info"
        }
    }

    fun getVipGoods() {
        rxHttpRequest {
            onRequest = vipGoodsRequest(this@NewVipRechargeViewModel)
            loadingType = 0
            loadingMessage = "加载中....."
            requestCode = "v1/vip/goods/list"
        }
    }

    fun getVipOrderStatus(order_id: String) {
        rxHttpRequest {
            onRequest = vipOrderStatusRequest(this@NewVipRechargeViewModel, order_id)
            loadingType = 0
            loadingMessage = "加载中....."
            requestCode = "v1/vip/order/buy_status"
        }
    }

    fun getVipRights() {
        rxHttpRequest {
            onRequest = vipRightsRequest(this@NewVipRechargeViewModel)
        }
    }

    /**
     * Awaits VipUtils.cancelOrder() inside the request and stores its raw result, which may be
     * null, in cancelOrderLiveData; no onError is set here.
     */
    fun cancelOrder() {
        rxHttpRequest {
            onRequest = {
                cancelOrderLiveData.value = VipUtils.cancelOrder().await()
            }
        }
    }

    /**
     * Suspends the caller and gives the continuation c to the request built by
     * createVipOrderRequest, so the result type is whatever that request resumes with; cancelling
     * the calling coroutine releases it with a CancellationException.
     */
    suspend fun createVipOrder(vipGoodsID: Int, vipSubID: String?) = suspendCancellableCoroutine { c ->
        rxHttpRequest(createVipOrderRequest(vipGoodsID, vipSubID, c))
    }

    /**
     * Same bridge as createVipOrder, but the request comes from createVipSignOrderRequest.
     */
    suspend fun createVipSignOrder(vipGoodsID: Int, vipSubID: String?) = suspendCancellableCoroutine { c ->
        rxHttpRequest(createVipSignOrderRequest(vipGoodsID, vipSubID, c))
    }

    /**
     * The fetched popup data is discarded; retrieveResult only signals that the fetch has
     * finished.
     */
    fun requireRetrieve() {
        viewModelScope.launch {
            // Observers are notified whether the request succeeds or fails
            VipUtils.fetchPersuadeStayPop().runCatching { await() }
                .onSuccess { retrieveResult.value = Unit }
                .onFailure { retrieveResult.value = Unit }
        }
    }

    /**
     * Returns a Result, so callers must check for failure instead of catching an exception.
     */
    suspend fun shouldShowMemberExperienceDialog(): Result<MemberActivitiesBean> = suspendCancellableCoroutine { c ->
        rxHttpRequest(shouldShowMemberExperienceDialogRequest(c))
    }

    /**
     * Unlike most calls here, this one supplies its own error handler built with this view model.
     */
    fun getWaitPayOrder() {
        rxHttpRequest {
            onRequest = waitPayOrderRequest(this@NewVipRechargeViewModel)
            onError = waitPayOrderErrorHandler(this@NewVipRechargeViewModel)
        }
    }

    fun getVipHelpCenterMsg() {
        rxHttpRequest {
            onRequest = vipHelpCenterMsgRequest(this@NewVipRechargeViewModel)
            loadingType = 0
            onError = vipHelpCenterMsgErrorHandler(this@NewVipRechargeViewModel)
        }
    }

    fun getFirstWelfareVipData(flag: Int) {
        rxHttpRequest {
            onRequest = firstWelfareVipDataRequest(this@NewVipRechargeViewModel, flag)
            loadingType = 0
            loadingMessage = "加载中....."
            requestCode = "v1/vip/stay_pop"
        }
    }

    /**
     * kbBalanceErrorHandler is passed as an existing value, not built per view model like the
     * other error handlers.
     */
    fun getkbBalance() {
        rxHttpRequest {
            onRequest = kbBalanceRequest(this@NewVipRechargeViewModel)
            onError = kbBalanceErrorHandler
            loadingType = 1
            requestCode = "lordarix-activity/kb/v1/account_kb/balance"
        }
    }

    /**
     * On success the awaited token bean becomes Resource.success(bean). Any error resumes with
     * Resource.fail(-1, e.errorMessage()), so the caller gets a Resource instead of a thrown
     * exception.
     */
    suspend fun botTokenCallBack(botId: String?, param: String?, uuid: String?): Resource<BotBean> = suspendCancellableCoroutine { c ->
        rxHttpRequest {
            onRequest = { c.resume(Resource.success(AppApiHelper.createBotToken(botId, param, uuid).await())) }
            onError = { e -> c.resume(Resource.fail(-1, e.errorMessage())) }
            loadingType = 1
            loadingMessage = "请稍后....."
            requestCode = "v1/bot/token"
        }
    }

    /**
     * postExpendKcoinsBlock takes its arguments in the order (num_vip, num_kcoins, type), which
     * differs from this method's parameter order.
     */
    fun postExpendKcoins(type: String?, num_vip: String, num_kcoins: String) {
        viewModelScope.launch(
            Dispatchers.IO,
            block = postExpendKcoinsBlock(num_vip, num_kcoins, type, this@NewVipRechargeViewModel)
        )
    }

    /**
     * Runs on Dispatchers.IO and is cancelled with viewModelScope when the view model is cleared.
     */
    fun postPageShow(pageId: String?, pageType: String?) {
        viewModelScope.launch(
            Dispatchers.IO,
            block = postPageShowBlock(pageId, pageType, this@NewVipRechargeViewModel)
        )
    }

}
