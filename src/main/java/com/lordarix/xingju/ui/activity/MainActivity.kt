/*
 * Hosts the app's tabs in a ViewPager2 the user cannot swipe, so every page change goes through
 * selectTab. selectTab moves the pager and then runs onTabChanged once per real change. Launch
 * intents and new intents both pass through handleLaunchIntent, which picks the tab from the link
 * and forwards any exportUrl to the router. initView must run before anything calls selectTab,
 * because it fills tabs and adapter from viewModel.menuItems. Closing a rewarded ad becomes a
 * sticky EventBus event, and a pending VIP order is polled again on resume and through
 * retryVipOrderStatus.
 */
package com.lordarix.xingju.ui.activity

import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.listeners.MainStateObserver
import app.util.box.ValueBox
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.base_module.router.RouteConstants
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lordarix.xingju.R
import com.lordarix.xingju.app.BaseActivity
import com.lordarix.xingju.app.OutLinkFlowHandler
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.app.outlink.OutLinkReceiver
import com.lordarix.xingju.app.outlink.loadLinkInfo
import com.lordarix.xingju.app.outlink.outLinkInfoLd
import com.lordarix.xingju.app.player.lastplay.notify.PlayerNotificationManager
import com.lordarix.xingju.app.presenter.AppMarketPresenter
import com.lordarix.xingju.data.response.member.VipPayBean
import com.lordarix.xingju.databinding.ActivityMainBinding
import com.lordarix.xingju.setting.interest.InterestSettingDialogUseCase
import com.lordarix.xingju.ui.activity.shortvideo.ShortVideoActivity2
import com.lordarix.xingju.ui.activity.shortvideo.ShortVideoAdHelper
import com.lordarix.xingju.ui.adapter.MainAdapter
import com.lordarix.xingju.ui.dialog.IMEIPermissionTipsDialog
import com.lordarix.xingju.ui.view.MainMenu
import com.lordarix.xingju.ui.viewmodel.MainViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * The main screen: the tab pages in a pager and the tab bar below them.
 */
