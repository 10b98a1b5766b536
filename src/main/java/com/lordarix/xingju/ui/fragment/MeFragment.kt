/*
 * Builds the "me" tab screen: account header, VIP and K-coin cards, a horizontal watch-history
 * strip, a one-column operation list and welfare entries. onResume draws from the cached User,
 * asks MeViewModel to reload user info, balance, K-coin visibility and history, and logs a page
 * view. LiveData observers then redraw the views and write flags such as is_vip, SHOW_VIP, SHOW_KB
 * and user_id into ConfigPresenter.kv. Clicks log events and move on through RouterJump routes.
 * After each resume, a coroutine shows the teenager dialog, then the VIP merged dialog, and then
 * requests operation config, each step waiting for the one before.
 */
package com.lordarix.xingju.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import activityhelper.Checkable
import app.vip.setDebouncedClickListener as setVipDebouncedClickListener
import com.blankj.utilcode.util.AppUtils
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.lib.base_module.User
import com.lib.base_module.api.ConstantChange
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.base_module.user.UserBean
import com.lib.dsbridge.ui.WebActivity
import com.lordarix.xingju.R
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.app.presenter.FloatGoldJobPresent
import com.lordarix.xingju.app.presenter.OperationPresenter
import com.lordarix.xingju.app.util.SaturationManager
import com.lordarix.xingju.app.vip.VipMergedDialog
import com.lordarix.xingju.data.response.KbWelfareConfig
import com.lordarix.xingju.databinding.FragmentMeBinding
import com.lordarix.xingju.databinding.LayoutMeOperationItemBinding
import com.lordarix.xingju.databinding.LayoutNewMeCollectItemBinding
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.log.expose.ExposeEventHelper
import com.lordarix.xingju.ui.activity.LoginOneKeyActivity
import com.lordarix.xingju.ui.activity.shortvideo.ShortVideoActivity2
import com.lordarix.xingju.ui.adapter.MainAdapter
import com.lordarix.xingju.ui.dialog.WriteOffDialog
import com.lordarix.xingju.ui.utils.YoungModeHelper
import com.lordarix.xingju.ui.viewmodel.MainViewModel
import com.lordarix.xingju.ui.viewmodel.MeViewModel
import ext.gone
import ext.setImageURI
import ext.visibleOrGone
import dialog.AppContextHolder
import device.UniqueIdHelper
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import app.viewmodel.MeOperationListItemVM
import app.viewmodel.MePageHistoryListItemVM
import app.observers.CustomerServiceObserver
import util.Logger2
import app.service.CoroutineUtils
import page.PageVisibilityListener
import phone.formatPhone
import stat.EventLogger
import stat.PageSource
import retry.setOnRetryClick
import util.dp
import util.getStatusBarHeight
import kotlin.coroutines.resume

/**
 * Acts as a page-level screen named "page_me". That name is also the page passed to most
 * EventLogger reports made here.
 */
