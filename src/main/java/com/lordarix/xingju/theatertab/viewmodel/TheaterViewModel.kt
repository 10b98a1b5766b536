/*
 * Holds the state shared by the theater tab screen as LiveData and runs the network calls that
 * fill it. Each rxHttpRequest block writes its result straight into a LiveData field in onRequest,
 * and onError either resets flags or does nothing. loadTabAndPageData turns the fetched tab config
 * into tabList and pageIndex, while the sign-in, balance and gift calls each publish into their
 * own field. Two delegated properties copy each assignment into a LiveData, and homeIsRefresh is
 * observed forever from construction until onCleared. The analytics methods build an event map,
 * wrap it with ReportUtils.buildContent, serialize it with Gson and hand it to the shared
 * DefaultLogSender on the IO dispatcher.
 */
package com.lordarix.xingju.theatertab.viewmodel

import android.util.Log
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.service.AppApiHelper
import com.google.gson.Gson
import com.lib.base_module.baseUI.BaseViewModel
import androidx.lifecycle.Observer
import com.lib.base_module.net.rxHttpRequest
import com.lib.common.util.TimeDateUtils
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.app.player.lastplay.LastPlayHelper
import com.lordarix.xingju.app.player.lastplay.LastPlayInfo
import com.lordarix.xingju.config.ReportUtils
import com.lordarix.xingju.data.repository.TheaterRepository
import com.lordarix.xingju.data.response.DeliveryUserSignInData
import com.lordarix.xingju.data.response.Resource
import com.lordarix.xingju.data.response.SignListBean
import com.lordarix.xingju.data.response.member.ReportBean
import com.lordarix.xingju.log.impl.DefaultLogSender
import com.lordarix.xingju.search.vm.SearchHotWordVM
import com.lordarix.xingju.theatertab.model.TheaterTabBean
import com.lordarix.xingju.theatertab.model.TheaterTabsConfigBean
import com.lordarix.xingju.theatertab.view.TheaterFragment
import com.lordarix.xingju.app.vip.model.VipGiftsStatus
import dialog.AppContextHolder
import util.Logger2
import gift.VipGiftBean
import vip.model.VipGiftsTip
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import rxhttp.async
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toAwaitResponse
import com.lordarix.xingju.ui.view.SignDialog
import app.vip.VipUtils
import com.lordarix.xingju.ui.activity.shortvideo.ShortVideoActivity2

/**
 * Coroutines started in viewModelScope here, including the 500 ms wait and the analytics sends,
 * are cancelled when the ViewModel is cleared.
 */
class TheaterViewModel : BaseViewModel() {
    /**
     * Within this class, this is only written when loadTabAndPageData fails, and then it is set to
     * an empty list.
     */
    val searchHotWords = MutableLiveData<List<SearchHotWordVM>>()
    /**
     * Holds the config exactly as fetched, including tabs whose show_type has no matching
     * TheaterTab; tabList holds the filtered copy.
     */
    val tabsConfig = MutableLiveData<TheaterTabsConfigBean>()

    // The tabs TheaterFragment pages over (the config's list without unsupported show types) and the page to open.
    val tabList = MutableLiveData<List<TheaterTabBean>>()
    /**
     * This is an index into tabList, not into the raw config list.
     */
    val pageIndex = MutableLiveData<Int>()

    // Read by TheaterFragment: the VIP gift state, a tap on the last-play card, the float view's
    // visibility (the drag layout keeps clear of it) and the back-to-top tap that dismisses popups.
    val vipGiftsStatus = MutableLiveData<VipGiftsStatus>()
    val lastPlayClick = MutableLiveData<Unit>()
    val floatViewVisible = MutableLiveData(false)
    val dismissEvent = MutableLiveData<Unit>()

    val tabRefreshing = MutableLiveData<Boolean>()

    val pageRefreshing = MutableLiveData<Boolean>()

    // 刷新页面数据
    val refreshPageData = MutableLiveData<Unit>()

    val scrollToTop = MutableLiveData(0)

    // Set by the sub-list pages: the list's scroll distance, and a counter bumped on each scroll-state change.
    val scrollOffset = MutableLiveData<Int>()
    val scrollStateChangeCount = MutableLiveData<Int>()

    // Set true to have the pages reload (TheaterSubBaseFragment refreshes on true).
    val loadingState = MutableLiveData<Boolean>()

