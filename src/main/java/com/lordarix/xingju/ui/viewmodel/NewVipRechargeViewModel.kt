/*
 * Backs the VIP recharge page: it loads goods, VIP status, rights, help-center links, balance and
 * retention popups, creates and checks orders, and sends event reports. Each loader runs a request
 * block whose onRequest awaits a VipUtils, AppApiHelper or RxHttpRequest call and writes the
 * result into one of the MutableLiveData fields the page observes. createOrder chains through
 * createVipOrder or createVipSignOrder. These turn the callback-style request into a suspend call
 * that resumes with a VipPayBean or Unit. The report methods run on Dispatchers.IO, build a map
 * with ReportUtils, serialize it with Gson and hand it to the shared logSender.
 */
package com.lordarix.xingju.ui.viewmodel

import com.lordarix.xingju.data.response.BalanceBean
import com.lordarix.xingju.data.response.member.VipPayBean
import androidx.lifecycle.MutableLiveData
import app.vip.VipUtils
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lib.common.util.SPUtils
import com.lordarix.xingju.data.response.VipRequestType
import com.lordarix.xingju.data.response.member.VipGoodsBean
import com.lordarix.xingju.data.response.member.VipGoodsListBean
import app.net.RxHttpRequest
import app.net.toAwaitRes
import kotlinx.coroutines.suspendCancellableCoroutine
import vip.model.VipHelpCenterMsg
import vip.model.VipHelpCenterMsgVM
import kotlin.coroutines.resume
import androidx.lifecycle.viewModelScope
import app.service.AppApiHelper
import ext.errorMessage
import com.lordarix.xingju.data.response.BotBean
import com.lordarix.xingju.data.response.FirstWelfareRetrieveGoodsBean
import com.lordarix.xingju.data.response.Resource
import com.lordarix.xingju.data.response.member.MemberActivitiesBean
import com.lordarix.xingju.data.response.member.VipOrderPayInfoBean
import com.lordarix.xingju.data.response.member.VipOrderStatus
import com.lordarix.xingju.data.response.member.VipRightsListBean
import com.lordarix.xingju.data.response.member.VipStatusBean
import com.lordarix.xingju.log.impl.DefaultLogSender
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.google.gson.Gson
import com.lib.base_module.api.NetUrl
import com.lordarix.xingju.config.ReportUtils
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lib.base_module.User
import com.lib.base_module.user.UserBean
import dialog.AppContextHolder
import kotlinx.coroutines.withContext

class NewVipRechargeViewModel : BaseViewModel() {

    // 订单状态
    val orderStatus: MutableLiveData<VipOrderStatus?> = MutableLiveData()

    // 兑换比例
    val ticketExchangeUnit: MutableLiveData<Int?> = MutableLiveData()

    // VIP商品
    val goodsList: MutableLiveData<VipGoodsListBean?> = MutableLiveData()
    /**
     * Filled by getVipGoods with the recharge_type 1 goods, wrapped in a new VipGoodsListBean.
     */
    val goodsGroupList: MutableLiveData<VipGoodsListBean?> = MutableLiveData()
    /**
     * Receives the same object getVipGoods assigns to goodsList, so its items are also the
     * filtered recharge_type 0 list.
     */
    val goodsRaw: MutableLiveData<VipGoodsListBean?> = MutableLiveData()

    // VIP帮助中心
    val helpCenterMsg: MutableLiveData<List<VipHelpCenterMsgVM>?> = MutableLiveData()
    val welfareVip: MutableLiveData<FirstWelfareRetrieveGoodsBean?> = MutableLiveData()

    // VIP 挽留弹窗
    val firstWelfare: MutableLiveData<FirstWelfareRetrieveGoodsBean?> = MutableLiveData()


