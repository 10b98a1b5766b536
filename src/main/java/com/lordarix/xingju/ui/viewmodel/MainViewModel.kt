/*
 * Holds the state behind the main screen: the bottom tab list, and LiveData that screens observe
 * for VIP status, order results, ad configuration, last-played info and the mini-program hold.
 * Network methods run their work inside rxHttpRequest blocks and write each result into its
 * LiveData. The two ad-configuration calls also copy values into ConfigPresenter.kv and
 * app.lifecycle.Defaults, where later reads pick them up. Report methods build event maps and send
 * them as JSON through one shared DefaultLogSender on the IO dispatcher. showMiniProgramHold
 * suspends its caller until the hold dialog closes or about three seconds pass without config.
 */
package com.lordarix.xingju.ui.viewmodel

import android.util.Log
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lib.common.ext.showToast
import com.lib.common.util.SPUtils
import com.lordarix.xingju.app.AccountLoginManager
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.app.outlink.OutLinkReceiver
import com.lordarix.xingju.app.outlink.OutLinkType
import com.lordarix.xingju.app.player.lastplay.LastPlayHelper
import com.lordarix.xingju.app.player.lastplay.LastPlayInfo
import com.lordarix.xingju.app.player.lastplay.notify.PlayerNotificationManager
import com.lordarix.xingju.app.presenter.NewABTestRequester
import com.lordarix.xingju.app.vip.VipGiftsReceiver
import com.lordarix.xingju.config.ReportUtils
import com.lordarix.xingju.data.repository.TheaterRepository
import com.lordarix.xingju.data.response.AdInfoDataBean
import com.lordarix.xingju.data.response.AdInfoListBean
import com.lordarix.xingju.data.response.DeliveryUserDialogBean
import com.lordarix.xingju.data.response.Resource
import com.lordarix.xingju.data.response.member.VipOrderStatus
import com.lordarix.xingju.data.response.member.VipStatusBean
import com.lordarix.xingju.findtab.model.FindTabBean
import com.lordarix.xingju.findtab.model.FindTabsConfigBean
import com.lordarix.xingju.findtab.view.FindFragment
import com.lordarix.xingju.log.impl.DefaultLogSender
import com.lordarix.xingju.ui.activity.MainActivity
import com.lordarix.xingju.ui.activity.shortvideo.ad.PlayPageDrawAdSkipHelper
import com.lordarix.xingju.ui.dialog.MiniProgramHoldDialog
import com.lordarix.xingju.ui.utils.PublishLiveData
import com.lordarix.xingju.ui.view.MainMenu
import dialog.AppContextHolder
import util.Logger2
import ext.errorMsg
import common.logMessage
import com.lib.base_module.api.NetUrl
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toAwaitResponse
import vip.model.VipConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import app.vip.VipUtils

/**
 * MainActivity数据类
 */
class MainViewModel : BaseViewModel() {

    /**
     * Both loading flags start as false rather than null, so observers see a definite value when
     * they first subscribe.
     */
    val isLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    val isRefreshing: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * One sender is shared by postEnterTab and postShowCover, so both event kinds go through the
     * same DefaultLogSender.
     */
    private val logSender = DefaultLogSender()
    /**
     * getAdConfig fills these three fields from the ad list and keeps them across calls. If a
     * later response has no usable item, the earlier values stay and are written to
     * ConfigPresenter.kv again.
     */
    private var applicationId: String? = null
    private var adId: String? = null
    private var adChannel: String? = null
    /**
     * Nullable and unset here; when set, it takes the clicked view, the tab data and an Int.
     */
    var tabClickListener: ((View, MainMenu.MenuDataVM, Int) -> Unit)? = null

    /**
     * Chosen once when the ViewModel is built, so changing ConfigPresenter.isPersonalizeContentOn
     * later leaves the tabs as they are until a new instance is made. The flag shifts every index
     * by one: PAGE_THEATER is at index 1 with the find tab and at index 0 without it.
     */
    val menuItems =
        if (ConfigPresenter.isPersonalizeContentOn) {
            listOf(
                MainMenu.MenuDataVM(MainActivity.MainTab.PAGE_FIND),
                MainMenu.MenuDataVM(MainActivity.MainTab.PAGE_THEATER),
                MainMenu.MenuDataVM(MainActivity.MainTab.PAGE_WELFARE),
                MainMenu.MenuDataVM(MainActivity.MainTab.PAGE_COLLECT),
                MainMenu.MenuDataVM(MainActivity.MainTab.PAGE_MINE)
            )
        } else {
            listOf(
                MainMenu.MenuDataVM(MainActivity.MainTab.PAGE_THEATER),
                MainMenu.MenuDataVM(MainActivity.MainTab.PAGE_WELFARE),
                MainMenu.MenuDataVM(MainActivity.MainTab.PAGE_COLLECT),
                MainMenu.MenuDataVM(MainActivity.MainTab.PAGE_MINE)
            )
        }