    // Whether the page's bottom bar shows (the hot list hides it; DelayedShowTask/DelayedHideTask set it).
    val bottomViewVisible = MutableLiveData<Boolean>()

    // Set by the sub-pages on resume (isTabVisible(), getTabType()); TheaterFragment observes refreshingState.
    val refreshingState = MutableLiveData<Boolean>()
    val scrollPositionData = MutableLiveData<Int>()

    val lastPlayInfo = MutableLiveData<LastPlayInfo>()

    @JvmField val backToTopVisible = MutableLiveData(false)

    /**
     * Written through the showMoreTabArrow delegate.
     */
    val showTheaterPageUI = MutableLiveData(false)

    //签到列表信息
    var signListData = MutableLiveData<SignListBean>()

    // 值变化时同步到 backToTopVisible
    var mShowBackToTopBtn: Boolean by VipUtils.createObservableValue(false) {
        // Runs on every assignment through the delegate and mirrors the value into
        // backToTopVisible. It must be assigned on the main thread, because it uses setValue.
        Log.i("northwindLog", "火箭 it " + it)
        backToTopVisible.value = it
    }

    // homeIsRefresh 的观察者，在 onCleared 中移除
    private val homeIsRefreshObserver = Observer<Int> {
        // Shown only when the offset is strictly greater than the threshold.
        mShowBackToTopBtn = it > Logger2.getThreshold(662)
    }

    /**
     * The observer must be declared above this line, because apply runs during construction and
     * would otherwise register a null observer. The initial 0 is delivered at once, so
     * mShowBackToTopBtn is assigned during construction, after backToTopVisible already exists.
     * observeForever must run on the main thread, so this ViewModel has to be constructed there.
     */
    val homeIsRefresh = MutableLiveData(0).apply {
        observeForever(homeIsRefreshObserver)
    }

    // 值变化时同步到 showTheaterPageUI
    var showMoreTabArrow: Boolean by VipUtils.createObservableValue(false) {
        // Uses setValue, so showMoreTabArrow must be assigned on the main thread.
        showTheaterPageUI.value = it
    }

    /**
     * Set to true only when the last-play key is "bottom_view". It goes back to false on any other
     * key, or when the card is tapped or closed.
     */
    val adRedPointNotShow = MutableLiveData(false)
    val adEnterParams = MutableLiveData<Pair<String, Any>>()

    val vipPresentHint = MutableLiveData<VipGiftsTip?>()

    /**
     * On success this holds a VipGiftBean and on failure the value from Logger2.errorMessage, so
     * observers have to check the type.
     */
    val vipGiftResult = MutableLiveData<Any>()
    @JvmField val dialogData = MutableLiveData<SignDialog?>()
    /**
     * In this class, this is only written, to false, when loadTabAndPageData fails.
     */
    val tabLoadingFlag = MutableLiveData<Boolean>()
    val pageLoadingFlag = MutableLiveData(false)
    /**
     * One sender is shared by every analytics method below.
     */
    val defaultLogSender = DefaultLogSender()
    var balance = MutableLiveData<Int>()
    /**
     * Filled from the same fetchKbBalance call as balance; the two differ only in which method
     * fills them.
     */
    var adBalance = MutableLiveData<Int>()

    /**
     * getSignUp fills signInResult when type is 1 and signUpResult for any other type.
     */
    var signInResult = MutableLiveData<SignListBean>()
    var signUpResult = MutableLiveData<SignListBean>()