    val vipStatusLiveData = MutableLiveData<VipStatusBean>()
    val vipGoodsOneLiveData = MutableLiveData<VipGoodsListBean>()
    val vipGoodsTwoLiveData = MutableLiveData<VipGoodsListBean>()
    val vipGoodsThreeLiveData = MutableLiveData<VipGoodsListBean>()
    val vipOrderStatusLiveData = MutableLiveData<VipOrderStatus>()
    val vipRightsLiveData = MutableLiveData<VipRightsListBean>()
    val cancelOrderLiveData = MutableLiveData<Any?>()
    val vipOrderPayInfoLiveData = MutableLiveData<Resource<VipOrderPayInfoBean>>()
    val retrieveResult = MutableLiveData<Any?>()
    val vipHelpCenterMsgLiveData = MutableLiveData<List<VipHelpCenterMsgVM>?>()
    val firstWelfareLiveData = MutableLiveData<FirstWelfareRetrieveGoodsBean>()
    val kbBalanceLiveData = MutableLiveData<String>()
    /**
     * One sender instance is shared by postExpendKcoins, reportGoodsCount and postPageShow, each
     * of which passes it a JSON string.
     */
    val logSender = DefaultLogSender()

    // 会员页的弹窗开关、下单结果（支付参数与订单号）与刷新后的用户信息
    val vipDialogResult = MutableLiveData<Boolean?>()
    /**
     * payResult and orderResult are only written by createOrder, and only when an order was
     * created.
     */
    val payResult = MutableLiveData<VipPayBean?>()
    val orderResult = MutableLiveData<String?>()
    val userInfoResult = MutableLiveData<UserBean>()

    /** showVipDialog 1 (the route's flag) marks the page's dialogs to be shown on the next resume. */
    fun loadVipDialog(showVipDialog: Int) {
        // Any flag other than 1, such as 0 or 2, posts false.
        vipDialogResult.value = showVipDialog == 1
    }

    /** Reloads the account and stores it as the current user before the page reads it. */
    fun refreshUserInfo() {
        // User.set runs before userInfoResult is posted, so an observer reading User on that
        // change already sees the reloaded account.
        rxHttpRequest {
            onRequest = {
                val user = AppApiHelper.getAccountDetail().await()
                User.set(user)
                userInfoResult.value = user
            }
            requestCode = "user/v1/account/detail"
        }
    }

    /**
     * Orders the goods (auto-renew goods through the sign order) with the chosen pay way; a
     * created order hands out its id and pay parameters, a failed one nothing.
     */
    suspend fun createOrder(bean: VipGoodsBean, payWay: Int) {
        // Goods flagged auto_rene go through the sign_pay request, others through v1/vip/pay; in
        // both calls payWay is the first argument and the goods' product_id the second.
        val result = if (bean.auto_rene) createVipSignOrder(payWay, bean.product_id)
        else createVipOrder(payWay, bean.product_id)
        // The order calls resume with Unit on error, so this type check is what keeps a failed
        // order from publishing anything. The order id is written to ConfigPresenter.kv under
        // "order_id" before the LiveData fields change.
        if (result is VipPayBean) {
            ConfigPresenter.kv.encode("order_id", result.order_id)
            orderResult.value = result.order_id
            payResult.value = result
        }
    }

    fun getVipOrderStatus(ch_order_id: String) {
        rxHttpRequest {
            onRequest = {
                orderStatus.value = VipUtils.fetchBuyStatus(ch_order_id).await() as VipOrderStatus
            }
        }
    }

    fun getVipGoods() {
        rxHttpRequest {
            onRequest = {
                val result = VipUtils.fetchVipGoodsList(0, "", false).await() as VipGoodsListBean
                val newList = mutableListOf<VipGoodsBean>()
                val combinedList = mutableListOf<VipGoodsBean>()

                ticketExchangeUnit.value = result.ticket_exchange_unit.toIntOrNull()
                goodsList.value = result.apply {
                    result.items.forEach {
                        // The countdown is seeded only for discounted goods, which have an
                        // origin_product and a positive timeout_seconds; for example, a timeout of
                        // 300 sets discount_goods_countdown to 300.
                        if (it.origin_product != null && it.timeout_seconds > 0L) {
                            it.discount_goods_countdown = it.timeout_seconds
                        }
                        // Goods are split by recharge_type, and any other type is dropped from
                        // both lists. For types [0, 1, 2], goodsList gets one item, goodsGroupList
                        // one, and the type 2 item appears in neither.
                        when (it.recharge_type) {
                            0 -> { newList.add(it) }
                            1 -> { combinedList.add(it) }
                        }
                    }
                    // This replaces items on the response object itself, which is why goodsRaw
                    // also ends up with only the type 0 goods.
                    items = newList
                }

                goodsGroupList.value = VipGoodsListBean(items = combinedList)
                goodsRaw.value = result
            }
        }
    }