class MeFragment : BaseFragment<MeViewModel, FragmentMeBinding>(R.layout.fragment_me), MainAdapter.TabCallback,
    Checkable, PageVisibilityListener {
    override fun isPageLevel(): Boolean = true
    override fun statPageName(): String = "page_me"

    private val mainViewModel by activityViewModels<MainViewModel>()

    private val handler = if (activity != null) Handler(Looper.getMainLooper()) else null

    /**
     * Set by the history observer. It is true only when the latest history list is non-null and
     * non-empty. The history header click does nothing while it is false.
     */
    var canOpenHistory = false

    /**
     * Top and bottom route URLs from the latest welfare jump config, in that order. It stays null
     * until that config arrives. handleWelfareClick reads only the first value.
     */
    var routeInfo: Pair<String?, String?>? = null

    /**
     * Caps the nickname width from the measured layout widths (the merged MeWidthUpdater's case),
     * so it must run after layout, when the widths are nonzero.
     */
    private val widthUpdater = Runnable {
        val bean = User.get()
        if (bean != null && bean.vip_status == 1) {
            binding.tvNickname.maxWidth = (binding.layoutAccount.width - Logger2.dpToPx(12.0f)).toInt()
        } else {
            // Non-VIP users also leave room for the VIP entry view
            binding.tvNickname.maxWidth =
                (binding.layoutAccount.width - binding.layoutVipOpen.width - Logger2.dpToPx(18.0f)).toInt()
        }
    }

    /**
     * Shows the "open VIP" state: the VIP entry is visible, the badge is hidden, the button has no
     * bottom padding and the plain VIP background is used. It also writes is_vip 0 to the
     * key-value store.
     */
    fun showNonVipState() {
        binding.layoutVipOpen.visibleOrGone(true)
        binding.ivVipBadge.visibleOrGone(false)
        binding.tvVipInfo.text = "立即开通"
        binding.tvVipSubtitle.text = "免费观看全部短剧"
        binding.button.setPadding(0, 0, 0, 0)

        binding.clVipTop.setBackgroundResource(R.mipmap.bg_vip_btn)
        ConfigPresenter.kv.encode("is_vip", 0)
    }

    /**
     * A logged-out user falls back to the non-VIP state, so the expired badge and renewal text
     * show only for a logged-in user. The VIP entry is hidden, 20dp bottom padding is added and
     * is_vip is stored as 0, as in the non-VIP state.
     */
    private fun showExpiredVipState() {
        if (!User.isLogin()) {
            showNonVipState()
            return
        }
        binding.layoutVipOpen.visibleOrGone(false)
        binding.ivVipBadge.visibleOrGone(true)
        binding.ivVipBadge.setImageResource(R.mipmap.ic_vip_guoqi)
        binding.tvVipInfo.text = "续费"
        binding.tvVipSubtitle.text = "您的会员已过期"
        binding.button.setPadding(0, 0, 0, resources.getDimensionPixelSize(R.dimen.dp20))
        binding.clVipTop.setBackgroundResource(R.mipmap.bg_vip_expired_btn)

        ConfigPresenter.kv.encode("is_vip", 0)
    }

    @SuppressLint("SetTextI18n")
    override fun initObserver() {
        super.initObserver()

        // An empty or null list shows the empty placeholder and hides the "more" link. Any other
        // list does the reverse. The list is handed to the RecyclerView models in either case.
        viewModel.historyList.observe(viewLifecycleOwner) { list ->
            canOpenHistory = !(list == null || list.isEmpty())
            CoroutineUtils.setVisible(binding.emptyHistoryView, list == null || list.isEmpty())
            binding.rvHistory.models = list
            CoroutineUtils.setVisible(binding.historyMoreView, !(list == null || list.isEmpty()))
        }
        // Bot data for customer service goes straight to CustomerServiceObserver. It is filled by
        // botTokenCallBack in the "customer" operation branch.
        viewModel.botBean.observe(viewLifecycleOwner, CustomerServiceObserver())
        // Saves both route URLs for handleWelfareClick. The bottom welfare image is shown only
        // when its URL is non-empty, and is loaded with a placeholder drawable.
        viewModel.welfareJumpConfig.observe(this@MeFragment) { welfareJumpConfig ->
            routeInfo = Pair(welfareJumpConfig.top_route_url, welfareJumpConfig.bottom_route_url)
            val bottomImgUrl = welfareJumpConfig.bottom_img_url
            if (bottomImgUrl.isNullOrEmpty()) {
                CoroutineUtils.setVisible(binding.ivWelfareBottom, false)
            } else {
                CoroutineUtils.loadImage(binding.ivWelfareBottom, welfareJumpConfig.bottom_img_url, R.drawable.me_bg_welfare_place_holder, 4)
                CoroutineUtils.setVisible(binding.ivWelfareBottom, true)
            }
        }
        // Every user-info result is saved into User and the floating gold job state is refreshed,
        // even when the result is null. The header views are redrawn only for a non-null bean.
        viewModel.userInfo.observe(this) { bean: UserBean? ->
            User.set(bean)
            FloatGoldJobPresent.refreshJobState()
            if (bean != null) {
                updateUserInfo(bean)
            }
        }
        viewModel.tagInfo.observe(this) { tagInfo ->
            val flag = tagInfo.isRecommend
        }
        // Saves the VIP-recharge and K-coin-recharge flags under SHOW_VIP and SHOW_KB, then shows
        // or hides the VIP card and the K-coin card to match.
        viewModel.configs.observe(this) {
            val needShow = it.vip_recharge
            ConfigPresenter.kv.encode("SHOW_VIP", needShow)
            val needShowKbRration = it.vip_coin_recharge
            ConfigPresenter.kv.encode("SHOW_KB", needShowKbRration)
            val vipViewVisibility = if (needShow) View.VISIBLE else View.GONE
            val kbViewVisibility = if (needShowKbRration) View.VISIBLE else View.GONE
            binding.clVipTop.setVisibility(vipViewVisibility)
            binding.clKbTop.setVisibility(kbViewVisibility)
        }
    }

    /**
     * Builds both lists first, so that observers filling rvHistory have an adapter ready. It then
     * wires every click handler, posts the width update and sets up the retry behaviour of the
     * status view.
     */
    override fun initView() {
        initHistoryAdapter()
        initOperationAdapter()

        val topSpace = binding.clTitle
        // Adds the status bar height to the title's existing top padding. Because the value is
        // added, it must be applied only once per view.
        topSpace.setPadding(
            topSpace.paddingLeft,
            getStatusBarHeight() + topSpace.paddingTop,
            topSpace.paddingRight,
            topSpace.paddingBottom
        )

        // Acts only for a logged-out user. After login, the callback opens the young-mode main
        // route only when young mode is on.
        binding.clLogin.setVipDebouncedClickListener {
            if (!User.isLogin()) {
                EventLogger.report("page_me_click_login", statPageName(), ActionType.EVENT_TYPE_CLICK, null)
                LoginOneKeyActivity.openLoginPageWithDefault(
                    loginFromPage = 7,
                    jump = {
                        if (YoungModeHelper.isYoungModeOn()) {
                            RouterJump.getRouteURL("/app/young/main").routerBy()
                        }
                    }
                )
            }
        }

        // adType is "1" when both the VIP and K-coin entries are shown and "2" when only K-coin is
        // shown. Every other mix gives "3", for example VIP shown with K-coin hidden. The same
        // mapping is repeated for the other postPageMe clicks.
        binding.clHistory.setVipDebouncedClickListener {
            if (canOpenHistory) {
                val adType: String = when {
                    ConfigPresenter.isShowVip && ConfigPresenter.isShowKb -> "1"
                    !ConfigPresenter.isShowVip && ConfigPresenter.isShowKb -> "2"
                    else -> "3"
                }
                viewModel.postPageMe("click", adType, "history_more")
                RouterJump.getRouteURL("/app/mineHistory").routerBy()
            }
        }

        binding.nmiCol.setVipDebouncedClickListener {
            EventLogger.report("page_me_collect_click", statPageName(), ActionType.EVENT_TYPE_CLICK) {
                putString("click", "action")
                putString(PageSource.currentPage(""), "page")
                putString("collect_button", "element_type")
            }
            RouterJump.getRouteURL("/app/mineCollect").routerBy()
        }

        // The likes entry and the subscribe entry below share one route. They differ only in
        // extras_intent_type: "0" here and "1" for subscribe.
        binding.nmiFav.setVipDebouncedClickListener {
            EventLogger.report("page_me_like_click", statPageName(), ActionType.EVENT_TYPE_CLICK) {
                putString("click", "action")
                putString(PageSource.currentPage(""), "page")
                putString("like_button", "element_type")
            }
            RouterJump.getRouteURL("/app/me/likeit_appointment", mapOf("extras_intent_type" to "0")).routerBy()
        }

        // The subscribe entry is hidden when either ConstantChange check is true. Otherwise it
        // gets the click that opens the subscription tab.
        if (!ConstantChange.isDcApp() && !ConstantChange.isDlApp()) {
            binding.nmiSubscribe.setVipDebouncedClickListener {
                RouterJump.getRouteURL("/app/me/likeit_appointment", mapOf("extras_intent_type" to "1")).routerBy()
            }
        } else {
            binding.nmiSubscribe.gone()
        }

        binding.ivSetting.setVipDebouncedClickListener {
            EventLogger.report("page_me_click_setting", statPageName(), ActionType.EVENT_TYPE_CLICK, null)
            RouterJump.getRouteURL("/app/setting").routerBy()
        }

        // Sets the pay source before routing and passes fromPage 1 in a bundle. The click is
        // always reported with adType "3", whatever the config flags are.
        binding.clVipTop.setVipDebouncedClickListener {
            ConfigPresenter.setPaySource("me_vip")
            val bundle = Bundle()
            bundle.putInt("fromPage", 1)
            viewModel.postPageMe("click", "3", "vip")
            RouterJump.getRouteURL("/app/newVipRecharge").routerBy(requireContext(), bundle)
        }

        // Entrance and pay source are both set to me_k_coins before the route opens, so the
        // recharge record screen can read them.
        binding.clKbTop.setVipDebouncedClickListener {
            val adType: String = when {
                ConfigPresenter.isShowVip && ConfigPresenter.isShowKb -> "1"
                !ConfigPresenter.isShowVip && ConfigPresenter.isShowKb -> "2"
                else -> "3"
            }
            ConfigPresenter.setEntrance("me_k_coins")
            ConfigPresenter.setPaySource("me_k_coins")
            viewModel.postPageMe("click", adType, "k_coins")
            RouterJump.getRouteURL("/app/consumptionRecord").routerBy()
        }

        val userInfoParent = binding.tvUserInfo.parent as View
        // Posted so that widthUpdater runs after the parent has been laid out and its width is
        // known.
        userInfoParent.post(widthUpdater)

        // Tapping the user info text opens the same consumption record route as the K-coin card.
        // It is reported as k_coins_detail, without setting entrance or pay source.
        binding.tvUserInfo.setVipDebouncedClickListener {
            val adType: String = when {
                ConfigPresenter.isShowVip && ConfigPresenter.isShowKb -> "1"
                !ConfigPresenter.isShowVip && ConfigPresenter.isShowKb -> "2"
                else -> "3"
            }
            viewModel.postPageMe("click", adType, "k_coins_detail")
            RouterJump.getRouteURL("/app/consumptionRecord").routerBy()
        }

        viewModel.balance.observe(viewLifecycleOwner) { num: Int? ->
            binding.tvCount.setText(num.toString())
        }

        initWelfareClick()

        // Posted again on layoutAccount, so the nickname cap is also worked out after the account
        // row itself has been laid out.
        binding.layoutAccount.post(widthUpdater)

        initial()
    }

    /**
     * Sets up a horizontal list with one item type. Each bound card reports a cover-show through
     * the view model and an exposure event through the item's own helper. It also opens the player
     * on click.
     */
    private fun initHistoryAdapter() {
        binding.rvHistory.linear(RecyclerView.HORIZONTAL)
            .setup {
                addType<MePageHistoryListItemVM>(R.layout.layout_new_me_collect_item)
                onBind {
                    val item = getModel<MePageHistoryListItemVM>()
                    val v = getBinding<LayoutNewMeCollectItemBinding>()
                    v.item = item
                    ExposeEventHelper().bind(v.root, viewLifecycleOwner) {
                        viewModel.postShowCover("me_history", item.id.toString(), "1", (modelPosition + 1).toString())
                    }
                    // The first card gets 16dp on the left and 8dp on the right, the last gets
                    // 16dp on the right, and the rest get 8dp on the right. With one card, the
                    // first-card rule wins, so the right padding is 8dp. When models is null, the
                    // last index counts as 0.
                    if (modelPosition == 0) {
                        v.rootLayout.setPadding(16f.dp.toInt(), 0, 8f.dp.toInt(), 0)
                    } else if (modelPosition == (models?.size ?: 1) - 1) {
                        v.rootLayout.setPadding(0, 0, 16f.dp.toInt(), 0)
                    } else {
                        v.rootLayout.setPadding(0, 0, 8f.dp.toInt(), 0)
                    }
                    item.exposeHelper.bind(v.root, viewLifecycleOwner) {
                        EventLogger.report(
                            "page_me-history-theater-show",
                            PageSource.currentPage(""),
                            ActionType.EVENT_TYPE_SHOW
                        ) {
                            putString("show", "action")
                            putString(PageSource.currentPage(""), "page")
                            putString("history", "block")
                            putString("theater", "element_type")
                            putString(item.id, "element_id")
                            // Positions are reported 1-based, so the first card is sent as
                            // position 1.
                            putString(modelPosition + 1, "element_args-position")
                        }
                    }
                    v.root.setVipDebouncedClickListener {
                        EventLogger.report(
                            "page_me-history-theater-click",
                            PageSource.currentPage(""),
                            ActionType.EVENT_TYPE_CLICK
                        ) {
                            putString("click", "action")
                            putString(PageSource.currentPage(""), "page")
                            putString("history", "block")
                            putString("theater", "element_type")
                            putString(item.id, "element_id")
                            putString(modelPosition + 1, "element_args-position")
                        }
                        // The entrance is set to me_history before the player opens. The click
                        // also reports a cover-click and a page_me history_cover event, using the
                        // same 1-based position.
                        ConfigPresenter.setEntrance("me_history")
                        viewModel.postClickCover(
                            "me_history", item.id.toString(), "1", (modelPosition + 1).toString()
                        )
                        val adType: String = when {
                            ConfigPresenter.isShowVip && ConfigPresenter.isShowKb -> "1"
                            !ConfigPresenter.isShowVip && ConfigPresenter.isShowKb -> "2"
                            else -> "3"
                        }
                        viewModel.postPageMe("click", adType, "history_cover")
                        ShortVideoActivity2.openPlayDetail(item.id, 48, item.title)
                    }
                }
            }
    }

    /**
     * The rows are built from a local config whose show flag is 0. The welfare row needs flag 1,
     * and so does the renewal row, through defaultShowFlag. So the list holds the speed row and
     * then the feedback row.
     */
    private fun initOperationAdapter() {
        val operationItems = arrayListOf<MeOperationListItemVM>()
        val welfareTitle = "福利中心"
        val defaultShowFlag: Int? = 0
        val welfareConfig = KbWelfareConfig(defaultShowFlag, "福利中心", "")
        if (welfareConfig.show_kb_welfare == 1) {
            operationItems.add(
                MeOperationListItemVM(
                    welfareConfig.title ?: welfareTitle,
                    "welfare",
                    R.mipmap.ic_me_welfare,
                    welfareConfig.link_url ?: ""
                )
            )
        }
        operationItems.add(MeOperationListItemVM("播放速度", "speed", R.mipmap.ic_me_speed, ""))
        if (defaultShowFlag == 1) {
            operationItems.add(MeOperationListItemVM("自动续费管理", "renewal", R.mipmap.ic_me_renewal, ""))
        }
        operationItems.add(MeOperationListItemVM("意见反馈", "feedback", R.mipmap.ic_me_feedback, ""))

        // A one-span vertical grid. The divider line is hidden only on the item at the last
        // adapter position, so the final row has no separator below it.
        binding.rvOperation.grid(1, RecyclerView.VERTICAL)
            .setup {
                addType<MeOperationListItemVM>(R.layout.layout_me_operation_item)
                onBind {
                    val item = getModel<MeOperationListItemVM>()
                    val v = getBinding<LayoutMeOperationItemBinding>()
                    v.icon.setImageResource(item.cover)
                    v.title.text = item.title
                    v.root.setVipDebouncedClickListener {
                        handleOperationClick(item)
                    }
                    if (adapterPosition == models!!.size - 1) {
                        v.line.visibility = View.GONE
                    } else {
                        v.line.visibility = View.VISIBLE
                    }
                }
            }.models = operationItems
    }

    /**
     * Dispatches on the type string of the row. Unknown types do nothing. Each handled type either
     * reports an event and routes, or starts an activity.
     */
    private fun handleOperationClick(item: MeOperationListItemVM) {
        when (item.type) {
            "preference" -> {
                RouterJump.getRouteURL("/app/setting/interest").routerBy(requireContext())
            }

            "feedback" -> {
                val adType: String = when {
                    ConfigPresenter.isShowVip && ConfigPresenter.isShowKb -> "1"
                    !ConfigPresenter.isShowVip && ConfigPresenter.isShowKb -> "2"
                    else -> "3"
                }
                viewModel.postPageMe("click", adType, "feedback")
                // Opens WebActivity with a chat page address. The user id and user name are added
                // to its query string at click time, so they come from the current User.
                val intent = Intent(context, WebActivity::class.java)
                intent.putExtra(
                    "url",
                    "https://ccc-v2.aliyun.com/v-chat?token=YOUR_CHAT_TOKEN&userId=" +
                        User.get()?.user_id + "&userName=" + AppContextHolder.userName() + User.get()?.user_id
                )
                startActivity(intent)
            }

            "speed" -> {
                val adType: String = when {
                    ConfigPresenter.isShowVip && ConfigPresenter.isShowKb -> "1"
                    !ConfigPresenter.isShowVip && ConfigPresenter.isShowKb -> "2"
                    else -> "3"
                }
                viewModel.postPageMe("click", adType, "play_speed")
                RouterJump.getRouteURL("/app/setting/speed").routerBy(requireContext())
            }

            "customer" -> {
                EventLogger.report("page_me-customer_service-click", statPageName(), ActionType.EVENT_TYPE_CLICK) {
                    putString("click", "action")
                    putString(statPageName(), "page")
                    putString("customer_service", "element_type")
                }
                // Asks the view model for a bot token. It passes the user id joined with the
                // mobile number (empty when absent), a device unique id, and a description holding
                // the user id, app name and version. The result arrives through the botBean
                // observer.
                viewModel.botTokenCallBack(
                    "${User.get()?.user_id}+${User.get()?.mobile ?: ""}",
                    UniqueIdHelper.getUniqueId(),
                    "用户ID：${User.get()?.user_id}平台名称：${AppUtils.getAppName()}v${AppUtils.getAppVersionName()}"
                )
            }

            "renewal" -> {
                RouterJump.getRouteURL("/app/setting/renewal").routerBy()
                // The route is opened before the event is reported. The event carries entrance 4.
                EventLogger.report("auto_renew_manage_click", statPageName(), ActionType.EVENT_TYPE_CLICK) {
                    putString(4, "entrance")
                }
            }

            "welfare" -> {
                // The first commit read an undefined WelfareEntry.state here, with no effect; the
                // row is never added (its show flag is 0).
            }

            else -> {}
        }
    }

    /**
     * The top and right welfare entries both end in handleWelfareClick, each after its own event
     * report. The left and banner entries get empty debounced listeners.
     */
    private fun initWelfareClick() {
        binding.welfareTop.setVipDebouncedClickListener {
            EventLogger.report(
                "page_me_click_go_to_page_revenue",
                statPageName(),
                ActionType.EVENT_TYPE_CLICK,
                null
            )
            handleWelfareClick()
        }
        binding.welfareLeft.setVipDebouncedClickListener { }
        binding.welfareBanner.setVipDebouncedClickListener { }
        binding.welfareRight.setVipDebouncedClickListener {
            EventLogger.report("page_me-cash_balance-click", statPageName(), ActionType.EVENT_TYPE_CLICK) {
                putString("click", "action")
                putString("cash_balance", "element_type")
            }
            handleWelfareClick()
        }
    }

    /**
     * Uses the custom error layout for the status view. Retry reloads user info and balance and
     * runs the dialog sequence again, but does not reload history or the K-coin flag.
     */
    private fun initial() {
        binding.statusView.mStatusConfig.errorLayoutId = R.layout.layout_me_status_error
        binding.statusView.setOnRetryClick {
            viewModel.loadUserInfoAndBanner()
            viewModel.getBalance()
            lifecycleScope.launch {
                sequentialDialog()
            }
        }
    }

    /**
     * Redraws the header from a UserBean. It posts the nickname width cap again first, because the
     * VIP entry's visibility may change below.
     */
    @SuppressLint("SetTextI18n")
    fun updateUserInfo(loginData: UserBean) {
        binding.layoutAccount.post(widthUpdater)

        // The login check uses User rather than the bean. A logged-in user gets the nickname, or
        // the formatted mobile number when the nickname is null or empty, plus the avatar. A
        // logged-out user gets the login prompt and the default avatar.
        if (User.isLogin()) {
            binding.layoutAccount.visibility = View.VISIBLE
            binding.ivVipBadge.visibility = View.VISIBLE
            binding.tvNickname.text = if (loginData.nickname.isNullOrEmpty()) loginData.mobile.formatPhone()
            else loginData.nickname
            binding.ivAvatar.setImageURI(loginData.avatar ?: "", R.mipmap.ic_me_head_default)
        } else {
            binding.tvNickname.text = "登录/注册"
            binding.ivVipBadge.visibility = View.GONE
            binding.ivAvatar.setImageResource(R.mipmap.ic_me_head_default)
        }

        binding.tvUserId.text = "ID:" + loginData.user_id

        binding.tvSpecies.text = loginData.species
        binding.tvCashRemain.text = loginData.cash_remain

        // user_id is written to the store only when it is non-null. Otherwise the stored value is
        // left unchanged.
        loginData.user_id?.also { ConfigPresenter.kv.encode("user_id", it) }

        // vip_status 2 shows active VIP and stores is_vip 1. Status 3 shows the expired state for
        // a logged-in user and the non-VIP state otherwise. Any other value, null included, shows
        // the non-VIP state.
        when (loginData.vip_status) {
            2 -> { // 有效
                binding.layoutVipOpen.visibleOrGone(false)
                binding.ivVipBadge.visibleOrGone(true)

                binding.ivVipBadge.setImageResource(R.mipmap.ic_vip_me_head)
                // For example, 90000 seconds left gives (90000 + 86399) / 86400 = 2 days, and
                // exactly 86400 seconds gives 1 day. When no time is left, the number is left
                // empty.
                binding.tvVipInfo.text = "续费"
                // remaining seconds rounded up to whole days
                binding.tvVipSubtitle.text = "剩余 ${(loginData.vip_expired_timestamp - System.currentTimeMillis() / 1000).takeIf { it > 0 }
                    ?.let { (it + 24 * 3600 - 1).div(24 * 3600) }?.toString() ?: ""} 天过期"
                binding.button.setPadding(0, 0, 0, resources.getDimensionPixelSize(R.dimen.dp20))
                binding.clVipTop.setBackgroundResource(R.mipmap.bg_vip_btn)

                ConfigPresenter.kv.encode("is_vip", 1)
            }

            3 -> // 过期
                if (User.isLogin()) {
                    showExpiredVipState()
                } else {
                    showNonVipState()
                }

            else -> // 未开通
                showNonVipState()
        }
    }


    /**
     * Draws the cached user at once, then starts fresh loads that redraw through the observers.
     * The dialog sequence is started on every resume.
     */
    override fun onResume() {
        super.onResume()
        setStatusBarNavColorMode(true)
        SaturationManager.resetSaturation(requireActivity())
        EventLogger.report("page_me_view", statPageName(), ActionType.EVENT_TYPE_SHOW) {
            putString("page_view", "action")
            putString(statPageName(), "page")
            putString(PageSource.previousPage(), "from_page")
        }

        User.get()?.let(::updateUserInfo)

        // The VIP tag text and its left icon depend on User.isVipChannel. Both are set on every
        // resume.
        if (User.isVipChannel()) {
            binding.tvVipTag.text = "畅享全剧"
            binding.tvVipTag.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_me_tag_icon, 0, 0, 0)
        } else {
            binding.tvVipTag.text = "全剧无广"
            binding.tvVipTag.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_no_ads_icon, 0, 0, 0)
        }

        viewModel.loadUserInfoAndBanner()
        viewModel.getBalance()
        viewModel.getShowKb()
        viewModel.getHistoryList()

        val adType: String = when {
            ConfigPresenter.isShowVip && ConfigPresenter.isShowKb -> "1"
            !ConfigPresenter.isShowVip && ConfigPresenter.isShowKb -> "2"
            else -> "3"
        }
        viewModel.postPageMe("show", adType, "")
        lifecycleScope.launch {
            sequentialDialog()
        }
    }

    override fun onTabHidden() {
    }

    override fun onTabSelected() {

    }

    /**
     * While no top route URL is known (routeInfo null, or its first value null or empty), this
     * opens the login page and, once logged in, the withdrawal route with fromPage 4. Otherwise
     * the top route is opened with markPoint 6.
     */
    fun handleWelfareClick() {
        if (routeInfo?.first.isNullOrEmpty()) {
            LoginOneKeyActivity.openLoginPageWithDefault(
                loginFromPage = 6,
                jump = {
                    RouterJump.getRouteURL("/app/withDrawal", mapOf("fromPage" to "4")).routerBy()
                }
            )
        } else {
            routeInfo?.first.routerBy(requireContext(), markPoint = 6)
        }
    }

    override fun isStatusBarDark(): Boolean = false

    /**
     * Each step waits for the one before. The VIP merged dialog resumes the coroutine from its
     * dismiss callback. When no tip is due, it resumes at once. The operation config request for
     * childFragmentManager comes last.
     */
    private suspend fun sequentialDialog() {
        showTeenagerDialog()
        suspendCancellableCoroutine<Unit> { block ->
            if (User.shouldShowVipMergedTip()) {
                VipMergedDialog().apply {
                    this.dismissCallback = {
                        block.resume(Unit)
                    }
                    // The dialog is not shown once the fragment manager has saved its state.
                    if (childFragmentManager.isStateSaved.not()) {
                        show(
                            childFragmentManager,
                            "vip_merged_dialog"
                        )
                    }
                }
            } else {
                block.resume(Unit)
            }
        }
        requireContext()
        OperationPresenter.requestOperationConfig(childFragmentManager, 5, null)
    }

    /**
     * These three hooks route the base class's success, loading and error states to statusView.
     */
    override fun showSuccessUi() {
        binding.statusView.showSuccess()
    }

    override fun showLoadingUi() {
        binding.statusView.showLoading()
    }

    override fun showErrorUi(errMessage: String) {
        binding.statusView.showError(errMessage)
    }

    private suspend fun showTeenagerDialog() {
        // The flag is cleared as soon as the dialog is shown, so the dialog appears at most once
        // until something sets need_show_teenager_dialog again. The sequence carries on once the
        // dialog is closed, or at once when the fragment is not resumed.
        if (viewModel.shouldShowTeenagerDialog()) {
            suspendCancellableCoroutine<Unit> { cancellableContinuation ->
                if (isResumed) {
                    context?.let { WriteOffDialog(it) }?.apply { setOnDismissListener { cancellableContinuation.resume(Unit) } }?.show()
                    ConfigPresenter.kv.encode("need_show_teenager_dialog", false)
                } else {
                    cancellableContinuation.resume(Unit)
                }
            }
        }
    }

    /**
     * Always returns false.
     */
    override fun isChecked(): Boolean {
        return false
    }

    companion object {
        const val requestCode = 0
    }
}