    /**
     * 获取礼包信息
     */
    fun receiveVipGifts() {
        // Success and failure both end up in vipGiftResult, so one observer handles either
        // outcome.
        rxHttpRequest {
            onRequest = {
                vipGiftResult.value = RxHttp.get("v1/vip_present/receive_vip").toAwaitResponse<VipGiftBean>().await()
            }

            onError = {
                vipGiftResult.value = Logger2.errorMessage(it)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Pairs with the observeForever call made at construction; without this, homeIsRefresh
        // would keep calling into a cleared ViewModel.
        homeIsRefresh.removeObserver(homeIsRefreshObserver)
    }

    /**
     *  加载标签页和页面数据
     */
    fun loadTabAndPageData() {
        rxHttpRequest {
            loadingType = 2
            // Resets both loading flags and empties the hot words, so observers waiting on a first
            // value still receive one.
            onError = {
                tabLoadingFlag.value = false
                pageLoadingFlag.value = false
                searchHotWords.value = emptyList()
            }
            onRequest = {
                tabsConfig.value = RxHttp.get("cloud/v2/theater/classes")
                    .toAwaitResponse<TheaterTabsConfigBean>()
                    .async(this)
                    .await()
                Log.i("northwindLog", "TheaterTabsConfigBean "+tabsConfig.value)
                tabsConfig.value?.let { config ->
                    val tabs = config.list.filter { tab -> TheaterFragment.TheaterTab.values().any { it.type == tab.show_type } }
                    // A tab is kept only if some TheaterTab has the same type as its show_type.
                    // For example, with show_types [1, 9, 2] where no TheaterTab has type 9, the
                    // kept list has two tabs.
                    tabList.value = tabs
                    // indexOfFirst returns -1 when no kept tab has default_selectid, and
                    // coerceAtLeast turns that into 0. If the default tab was filtered out, the
                    // first kept tab is selected.
                    pageIndex.value = tabs.indexOfFirst { it.id == config.default_selectid }.coerceAtLeast(0)
                }
            }
        }
    }

    fun checkLastPlayInfo() {
        viewModelScope.launch {
            // Waits half a second before checking; if the ViewModel is cleared during the wait,
            // the check never runs.
            delay(500L)
            // The callback gets a key and a LastPlayInfo. Only the "bottom_view" key publishes
            // info, and that path also calls LastPlayHelper.consume.
            LastPlayHelper.checkLastPlayInfo { (lastPlayKey, info) ->
                if (lastPlayKey != "bottom_view") {
                         adRedPointNotShow.value = false
                } else {
                    adRedPointNotShow.value = true
                    Log.d("asafwqfwq", "清空2")
                    LastPlayHelper.consume()

                    // Listeners are attached only when none are set yet, so checking the same info
                    // object again keeps its first listeners.
                    if (info.onInfoClick == null) {
                        // A tap clears the red point, signals lastPlayClick and opens the player
                        // at the stored episode and position.
                        info.onInfoClick = View.OnClickListener {
                            adRedPointNotShow.value = false
                            lastPlayClick.value = Unit
                            // Resumes the drama where it was left, as the other last-play entries do.
                            ShortVideoActivity2.openPlayDetail(info.theaterId, 17, theaterNum = info.theaterNum, duration = info.duration, forceSwitch = false)
                        }
                        // Closing the card only clears the red point; lastPlayInfo keeps its
                        // value.
                        info.onCloseClick = View.OnClickListener {
                            adRedPointNotShow.value = false
                        }
                    }

                    lastPlayInfo.value = info
                }
            }
        }
    }

    /**
     * 签到列表
     */
    fun getSignInList() {
        rxHttpRequest {
            requestCode = "northwind-activity/task/report"
            loadingType = 2
            onRequest = {
                TheaterRepository.getSignInList().await()?.let { signListData.value = it }
            }
            onError = {}
        }
    }

    /**
     * 签到列表 点击签到
     */
    fun getSignUp(type: Int) {
        rxHttpRequest {
            requestCode = "northwind-activity/sign_in/update"
            loadingType = 1
            onRequest = {
                val result = TheaterRepository.updateSignIn(type).await()
                if (type == 1){
                    // A null result throws at !!, and neither result field is set.
                    signInResult.value = result!!
                }else{
                    signUpResult.value = result!!
                }

            }
            onError = {}
        }
    }

    /**
     * 新用户限时福利
     */
    suspend fun getNewWelfare(): Resource<DeliveryUserSignInData>{
        // Turns the callback-style request into a suspend call. Success resumes with
        // Resource.success, and failure resumes with Resource.fail, code -1 and the message from
        // Logger2.errorMessage.
        return suspendCancellableCoroutine { continuation ->
            rxHttpRequest {
                onRequest = {
                    var data=AppApiHelper.receiveNewUserPrize(1).await()
                    continuation.resume(Resource.success(data))
                }
                onError = {
                    continuation.resume(Resource.fail(-1,Logger2.errorMessage(it)))
                }
            }
        }
    }

    /**
     * Same request as getBalance, but the result goes to adBalance. Both methods also store the
     * balance through ConfigPresenter.setKbNum.
     */
    fun getAdBalance() {
        rxHttpRequest {
            requestCode = "northwind-activity/task/report"
            loadingType = 2
            onRequest = {
                VipUtils.fetchKbBalance().await().apply {
                    adBalance.value = balance
                    ConfigPresenter.setKbNum(balance)
                }
            }
            onError = {}
        }
    }

    fun getBalance() {
        rxHttpRequest {
            requestCode = "northwind-activity/task/report"
            loadingType = 2
            onRequest = {
                VipUtils.fetchKbBalance().await().apply {
                    // Inside apply, a bare balance refers to the fetched result's property, so the
                    // qualified name is needed to reach the LiveData.
                    this@TheaterViewModel.balance.value = balance
                    ConfigPresenter.setKbNum(balance)
                }
            }
            onError = {}
        }
    }

    /**
     * 埋点
     */
    fun postSearchClick() {
        // Building and sending the event run on Dispatchers.IO, which keeps the JSON work and the
        // send off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            val map = mapOf(
                "event_id" to "15",
                "event_name" to "search_click")
            val data: ReportBean.ContentBean = ReportUtils.buildContent(
                AppContextHolder.application,
                map
            )
            val json = Gson().toJson(data)
            defaultLogSender.verify(json)
        }
    }