    fun getVipHelpCenterMsg() {
        rxHttpRequest {
            onRequest = {
                val result = RxHttpRequest.get("v1/vip/rules").toAwaitRes<List<VipHelpCenterMsg>?>().await()
                val newList = mutableListOf<VipHelpCenterMsgVM>()
                result?.forEach { it ->
                    val title = it.title ?: ""
                    val linkUrl = it.link_url ?: ""
                    // An entry missing either a title or a link, or having an empty one, is
                    // skipped rather than shown as a dead link.
                    if (title.isNotEmpty() && linkUrl.isNotEmpty()) {
                        newList.add(VipHelpCenterMsgVM(title, linkUrl))
                    }
                }
                helpCenterMsg.value = newList
            }
            // On failure an empty list is posted, so observers still get a value and can hide the
            // section.
            onError = {
                helpCenterMsg.value = arrayListOf()
            }
        }
    }

    fun getFirstWelfareVipData(isPush: Int) {
        rxHttpRequest {
            onRequest = {
                val coldCount = SPUtils.getUserValue(1, "cold_start_count") as Int
                val requestType = if (isPush == 1) {
                    VipRequestType.PUSH_SHOW_VIP_DIALOG.value
                } else {
                    VipRequestType.ACTIVITY_VIP_DIALOG.value
                }
                val result =  VipUtils.fetchStayPop(coldCount, requestType).await() as FirstWelfareRetrieveGoodsBean
                firstWelfare.value = result
            }
        }
    }

    /**
     * 创建会员订单，失败时返回 Unit
     */
    suspend fun createVipOrder(productId: Int, channelProductId:String) :Any{
        // The caller stays suspended until one of the two callbacks resumes it: with the
        // VipPayBean on success, or with Unit on error.
        return suspendCancellableCoroutine { continuation ->
            rxHttpRequest {
                onRequest = {
                    continuation.resume(VipUtils.payVip(productId, channelProductId).await() as VipPayBean)
                }
                loadingType = 0
                requestCode = "v1/vip/pay"
                onError = {
                    continuation.resume(Unit)
                }
            }
        }
    }

    /**
     * 创建订阅，失败时返回 Unit
     */
    suspend fun createVipSignOrder(productId: Int, channelProductId:String) :Any{
        // Same bridge as createVipOrder, but against the sign_pay request; callers tell success
        // from failure only by the result's type.
        return suspendCancellableCoroutine { continuation ->
            rxHttpRequest {
                onRequest = {
                    continuation.resume(VipUtils.signPay(productId, channelProductId).await() as VipPayBean)
                }
                loadingType = 0
                requestCode = "v1/vip/sign_pay"
                onError = {
                    continuation.resume(Unit)
                }
            }
        }
    }

    fun getVipStatus() {
        rxHttpRequest {
            // The response is cast to VipStatusBean and posted to vipStatusLiveData while the
            // request shows the "加载中....." loading message.
            onRequest = { vipStatusLiveData.value = VipUtils.fetchVipInfo().await() as VipStatusBean }
            loadingType = 0
            loadingMessage = "加载中....."
            requestCode = "v1/vip/info"
        }
    }

    fun getVipRights() {
        rxHttpRequest {
            onRequest = { vipRightsLiveData.value = RxHttpRequest.get(NetUrl.VIP_RIGHTS_LIST).toAwaitRes<VipRightsListBean>().await() }
        }
    }

