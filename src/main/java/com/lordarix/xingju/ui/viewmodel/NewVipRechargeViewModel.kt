package com.lordarix.xingju.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.vip.VipUtils
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lib.common.util.SPUtils
import com.lordarix.xingju.data.response.VipRequestType
import com.lordarix.xingju.data.response.member.VipGoodsBean
import com.lordarix.xingju.data.response.member.VipGoodsListBean
import com.lordarix.xingju.data.response.member.VipOrderStatusBean
import com.lordarix.xingju.data.response.member.VipPopupData
import app.net.RxHttpRequest
import app.net.toAwaitRes
import kotlinx.coroutines.suspendCancellableCoroutine
import vip.model.VipHelpCenterMsg
import vip.model.VipHelpCenterMsgVM
import kotlin.coroutines.resume

class NewVipRechargeViewModel : BaseViewModel() {

    // 订单状态
    val orderStatus: MutableLiveData<VipOrderStatusBean?> = MutableLiveData()

    // 兑换比例
    val ticketExchangeUnit: MutableLiveData<Int?> = MutableLiveData()

    // VIP商品
    val goodsList: MutableLiveData<VipGoodsListBean?> = MutableLiveData()
    val goodsGroupList: MutableLiveData<VipGoodsListBean?> = MutableLiveData()
    val goodsRaw: MutableLiveData<VipGoodsListBean?> = MutableLiveData()

    // VIP帮助中心
    val helpCenterMsg: MutableLiveData<List<VipHelpCenterMsgVM>?> = MutableLiveData()
    val welfareVip: MutableLiveData<VipPopupData?> = MutableLiveData()

    // VIP 挽留弹窗
    val firstWelfare: MutableLiveData<VipPopupData?> = MutableLiveData()

    fun getVipOrderStatus(ch_order_id: String) {
        rxHttpRequest {
            onRequest = {
                orderStatus.value = VipUtils.fetchBuyStatus(ch_order_id).await()
            }
        }
    }

    fun getVipGoods() {
        rxHttpRequest {
            onRequest = {
                val result = VipUtils.fetchVipGoodsList(0, "", false).await()
                val newList = mutableListOf<VipGoodsBean>()
                val combinedList = mutableListOf<VipGoodsBean>()

                ticketExchangeUnit.value = result.ticket_exchange_unit
                goodsList.value = result.apply {
                    result.items.forEach {
                        // A countdown is set only for discounted items (origin_product present)
                        // with a positive timeout; for example, timeout_seconds 0 leaves
                        // discount_goods_countdown unchanged.
                        if (it.origin_product != null && it.timeout_seconds > 0L) {
                            it.discount_goods_countdown = it.timeout_seconds
                        }
                        // recharge_type 0 goes to goodsList and 1 to goodsGroupList; any other
                        // value is dropped from both lists.
                        when (it.recharge_type) {
                            0 -> { newList.add(it) }
                            1 -> { combinedList.add(it) }
                        }
                    }
                    // The bean returned by fetchVipGoodsList is mutated in place here, so goodsRaw
                    // below gets this same object with items already narrowed to recharge_type 0,
                    // not the full server list.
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
                    val linkUrl = it.linkUrl ?: ""
                    // Entries missing either a title or a link are skipped, because null is mapped
                    // to "" and then rejected.
                    if (title.isNotEmpty() && linkUrl.isNotEmpty()) {
                        newList.add(VipHelpCenterMsgVM(title, linkUrl))
                    }
                }
                helpCenterMsg.value = newList
            }
            // On failure an empty list is posted instead of leaving the old value, so observers
            // always receive a result.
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
                    // isPush 1 selects the push dialog type; any other value falls back to the
                    // activity dialog.
                    VipRequestType.PUSH_SHOW_VIP_DIALOG.value
                } else {
                    VipRequestType.ACTIVITY_VIP_DIALOG.value
                }
                val result =  VipUtils.fetchStayPop(coldCount, requestType).await()
                firstWelfare.value = result
            }
        }
    }

    /**
     * 创建会员订单，失败时返回 Unit
     */
    suspend fun createVipOrder(productId: Int, channelProductId:String) :Any{
        // Bridges the callback-style request into a suspend call: success resumes with the payment
        // result and onError resumes with Unit, so callers must type-check the Any result rather
        // than catch an exception.
        return suspendCancellableCoroutine { continuation ->
            rxHttpRequest {
                onRequest = {
                    continuation.resume(VipUtils.payVip(productId, channelProductId).await())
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
        // Same pattern as createVipOrder: on failure it resumes with Unit instead of throwing.
        return suspendCancellableCoroutine { continuation ->
            rxHttpRequest {
                onRequest = {
                    continuation.resume(VipUtils.signPay(productId, channelProductId).await())
                }
                loadingType = 0
                requestCode = "v1/vip/sign_pay"
                onError = {
                    continuation.resume(Unit)
                }
            }
        }
    }
}