    /**
     * 埋点
     */
    fun postAdShow() {
        Log.d("ad_show","2222")
        // created_at is whole seconds: for example, 12_345_678 ms becomes "12345". created_date
        // comes from TimeDateUtils for the same moment.
        viewModelScope.launch(Dispatchers.IO) {
            val map = mapOf("event_id" to "19",
                "event_name" to "ad_show",
                "vid" to ConfigPresenter.vid,
                "eid" to ConfigPresenter.eid,
                "sort" to ConfigPresenter.sort,
                "ad_channel" to ConfigPresenter.adChannel,
                "account_id" to ConfigPresenter.applicationId,
                "ad_id" to ConfigPresenter.adId,
                "created_date" to TimeDateUtils.getDateFormat(System.currentTimeMillis()),
                "created_at" to (System.currentTimeMillis()/1000).toString(),
                "source" to "signin_extra_bonus_popup",
                "rank" to "",
            )
            val data: ReportBean.ContentBean = ReportUtils.buildContent(
                AppContextHolder.application,
                map
            )
            val json = Gson().toJson(data)
            defaultLogSender.verify(json)
        }
    }

    /**
     * 埋点
     */
    fun postBonusPopup(action: String?, clickContent: String?, source: String?, num: String) {
        // Null action or clickContent values go into the map as null; what the payload then
        // contains is decided by buildContent and Gson.
        viewModelScope.launch(Dispatchers.IO) {
            val map = mapOf(
                "event_id" to "22",
                "event_name" to "extra_bonus_popup",
                "action" to action,
                "click_content" to clickContent,
                "source" to "signin",
                "num" to num,
                "rank" to "",
                "entrance" to "",
                "entrance" to "",
            )
            val data: ReportBean.ContentBean = ReportUtils.buildContent(
                AppContextHolder.application,
                map
            )
            val json = Gson().toJson(data)
            defaultLogSender.verify(json)
        }
    }

    fun postKcoins(num: String, source: String?, balance: String?) {
        // Reports a coin gain with the given amount, source and balance; task_name and tab_name
        // are fixed values.
        viewModelScope.launch(Dispatchers.IO) {
            val map = mapOf(
                "event_id" to "23",
                "event_name" to "earn_kcoins",
                "num" to num,
                "source" to source,
                "task_id" to "",
                "task_type" to "",
                "task_name" to "bonus",
                "balance" to balance,
                "rank" to "",
                "entrance" to "",
                "tab_name" to "theater"
            )
            val data: ReportBean.ContentBean = ReportUtils.buildContent(
                AppContextHolder.application,
                map
            )
            val json = Gson().toJson(data)
            defaultLogSender.verify(json)
        }
    }

    /**
     * 签到弹窗埋点
     */
    fun postSignin(action: String?, clickContent: String?, signin_days: String, num: String) {
        // Reports an action on the sign-in popup, together with the number of days signed in and
        // the amount.
        viewModelScope.launch(Dispatchers.IO) {
            val map = mapOf("event_id" to "26",
                "event_name" to "signin_popup",
                "action" to action,
                "click_content" to clickContent,
                "signin_days" to signin_days,
                "num" to num,
                "rank" to "",
                "entrance" to "",
                "entrance" to "",
            )
            val data: ReportBean.ContentBean = ReportUtils.buildContent(
                AppContextHolder.application,
                map
            )
            val json = Gson().toJson(data)
            defaultLogSender.verify(json)
        }
    }

}
