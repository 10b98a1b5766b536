/*
 * Holds the play page's state as LiveData fields that the page observes, and turns page actions
 * into network requests and report calls. Playback speed flows through currentSpeed:
 * applyInitialSpeed and updateSpeedDisplay set it and the shown text, startLongPressSpeed switches
 * the engine to the long-press rate without touching it, and restoreSpeed puts it back, with both
 * keeping the barrage controller at the same rate. Report methods run on Dispatchers.IO with null
 * strings replaced by empty ones, while requests go through rxHttpRequest, and a few are wrapped
 * in suspendCancellableCoroutine so callers can await a result. Barrage on/off state is mirrored
 * from BarragePlayController's flow from construction onward. The companion functions track a VIP
 * gift activity in global SP storage, counting distinct theater ids and total watch time against
 * configured limits (defaults 3 theaters and 1800000 ms), and either finish the activity or set a
 * hit flag.
 */
package com.lordarix.xingju.ui.viewmodel

import android.text.SpannableStringBuilder
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lib.base_module.api.ApiError
import dialog.AppContextHolder
import com.lib.base_module.User
import com.lib.base_module.net.rxHttpRequest
import com.lordarix.xingju.ui.viewmodel.postExpendKcoins as postExpendKcoinsReport
import com.lordarix.xingju.ui.viewmodel.postKcoinsUnlock as postKcoinsUnlockReport
import com.lordarix.xingju.ui.viewmodel.postReport as postTaskReport
import com.lordarix.xingju.ui.viewmodel.recordWatchVideo as recordWatchedVideo
import com.lordarix.xingju.ui.viewmodel.showScrollOrSpeedGuideIfNeeded as showSpeedGuideIfNeeded
import com.lib.base_module.net.rxHttpRequestCallBack
import com.lib.common.util.SPUtils
import com.lib.common.util.TimeDateUtils
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.app.gold.behavior.FuncMenuBehaviorHelper
import com.lordarix.xingju.app.player.barrage.BarragePlayController
import com.lordarix.xingju.app.player.barrage.model.BarrageModel
import com.lordarix.xingju.app.player.speed.SpeedController
import com.lordarix.xingju.app.player.speed.data.SpeedRate
import com.lordarix.xingju.app.vip.VipGiftsReceiver
import com.lordarix.xingju.data.response.DeliveryUserSignInData
import com.lordarix.xingju.data.response.Resource
import com.lordarix.xingju.data.response.ConfigsBean
import com.lordarix.xingju.data.response.FirstWelfareRetrieveGoodsBean
import com.lordarix.xingju.data.response.JumpTheaterItemBean
import com.lordarix.xingju.data.response.OperationConfigBean
import com.lordarix.xingju.data.response.RecommendTextData
import com.lordarix.xingju.data.response.TheaterDetailBean
import com.lordarix.xingju.data.response.RecommendVipBean
import com.lordarix.xingju.data.response.TheaterAdUnlockBean
import com.lordarix.xingju.data.response.TheaterDetailRecommendBean
import com.lordarix.xingju.data.response.VipUnlockWithLaunchVipVM
import com.lordarix.xingju.data.response.member.MemberActivitiesBean
import com.lordarix.xingju.data.response.member.VipGoodsListBean
import com.lordarix.xingju.data.response.member.VipJumpBean
import com.lordarix.xingju.data.response.member.VipOrderStatus
import com.lordarix.xingju.data.response.member.VipStatusBean
import com.lordarix.xingju.log.impl.DefaultLogSender
import com.lordarix.xingju.ui.utils.PublishLiveData
import com.lordarix.xingju.ui.utils.YoungModeHelper
import com.ss.ttvideoengine.TTVideoEngine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import com.lordarix.xingju.R

/**
 * rxHttpRequest and rxHttpRequestCallBack are called with this ViewModel as receiver, and many
 * helpers are handed the instance so that they can write results into the LiveData fields below.
 */