    fun cancelOrder() {
        rxHttpRequest {
            onRequest = {
                cancelOrderLiveData.value = VipUtils.cancelOrder().await()
            }
        }
    }

    fun requireRetrieve() {
        viewModelScope.launch {
            // Observers are notified whether the request succeeds or fails
            VipUtils.fetchPersuadeStayPop().runCatching { await() }
                .onSuccess { retrieveResult.value = Unit }
                .onFailure { retrieveResult.value = Unit }
        }
    }

    /**
     * The continuation is handed to MemberActivitiesRequestBlock, and this call stays suspended
     * until that block resumes it with a Result.
     */
    suspend fun shouldShowMemberExperienceDialog(): Result<MemberActivitiesBean> = suspendCancellableCoroutine { c ->
        rxHttpRequest(MemberActivitiesRequestBlock(c))
    }

    fun getWaitPayOrder() {
        rxHttpRequest {
            // A failure is published as Resource.fail with code -1 and the error's message, so the
            // page can tell it apart from a loaded order.
            onRequest = { vipOrderPayInfoLiveData.value = Resource.success(VipUtils.fetchWaitPayOrder(false).await() as VipOrderPayInfoBean) }
            onError = { vipOrderPayInfoLiveData.value = Resource.fail(-1, it.errorMessage()) }
        }
    }

    fun getkbBalance() {
        rxHttpRequest {
            // The balance is posted as a string, taken from BalanceBean.balance via toString.
            onRequest = { kbBalanceLiveData.value = (VipUtils.fetchKbBalance().await() as BalanceBean).balance.toString() }
            onError = kbBalanceErrorHandler
            loadingType = 1
            requestCode = "lordarix-activity/kb/v1/account_kb/balance"
        }
    }

    suspend fun botTokenCallBack(botId: String?, param: String?, uuid: String?): Resource<BotBean> = suspendCancellableCoroutine { c ->
        rxHttpRequest {
            // Both callbacks resume the continuation, so the caller always gets a Resource: the
            // bot token on success, or -1 with the error message.
            onRequest = { c.resume(Resource.success(AppApiHelper.createBotToken(botId, param, uuid).await())) }
            onError = { e -> c.resume(Resource.fail(-1, e.errorMessage())) }
            loadingType = 1
            loadingMessage = "请稍后....."
            requestCode = "v1/bot/token"
        }
    }

    fun postExpendKcoins(type: String?, num_vip: String, num_kcoins: String) {
        // Building the report and sending it run on the IO dispatcher, off the main thread; a null
        // type is sent as an empty string.
        viewModelScope.launch(Dispatchers.IO) {
            // Reports the K coins and VIP days spent, like the play page's expend_kcoins report.
            val content = ReportUtils.buildContent(AppContextHolder.getApplication(), mapOf(
                "event_name" to "expend_kcoins", "type" to (type ?: ""), "num_vip" to num_vip, "num_kcoins" to num_kcoins))
            logSender.verify(Gson().toJson(content))
        }
    }

    /** Reports how many goods the coins shop lists (type 1 VIP and coins, 2 coins only, 3 other). */
    fun reportGoodsCount(type: String, goodsNum: String, groupGoodsNum: String) {
        // type, goodsNum and groupGoodsNum are passed through unchanged as the goods_count event
        // fields.
        viewModelScope.launch(Dispatchers.IO) {
            val content = ReportUtils.buildContent(AppContextHolder.getApplication(), mapOf(
                "event_name" to "goods_count", "type" to type, "goods_num" to goodsNum, "group_goods_num" to groupGoodsNum))
            logSender.verify(Gson().toJson(content))
        }
    }

    fun postPageShow(pageId: String?, pageType: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            // A null page id or page type is reported as an empty string, so the map never holds
            // null values.
            val content = ReportUtils.buildContent(AppContextHolder.getApplication(), mapOf(
                "event_name" to "page_show", "page_id" to (pageId ?: ""), "page_type" to (pageType ?: "")))
            logSender.verify(Gson().toJson(content))
        }
    }
}
