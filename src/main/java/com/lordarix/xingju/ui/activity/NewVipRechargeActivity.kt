/*
 * Runs the VIP purchase page. It asks the view model for rights, goods and a dialog flag, then
 * shows the goods in a horizontal single-choice list and the rights in a three-column grid, and
 * lets the user pick WeChat or Alipay. Tapping the open button needs the agreement tick, or a
 * confirm dialog that sets it, before createOrder runs; payResult then starts the chosen payment
 * app. Outcomes come back as EventBus ValueBox events (1107 and 1112), and onResumeSafely covers a
 * WeChat return that has no event yet. The observers, onResumeSafely and receiveEvent coordinate
 * through refreshPending, needNoPayDialog, payBean and pendingProductId, while a lifecycle-scoped
 * coroutine ticks limited-time prices once a second.
 */
package com.lordarix.xingju.ui.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import utils.dismissLoading
import dimen.dpToPx
import helper.showLoading
import app.util.box.ValueBox
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.lib.base_module.User
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.showToast
import com.lib.common.util.SPUtils
import com.lib.common.util.TimeDateUtils
import com.lordarix.xingju.R
import com.lordarix.xingju.app.BaseActivity
import com.lordarix.xingju.app.presenter.OperationPresenter
import com.lordarix.xingju.data.response.member.PayMethod
import com.lordarix.xingju.data.response.member.VipGoodsBean
import com.lordarix.xingju.data.response.member.VipGoodsListBean
import com.lordarix.xingju.data.response.member.VipPayBean
import com.lordarix.xingju.data.response.member.VipPayWay
import com.lordarix.xingju.data.response.member.VipRightsBean
import com.lordarix.xingju.data.response.member.VipTipsBean
import com.lordarix.xingju.databinding.ActivityNewVipRechargeBinding
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.log.impl.DefaultLogSender
import com.lordarix.xingju.pay.PaymentBean
import com.lordarix.xingju.ui.dialog.WxNotPayDialog
import com.lordarix.xingju.ui.dialog.base.BaseDialogFragment
import com.lordarix.xingju.ui.dialog.base.CommonDialog
import com.lordarix.xingju.ui.viewmodel.NewVipRechargeViewModel
import stat.EventLogger
import ext.loadImage
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.lifecycle.AgreementTextUtils
import com.lib.common.util.Toaster
import ext.gone
import ext.visible
import app.vip.setDebouncedClickListener
import viewutil.setSpanSize
import app.listeners.WxPayDialogListener
import dialogs.BaseDialog
import retrieve.VipRetrieveData
import kotlin.coroutines.resume
import ext.AliPayHandler
import pay.PayManager
import util.Logger2