    /**
     * Typed Any because it carries whatever VipUtils.cancelOrder() yields.
     */
    val orderCancelResult: MutableLiveData<Any> = MutableLiveData()

    val deliveryUserDialog: MutableLiveData<Resource<DeliveryUserDialogBean>?> =
        MutableLiveData()

    val miniProgramHoldShown: MutableLiveData<Boolean> = MutableLiveData()

    /** Asks the tabs to let go of the mini-program hold (FindTabFragment answers with miniProgramHoldShown.call()). */
    val hideMiniProgramHold: MutableLiveData<Boolean> = MutableLiveData()

    val jumpPair = MutableLiveData<Pair<String, String>>()

    /**
     * Starts from the value saved under "find_tabs_config". When nothing is stored, the default
     * holds one recommend tab with id -1 and a second argument of -1. The result is cast straight
     * to FindTabsConfigBean, so a stored value of another type throws while the ViewModel is being
     * built.
     */
    val findTabsConfig = MutableLiveData<FindTabsConfigBean>(
        SPUtils.getUserValue(
            FindTabsConfigBean(
                listOf(
                    FindTabBean(
                        -1,
                        FindFragment.FindTab.TAB_RECOMMEND.type,
                        "\u4f18\u9009\u597d\u5267"
                    )
                ), -1
            ), "find_tabs_config"
        ) as FindTabsConfigBean
    )

    val lastPlayInfo = PublishLiveData<Pair<String, LastPlayInfo>>()

    val vipOrderStatus: MutableLiveData<VipOrderStatus> = MutableLiveData()

    /**
     * The property getter would otherwise compile to a no-argument getVipStatus() and clash on the
     * JVM with the method of that name below.
     */
    @get:JvmName("getVipStatusLiveData") // beside getVipStatus(), which Java callers call
    val vipStatus: MutableLiveData<VipStatusBean> = MutableLiveData()

    /**
     * Set only at the end of getAdConfig, after the channel values are stored; an exception before
     * that leaves it unchanged.
     */
    val adInfoList: MutableLiveData<AdInfoListBean?> = MutableLiveData()
    
    val adInfoData: MutableLiveData<AdInfoDataBean?> = MutableLiveData()


    /**
     * Looks up menuItems by tab type string and returns the tab with its position. Example: with
     * personalized content off, PAGE_FIND's type matches nothing and the result is null, so
     * callers must handle a missing tab.
     */
    fun findTab(tabType: String): Pair<Int, MainActivity.MainTab>? {
        val item = menuItems.withIndex().find { it.value.mainTab.type == tabType }
        return if (item != null) Pair(item.index, item.value.mainTab) else null
    }

    fun getVipStatus() {
        rxHttpRequest {
            onRequest {
                // The awaited result is cast to VipStatusBean; a result of another type throws
                // inside onRequest and never reaches observers.
                vipStatus.value = VipUtils.fetchVipInfo().await() as VipStatusBean
            }
            loadingType = 0
            loadingMessage = "加载中....."
            requestCode = "v1/vip/info"
        }
    }

