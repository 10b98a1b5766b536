/*
 * Hosts the theater tab: a tab strip over a ViewPager2 of content pages, driven by
 * TheaterViewModel LiveData that this fragment observes in initObserver. Tab and page data are
 * loaded after the out-link receiver's first answer, and again on pull-to-refresh, status-view
 * retry and some EventBus events. Each new tabList builds a fresh TheaterTabAdapter and tab
 * labels, and pageIndex keeps the pager and the tab strip on the same index. The header labels
 * switch between this fragment and a hot-list fragment in the activity's container. A last-watched
 * bar and the back-to-top card slide together, and onPause stores the page's longest exposure for
 * today in shared preferences.
 */
package com.lordarix.xingju.theatertab.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import androidx.core.view.doOnAttach
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import dialog.AppContextHolder
import dialog.AttachStateListener
import app.vip.setDebouncedClickListener
import com.blankj.utilcode.util.ColorUtils
import com.google.gson.Gson
import com.lib.base_module.User
import com.lib.common.ext.showToast
import com.lordarix.xingju.app.upgrade.UpgradeLauncher
import com.lib.common.util.SPUtils
import com.lib.common.util.TimeDateUtils
import com.lib.common.util.Toaster
import com.lordarix.xingju.R
import com.lordarix.xingju.app.player.lastplay.LastPlayInfo
import com.lordarix.xingju.app.presenter.DeliveryUserPresent
import com.lordarix.xingju.app.presenter.OperationPresenter
import com.lordarix.xingju.app.outlink.AfterFirstDataLoadObserver
import com.lordarix.xingju.app.outlink.OutLinkReceiver
import com.lordarix.xingju.app.util.SaturationManager
import com.lordarix.xingju.app.vip.model.VipGiftsStatus
import com.lordarix.xingju.config.ReportUtils
import com.lordarix.xingju.data.response.PageExposeBean
import com.lordarix.xingju.databinding.FragmentTheaterBinding
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.log.impl.DefaultLogSender
import com.lordarix.xingju.search.view.SearchActivity
import com.lordarix.xingju.setting.event.UserPreferencesEvent
import com.lordarix.xingju.theatertab.model.TheaterTabBean
import app.theatertab.TabData
import com.lordarix.xingju.theatertab.viewmodel.TheaterViewModel
import com.lordarix.xingju.theatertab.widget.TheaterTabLayout
import com.lordarix.xingju.ui.activity.LoginOneKeyActivity
import com.lordarix.xingju.ui.adapter.MainAdapter
import com.lordarix.xingju.ui.fragment.BaseFragment
import com.lordarix.xingju.ui.view.SignDialog
import com.lordarix.xingju.ui.viewmodel.MainViewModel
import app.util.box.ValueBox
import expose.PageDayExposureMaxHelper
import ext.dp2px
import ext.findInnerView
import common.logMessage
import ext.logTrace
import app.json.GsonFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import page.PageVisibilityListener
import stat.EventLogger as LogReporter
import rewarddialog.RewardDialog
import statusext.setOnRetryListener
import statusext.setRetry
import activityhelper.Checkable
import kotlin.jvm.internal.Ref