@Route(path = "/app/newVipRecharge")
class NewVipRechargeActivity : BaseActivity<NewVipRechargeViewModel, ActivityNewVipRechargeBinding>(
    R.layout.activity_new_vip_recharge) {

    companion object {
        const val DEFAULT_POSITION = 0
    }
    /**
     * Passed to loadVipDialog in initData; the vipDialogResult it produces sets loadRightsPending.
     */
    @JvmField
    @Autowired(name = "showVipDialog")
    var showVipDialog = 0
    @JvmField
    @Autowired(name = "fromPage")
    var fromPage = 0
    @JvmField
    @Autowired(name = "key_user_group")
    var userGroup: Int = -1
    @JvmField
    @Autowired(name = "key_darpu_range")
    var darpuRange: String = ""
    @JvmField
    @Autowired(name = "key_default_checked_productId")
    var defaultCheckedProductId: String = ""
    var scaleFactor = 0f
    /**
     * The last goods list from the view model; the WeChat row's click handler searches it for a
     * goods whose pay_way is ALL.
     */
    var goodsList: VipGoodsListBean? = null
    /**
     * Set by onChecked, createOrder and countdown expiry; its price fills rightSubTipText, and its
     * pay_way decides whether the WeChat row is dimmed.
     */
    var selectedGoods: VipGoodsBean? = null
    var pendingFlag = false
    /**
     * Order id from orderResult, with an empty string meaning none is pending; 1112 polls it, 1107
     * clears it, and it is handed to WxNotPayDialog.
     */
    var pendingProductId :String = ""
    /**
     * Prepay id of the current WeChat order; receiveEvent uses it to drop PaymentBean events that
     * belong to another order.
     */
    var prepayId: String? = null
    var rightsList: List<VipRightsBean>? = null
    /**
     * Set once WeChat payment is launched; the next onResumeSafely shows the not-paid dialog
     * unless a 1107 or 1112 event cleared this flag first.
     */
    var needNoPayDialog: Boolean = false
    /**
     * Created lazily on the first WeChat return without a result and reused after that; only its
     * pay arguments are refreshed.
     */
    var wxNotPayDialog: WxNotPayDialog? = null
    /**
     * Latest payResult; 1112 resets it to null, so a later resume has no order to offer in the
     * not-paid dialog.
     */
    var payBean: VipPayBean? = null
    var payStatus = 0
    /**
     * While true, onResumeSafely skips refreshing user info and VIP status; ordering sets it, and
     * 1107 and 1112 clear it.
     */
    var refreshPending = false
    /**
     * True only when vipDialogResult is true; onResumeSafely uses it once and then resets it.
     */
    var loadRightsPending = false
    var loadingDialog: BaseDialog? = null
    var countDownJob: Job? = null
    var countdownSeconds = 5
    var defaultIndex = -1
    /**
     * The agreement texts are colored in #FFEDBD.
     */
    val agreementText =
        AgreementTextUtils.buildAgreementSpannable("同意《会员服务协议》，支付后请及时绑定个人账户", "#FFEDBD")
    /**
     * Shown in priceText beside the tick box that doOnPay checks.
     */
    val privacyText =
        AgreementTextUtils.buildAgreementSpannable("已阅读并同意晨光影视《会员服务协议》《隐私协议》", "#FFEDBD")
    // 1 微信，2 支付宝
    var selectedPayWay = 2
    val logSender = DefaultLogSender()

    /**
     * All three requests answer through the LiveData observers registered in initObserver.
     */
    override fun initData() {
        viewModel.getVipRights()
        viewModel.getVipGoods()
        viewModel.loadVipDialog(showVipDialog)
    }

    /**
     * Light status bar icons over a fully transparent bar, so the page header shows behind it.
     */
    override fun initImmersionBar() {
        getImmersionBar().apply {
            barParams.statusBarDarkFont = false
            barParams.statusBarAlpha = 0f
            init()
        }
        if (showToolBar()) {
            mToolbar.setBackgroundResource(com.lordarix.xingju.R.color.white)
            getImmersionBar().titleBar(mToolbar)
        }
        getImmersionBar().init()
    }

    override fun initObserver() {
        super.initObserver()
        // Replaces the goods models; if no item has default_select, indexOfFirst gives -1 and
        // setChecked is still called with that index.
        viewModel.goodsList.observe(this) {
            goodsList = it
            binding.benefitRecyclerView.models = it?.items
            // The plan the server marks default_select starts checked (as in NewVipRechargeDialog).
            it?.items?.indexOfFirst { goods -> goods.default_select }?.let { i -> binding.benefitRecyclerView.bindingAdapter.setChecked(i, true) }
            // The countdown starts only when some goods has a running discount or limited-time
            // price.
            if (hasCountDownGoods()) {
                countDownTimerStart()
            }
        }
        viewModel.vipRightsLiveData.observe(this) {
            rightsList = it.info
            binding.priceRecyclerView.models = it.info
        }
        viewModel.vipDialogResult.observe(this) {
            // Any value other than true, including null, leaves the flag false.
            loadRightsPending = it == true
        }
        viewModel.payResult.observe(this) {
            payBean = it
            // A null result is still stored in payBean before the observer returns.
            it ?: return@observe
            // The created order's payment starts here; refreshPending is set first, so the page
            // refreshes once control returns from the payment app.
            prepayId = it.wx_pay_param?.prepayid
            refreshPending = true
            if (it.pay_way == 2) {
                //支付宝支付 (the call blocks, so it runs on its own thread)
                val alipay = it.ali_pay_param
                Thread { AliPayHandler().pay(this, alipay) }.start()
            } else if (it.pay_way == 1) {
                //微信支付
                if (PayManager.Holder.INSTANCE.isAvailable()) {
                    // This loading stays up until onResumeSafely or a 1107/1112 event dismisses
                    // it.
                    showLoading(this, "支付中...", null)
                    PayManager.Holder.INSTANCE.pay(it.wx_pay_param)
                    needNoPayDialog = true
                } else {
                    // When WeChat is unavailable, no loading is shown and needNoPayDialog stays
                    // unchanged.
                    Logger2.showPayUnavailable()
                }
            }
        }
        // Only non-VIP users get the open-membership wording; VIP users keep the current header
        // text.
        viewModel.vipStatusLiveData.observe(this) {
            if (!User.isVip_2()) {
                showOpenVipText()
            }
        }
        viewModel.orderResult.observe(this) {
            // A null order id becomes an empty string, which the event handler treats as no
            // pending order.
            pendingProductId = it ?: ""
        }
        viewModel.orderStatus.observe(this) {
            // Closes the loading that 1112 shows while the order status is queried.
            dismissLoading()
        }
        viewModel.userInfoResult.observe(this) {
            updateLoginInfo()
        }

        // 登录监听
        val vipLoginObserve = User.getLoginStatusObserve()
        // Each login-state emission updates the account line at once and again when userInfoResult
        // brings the refreshed user.
        vipLoginObserve.onEach {
            viewModel.refreshUserInfo()
            updateLoginInfo()
        }.launchIn(lifecycleScope)

        // 自动续费管理跳转
        binding.benefitLayout.setDebouncedClickListener {
            RouterJump.getRouteURL("/app/setting/renewal").let { routerBy(it) }
            // Reported with the page name from statPageName and an empty callback.
            EventLogger.reportEventLog(
                "auto_renew_manage_click",
                statPageName(),
                ActionType.EVENT_TYPE_CLICK
            ) { }
        }

        binding.noticeLayout.setDebouncedClickListener {
            // requestOperationConfig is a suspend call, so it runs in the activity's lifecycle
            // scope.
            lifecycleScope.launch {
                OperationPresenter.requestOperationConfig(supportFragmentManager, 50, null)
            }
        }

        // 挽留结果为空、挽留数据或文字以外时直接退出
        viewModel.retrieveResult.observe(this) {
            if (it != null && it !is VipRetrieveData && it !is String) {
                // Calls the superclass directly, bypassing this class's onBackPressed, so no
                // second retention request is made.
                super.onBackPressed()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // The system toolbar is hidden, and headerLayout takes the status-bar padding instead.
        mToolbar.visibility = View.GONE
        getImmersionBar().run {
            titleBar(binding.headerLayout)
            init()
        }
        val helpCenterSwitch: Int? = 1
        binding.benefitLayout.visibility = when (helpCenterSwitch) {
            1 -> View.VISIBLE
            else -> View.GONE
        }
        // 返回
        binding.closeButton.setDebouncedClickListener { onBackPressed() }
        binding.subtitleText.setDebouncedClickListener(VipListRouteClick)
        //会员特权列表
        binding.priceRecyclerView.run {
            // Rights are laid out three per row.
            grid(3)
            setup(RightsAdapterSetup)
        }
        // 商品高度按 108:128 的比例计算
        val itemHeight = (ScreenUtils.getScreenWidth() - dpToPx(48f)) / 3.1f / 108 * 128
        binding.benefitRecyclerView.updateLayoutParams {
            // The list is 1.2 times one card's height, about 429 px in the example above.
            height = (1.2f * itemHeight).toInt()
        }
        //会员价格套餐列表
        binding.benefitRecyclerView.run {
            linear(RecyclerView.HORIZONTAL)
            setup {
                // In single mode, checking one goods unchecks the one checked before, so onChecked
                // always sees at most one selection.
                singleMode = true
                addType<VipGoodsBean>(R.layout.layout_vip_goods_item)
                onCreate {
                    // Each card's height is fixed when its view is created, before any binding.
                    itemView.layoutParams.height = itemHeight.toInt()
                }
                // The binder gets the activity, this adapter and the computed card height.
                onBind(NewVipRechargeActivityInitGoodsAdapter21(this@NewVipRechargeActivity, this, itemHeight))
                onClick(R.id.cl_root, block = VipGoodsClickListener(this))
                // The card binder draws a goods checked by its flag; the pay bar shows its price.
                onChecked { position, checked, _ ->
                    getModel<VipGoodsBean>(position).checked = checked
                    if (checked) {
                        selectedGoods = getModel(position)
                        binding.rightSubTipText.text = selectedGoods?.price
                        // A new goods may differ in pay_way, so the WeChat row's dimming is
                        // recomputed.
                        updatePayMethodUI()
                    }
                    // Redraws the card so the binder picks up the updated checked flag.
                    notifyItemChanged(position)
                }
            }
        }
        binding.payMethodRecyclerView.run {
            linear(RecyclerView.VERTICAL)
            // Two fixed tip rows; these do not come from the server.
            setup(TipsAdapterSetup).models = mutableListOf(
                VipTipsBean("开通VIP会员，请您查阅《会员服务协议》 《隐私协议》。"),
                VipTipsBean("如有其他疑问，请 联系客服。")
            )
        }
        // The agreement beside the tick box (its links need the movement method).
        binding.priceText.apply {
            text = privacyText
            movementMethod = LinkMovementMethod.getInstance()
            // The transparent highlight hides the tint that appears while a link is pressed.
            highlightColor = ColorUtils.getColor(R.color.highlight_transparent)
        }
        // Draws the initial pay-method state before any goods is selected.
        updatePayMethodUI()

        //微信支付
        binding.tipLayout.setDebouncedClickListener {
            // For example, with items [A, B], A selected and not ALL, and B ALL, pos is 1: the
            // list scrolls to B, checks it (onChecked updates selectedGoods) and then picks
            // WeChat.
            if (selectedGoods?.pay_way != VipPayWay.ALL) {
                val pos = goodsList?.items?.indexOfFirst { it.pay_way == VipPayWay.ALL } ?: -1
                if (pos > -1) {
                    binding.benefitRecyclerView.smoothScrollToPosition(pos)
                    binding.benefitRecyclerView.bindingAdapter.setChecked(pos, true)
                    selectPayMethod(1)
                } else {
                    // With no goods of pay_way ALL, only a toast appears and the pay way stays as
                    // it was.
                    Toaster.show(getString(R.string.vip_goods_not_support_wechat), gravity = Gravity.CENTER)
                }
            } else {
                selectPayMethod(1)
            }
        }
        //支付宝支付
        binding.agreementLayout.setDebouncedClickListener { selectPayMethod(2) }
        // 同意会员服务协议
        binding.bottomIcon.setDebouncedClickListener { it.isSelected = !it.isSelected }
        //立即开通
        binding.vipStatusText.setDebouncedClickListener {
            // Does nothing when no goods is checked.
            val pay: () -> Unit = {
                selectedGoods?.let { doOnPay(it, selectedPayWay) { } }
            }
            val needLogin: Number = 0
            if (needLogin.toInt() == 1) {
                if (User.get()?.isLogin == true) {
                    pay()
                } else {
                    LoginOneKeyActivity.openLoginPageWithDefault(32)
                }
            } else {
                pay()
            }
        }
        //自动续费管理
        binding.rechargeButtonText.setDebouncedClickListener {
            RouterJump.getRouteURL("/app/setting/renewal").let { routerBy(it) }
            EventLogger.reportEventLog(
                "auto_renew_manage_click",
                statPageName(),
                ActionType.EVENT_TYPE_CLICK
            ) { }
        }
        // Tapping the account line opens the login page.
        binding.countdownText.setDebouncedClickListener { LoginOneKeyActivity.openLoginPageWithDefault(32) }

        // Fills the account line and avatar before any login emission arrives.
        updateLoginInfo()
    }

    /**
     * Swaps the header to open-membership wording and hides the avatar image.
     */
    fun showOpenVipText() {
        binding.originalPriceText.text = "开通会员全站免费看"
        binding.avatarImage.visibility = View.GONE
        binding.titleText.text = "立即开通"
    }

    /**
     * Re-picking the current method returns early without redrawing.
     */
    fun selectPayMethod(payType: Int) {
        if (selectedPayWay == payType) return
        selectedPayWay = payType
        updatePayMethodUI()
    }

    /**
     * Returns true when the order was created immediately, or false when a consent dialog was
     * shown instead. That dialog creates the order only if the user confirms, and its text also
     * names the auto-renewal agreement when bean.auto_rene is set.
     */
    fun doOnPay(bean: VipGoodsBean, payWay: Int, onAgree: () -> Unit): Boolean {
        if (binding.bottomIcon.isSelected) {
            createOrder(bean, payWay)
            return true
        }
        val tips = AgreementTextUtils.buildAgreementSpannable(
            if (bean.auto_rene) {
                "如需开通，请先同意《会员服务协议》和《自动续费服务协议》"
            } else {
                "如需开通，请先同意《会员服务协议》"
            },
            "#1C77FF"
        )
        val dialog: BaseDialogFragment = CommonDialog.Builder2.build {
            message = tips
            // Confirming also ticks the box, so later taps create orders without the dialog.
            confirmButton = "确定" to { confirmDialog: CommonDialog? ->
                confirmDialog?.dismiss()
                binding.bottomIcon.isSelected = true
                onAgree()
                createOrder(bean, payWay)
            }
        }
        dialog.show(supportFragmentManager, "pay_check_dialog")
        return false
    }

    /**
     * selectedGoods and refreshPending are set before the request, so a resume while ordering does
     * not refresh user state.
     */
    private fun createOrder(bean: VipGoodsBean, payWay: Int) {
        lifecycleScope.launch {
            selectedGoods = bean
            refreshPending = true
            viewModel.createOrder(bean, payWay)
        }
    }

    /**
     * Non-VIP users go through the retention check first. The retrieveResult observer finishes the
     * page only for a result that is neither null, VipRetrieveData nor a String.
     */
    override fun onBackPressed() {
        if (!User.isVip_2()) {
            viewModel.requireRetrieve()
        } else {
            super.onBackPressed()
        }
    }

    override fun onResumeSafely() {
        super.onResumeSafely()
        Log.i("chenGuangLog","newVip onResumeSafely")
        // Handles a return from WeChat when no payment event has arrived yet: the loading closes
        // and the not-paid dialog offers the stored order.
        if (needNoPayDialog) {
            dismissLoading()
            payBean?.let { it ->
                if (wxNotPayDialog == null) {
                    wxNotPayDialog = WxNotPayDialog(it, WxPayDialogListener(it, this))
                }
                // The description is built as "price + product name" from the selected goods.
                wxNotPayDialog?.setPayArgs(-1, "${selectedGoods?.price} + ${selectedGoods?.product_name}", pendingProductId, -1)
                wxNotPayDialog?.show(supportFragmentManager, "no_pay_dialog")
            }
            // Cleared even when payBean is null, so the dialog appears at most once per launched
            // payment.
            needNoPayDialog = false
        }
        // These refreshes feed the vipStatusLiveData and userInfoResult observers.
        if (!refreshPending) {
            viewModel.refreshUserInfo()
            viewModel.getVipStatus()
        }
        if (loadRightsPending) {
            // The two steps run in order inside one coroutine, so the recharge config request
            // waits until the first call resumes.
            lifecycleScope.launch {
                showMemberExperienceDialog()
                showRechargeDialog()
            }
            loadRightsPending = false
        }
    }

    private suspend fun showMemberExperienceDialog() = suspendCancellableCoroutine<Unit> { cont ->
        lifecycleScope.launchWhenResumed {
            if (cont.isActive) {
                cont.resume(Unit)
            }
        }
    }

    private suspend fun showRechargeDialog() {
        OperationPresenter.requestOperationConfig(supportFragmentManager, 6, null)
    }

    /**
     * Delivered on the main thread; registerEventBus returning true enables this subscription.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEvent(event: ValueBox<Any>) {
        // Events are dropped whenever onEventLife() returns false.
        if (!onEventLife()) {
            return
        }
        val data = event.value
        // Only with WeChat selected are PaymentBean events for a different prepay id ignored;
        // Alipay events and non-PaymentBean values always pass.
        if (data != null && selectedPayWay == 1 && data is PaymentBean && data.prepayId != prepayId) {
            return
        }
        // Only codes 1107 and 1112 are handled, and any other code is ignored.
        when (event.code) {
            1107 -> {
                // Cancels the current order in the view model, closes the loading and the not-paid
                // dialog, and forgets the pending order id.
                refreshPending = false
                viewModel.cancelOrder()
                if (selectedPayWay == 1) {
                    needNoPayDialog = false
                }
                dismissLoading()
                wxNotPayDialog?.dismissAllowingStateLoss()
                if (!TextUtils.isEmpty(pendingProductId)) {
                    pendingProductId = ""
                }
            }
            // Code 1112 handles a completed payment. The chosen pay type is saved as the last used
            // method, with payType 2 stored as WeChat and anything else as Alipay. If an order id
            // is pending, its status is queried behind a loading dialog, which is closed when
            // orderStatus arrives.
            1112 -> {
                dismissLoading()
                // With payBean gone, a later resume cannot show the not-paid dialog for this
                // order.
                payBean = null
                if (selectedPayWay == 1) {
                    needNoPayDialog = false
                }
                refreshPending = false
                loadingDialog?.dismiss()
                loadingDialog = null
                wxNotPayDialog?.dismissAllowingStateLoss()
                val payment = event.value
                if (payment is PaymentBean) {
                    SPUtils.put(
                        "last_pay_way_select",
                        (if (payment.payType == 2) PayMethod.WECHAT else PayMethod.ALIPAY).value,
                        false
                    )
                }
                if (!TextUtils.isEmpty(pendingProductId)) {
                    showLoading(this, "开通中...", null)
                    countdownSeconds = 5
                    viewModel.getVipOrderStatus(pendingProductId)
                }
            }
        }
    }

    /**
     * The three status overrides forward the base activity's states to statusView.
     */
    override fun showErrorUi(errMessage: String) {
        binding.statusView.showError(errMessage)
    }

    override fun showLoadingUi() {
        binding.statusView.showLoading()
    }

    override fun showSuccessUi() {
        binding.statusView.showSuccess()
    }

    override fun statusToNavLightMode(): Pair<Boolean, Boolean?> {
        return Pair(true, null)
    }

    /**
     * Toggles the selected state of the WeChat row (tipLayout, badgeImage, ruleText, checkIcon)
     * against the Alipay row (agreementLayout, logoImage, confirmText, arrowImage).
     */
    fun updatePayMethodUI() {
        if (selectedPayWay == 1) {
            binding.tipLayout.isSelected = true
            binding.badgeImage.isSelected = true
            binding.ruleText.isSelected = true
            binding.checkIcon.visible()
            binding.agreementLayout.isSelected = false
            binding.logoImage.isSelected = false
            binding.confirmText.isSelected = false
            binding.arrowImage.gone()
        } else if (selectedPayWay == 2) {
            binding.agreementLayout.isSelected = true
            binding.logoImage.isSelected = true
            binding.confirmText.isSelected = true
            binding.arrowImage.visible()
            binding.tipLayout.isSelected = false
            binding.badgeImage.isSelected = false
            binding.ruleText.isSelected = false
            binding.checkIcon.gone()
            // While Alipay is chosen, the WeChat row drops to 20% opacity if the selected goods is
            // not ALL, or if none is selected.
            if (selectedGoods?.pay_way != VipPayWay.ALL) {
                binding.ruleText.alpha = 0.2f
                binding.badgeImage.alpha = 0.2f
            } else {
                binding.ruleText.alpha = 1f
                binding.badgeImage.alpha = 1f
            }
        }
    }

    /**
     * Cancels any active countdown before launching a new one, so repeated goods updates do not
     * stack ticking loops.
     */
    fun countDownTimerStart() {
        val job = countDownJob
        if (job != null && job.isActive) {
            countDownJob?.cancel()
            countDownJob = null
        }
        countDownJob = lifecycleScope.launch {
            startCountDownTimer()
        }
    }

    /**
     * Each second it decrements one counter per goods. A limited-time price takes priority, and
     * the discount countdown runs only when that is 0 and origin_product exists. For example,
     * limited_time_price_seconds = 2 shows one formatted tick and then, on the next, hides the
     * timer and restores the regular price.
     */
    private suspend fun startCountDownTimer() {
        while (true) {
            delay(1000)
            // 遍历所有商品，更新倒计时
            binding.benefitRecyclerView.bindingAdapter.models?.forEachIndexed { index, item ->
                val bean = item as? VipGoodsBean
                if (bean != null) {
                    if (bean.limited_time_price_seconds > 0L) {
                        bean.limited_time_price_seconds -= 1L
                        bean.time.value = "限时 ${TimeDateUtils.formatCountDown(bean.limited_time_price_seconds)}"
                        if (bean.limited_time_price_seconds <= 0L) {
                            bean.time_visibility.value = false
                            bean.update_price.value = bean.price
                            binding.expireText.setSpanSize(bean.limited_time_amount_saved, Color.parseColor("#FFD914"), 18)
                            binding.rightSubTipText.text = bean.price
                            countDownJob?.cancel()
                        }
                    } else if (bean.origin_product != null && bean.discount_goods_countdown > 0L) {
                        bean.discount_goods_countdown -= 1L
                        bean.time.value = "限时 ${TimeDateUtils.formatCountDown(bean.discount_goods_countdown)}"
                        // 倒计时到0时切换价格
                        if (bean.discount_goods_countdown <= 0L) {
                            // On expiry, origin_product becomes the selected goods, so the next
                            // order is placed for it rather than the discounted item.
                            selectedGoods = bean.origin_product
                            bean.update_price.value = bean.origin_product?.price
                            binding.benefitRecyclerView.bindingAdapter.notifyItemChanged(index)
                            binding.expireText.setSpanSize(bean.origin_product?.amount_saved, Color.parseColor("#FFD914"), 18)
                            binding.rightSubTipText.text = bean.origin_product?.price
                            countDownJob?.cancel()
                        }
                    }
                }
            }
            if (hasCountDownGoods()) {
                countDownTimerStart()
            }
        }
    }

    /**
     * Operator precedence groups the test as (origin_product != null && timeout_seconds > 0) ||
     * limited_time_price_seconds > 0. For example, an item with no origin_product but 30
     * limited-time seconds still counts.
     */
    fun hasCountDownGoods(): Boolean {
        var hasCountDown = false
        binding.benefitRecyclerView.bindingAdapter.models?.forEach { item ->
            if (item is VipGoodsBean) {
                if (item.origin_product != null && item.timeout_seconds > 0L
                    || item.limited_time_price_seconds > 0L) {
                    hasCountDown = true
                }
            }
        }
        return hasCountDown
    }

    /**
     * Logged-in users see their masked phone number, and guests see the visitor format with their
     * user id; an empty avatar falls back to the default icon.
     */
    fun updateLoginInfo() {
        if (User.isLogin()) {
            binding.countdownText.text = AgreementTextUtils.maskPhone(User.get()?.mobile)
        } else {
            binding.countdownText.text = getString(R.string.visitor_name_format, User.get()?.user_id)
        }
        val avatar = User.get()?.avatar ?: ""
        loadImage(binding.backIcon, avatar, R.mipmap.icon_vip_user_avatar2)
    }

    /**
     * True when the goods has no origin_product, has no timeout, or still has discount seconds
     * left. For example, origin_product set with timeout 60 and discount countdown 0 gives false.
     */
    fun isCurrentPriceValid(bean: VipGoodsBean): Boolean {
        return bean.origin_product == null || bean.timeout_seconds <= 0L
                || bean.discount_goods_countdown > 0L
    }

    override fun registerEventBus(): Boolean {
        return true
    }

    /**
     * Used as the page name in the event reports sent from this page.
     */
    override fun statPageName(): String {
        return "vip_page"
    }
}
