/*
 * Loads the data for a "me" page through request blocks passed to rxHttpRequest and publishes each
 * result into its own MutableLiveData, which observers read. The public loaders are independent
 * and can be called in any order. loadUserInfoAndBanner does the most: once the account detail
 * arrives, it runs the VIP recommendation and pending-order lookups in parallel and folds both
 * into one tagInfo value. The post* methods build analytics events on the IO dispatcher and pass
 * the JSON to the shared logSender. shouldShowTeenagerDialog turns the callback-style request into
 * a suspend result, backed by a persisted flag.
 */
package com.lordarix.xingju.ui.viewmodel

import com.lordarix.xingju.data.response.BalanceBean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.service.AppApiHelper
import app.service.CoroutineUtils
import app.viewmodel.MePageHistoryListItemVM
import app.vip.VipUtils
import com.google.gson.Gson
import com.lib.base_module.User
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lib.base_module.user.UserBean
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.config.ReportUtils
import com.lordarix.xingju.data.response.BotBean
import com.lordarix.xingju.data.response.ConfigsBean
import com.lordarix.xingju.data.response.IsShowTeenagerDialogBean
import com.lordarix.xingju.data.response.MePageBannerBean
import com.lordarix.xingju.data.response.MessageRedDotBean
import com.lordarix.xingju.data.response.RecommendVipBean
import com.lordarix.xingju.data.response.WelfareJumpConfig
import com.lordarix.xingju.log.impl.DefaultLogSender
import dialog.AppContextHolder
import app.net.RxHttpRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import model.TagInfo
import com.lordarix.xingju.data.response.member.VipOrderPayInfoBean
import rxhttp.async

class MeViewModel : BaseViewModel() {

    var bannerBean: MutableLiveData<MePageBannerBean> = MutableLiveData()

    var userInfo: MutableLiveData<UserBean> = MutableLiveData()

    private val extraData: MutableLiveData<Any> = MutableLiveData()

    var welfareJumpConfig: MutableLiveData<WelfareJumpConfig> = MutableLiveData()

    val tagInfo: MutableLiveData<TagInfo> = MutableLiveData()



    /**
     * Set only by botTokenCallBack, using the token returned for the given nickname, foreign id
     * and extra info.
     */
    val botBean: MutableLiveData<BotBean> = MutableLiveData()
    val historyList: MutableLiveData<List<MePageHistoryListItemVM>> = MutableLiveData()

    /**
     * True only when the message endpoint reports isnew == 1. A failure of the message request, or
     * of the balance request, sets it to false.
     */
    val messageRedDot: MutableLiveData<Boolean> = MutableLiveData()

    val configs: MutableLiveData<ConfigsBean> = MutableLiveData()
    val logSender: DefaultLogSender = DefaultLogSender()

    fun botTokenCallBack(nickname: String, foreignId: String, extraInfo: String) {
        rxHttpRequest {
            onRequest = {
                botBean.value = AppApiHelper.createBotToken(nickname, foreignId, extraInfo).await()
            }
        }
    }







    /**
     * Holds the last balance read by getBalance. The same number is also stored through
     * ConfigPresenter.setKbNum, so code outside this view model can read it.
     */
    var balance:MutableLiveData<Int> = MutableLiveData<Int>()
    fun getBalance() {
        rxHttpRequest {
            // The fetched value is cast to BalanceBean, so a result of another type throws inside
            // the request block instead of updating balance.
            onRequest = {
                val bean = VipUtils.fetchKbBalance().await() as BalanceBean
                balance.value = bean.balance
                ConfigPresenter.setKbNum(bean.balance)
            }
            loadingType = 2
            onError = {
                messageRedDot.value = false
            }
            requestCode = "lordarix-activity/kb/v1/account_kb/balance"
        }
    }

    /**
     * Fetches the first page of watch history, 20 entries, and turns each entry into a list-item
     * view model.
     */
    fun getHistoryList() {
        rxHttpRequest {
            // is_over == 2 labels the title as complete, e.g. current_num 30 gives "30 集全", while
            // any other value gives "更新至 30 集". A null title becomes an empty string, and a null
            // list leaves historyList null.
            onRequest = {
                val recentLook = CoroutineUtils.getHistory(1, 20).await()
                historyList.value = recentLook.list?.map { dramaBean ->
                    MePageHistoryListItemVM(
                        dramaBean.theater_parent_id,
                        dramaBean.title ?: "",
                        if (dramaBean.is_over == 2) dramaBean.current_num.toString() + " 集全" else "更新至 " + dramaBean.current_num + " 集",
                        dramaBean.image,
                        "观看至${dramaBean.num}集"
                    )
                }?.toMutableList()
            }
            loadingType = 2
            requestCode = "v2/like/recent_look_list"
        }
    }

    fun getMineMessageRedDot() {
        rxHttpRequest {
            // The request skips the cache, so each call reads the current message state from the
            // server.
            onRequest = {
                val request = RxHttpRequest.get("user/v1/message/isnew")
                request.setSkipCache()
                val messageRedDotBean =
                    CoroutineUtils.await<MessageRedDotBean>(request).await()
                messageRedDot.value = messageRedDotBean.isnew == 1


            }
            onError = {
                messageRedDot.value = false
            }
            loadingType = 0
        }
    }

    /**
     * Publishes the whole ConfigsBean to configs. Errors are ignored, which leaves the previous
     * value in place.
     */
    fun getShowKb() {
        rxHttpRequest {
            onRequest = {
                val config = CoroutineUtils.getConfigs().await()
                configs.value = config
            }
            onError = {

            }
            loadingType = 1
        }
    }