    fun getStatusUp() {
        rxHttpRequest {
            onRequest {
                // Failures of the status update are caught and printed here, so they do not leave
                // this block.
                try {
                    TheaterRepository.updateActiveStatus().await()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            onError {
                showToast(it.errorMsg())
            }
            loadingType = 0
            requestCode = "lordarix-activity/active/status_update"
        }
    }

    /**
     * 获取配置信息
     */
    fun getAdConfig() {
        rxHttpRequest {
            onRequest {
                try {
                    Log.d("lordaRixLog", "getAdConfig")
                    // Any exception in this block is logged and swallowed. Keys already encoded
                    // before the failure stay, and adInfoList keeps its old value.
                    val body = RxHttp.get(NetUrl.AD_CONFIG_INFO).toAwaitResponse<AdInfoListBean>().await()
                    val newBody = body as AdInfoListBean

                    // Each item with a non-empty application_id overwrites all three fields, so
                    // the last such item in the list wins. Items with a null or empty id are
                    // skipped.
                    newBody.list.forEach { item ->

                        if (!item.application_id.isNullOrEmpty()) {
                            applicationId = item.application_id
                            adId = item.ad_id
                            adChannel = item.channel.toString()
                        }
                    }
                    applicationId?.let {
                        ConfigPresenter.kv.encode(
                            "application_id", it
                        )
                    }
                    adId?.let { ConfigPresenter.kv.encode("ad_id", it) }

                    // 广告渠道编号对应名称
                    val mapping = mapOf(
                        "1" to "巨量",
                        "2" to "腾讯",
                        "3" to "百度"
                    )
                    // Each character of the channel string is looked up on its own, and unknown
                    // characters are dropped. Example: channel "13" gives the names for "1" and
                    // "3" joined by "、". Channel "4" gives an empty list, so an empty string is
                    // stored under "ad_channel". A null adChannel stores nothing.
                    val adChannelList = adChannel?.let { adChannels ->
                        adChannel!!
                    }?.mapNotNull { char ->
                        mapping[char.toString()]
                    }
                    val adChannelText = adChannelList?.joinToString("、")
                    adChannelText?.let { ConfigPresenter.kv.encode("ad_channel", it) }
                    // Published last, so observers see it only after the kv keys above are
                    // written.
                    adInfoList.value = newBody
                } catch (e: Exception) {
                    Log.e("lordaRixLog", "获取广告配置信息出错: ${e.message}")
                }
            }
            onError {
                showToast(it.errorMsg())
            }

            loadingType = 2
            loadingMessage = "加载中....."
            requestCode = "v1/ad/issued_ad"
        }
    }

    /**
     * 获取广告位信息
     */
    fun getAdDataConfig() {

        rxHttpRequest {
            onRequest {
                try {
                    // Any exception is logged and ends the loop. Scenes earlier in the list keep
                    // what they wrote, and later ones are not processed.
                    val body = RxHttp.get(NetUrl.AD_DATA_INFO).toAwaitResponse<AdInfoDataBean>().await()
                    val newBody = body as AdInfoDataBean

                    newBody.list.forEach { item ->
                        if (item.source == null) return@forEach
                        // "csj" may be absent even when source exists. Then csjAppId and csjStatus
                        // are null, and the orEmpty() calls below store an empty string.
                        val csj = item.source?.get("csj")
                        val csjAppId = csj?.slot_id
                        val csjStatus = item.source?.get("csj")?.status
                        // Scene names not matched here are ignored. A null display leaves the
                        // display-derived Defaults fields null and their kv keys unwritten.
                        when (item.scene) {
                            //开屏广告信息
                            "SplashType" -> {
                                // ------ 穿山甲的 位置 id
                                csjAppId?.let {
                                    ConfigPresenter.kv.encode(
                                        "splash_ad", it
                                    )
                                }
                                item.display?.vip_no_ad?.toInt()?.let {
                                    ConfigPresenter.kv.encode("splash_vip_no_ad", it)
                                }
                                app.lifecycle.Defaults.stateTwo = item.display?.mute
                                app.lifecycle.Defaults.stateThree = item.display?.shake
                                app.lifecycle.Defaults.stateZero = item.display?.hot_restart_interval

                                item.display?.auto_skip_duration?.toInt()?.let {
                                    ConfigPresenter.kv.encode("splash_auto_skip_duration", it)
                                }
                                // Both writes use "splash_switch": the csj status goes first, and
                                // item.status overwrites it when present. Example: csjStatus 0
                                // with status 1 leaves 1 stored.
                                csjStatus?.let {
                                    ConfigPresenter.kv.encode("splash_switch", it)
                                }
                                item.status?.toInt()?.let {
                                    ConfigPresenter.kv.encode("splash_switch", it)
                                }
                                // The log reads the stored switch with a default of 1, which is
                                // the value reported when neither write above happened.
                                Log.d("lordaRixLog",
                                    "ad status ${item.status} " + " switch ${
                                        ConfigPresenter.kv.decodeInt("splash_switch", 1)
                                    }" + " csjSwitch $csjStatus" + " csjStatus ${
                                        ConfigPresenter.kv.decodeInt("splash_switch", 1)
                                    }")
                            }
                            // 福利中心激励广告信息
                            "WelfareCenterRewardedType" -> {

                                app.lifecycle.Defaults.positionOne = item.status
                                app.lifecycle.Defaults.emptyLabel = csjAppId.orEmpty()
                                // toString() on a null id stores the text "null", while orEmpty()
                                // on the line above gives an empty string.
                                ConfigPresenter.kv.encode("FLAD_ID", csjAppId.toString())
                            }

                            // 播放页暂停广告信息
                            "PlaybackPagePausedType" -> {
                                app.lifecycle.Defaults.labelText = csjAppId.orEmpty()
                                app.lifecycle.Defaults.countTwo = item.display?.vip_no_ad
                                app.lifecycle.Defaults.countOne = item.status
                                app.lifecycle.Defaults.countThree = csjStatus
                            }
                            // 播放页底部广告信息
                            "PlaybackPageBottomBannerType" -> {
                                app.lifecycle.Defaults.defaultText = csjAppId.orEmpty()
                                app.lifecycle.Defaults.flagNone = item.display?.skip_num
                                // skip_num goes to Defaults as received and also to kv as an Int
                                // under "feed_skip_num".
                                item.display?.skip_num?.toInt()?.let {
                                    ConfigPresenter.kv.encode("feed_skip_num", it)
                                }
                                app.lifecycle.Defaults.flagOne = item.status
                                app.lifecycle.Defaults.flagTwo = item.display?.vip_no_ad
                                app.lifecycle.Defaults.flagEnabled = csjStatus

                            }
                            //插屏广告信息
                            "PlaybackPageInterType" -> {
                                // 穿山甲位置id
                                app.lifecycle.Defaults.placeholderText = csjAppId.orEmpty()

                                // Each display value is converted with toInt() and stored only
                                // when present; absent values leave earlier kv entries unchanged.
                                item.display?.hot_restart_interval?.toInt()?.let {
                                    ConfigPresenter.kv.encode("interact_restart_interval", it)
                                }
                                item.display?.skip_num?.toInt()?.let {
                                    ConfigPresenter.kv.encode("skip_num", it)
                                }
                                item.display?.interval_num?.toInt()?.let {
                                    ConfigPresenter.kv.encode("interact_num", it)
                                }
                                app.lifecycle.Defaults.levelTwo = item.display?.vip_no_ad
                                // 强制停留时长
                                app.lifecycle.Defaults.levelThree = item.display?.forced_stay_duration
                                app.lifecycle.Defaults.levelOne = item.status
                                app.lifecycle.Defaults.stateOne = csjStatus

                            }
                             // 解锁广告信息(短剧解锁)
                             "TheaterUnlockRewardedType" -> {
        
                                 app.lifecycle.Defaults.emptyText = csjAppId.orEmpty()
        
                                 app.lifecycle.Defaults.optionOne = item.status
                                 app.lifecycle.Defaults.optionTwo = csjStatus
        
                            }
                        }


                    }
                } catch (e: Exception) {
                    Log.e("lordaRixLog", "获取广告代码位信息出错: ${e.message}")
                }
            }
            onError {
                showToast(it.errorMsg())
            }

            loadingType = 2
            loadingMessage = "加载中....."
            requestCode = "lordarix-activity/advert/slot/config"
        }
    }

    fun getVipOrderStatus(orderId: String) {
        rxHttpRequest {
            onRequest {
                // The awaited result is cast to VipOrderStatus before it is published, so a result
                // of another type throws inside onRequest.
                vipOrderStatus.value = VipUtils.fetchBuyStatus(orderId).await() as VipOrderStatus
            }
            loadingType = 0
            loadingMessage = "加载中....."
            requestCode = "v1/vip/order/buy_status"
        }
    }

    /**
     * 取消未支付订单
     */
    fun cancelOrder(outTradeNo: String?) {
        // A null or empty order number returns without any request, so orderCancelResult does not
        // change.
        if (outTradeNo.isNullOrEmpty()) {
            return
        }
        rxHttpRequest {
            onRequest {
                orderCancelResult.value = VipUtils.cancelOrder().await()
            }
        }
    }

    fun checkLastPlayInfo() {
        // Only pairs tagged "jump" are published; any other tag is dropped without notifying
        // observers.
        LastPlayHelper.checkLastPlayInfo { pair ->
            when (pair.first) {
                "jump" -> {
                    lastPlayInfo.value = pair
                }
            }
        }
    }

    /**
     * Resets VipGiftsReceiver.giftTask to a fresh VipConfig and checks the draw-ad skip state
     * first. The out-link fetch runs in viewModelScope, so it stops if the ViewModel is cleared,
     * and only the PLAY_PAGE type triggers it.
     */
    fun loadData() {
        VipGiftsReceiver.giftTask = VipConfig()
        PlayPageDrawAdSkipHelper.checkSkipValid()
        viewModelScope.launch {
            when (OutLinkReceiver.theaterReceiver.outLinkType) {
                OutLinkType.PLAY_PAGE -> OutLinkReceiver.theaterReceiver.obtainTheaterData()
                else -> {
                    //do nothing
                }
            }
        }
        NewABTestRequester.updateNewABConfig()
    }

    /**
     * PlayerNotificationManager.boot() runs at once, while the permission check waits 3000 ms in
     * viewModelScope. Clearing the ViewModel within that time cancels the check, and the activity
     * is held until it runs.
     */
    fun playerNotificationBoot(activity: MainActivity) {
        viewModelScope.launch {
            delay(3000L)
            activity.checkNotificationPermission(
                checkSetting = true,
                isCold = true
            )
        }
        PlayerNotificationManager.boot()
    }

    /**
     * Runs on Dispatchers.IO. Builds an event map with event_id "3", passes it with the
     * application to ReportUtils.buildContent, serializes the result with Gson and hands the JSON
     * to logSender.verify. A null path is sent as an empty tab_name.
     */
    fun postEnterTab(path: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            val account = AppContextHolder.application()
            val content = account.let {
                val enter = """enter_tab"""
                val map = mutableMapOf(
                    "event_id" to "3",
                    "event_name" to enter,
                    "rank" to "",
                    "tab_name" to path.orEmpty(),
                    "entrance" to ""
                )
                ReportUtils.buildContent(it, map)
            }
            val json = Gson().toJson(content)
            logSender.verify(json)
        }
    }

    /**
     * Same flow as postEnterTab but with event_id "4". entrance and vid_is_pay are fixed values,
     * while vid and rank come from the arguments.
     */
    fun postShowCover(enter: String?, vid: String, vip: String?, rank: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val user = AppContextHolder.application()
            val content = user.let {
                val enter = """show_cover"""
                val map = mutableMapOf(
                    "event_id" to "4",
                    "event_name" to enter,
                    "entrance" to "favorite_recent",
                    "vid" to vid,
                    "vid_is_pay" to "1",
                    "rank" to rank
                )
                ReportUtils.buildContent(it, map)
            }
            val json = Gson().toJson(content)
            logSender.verify(json)
        }
    }