@Route(path = RouteConstants.PATH_MAIN)
class MainActivity : BaseActivity<MainViewModel, ActivityMainBinding>(R.layout.activity_main),
    ShortVideoAdHelper.RewardInteractionListener.RewardCloseListener,
    ShortVideoAdHelper.RewardInteractionListener.RewardAbandonListener {

    /**
     * The tabs; type is the tab_type of /app/main links.
     */
    enum class MainTab(val type: String, val title: String) {
        /**
         * viewModel.findTab matches each type against the tab_type extra in handleLaunchIntent,
         * and onTabChanged sends it to viewModel.postEnterTab when the tab opens.
         */
        PAGE_THEATER("theater", "剧场"),
        PAGE_FIND("find", "推荐"),
        PAGE_WELFARE("welfare", "福利"),
        PAGE_COLLECT("collect", "追剧"),
        PAGE_MINE("mine", "我的"),
    }

    /**
     * handleLaunchIntent overwrites it on every launch and new intent, with an empty string when
     * the extra is absent.
     */
    @Autowired(name = RouteConstants.TAB_TYPE)
    @JvmField
    var tabType: String = ""

    /**
     * Each handled intent resets it the same way as tabType.
     */
    @Autowired(name = RouteConstants.SUB_TAB_TYPE)
    @JvmField
    var subTabType: String = ""

    /**
     * What the rewarded ad shown from a tab pays for: 0 sign-in (theater tab), 1 welfare task,
     * 2 sign-in bonus, 3 task bonus.
     */
    var tabIndex = 0

    /** The rewarded ads of the welfare actions. */
    val detailPresenter = ShortVideoAdHelper(this, "main")

    @JvmField
    var retrieveDialog: DialogFragment? = null

    /** The VIP order whose payment result is still polled. */
    @JvmField
    var pendingOrderId: String = ""

    /** Polls left for pendingOrderId. */
    @JvmField
    var retryCount = 0

    /**
     * handleLaunchIntent sets it false at its start and true only when the intent carried a
     * non-empty exportUrl that was routed.
     */
    @JvmField
    var handledIntent = false

    @JvmField
    var vipPayBean: VipPayBean? = null

    /**
     * initView builds it from viewModel.menuItems in menu order. selectTab and onTabChanged index
     * into it, so neither may run before initView.
     */
    private lateinit var tabs: List<MainTab>
    private lateinit var adapter: MainAdapter
    /**
     * Holds the inverse of the requested visibility, and MainActivityObserver(this, 0) observes
     * it.
     */
    private val tabBarCollapsed = MutableLiveData<Boolean>()
    /**
     * -1 means no tab has been shown yet, so the first onTabChanged never takes its same-index
     * return.
     */
    private var currentIndex = -1

    override fun showToolBar(): Boolean = false

    override fun registerEventBus(): Boolean = false

    override fun statPageName() = "page_main"

    override fun initView() {
        isActive = true
        tabs = viewModel.menuItems.map { it.mainTab }
        adapter = MainAdapter(this, ArrayList(tabs))
        // With swiping off, only selectTab moves the pager.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = adapter
        // setCurrentItem also fires this callback. The same-index check in onTabChanged stops the
        // work from running twice when selectTab calls it too.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                onTabChanged(position)
            }
        })
        // A tab bar tap passes its index straight to selectTab.
        viewModel.tabClickListener = { _, _, index -> selectTab(index) }
        binding.setLifecycleOwnerVariable(this)
        binding.setViewModel(viewModel)
        // Runs last because it calls selectTab, which needs tabs and adapter set above.
        handleLaunchIntent(intent)
    }

    override fun initObserver() {
        super.initObserver()
        tabBarCollapsed.observe(this, MainActivityObserver(this, 0))
        viewModel.vipOrderStatus.observe(this, MainActivityObserver(this, 1))
        outLinkInfoLd.observe(this, MainStateObserver(this, 0))
        viewModel.orderCancelResult.observe(this, MainStateObserver(this, 1))
        // the delivery link's drama (TheaterReceiver's answer) opens its play page once this screen is resumed
        OutLinkFlowHandler(lifecycleScope, this)(OutLinkReceiver.theaterReceiver.eventFlow)
    }

    override fun initData() {
        // These requests start together, and none waits for another.
        viewModel.loadData()
        viewModel.getVipStatus()
        viewModel.getStatusUp()
        viewModel.getAdConfig()
        viewModel.getAdDataConfig()
        viewModel.checkLastPlayInfo()
        viewModel.playerNotificationBoot(this)
        // The rewarded ad is prepared only for a stored id that is neither empty nor the text
        // "null"; otherwise nothing is preloaded.
        ConfigPresenter.getKv().decodeString("FLAD_ID", "")?.takeIf { it.isNotEmpty() && it != "null" }?.let {
            detailPresenter.initRewardAd(this, it)
        }
        // The start-up popups, one after the other
        lifecycleScope.launch {
            // lifecycleScope cancels whatever is left of this chain when the screen is destroyed.
            viewModel.showMiniProgramHold(this@MainActivity)
            AppMarketPresenter.tryShowAppMarket(this@MainActivity, null)
            InterestSettingDialogUseCase.showInterestPopIfNeeded(this@MainActivity)
            IMEIPermissionTipsDialog.suspendTryShow(this@MainActivity, supportFragmentManager)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent comes first so that later reads of intent see the new extras, not the ones
        // that started the screen.
        setIntent(intent)
        // A new link can switch tabs. If it names the tab already shown, selectTab returns without
        // doing anything.
        handleLaunchIntent(intent)
    }

    override fun onResumeSafely() {
        super.onResumeSafely()
        // Each return to the foreground asks again for the status of a still-pending order. An
        // empty id means nothing is pending.
        if (pendingOrderId.isNotEmpty()) {
            viewModel.getVipOrderStatus(pendingOrderId)
        }
    }

    override fun onDestroy() {
        // Cleared here, as it was set in initView.
        isActive = false
        super.onDestroy()
    }

    /**
     * Opens the tab a /app/main link names (the first tab otherwise) and the link the splash
     * screen passed on (exportUrl).
     */
    private fun handleLaunchIntent(intent: Intent) {
        // Reset first so that a later intent without exportUrl does not keep the previous true.
        handledIntent = false
        tabType = intent.getStringExtra(RouteConstants.TAB_TYPE) ?: ""
        subTabType = intent.getStringExtra(RouteConstants.SUB_TAB_TYPE) ?: ""
        // Falls back twice. tabType "mine" selects the mine tab's index. An empty or unknown type
        // selects the theater tab, and with no theater tab in the menu the result is index 0.
        selectTab(viewModel.findTab(tabType)?.first ?: viewModel.findTab(MainTab.PAGE_THEATER.type)?.first ?: 0)
        PlayerNotificationManager.fromPlayerNotification(intent)
        val exportUrl = intent.getStringExtra(RouteConstants.EXPORT_URL)
        if (!exportUrl.isNullOrEmpty()) {
            handledIntent = true
            // A push hands its route's bare path and its drama apart (PushActivity: PUSH_NO_ID,
            // passed on by the splash as pushid); the route gets the drama as theater_id.
            val pushId = intent.getIntExtra(RouteConstants.EXPORT_ID, 0)
            // Example: exportUrl "/app/x" with pushId 42 becomes a route URL carrying
            // theater_id=42. A pushId of 0, or an exportUrl that does not start with "/", is
            // routed as given.
            routerBy(if (pushId > 0 && exportUrl.startsWith("/")) RouterJump.getRouteURL(exportUrl, mapOf("theater_id" to "$pushId")) else exportUrl, this)
        }
    }

    fun selectTab(index: Int) {
        // Indexes outside tabs, such as -1 or tabs.size, are ignored.
        if (index !in tabs.indices) return
        // Both values must match to skip. On the very first call the pager already sits at 0 while
        // currentIndex is -1, so selecting tab 0 still goes ahead.
        if (binding.viewPager.currentItem == index && currentIndex == index) return
        adapter.selectedIndex = index
        // false jumps to the page without the scroll animation.
        binding.viewPager.setCurrentItem(index, false)
        // ViewPager2 does not report a page it is already on, so this call covers that case.
        // Otherwise the page callback got there first, and this call returns at once.
        onTabChanged(index)
    }

    private fun onTabChanged(index: Int) {
        if (index == currentIndex) return
        val previous = currentIndex
        currentIndex = index
        // Only the selected tab's redCircleVisible is true; every other item is set to false.
        viewModel.menuItems.forEachIndexed { i, item -> item.redCircleVisible.value = i == index }
        // the theater tab's hot list lies in this screen's container, over the pager: it shows with that tab only
        findViewById<View>(R.id.container)?.visibility =
            if (tabs[index] == MainTab.PAGE_THEATER) View.VISIBLE else View.GONE
        (supportFragmentManager.findFragmentByTag("f${adapter.getItemId(previous)}") as? MainAdapter.TabCallback)?.onTabHidden()
        (supportFragmentManager.findFragmentByTag("f${adapter.getItemId(index)}") as? MainAdapter.TabCallback)?.onTabSelected()
        // Sent after the previous tab's fragment got onTabHidden and the new one got
        // onTabSelected. Those fragments are found by the "f" + item id tag that ViewPager2's
        // FragmentStateAdapter gives them, and a fragment not yet created is skipped.
        viewModel.postEnterTab(tabs[index].type)
    }

    /**
     * Opens the stored out-link (from the login answer or the channel): its drama, else its
     * collection.
     */
    fun handleOutLinkJump() {
        // Reads the stored link on every call. An unavailable link does nothing.
        val info = loadLinkInfo()
        if (!info.isAvailable()) return
        if (info.theaterId > 0) {
            // A drama id wins over a collection id. 16 is passed through as given.
            ShortVideoActivity2.PlayDetailLauncher.openPlayDetail(info.theaterId, 16)
        } else if (info.setId > 0) {
            // Example: theaterId 0 with setId 7 opens /app/collectionDetails with collection_id=7.
            // When both are 0, nothing opens.
            routerBy(RouterJump.getRouteURL("/app/collectionDetails", mapOf("collection_id" to "${info.setId}")), this)
        }
    }

    /** The tab bar follows the page shown: dark for the video feed, light elsewhere. */
    fun setDarkBg(dark: Boolean) {
        binding.linearLayout.setBackgroundColor(if (dark) Color.BLACK else Color.WHITE)
        // Only MainMenu children follow the dark flag; other children keep their look.
        for (i in 0 until binding.linearLayout.childCount) {
            (binding.linearLayout.getChildAt(i) as? MainMenu)?.setDarkBg(dark)
        }
    }

    /** Shows or hides the tab bar, animated (MainActivityObserver). */
    fun setTabBarVisible(visible: Boolean) {
        // Example: setTabBarVisible(false) posts true.
        tabBarCollapsed.value = !visible
    }

    /** Asked 3 s after a cold start (MainViewModel.playerNotificationBoot). */
    override suspend fun checkNotificationPermission(checkSetting: Boolean, isCold: Boolean): Boolean =
        super.checkNotificationPermission(checkSetting, isCold)

    /** Polls the order status again after a second (MainActivityObserver). */
    suspend fun retryVipOrderStatus() {
        // Waits before polling. retryCount drops only after the wait, and pendingOrderId is read
        // after it too, so an order set during the wait is the one polled.
        delay(1000)
        retryCount--
        viewModel.getVipOrderStatus(pendingOrderId)
    }

    override fun onRewardClose(isReward: Boolean) {
        // Closing without earning the reward posts nothing.
        if (!isReward) return
        // The tab that showed the ad gets the reward event
        val code = when (tabIndex) {
            // tabIndex 1 posts 1131 and 3 posts 1128; 0, 2 or any other value posts 1130.
            1 -> 1131
            3 -> 1128
            else -> 1130
        }
        // Posted as sticky, so a subscriber that registers after the post still receives the
        // latest value.
        EventBus.getDefault().postSticky(ValueBox<Any>(code))
    }

    override fun onRewardAbandon() {
        // Abandoning only logs the tab index; no event is posted.
        Log.i("appLog", "reward ad abandoned, tab $tabIndex")
    }

    /**
     * isActive lives in the companion, so every instance shares one flag. initView sets it and
     * onDestroy clears it.
     */
    companion object {
        /** True while the main screen exists. */
        @JvmField
        var isActive = false
    }
}