    /**
     * Starts two separate requests, the account detail with its derived tag and the banner, so a
     * failure in one does not stop the other.
     */
    fun loadUserInfoAndBanner() {
        fun requestApi() {
            rxHttpRequest {
                onRequest = {
                    userInfo.value = AppApiHelper.getAccountDetail().await()
                    viewModelScope.launch {
                        // VIP users skip the recommendation request entirely, so for them tagInfo
                        // can only show a pending order or the empty state.
                        val isVip = User.isVip_2()
                        val recommendDeferred = if (isVip) null else {
                            val request = RxHttpRequest.get("v1/vip/goods/recommend")
                            request.setNoCache()
                            request.add("show_reduce_price", false, true)
                            // Both install flags use 1 for installed and 2 for not installed.
                            request.add("alipay_install_status",if(ConfigPresenter.isAliPayInstalled()) 1 else 2, true)
                            request.add("wechat_pay_install_status", if(ConfigPresenter.isWechatInstalled()) 1 else 2, true)
                            // The recommendation and pending-order requests are both started with
                            // async before either is awaited, so they run at the same time.
                            CoroutineUtils.await<RecommendVipBean>(request).async(this)
                        }
                        val orderDeferred = VipUtils.fetchWaitPayOrder(false).async(this)
                        var recommendBean = recommendDeferred?.let {
                            runCatching { it.await() }.getOrNull()
                        }
                        // Each await is wrapped in runCatching, so a failed request, or a result
                        // that is not a VipOrderPayInfoBean, is treated as null instead of
                        // aborting the tag update.
                        var order = runCatching { orderDeferred.await() as VipOrderPayInfoBean }.getOrNull()
                        // A pending order takes priority over any recommendation: has_order true
                        // gives TagInfo(false, "", "", true). Otherwise a non-null recommendation
                        // gives TagInfo(true, promotion_desc, item price, false), with missing
                        // fields as empty strings. With neither, every flag is false.
                        tagInfo.value = if (order?.has_order == true) {
                            TagInfo(false, "", "", true)
                        } else if (recommendBean != null) {
                            TagInfo(
                                true,
                                recommendBean?.promotion_desc ?: "",
                                recommendBean?.item?.price ?: "",
                                false
                            )
                        } else {
                            TagInfo(false, "", "", false)
                        }
                    }
                }
                requestCode = "user/v1/account/detail"
            }
            rxHttpRequest {
                // The banner request passes 2 as "position".
                onRequest = {
                    val bannerBeanReq = RxHttpRequest.get("v1/theater/banner")
                    bannerBeanReq.add(2, "position")
                    bannerBean.value = CoroutineUtils.await<MePageBannerBean>(bannerBeanReq).await()
                }
                loadingType = 0
                loadingMessage = ""
                requestCode = "v1/theater/banner"
            }
        }

        requestApi()

    }

    /**
     * Runs on Dispatchers.IO. A null action, type or clickContent is sent as an empty string under
     * event id 28.
     */
    fun postPageMe(action: String?, type: String?, clickContent: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            val json = ReportUtils.buildContent(
                AppContextHolder.getApplication(),
                mapOf(
                    "event_id" to "28",
                    "event_name" to "me_page",
                    "action" to action.orEmpty(),
                    "type" to type.orEmpty(),
                    "click_content" to clickContent.orEmpty()
                )
            )
            // Each post method serialises the built content with a new Gson instance and passes it
            // to the one shared logSender.
            logSender.verify(Gson().toJson(json))
        }
    }

    /**
     * Reports a click on a history cover as event 5, with entrance me_history and vid_is_pay fixed
     * to "1". rank is passed through unchanged.
     */
    fun postClickCover(source: String?, vid: String, extra: String?, rank: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val json = ReportUtils.buildContent(
                AppContextHolder.getApplication(),
                mapOf(
                    "event_id" to "5",
                    "event_name" to "click_cover",
                    "entrance" to "me_history",
                    "vid" to vid,
                    "vid_is_pay" to "1",
                    "rank" to rank,
                )
            )
            logSender.verify(Gson().toJson(json))
        }
    }

    /**
     * Uses the same payload shape as postClickCover, but as event 4, show_cover, for a cover that
     * became visible.
     */
    fun postShowCover(source: String?, vid: String, extra: String?, rank: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val json = ReportUtils.buildContent(
                AppContextHolder.getApplication(),
                mapOf(
                    "event_id" to "4",
                    "event_name" to "show_cover",
                    "entrance" to "me_history",
                    "vid" to vid,
                    "vid_is_pay" to "1",
                    "rank" to rank,
                )
            )
            logSender.verify(Gson().toJson(json))
        }
    }

    /**
     * 查询是否需要显示青少年模式弹窗
     * @return true 需要展示，false 不展示
     */
    suspend fun shouldShowTeenagerDialog(): Boolean {
        // Suspends until one of the request callbacks below resumes the continuation with the
        // result.
        return suspendCancellableCoroutine { continuation ->
            rxHttpRequest {
                onRequest = {
                    val isShow = CoroutineUtils.await<IsShowTeenagerDialogBean>(RxHttpRequest.get("v1/user/teenager_mode")).await()
                    if (isShow.is_show == 1) {
                        // Once this is stored, later calls keep returning true even when the
                        // server reports another is_show value or the request fails, because both
                        // fallbacks read this flag.
                        ConfigPresenter.getKv().encode("need_show_teenager_dialog", true)
                        continuation.resume(true)
                    } else {
                        // Any is_show value other than 1 returns the stored flag instead, which is
                        // false if it was never written.
                        continuation.resume(ConfigPresenter.getKv().decodeBool("need_show_teenager_dialog", false))
                    }
                }
                onError = {
                    // 请求失败时沿用本地记录的值
                    continuation.resume(ConfigPresenter.getKv().decodeBool("need_show_teenager_dialog", false))
                }
            }
        }
    }
}