class TheaterFragment: BaseFragment<TheaterViewModel, FragmentTheaterBinding>(R.layout.fragment_theater),
    MainAdapter.TabCallback, Checkable, PageVisibilityListener {

    /**
     * Created in initView with the host activity, so it is only usable after initView has run.
     */
    lateinit var dialog: RewardDialog

    lateinit var signDialog: SignDialog

    val mainViewModel by activityViewModels<MainViewModel>()

    var isExpanded = false

    /**
     * The two header labels act as a toggle: the chosen one gets 24sp and the main colour, the
     * other 18sp and the sub colour. For example, isHot true enlarges subtitleView and shrinks
     * titleView. The status view is hidden only while the hot list is chosen.
     */
    private fun updateTabStyle(isHot: Boolean) {
        binding.subtitleView.run {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, if (isHot) 24f else 18f)
            setTextColor(ColorUtils.getColor(if (isHot) com.lib.base_module.R.color.tab_black_main else com.lib.base_module.R.color.tab_black_sub))
        }

        binding.titleView.run {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, if (!isHot) 24f else 18f)
            setTextColor(ColorUtils.getColor(if (!isHot) com.lib.base_module.R.color.tab_black_main else com.lib.base_module.R.color.tab_black_sub))
        }

        binding.statusView.visibility = if (isHot) View.GONE else View.VISIBLE

    }

    /**
     * The type strings are compared with TheaterTabBean.show_type in
     * TheaterTabAdapter.createFragment. Book's string is "Bookstore", not its constant name.
     */
    enum class TheaterTab(@Suppress("JoinDeclarationAndAssignment") val type: String) {
        StaggeredFeeds2Col("StaggeredFeeds2Col"), // 瀑布流
        NormalFeeds3ColWithDes("NormalFeeds3ColWithDes"), // 常规三列+简介
        NormalFeeds3ColNoDes("NormalFeeds3ColNoDes"), // 常规三列无简介
        Book("Bookstore"), // 书城
        NormalFeeds3ColWithTOP("NormalFeeds3ColWithTOP"); // 常规三列+top
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEvent(event: ValueBox<Any>) {
        // Only a ValueBox with this code reloads the data. launchWhenResumed holds the reload
        // until the fragment is resumed, so an event that arrives while it is in the background
        // runs when it returns.
        if (event.code == 1116) {
            lifecycleScope.launchWhenResumed { viewModel.loadTabAndPageData() }
        }
    }

    /**
     * Last list delivered by viewModel.tabList; it is replaced on every emission.
     */
    var tabs: List<TheaterTabBean>? = null

    override fun initData() {
        // The tabs and pages load once the start's first out-link answer is in (a failed fetch
        // answers too), as the first build's initData observer did.
        OutLinkReceiver.theaterReceiver.theaterAvailable.observe(viewLifecycleOwner, AfterFirstDataLoadObserver {
            viewModel.loadTabAndPageData()
        })

        binding.subtitleView.setDebouncedClickListener {
            updateTabStyle(true)
            val fragmentManager: FragmentManager = requireActivity().supportFragmentManager
            // The hot fragment lives in the activity's fragment manager, not the child one, so it
            // sits beside this fragment in R.id.container. It is reused by tag if it exists;
            // otherwise it is created and put into the container.
            val hotFragment = fragmentManager.findFragmentByTag("TheaterHotFragment")
                ?: TheaterHotFragment.newInstance(1).also { newFragment ->
                    fragmentManager.beginTransaction().replace(R.id.container, newFragment, "TheaterHotFragment")
                        .commitAllowingStateLoss()
                }
            // Hiding this fragment rather than removing it keeps its pager and loaded pages for
            // the switch back.
            fragmentManager.beginTransaction().hide(this).show(hotFragment).commitAllowingStateLoss()
            // The bottomViewVisible observer then calls updateDragView, so the drag layout's edge
            // follows the bottom bar.
            viewModel.bottomViewVisible.value = false

            // The page-enter report is built and sent on the IO dispatcher in GlobalScope, so the
            // send is not tied to this fragment's lifecycle.
            GlobalScope.launch(Dispatchers.IO) {
                val content = ReportUtils.buildContent(
                    AppContextHolder.appContext(),
                    mapOf(
                        "event_id" to "29",
                        "event_name" to "page_enter",
                        "page_name" to "ranking_list",
                        "source" to "theater",
                        "action" to "show",
                        "rank" to ""
                    )
                )
                Log.i("lordaRixLog", "展现剧场热榜")
                logSender.send(Gson().toJson(content))
            }

        }

        binding.titleView.setDebouncedClickListener {
            updateTabStyle(false)
            val fragmentManager = requireActivity().supportFragmentManager
            Log.i("lordaRixLog", "点击找剧")
            // The hot fragment is hidden only if one was ever added; this fragment is shown either
            // way through the same transaction.
            fragmentManager.findFragmentByTag("TheaterHotFragment")?.also {
                fragmentManager.beginTransaction().hide(it).show(this).commitAllowingStateLoss()
            }
            viewModel.bottomViewVisible.value = true
        }

        // Every VIP state emission reloads the sign-in list, including the current value delivered
        // when observing starts.
        User.isVip().observe(viewLifecycleOwner) { _ ->
            viewModel.getSignInList()
        }

        viewModel.vipGiftsStatus.observe(viewLifecycleOwner) { status ->
            val login = {
                LoginOneKeyActivity.openLoginPageWithDefault(19) { viewModel.receiveVipGifts() }
            }
            // Only RECEIVE acts: it opens the login page with receiveVipGifts as the callback.
            // REPEAT, CANT and any other status are ignored.
            when (status) {
                VipGiftsStatus.REPEAT, VipGiftsStatus.CANT -> Unit
                VipGiftsStatus.RECEIVE -> login()
                else -> Unit
            }
        }

        viewModel.vipPresentHint.observe(viewLifecycleOwner) {
        }

        viewModel.vipGiftResult.observe(viewLifecycleOwner) {
        }

        viewModel.signUpResult.observe(viewLifecycleOwner) {

        }
    }


    @SuppressLint("NewApi")
    override fun initObserver() {
        // Any value from an observed source only recomputes the drag layout's edges.
        pageObserver = Observer<Any?> { updateDragView() }
        // The tip dialog runs only when the flag becomes true and DeliveryUserPresent.canShowTip
        // allows it, and only once the fragment is resumed. showTipDialog suspends until the user
        // chooses.
        DeliveryUserPresent.dialogVisible.observe(viewLifecycleOwner) { visible ->
            lifecycleScope.launchWhenResumed {
                if (visible && DeliveryUserPresent.canShowTip) {
                    lifecycleScope.launch {
                        when (DeliveryUserPresent.showTipDialog(requireActivity())) {
                            // Result 1 claims the new-user welfare directly. The success toast
                            // waits for the resumed state, and a failure shows the resource's
                            // message.
                            1 -> {
                                val resource = viewModel.getNewWelfare()
                                if (resource.isSuccessful()) {
                                    lifecycleScope.launchWhenResumed {
                                        Toaster.show("领取成功", false, R.mipmap.icon_toast_success, 17)
                                    }
                                } else {
                                    resource.msg.showToast()
                                }
                            }

                            // Result 2 first suspends for the login result and claims the welfare
                            // only if login succeeded. Any other result does nothing.
                            2 -> {
                                val loginSuccess = DeliveryUserPresent.awaitLoginResult(requireActivity())
                                logTrace("loginSuccess$loginSuccess", "suspendCancellableCoroutine")
                                if (loginSuccess) {
                                    val resource = viewModel.getNewWelfare()
                                    if (resource.isSuccessful()) {
                                        lifecycleScope.launchWhenResumed {
                                            Toaster.show("领取成功", false, R.mipmap.icon_toast_success, 17)
                                        }
                                    } else {
                                        resource.msg.showToast()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        viewModel.loadingState.observe(viewLifecycleOwner) {
            Log.i("lordaRixLog", it.toString())
        }
        // Pull-to-refresh is disabled while a refresh is running, so a second pull cannot start,
        // and the indicator is finished once it ends.
        viewModel.refreshingState.observe(viewLifecycleOwner) {
            binding.refreshLayout.isEnabled = !it
            if (!it) {
                binding.refreshLayout.finishRefresh()
            }
            updateDragView()

        }

        viewModel.searchHotWords.observe(viewLifecycleOwner) {
        }

        // Each emission installs a new adapter, so every page fragment is rebuilt. The adapter's
        // cacheSize is the tab count, for example 5 for five tabs.
        viewModel.tabList.observe(viewLifecycleOwner) { list ->
            tabs = list
            val tabsRef = Ref.ObjectRef<List<TheaterTabBean>>()
            tabsRef.element = list
            binding.viewPager.adapter = TheaterTabAdapter(this, tabsRef, list.size)
            // Each tab is labelled with its class name and its selected/unselected icons.
            binding.tabLayout.setTabs(list.map { TabData(it.id, it.class_name, it.check_image, it.un_check_image) })
            // The 200ms delay and doOnAttach let the new tabs be laid out before the strip
            // scrolls, without animation, to the selected tab.
            lifecycleScope.launch {
                delay(200)
                binding.tabLayout.doOnAttach {
                    binding.tabLayout.scrollToSelected(false)
                }
            }
        }

        viewModel.bottomViewVisible.observe(viewLifecycleOwner) {
            updateDragView()
        }

        // Showing sets full scale at once, makes the card visible when the fade starts and fades
        // in over 200ms. Hiding shrinks it to 0.75, fades it out over 100ms and hides it only when
        // the fade ends.
        viewModel.backToTopVisible.observe(viewLifecycleOwner) {
            binding.shadowCardView.run {
                scaleX = if (it) 1f else 0.75f
                scaleY = if (it) 1f else 0.75f
                animate().alpha(if (it) 1f else 0f).setInterpolator(DecelerateInterpolator())
                    .setDuration(if (it) 200L else 100L).withStartAction {
                        if (it) isVisible = true
                    }.withEndAction {
                        if (!it) isVisible = false
                    }.scaleX(if (it) 1f else 0.75f).scaleY(if (it) 1f else 0.75f).start()
            }
        }

        // Jumps without smooth scrolling, so the pager does not pass through the pages in between;
        // the tab strip is then selected to match.
        viewModel.pageIndex.observe(viewLifecycleOwner) { index ->
            binding.viewPager.setCurrentItem(index, false)
            binding.tabLayout.selectTab(index)
        }

        // true calls showBottom(0), which waits 600ms and sends no exposure report; false or null
        // calls hideBottom(false).
        viewModel.adRedPointNotShow.observe(viewLifecycleOwner) { visible ->
            if (visible == true) showBottom(0) else hideBottom(false)
        }

        // Local variable captured by both observers below, so a click always reports the latest
        // last-play info. A click that comes before any info is ignored.
        var currentLastPlay: LastPlayInfo? = null
        viewModel.lastPlayInfo.observe(viewLifecycleOwner) { info ->
            currentLastPlay = info
        }

        viewModel.lastPlayClick.observe(viewLifecycleOwner) {
            val info = currentLastPlay ?: return@observe
            LogReporter.report("page_theater_last_watch_click", "page_theater", ActionType.EVENT_TYPE_CLICK) {
                putString(info.theaterId, "theater_id")
                putString("click", "action")
                putString(statPageName(), "page")
                putString("last_watch_theater", "element_type")
                putString(info.theaterId, "element_id")
            }
        }

        viewModel.floatViewVisible.observe(viewLifecycleOwner) {
            updateDragView()
        }
    }

    /**
     * Assigned in initObserver.
     */
    var pageObserver: Observer<Any?>? = null

    override fun initView() {
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner

        binding.rightImage.setOnClickListener {

        }

        binding.marqueeView.setOnItemClickListener { _, _, _, _ ->

        }

        binding.bottomLayout.setDebouncedClickListener { openSearch(false) }

        binding.refreshLayout.setOnRefreshListener { viewModel.loadTabAndPageData() }

        binding.run {
            viewPager.findInnerView()?.addOnAttachStateChangeListener(AttachStateListener())
        }

        // Expands the app bar without animation and fires dismissEvent.
        binding.shadowCardView.setDebouncedClickListener {
            binding.appBarLayout.setExpanded(true, false)
            viewModel.dismissEvent.value = Unit
        }

        // Retry reloads tabs and pages and also checks for an app upgrade with the host activity.
        binding.statusView.run {
            setRetry(R.drawable.loading_main_tab_theater)
            setOnRetryListener {
                viewModel.loadTabAndPageData()
                Log.i("lordaRixLog", "loadTabAndPageData initial")
                lifecycleScope.launch {
                    UpgradeLauncher.checkUpgrade(activity as AppCompatActivity)
                }
            }
        }

        // The arrow shows while the tab row is wider than the strip and is not scrolled to its
        // end. Example: strip 360px, row 600px, overflow 240px; x=100 shows it and x=240 hides it.
        // A row narrower than the strip gives a negative overflow, so the arrow stays hidden.
        binding.tabLayout.scrollChangedListener = object: TheaterTabLayout.OnScrollChangedListener{
            override fun onScrolled(x: Int) {
                val frameLayoutWidth = binding.tabLayout.width
                val totalLinearLayoutWidth = binding.tabLayout.children.firstOrNull()?.width ?: 0
                val overflowWidth = totalLinearLayoutWidth - frameLayoutWidth
                // 如果 FrameLayout 宽度大于 0，且 LinearLayout 被裁剪部分大于 0
                val arrowVisible = frameLayoutWidth > 0 && x < overflowWidth
                viewModel.showMoreTabArrow = arrowVisible
            }
        }

        dialog = RewardDialog(requireActivity())

        viewModel.getSignInList()

        viewModel.signListData.observe(viewLifecycleOwner) {
        }
    }

    /**
     * The keyword is the hot word the marquee is showing now. Example: three words with
     * displayedChild 1 opens search with list[1].title. With no list or an index past its end,
     * search opens with an empty keyword and without the isAutoFocus flag.
     */
    fun openSearch(isAutoFocus: Boolean) {
        val currentDisplayedIndex = binding.marqueeView.displayedChild
        val list = viewModel.searchHotWords.value

        LogReporter.report("page_theater_click_search", "page_theater", ActionType.EVENT_TYPE_CLICK) {
            putString("click", "action")
            putString(statPageName(), "page")
            putString("top_search", "element_type")
        }
        viewModel.postSearchClick()
        requireContext().run {
            if (null != list && currentDisplayedIndex < list.size) {
                SearchActivity.start(this, list[currentDisplayedIndex].title, isAutoFocus)
            } else {
                SearchActivity.start(this, "")
            }
        }
    }

    /**
     * Filled by TheaterTabAdapter.createFragment with the list fragments it creates, and cleared
     * in onDestroyView.
     */
    val subFragments = arrayListOf<Fragment>()

    /**
     * A fragment whose view is a bare View with no layout.
     */
    class EmptyFragment : Fragment() {
        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            return View(context)
        }
    }

    /**
     * Root of the last-watched bar while it is shown; hideBottom does nothing while this is null.
     */
    private var dialogView: View? = null

    /**
     * Coroutine started by showBottom. hideBottom cancels it so that a show still in its 600ms
     * delay cannot slide the bar in after a hide.
     */
    var animJob: Job? = null


    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }

    override fun statPageName(): String {
        return "page_theater"
    }

    override fun registerEventBus(): Boolean {
        return true
    }

    override fun isPageLevel(): Boolean {
        return true
    }

    fun isCheckable(): Boolean {
        return false
    }

    override fun isChecked(): Boolean {
        return false
    }

    /**
     * Each time this tab is selected, the operation config is requested once the fragment is
     * resumed, and only while OperationPresenter.enabled is set.
     */
    override fun onTabSelected() {
        showDialog()
    }

    private fun showDialog() {
        lifecycleScope.launchWhenResumed {
            if (OperationPresenter.enabled) {
                OperationPresenter.requestOperationConfig(childFragmentManager, 1, null)
            }
        }
    }

    /**
     * The bar and the back-to-top card slide back to translationY 0 over 500ms, and the bar is
     * hidden when its slide ends. With immediate true, bottomShown and dialogView keep their
     * values.
     */
    fun hideBottom(immediate: Boolean) {
        val dialogView = dialogView ?: return
        animJob?.cancel()
        dialogView.animate().translationY(0f).setDuration(500).withEndAction {
            dialogView.isVisible = false
        }.start()
        binding.shadowCardView.run {
            animate().translationY(0f).setDuration(500).start()
        }
        if (!immediate) {
            bottomShown = false
            this.dialogView = null
        }
    }

    // Slides the last-watched bar up; a zero id waits before showing and skips the exposure report
    private fun showBottom(theaterId: Int) {
        animJob = lifecycleScope.launch {
            dialogView = binding.lastPlayBottomBinding.root
            if (theaterId == 0) {
                delay(600)
            }
            val root = binding.lastPlayBottomBinding.root
            // The bar and the back-to-top card move up by the same 72dp, so the card stays above
            // the bar. bottomShown becomes true only when the slide starts, not while the delay
            // runs.
            root.animate().translationY(dp2px(-72f)).setDuration(500).withStartAction {
                root.isVisible = true
                bottomShown = true
            }.start()
            binding.shadowCardView.animate().translationY(dp2px(-72f)).setDuration(500).start()
            if (theaterId != 0) {
                LogReporter.report("page_theater_last_watch_view", "page_theater", ActionType.EVENT_TYPE_SHOW) {
                    putString(theaterId.toString(), "theater_id")
                    putString("show", "action")
                    putString(statPageName(), "page")
                    putString("last_watch_theater", "element_type")
                    putString(theaterId, "element_id")
                }
            }
        }
    }

    /**
     * Set by showBottom when the slide starts and cleared by hideBottom(false).
     */
    var bottomShown = false

    /**
     * Does nothing before the base fragment is prepared. If a refresh is running, it stops the
     * indicator, expands the app bar and fires dismissEvent.
     */
    override fun onTabHidden() {
        if (!isPrepared) return
        if (viewModel.refreshingState.value == true) {
            binding.refreshLayout.finishRefresh()
            binding.appBarLayout.setExpanded(true, false)
            viewModel.dismissEvent.value = Unit
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        subFragments.clear()
    }

    /**
     * Keeps, per page, the longest single visit of the day. It returns early if the page is not
     * tracked or its showTime is not before now.
     */
    override fun onPause() {
        super.onPause()
        val pageName = "page_theater"
        val pageMap = PageDayExposureMaxHelper.pageMap
        val currentTimeMillis = System.currentTimeMillis()
        if (TextUtils.isEmpty(pageName) || currentTimeMillis <= 0L || !pageMap.containsKey(pageName)) return
        if ((pageMap[pageName]?.showTime ?: 0L) >= currentTimeMillis) return
        pageMap[pageName]?.hideTime = currentTimeMillis
        val showTime = pageMap[pageName]?.showTime ?: 0L
        var duration = 0L
        if (!TextUtils.isEmpty(pageName) && showTime > 0L && currentTimeMillis > 0L && showTime < currentTimeMillis) {
            val dayStart = TimeDateUtils.getTodayStartMillis()
            // The visit crossed midnight: only count the part of today
            if (showTime + 1L <= dayStart && dayStart < currentTimeMillis) {
                pageMap[pageName]?.showTime = dayStart
                pageMap[pageName]?.exposeDate = TimeDateUtils.formatDate(currentTimeMillis)
                duration = currentTimeMillis - dayStart
            } else {
                // Example: shown 10:00:00 and paused 10:05:00 gives 300000ms; a stored exposeTime
                // of 400000ms makes it 0, so nothing is saved.
                duration = currentTimeMillis - showTime
                if (pageMap.containsKey(pageName) && (pageMap[pageName]?.exposeTime ?: 0L) >= duration) {
                    duration = 0L
                }
            }
        }
        // A kept duration resets showTime and hideTime to 0. The whole map is then saved as a JSON
        // object keyed by page name, under a key ending in the current user id.
        if (duration > 0L) {
            pageMap[pageName]?.exposeTime = duration
            pageMap[pageName]?.showTime = 0L
            pageMap[pageName]?.hideTime = 0L
            val json = JSONObject()
            for ((key, value) in pageMap) {
                if (!TextUtils.isEmpty(key)) {
                    json.put(key, JSONObject(GsonFactory.gson().toJson(value, PageExposeBean::class.java)))
                }
            }
            SPUtils.putString(GsonFactory.gson().toJson(json), "page_day_expose_max_time" + User.get()?.user_id)
        }
        logMessage("add page hide time:$pageName ,time:$currentTimeMillis,duration:$duration", "PageDayExposureMaxHelper")
    }

    val logSender = DefaultLogSender()

    var statusText = ""

    /**
     * Paired with onStop: the saturation change applied here is reset there.
     */
    override fun onResume() {
        super.onResume()
        SaturationManager.setZeroSaturation(requireActivity().window, true)
        setStatusBarNavColorMode(true)
        viewModel.checkLastPlayInfo()
    }

    /**
     * Sticky, so an event with this code posted before registration is also delivered when the
     * fragment registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onRewardAdClosed(event: ValueBox<Any>) {
        if (event.code == 1130) {
            viewModel.getSignUp(2)
        }
    }

    /**
     * The saturation is reset only while the fragment is still added, because requireActivity
     * throws otherwise; this runs before super.onStop.
     */
    override fun onStop() {
        if (this.isAdded()) {
            requireActivity().run {
                SaturationManager.resetSaturation(this)
            }
        }
        super.onStop()
    }

    /**
     * The base fragment's loading, error and success states are all shown on statusView, whose
     * retry reloads the data.
     */
    override fun showLoadingUi() {
        binding.statusView.showLoading()
    }

    override fun showErrorUi(errMessage: String) {
        binding.statusView.showError(errMessage)
    }

    override fun showSuccessUi() {
        binding.statusView.showSuccess()
    }

    /**
     * Any preference change reloads tabs and pages, held until the fragment is resumed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserPreferencesChanged(event: UserPreferencesEvent) {
        lifecycleScope.launchWhenResumed { viewModel.loadTabAndPageData() }
    }

    fun updateDragView() {
        // A null value for either flag counts as false.
        binding.dragLayout.updateEdgePosition(viewModel.bottomViewVisible.value == true, viewModel.floatViewVisible.value == true)
    }
}