    /**
     * Returns true on every path. When holdState is not 0 it returns at once; otherwise the caller
     * stays suspended until the hold dialog is dismissed or the wait for config runs out.
     */
    suspend fun showMiniProgramHold(activity: MainActivity): Boolean {
        val b = (AccountLoginManager.holdState == 0)
        "小程序承接判定是否有任务执行：$b".logMessage()
        if (b) {
            // The polling coroutine runs in viewModelScope, not in the caller's scope.
            return suspendCancellableCoroutine { continuation ->
                viewModelScope.launch {
                    // 最多等待 30 次，每次 100ms，等待配置就绪后弹窗
                    var count = 0
                    // Polls up to 30 times with 100 ms between checks, about 3000 ms in all: count
                    // runs from 0 to 29, and the loop ends when ++count reaches 30. clearHold()
                    // runs before show(), and the continuation resumes only from dismissCallback,
                    // so the caller waits for as long as the dialog stays up.
                    do {
                        if (AccountLoginManager.miniProgramConfig != null) {
                            val dialog = MiniProgramHoldDialog().apply {
                                this.config = AccountLoginManager.miniProgramConfig
                                this.isNewStyle = this.config?.is_new_type == true
                                bindConfig()
                                dismissCallback = {
                                    continuation.resume(true)
                                }
                            }
                            AccountLoginManager.clearHold()
                            dialog.show(activity.supportFragmentManager, "MiniProgramHoldDialog")
                            return@launch
                        }
                        delay(100)
                    } while (++count < 30)

                    // Reached only after all 30 polls find no config; the caller resumes with true
                    // and no dialog is shown.
                    continuation.resume(true)
                }
            }
        }
        return true
    }
}

/** Sends the current value to the observers again (FindTabFragment's miniProgramHoldShown.call()). */
fun <T> MutableLiveData<T>.call() {
    // Assigning the current value to itself makes LiveData dispatch it again, so observers fire
    // even though nothing changed. setValue must be called on the main thread.
    value = value
}