class ShortVideoViewModel :
    ExpiryVideoBaseViewModel() {

    val theaterDetailRecommend = MutableLiveData<TheaterDetailRecommendBean>()
    val barrageStatus: MutableLiveData<Boolean> = MutableLiveData()
    val recommendVip: MutableLiveData<RecommendVipBean?> = MutableLiveData()
    val vipGoods: MutableLiveData<VipGoodsListBean?> = MutableLiveData()
    val vipOrderStatus: MutableLiveData<VipOrderStatus> = MutableLiveData()
    val vipStatus: MutableLiveData<VipStatusBean?> = MutableLiveData()
    val jumpTheaterList = PublishLiveData<List<JumpTheaterItemBean?>?>()
    val isFollowed: MutableLiveData<Boolean?> = MutableLiveData(false)
    val isShared: MutableLiveData<Boolean?> = MutableLiveData(false)
    val isUnlocked: MutableLiveData<Boolean?> = MutableLiveData(false)
    val isEnabled: MutableLiveData<Boolean?> = MutableLiveData(true)
    val balanceText: MutableLiveData<String?> = MutableLiveData()
    val recommendTextData:MutableLiveData<RecommendTextData> = MutableLiveData<RecommendTextData>()
    /** The theater's detail, set by TheaterParentDetailLoader; the play page observes theaterDetailData. */
    val _theaterParentDetail = MutableLiveData<TheaterDetailBean>()
    val theaterDetailData: LiveData<TheaterDetailBean> get() = _theaterParentDetail
    val shareResult: MutableLiveData<Any?> = MutableLiveData()
    val operationConfig: MutableLiveData<OperationConfigBean?> = MutableLiveData()
    val configs: MutableLiveData<ConfigsBean?> = MutableLiveData()
    val unlockCount: MutableLiveData<Int?> = MutableLiveData()
    val watchCount: MutableLiveData<Int?> = MutableLiveData()
    val isLoading: MutableLiveData<Boolean?> = MutableLiveData()
    val isSpeedGuideShown: MutableLiveData<Boolean?> = MutableLiveData(false)
    val orderIdLiveData = MutableLiveData<String>()
    val memberActivities: MutableLiveData<MemberActivitiesBean?> = MutableLiveData()
    val balance: MutableLiveData<Long?> = MutableLiveData(0L)
    val styledText: MutableLiveData<SpannableStringBuilder?> = MutableLiveData()
    val firstWelfareGoods = MutableLiveData<FirstWelfareRetrieveGoodsBean>()
    val theaterAdUnlock = MutableLiveData<TheaterAdUnlockBean>()
    val isVipPopShown:MutableLiveData<Boolean?> = MutableLiveData()

    // 弹幕模块相关
    val speedText: MutableLiveData<String?> = MutableLiveData()
    /**
     * Starts from the controller's current switch state. After that, observeBarrageStatus keeps it
     * in step with every change the controller emits.
     */
    val isBarrageOn: MutableLiveData<Boolean?> = MutableLiveData(BarragePlayController.turnOn())
    val barrageOpenEvent: MutableLiveData<Unit?> = MutableLiveData()

    // 速度管理相关
    val playbackSpeed: MutableLiveData<Float?> = MutableLiveData()
    /**
     * Holds a mipmap resource id rather than a string. It starts as the share icon.
     */
    val tipTextRes: MutableLiveData<Int?> = MutableLiveData(R.mipmap.icon_share)

    val newWelfare: MutableLiveData<ApiError?> =
        MutableLiveData<ApiError?>()
    val vipUnlock: MutableLiveData<VipUnlockWithLaunchVipVM?> = MutableLiveData()

    val accountValue: MutableLiveData<Int?> =
        MutableLiveData<Int?>()
    val isFirstWelfareVisible: MutableLiveData<Boolean?> = MutableLiveData(false)

    val logSender: DefaultLogSender = DefaultLogSender()

    private val paySwitch: MutableLiveData<Boolean> = MutableLiveData(true)

    private val barrageModel = BarrageModel()

    // 功能菜单行为（点赞）
    val funcMenuHelper = FuncMenuBehaviorHelper()

    // 跳转操作模型
    val vipJump = MutableLiveData<VipJumpBean?>()

    // 当前视频 vid
    var currentVid: String = ""

    // 当前倍速
    var currentSpeed: SpeedRate? = null

    // Flag to indicate if long-press speed change is active
    var isLongPressingSpeed: Boolean = false

    var isInitialized: Boolean = false

    var isAutoPlay: Boolean = false

    /**
     * Starts at -1, before the page has written any index.
     */
    var currentIndex: Int = -1

    // 播放页：换页标记、底部广告与沉浸模式状态（由页面写入）
    var pageChanged: Boolean = false
    val showBottomAd: MutableLiveData<Boolean?> = MutableLiveData()
    val passBottomAd: MutableLiveData<Boolean?> = MutableLiveData()
    val showBottomAdSpace: MutableLiveData<Boolean?> = MutableLiveData()
    val isImmersive: MutableLiveData<Boolean?> = MutableLiveData(false)

    // 播放页观察的事件（由页面与弹窗写入）：解锁确认弹窗、追剧提示、策略场景信息
    val showUnlockConfirmDialog: MutableLiveData<Boolean?> = MutableLiveData()
    val updateItemNum: MutableLiveData<Boolean?> = MutableLiveData()
    val strategySceneInfo: MutableLiveData<Any?> = MutableLiveData()

    // 倍速入口：配置里有可选倍速时开启
    val isSpeedEnabled: Boolean get() = SpeedController.getSpeedArr().isNotEmpty()

    /**
     * Starts collecting barrage status at construction, so isBarrageOn follows the controller for
     * the whole life of viewModelScope.
     */
    init {
        observeBarrageStatus()
    }

    /**
     * 应用初始倍速到播放器
     */
    fun applyInitialSpeed(videoEngine: TTVideoEngine?) {
        // The display is updated even when the engine is null, so the speed label is right before
        // playback has an engine.
        val initialSpeed = SpeedController.getInitialSpeed()
        updateSpeedDisplay(initialSpeed)
        videoEngine?.let { SpeedController.change(it, initialSpeed) }
    }

    /**
     * 更新速度显示
     */
    fun updateSpeedDisplay(speedRate: SpeedRate?) {
        currentSpeed = speedRate
        speedRate?.let { playbackSpeed.value = it.rate }

        // The default rate shows the localized speed_normal string, and any other rate shows its
        // number with an X, for example 1.5 gives "1.5X". A null rate takes the else branch and
        // yields null text, so speedText keeps its old value.
        val text = if (speedRate == SpeedController.getDefaultSpeed()) {
            AppContextHolder.instance.getString(R.string.speed_normal)
        } else {
            speedRate?.let { "${it.rate}X" }
        }
        text?.let { speedText.value = it }
    }

    /**
     * 获取当前倍速
     */
    fun currentOrInitialSpeed(): SpeedRate {
        // When no speed has been chosen, the initial speed is also stored through
        // updateSpeedDisplay, so later calls return the same object without asking SpeedController
        // again.
        return currentSpeed ?: SpeedController.getInitialSpeed().also {
            updateSpeedDisplay(it)
        }
    }

    /**
     * 恢复倍速（长按结束）
     */
    fun restoreSpeed(videoEngine: TTVideoEngine?) {
        // startLongPressSpeed never overwrites currentSpeed, so this returns the rate that was in
        // use before the long press started.
        val restoreSpeed = currentOrInitialSpeed()
        if (videoEngine != null) {
            SpeedController.change(
                videoEngine,
                restoreSpeed
            )
        }
        // The tip is closed even when the engine is null, because startLongPressSpeed may have
        // shown it from rootView alone.
        SpeedController.closeSpeedChangingTip()

        // 与弹幕控制统一同步倍速
        BarragePlayController.updateSpeed(restoreSpeed.rate)
        isLongPressingSpeed = false
    }

    /**
     * 开始长按加速
     */
    fun startLongPressSpeed(
        videoEngine: TTVideoEngine?,
        rootView: ViewGroup?
    ) {
        // The flag is set before the engine changes, and restoreSpeed clears it at the end.
        // currentSpeed is left as is so that the pre-press rate can be restored.
        isLongPressingSpeed = true
        val longPressSpeed = SpeedController.longPressSpeed

        videoEngine?.let {
            SpeedController.change(it, longPressSpeed)
        }

        rootView?.let { SpeedController.showSpeedChangingTip(it, longPressSpeed, true) }
        // 与弹幕控制统一同步倍速
        BarragePlayController.updateSpeed(longPressSpeed.rate)
    }

    fun postDramaFavorite(
        entranceId: String?,
        vid: String,
        batchId: String?,
        sort: String,
        isAutoCharge: String?
    ) {
        // Like the other report wrappers below, this runs off the main thread, replaces null
        // optional values with empty strings, passes a fixed "1" in the third position, and passes
        // the ViewModel so the helper can reach its state.
        viewModelScope.launch(Dispatchers.IO) {
            postDramaFavorite(entranceId ?: "", vid, "1", batchId ?: "", sort, isAutoCharge ?: "", this@ShortVideoViewModel)
        }
    }

    fun postDramaShare(
        entranceId: String?,
        vid: String,
        eid: String,
        sort: String,
        isAutoCharge: String?
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            reportDramaShare(entranceId ?: "", vid, "1", eid, sort, isAutoCharge ?: "", this@ShortVideoViewModel)
        }
    }

    fun postEnterPlayer(entranceId: String?, vid: String) {
        viewModelScope.launch(Dispatchers.IO) {
            postEnterPlayer(entranceId ?: "", vid, "1")
        }
    }

    fun postExpendKcoins(
        vid: String,
        eid: String,
        sort: String,
        balance: String,
        isAutoCharge: String?
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // The aliased import points to the top-level postExpendKcoins in this package. A bare
            // call with these arguments would resolve to this member and call itself. The same
            // applies to the other aliased calls below.
            postExpendKcoinsReport(vid, eid, sort, balance, isAutoCharge ?: "")
        }
    }

    fun recommendText() {
        // The request is tagged with requestCode "v1/newuser/retain", and loadRecommendText is
        // given the ViewModel so it can publish its result.
        this.rxHttpRequest {
            onRequest = { loadRecommendText(this@ShortVideoViewModel) }
            requestCode = "v1/newuser/retain"
        }
    }

    fun postKcoinsUnlock(vid: String?, batchId: String?, sort: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            postKcoinsUnlockReport(vid ?: "", batchId ?: "", sort ?: "")
        }
    }

    fun postPlayDrama(
        entranceId: String?,
        vid: String,
        eid: String,
        sort: String,
        duration: String?,
        time: String?,
        isVipDrama: String?,
        isAutoCharge: String?
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            postPlayDrama(entranceId ?: "", vid, "1", eid, sort, time ?: "", duration ?: "", isAutoCharge ?: "", isVipDrama ?: "")
        }
    }

    /**
     * No loading type or message is set, so this request uses the builder's defaults.
     */
    fun postReport(sort: Int, batchId: Int) {
        this.rxHttpRequest {
            onRequest = { postTaskReport(sort, batchId) }
        }
    }

    fun postStayDrama(
        entranceId: String?,
        vid: String,
        eid: String,
        sort: String,
        percent: String,
        duration: String?,
        watchDuration: String?,
        isVipDrama: String?,
        time: String,
        eventStatus: String?
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            postStayDrama(watchDuration ?: "", entranceId ?: "", vid, "1", eid, sort, isVipDrama ?: "", duration ?: "", eventStatus ?: "", time, percent, this@ShortVideoViewModel)
        }
    }

    fun recordWatchVideo(bookId: Int) {
        // A bookId of 0 is dropped here and no request is sent.
        if (bookId == 0) {
            return
        }
        this.rxHttpRequest {
            onRequest = { recordWatchedVideo(bookId) }
        }
    }

    /**
     * Each call returns a new LiveData that the share helper fills, separate from the shareResult
     * field. The helper runs on viewModelScope's default dispatcher and receives 2 as its third
     * argument.
     */
    fun share(parentTheaterId: Int, type: Int): MutableLiveData<Any?> {
        val liveData = MutableLiveData<Any?>()
        viewModelScope.launch {
            share(this@ShortVideoViewModel, parentTheaterId, 2, liveData)
        }
        return liveData
    }

    fun showScrollOrSpeedGuideIfNeeded(rootView: ViewGroup?) {
        viewModelScope.launch {
            // A null rootView ends the coroutine at once, so no guide is shown.
            showSpeedGuideIfNeeded(rootView ?: return@launch)
        }
    }

    /**
     * The request is configured by a TheaterAdSaveCallback applied to the builder, and the caller
     * observes the LiveData that rxHttpRequestCallBack returns.
     */
    fun theaterAdSave(taskId: Int, parentTheaterId: Int, operatorType: Int): MutableLiveData<TheaterAdUnlockBean> {
        return this.rxHttpRequestCallBack {
            TheaterAdSaveCallback(taskId, parentTheaterId, operatorType).invoke(this)
        }
    }

    /**
     * isInit is passed through to the detail DSL, which is given the ViewModel so it can publish
     * the loaded detail.
     */
    fun theaterParentDetail(isInit: Boolean) {
        this.rxHttpRequest {
            TheaterParentDetailDsl(isInit, this@ShortVideoViewModel).invoke(this)
        }
    }

    fun unFollowTheater(parentTheaterId: Int, type: Int, liveData: MutableLiveData<String>?): MutableLiveData<String> {
        return this.rxHttpRequestCallBack {
            UnFollowTheaterDsl(parentTheaterId, type, liveData).invoke(this)
        }
    }

    /**
     * Errors are handled by BuyTheaterByKbError with this ViewModel. The request shows loading
     * type 0 with its message and is tagged with the coin-purchase request code.
     */
    fun buyTheaterByKb(
        parentTheaterId: Int,
        batchId: Int,
        changeAmount: Int
    ) {
        this.rxHttpRequest {
            onRequest = { this@ShortVideoViewModel.buyTheaterByKbSave(parentTheaterId, batchId, changeAmount) }
            onError = BuyTheaterByKbError(this@ShortVideoViewModel)
            loadingType = 0
            loadingMessage = "加载中....."
            requestCode = "lordarix-activity/kb/v1/theater/save"
        }
    }

    fun cancelOrder(orderId: String?) {
        // A null or empty orderId returns before any request is built.
        if (orderId.isNullOrEmpty()) return
        this.rxHttpRequest {
            onRequest = { this@ShortVideoViewModel.cancelOrderSave() }
        }
    }

    fun changeSpeed(
        videoEngine: TTVideoEngine?,
        rate: SpeedRate,
        rootView: ViewGroup?,
    ) {
        viewModelScope.launch {
            // A null rootView cancels the whole change, engine included. A null engine is still
            // passed on to changeSpeedDelay.
            changeSpeedDelay(videoEngine, rate, rootView ?: return@launch)
        }
    }

    /**
     * Suspends until CreateVipOrderRequest, which holds the continuation, resumes it with the
     * order result. A null channel is sent as an empty string.
     */
    suspend fun createVipOrder(vipGoodsBatchScheduleId: Int, vipChannel: String?): Any? {
        return suspendCancellableCoroutine { continuation ->
            this.rxHttpRequest {
                CreateVipOrderRequest(vipGoodsBatchScheduleId, vipChannel ?: "", continuation).invoke(this)
            }
        }
    }

    /**
     * Works the same way as createVipOrder, with a null shype replaced by an empty string.
     */
    suspend fun createVipSignOrder(id: Int, shype: String?): Any? {
        return suspendCancellableCoroutine { continuation ->
            this.rxHttpRequest {
                CreateVipSignOrderRequest(id, shype ?: "", continuation).invoke(this)
            }
        }
    }

    /**
     * Returns the LiveData from rxHttpRequestCallBack. The caller's token LiveData, the tip flag
     * and the auto flag are passed to FollowTheaterRequest as they are.
     */
    fun followTheater(
        parentTheaterId: Int,
        batchId: Int,
        token: MutableLiveData<String>?,
        showTip: Boolean,
        isAuto: Boolean
    ): MutableLiveData<String> {
        return this.rxHttpRequestCallBack {
            FollowTheaterRequest(parentTheaterId, batchId, token, showTip, isAuto).invoke(this)
        }
    }

    /** A coin (not VIP) order was paid from [source]: the coin balance is fetched again. */
    fun reportOrderVip(source: String) {
        getBalance()
    }

    /**
     * Plain request with no loading settings. fetchBalance is called with this ViewModel as
     * receiver.
     */
    fun getBalance() {
        this.rxHttpRequest {
            onRequest = { fetchBalance() }
        }
    }

    fun getFirstWelfareVipData() {
        this.rxHttpRequest {
            onRequest = { this@ShortVideoViewModel.loadFirstWelfareVipData() }
            loadingType = 0
            loadingMessage = "加载中....."
            requestCode = "v1/vip/stay_pop"
        }
    }

    /**
     * The caller resumes with whatever Resource the request object passes to the continuation.
     */
    suspend fun getNewWelfare(): Resource<DeliveryUserSignInData?> {
        return suspendCancellableCoroutine { continuation ->
            this.rxHttpRequest {
                newWelfareRequest(continuation).invoke(this)
            }
        }
    }

    /**
     * Failures go to showKbError instead of the default handling.
     */
    fun getShowKb() {
        this.rxHttpRequest {
            onRequest = { this@ShortVideoViewModel.loadShowKb() }
            onError = { showKbError(it) }
            loadingType = 0
        }
    }

    fun getVipCouponInfo() {
        // Users in the VIP channel skip this request entirely.
        if (User.isVipChannel()) return
        this.rxHttpRequest {
            onRequest = { this@ShortVideoViewModel.loadVipCouponInfo() }
            loadingType = 0
            requestCode = "v1/pay/vip_recommend_pop"
        }
    }

    fun getVipOrderStatus(orderId: String) {
        this.rxHttpRequest {
            onRequest = { this@ShortVideoViewModel.loadVipOrderStatus(orderId) }
            loadingType = 0
            loadingMessage = "加载中....."
            requestCode = "v1/vip/order/buy_status"
        }
    }

    fun getVipStatus() {
        this.rxHttpRequest {
            onRequest = { fetchVipStatus(this@ShortVideoViewModel) }
            loadingType = 0
            loadingMessage = "加载中....."
            requestCode = "v1/vip/info"
        }
    }

    /**
     * Unlike the other requests, which use 0, this one uses loadingType 1. A null button text
     * becomes an empty string before it reaches syncKbBalance.
     */
    fun getkbBalance(btnText: String?) {
        this.rxHttpRequest {
            onRequest = { syncKbBalance(btnText ?: "", this@ShortVideoViewModel) }
            onError = kbBalanceErrorHandler
            loadingType = 1
            requestCode = "lordarix-activity/kb/v1/account_kb/balance"
        }
    }

    /**
     * 点赞，交由功能菜单行为处理。
     */
    suspend fun like(id: Int, type: Int, isFirstWelfare: Boolean): Any =
        funcMenuHelper.like(id, type) ?: Unit

    /**
     * Nothing is requested while young mode is on or personalized content is off, so
     * jumpTheaterList then keeps its previous value.
     */
    fun loadJumpList() {
        if (YoungModeHelper.isYoungModeOn()) return
        if (ConfigPresenter.isPersonalizeContentOn().not()) return
        this.rxHttpRequest {
            onRequest = { loadJumpList(this@ShortVideoViewModel) }
        }
    }

    /**
     * The loader runs as a child coroutine of viewModelScope, and this call returns whatever value
     * it resumes the continuation with.
     */
    suspend fun loadRetrieveGoods():Any? {
        return suspendCancellableCoroutine { continuation ->
            viewModelScope.launch {
                loadRetrieveGoods(continuation)
            }
        }
    }

    /**
     * 监听弹幕开关状态并同步到 LiveData
     */
    private fun observeBarrageStatus() {
        // Each emission updates isBarrageOn. Only true emissions post a fresh Unit to
        // barrageOpenEvent, so observers react each time barrage is switched on and not when it is
        // switched off.
        BarragePlayController.barrageStatusAsFlow()
            .onEach { isOn ->
                isBarrageOn.value = isOn
                if (isOn) {
                    barrageOpenEvent.value = Unit
                }
            }.launchIn(viewModelScope)
    }

    companion object {
        @JvmStatic
        fun getVipGoods(vm: ShortVideoViewModel) {
            vm.rxHttpRequest {
                vipGoodsRequest(0, false, "pop", vm).invoke(this)
            }
        }

        @JvmStatic
        fun recordTheaterWatched(batchId: Int) {
            // Only runs while the gift activity is active. A registration date on another calendar
            // day finishes the activity instead of counting.
            if (VipGiftsReceiver.giftsActive) {
                val today = System.currentTimeMillis()
                val isSameDay =
                    TimeDateUtils.isSameDay(VipGiftsReceiver.registerDate.value as Long, today)
                if (isSameDay) {
                    // 拉取已记录的 theaterId
                    val idsString = SPUtils.getGlobalValue("", "theater_ids_key") as String
                    val watchedIds =
                        if (idsString.isEmpty()) emptyList() else idsString.split(",")
                    // 当前的 theaterId 未记录过时才计数
                    if (!watchedIds.contains(batchId.toString())) {
                        // 数量+1
                        val hasWatched = watchedIds.size + 1
                        val theaterCount = VipGiftsReceiver.giftTask?.vip_gifts_theater_count ?: 0
                        if (hasWatched > if (theaterCount == 0) 3 else theaterCount) {
                            VipGiftsReceiver.finishActivity()
                        } else {
                            if (hasWatched == if (theaterCount == 0) 3 else theaterCount) {
                                // -1 marks a cached total that has not been loaded yet. It is then
                                // read from the stored watch duration once.
                                if (VipGiftsReceiver.lastGiftTime == -1L) {
                                    VipGiftsReceiver.lastGiftTime = (SPUtils.getGlobalValue(
                                        0L, "watch_duration_key"
                                    ) as Number).toLong()
                                }
                                val duration =
                                VipGiftsReceiver.lastGiftTime
                                val durationLimit = VipGiftsReceiver.giftTask?.vip_gifts_duration_limit ?: 0L
                                // Reaching the theater count while total watch time is still below
                                // the limit (default 1800000 ms, thirty minutes) sets the hit
                                // flag. For example, 1200000 ms sets it and 1900000 ms does not.
                                // The flag is never cleared here.
                                if (duration < if (durationLimit == 0L) 1800000L else durationLimit) {
                                    SPUtils.putGlobalValue(
                                        true, "hit_rule_key"
                                    )
                                }
                            }
                        }
                        // 将当前的 theaterId 添加到已记录的 theaterId
                        val updatedIds =
                            if (watchedIds.isEmpty()) batchId.toString() else "$idsString,$batchId"
                        SPUtils.putGlobalValue(updatedIds, "theater_ids_key")
                        // The cached count becomes the number of distinct theaters, which
                        // recordWatchDuration compares against the same limit.
                        VipGiftsReceiver.lastGiftType = hasWatched
                    }
                } else {
                    VipGiftsReceiver.finishActivity()
                }
            }
        }

        @JvmStatic
        fun recordWatchDuration(duration: Long) {
            // 活动开启时才记录观看时长
            if (VipGiftsReceiver.giftsActive) {
                val today = System.currentTimeMillis()
                val isSameDay =
                    TimeDateUtils.isSameDay(VipGiftsReceiver.registerDate.value as Long, today)
                if (isSameDay) {
                    val totalDuration =
                        (SPUtils.getGlobalValue(0L, "watch_duration_key") as Number).toLong() + duration
                    val durationLimit = VipGiftsReceiver.giftTask?.vip_gifts_duration_limit ?: 0L
                    val configLimit = if (durationLimit == 0L) 1800000L else durationLimit
                    // 累计观看时长超过上限（默认30分钟），则结束活动
                    if (totalDuration > configLimit) {
                        VipGiftsReceiver.finishActivity()
                    } else {
                        // A count of -1 means it has not been loaded yet, so it is rebuilt from
                        // the stored id string: 0 when the string is empty, otherwise the number
                        // of comma-separated ids.
                        if (VipGiftsReceiver.lastGiftType == -1) {
                            val existingTheaterIds =
                                SPUtils.getGlobalValue("", "theater_ids_key") as String
                            VipGiftsReceiver.lastGiftType =
                                if (existingTheaterIds.isEmpty()) 0 else existingTheaterIds.split(",").size
                        }
                        val theaterCount = VipGiftsReceiver.giftTask?.vip_gifts_theater_count ?: 0
                        // The hit flag is set only when the distinct-theater count exactly equals
                        // the limit (3 when unset) and time is still within the limit.
                        if (VipGiftsReceiver.lastGiftType == if (theaterCount == 0) 3 else theaterCount){
                            SPUtils.putGlobalValue(
                                true, "hit_rule_key"
                            )
                        }

                    }
                    // The new total is saved and cached on both branches, even when the activity
                    // was just finished, so recordTheaterWatched sees the same value in
                    // lastGiftTime.
                    SPUtils.putGlobalValue(totalDuration, "watch_duration_key")
                    VipGiftsReceiver.lastGiftTime = totalDuration
                } else {
                    VipGiftsReceiver.finishActivity()
                }
            }
        }

    }
}
