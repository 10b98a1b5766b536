/*
 * Runs a routed recharge page that sells coin packs and VIP goods and carries the payment through
 * to a confirmed order. initView builds the two goods lists, the pay-way toggles, the agreement
 * checkboxes and the pay buttons, then asks the view model for goods; the observers in
 * initObserver fill the lists and pick a default item, whose checked callback stores
 * selectedGoods. A pay click goes through doOnPay, which requires a ticked agreement box or a
 * confirmed dialog, and then through createOrder. The outcome arrives as EventBus events 1112 or
 * 1107, and 1112 starts an order-status poll that closes the page once the order is paid. Fields
 * such as selectedPayWay, orderId, retryCount, isLoadingOrder and waitingForPayResult are shared
 * across these steps, so they must be kept consistent when the flow changes.
 */
package com.lordarix.xingju.ui.activity

import app.lifecycle.AgreementTextUtils
import app.lifecycle.RechargeAgreementSpan
import app.lifecycle.RechargeLinkSpan
import android.annotation.SuppressLint
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.util.box.ValueBox
import app.vip.setDebouncedClickListener
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lib.base_module.User
import com.lib.base_module.user.UserBean
import com.lib.common.ext.showToast
import com.lib.common.util.SPUtils
import com.lordarix.xingju.R
import com.lordarix.xingju.app.BaseActivity
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.data.response.member.PayMethod
import com.lordarix.xingju.data.response.member.VipGoodsBean
import com.lordarix.xingju.data.response.member.VipPayBean
import com.lordarix.xingju.data.response.member.VipPayWay
import com.lordarix.xingju.data.response.member.VipTipsBean
import com.lordarix.xingju.databinding.ActivityNewKbRechargeBinding
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.log.impl.DefaultLogSender
import com.lordarix.xingju.pay.PaymentBean
import com.lordarix.xingju.ui.dialog.WxNotPayDialog
import com.lordarix.xingju.ui.dialog.base.BaseDialogFragment
import com.lordarix.xingju.ui.dialog.base.CommonDialog
import com.lordarix.xingju.ui.viewmodel.NewVipRechargeViewModel
import ext.hide
import app.service.CoroutineUtils
import com.lib.common.util.Toaster
import ext.show
import kotlinx.coroutines.launch
import app.listeners.EventObserver
import app.listeners.KbRechargePayCallback
import com.lordarix.xingju.ui.dialog.NewVipOrderDialog
import app.listeners.KbButtonVisibilityListener
import app.listeners.VipRechargeWxPayCallback
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import stat.EventLogger
import util.dp
import utils.dismissLoading
import helper.showLoading

@Route(path = "/app/newKBRecharge")
class NewKBRechargeActivity :
    BaseActivity<NewVipRechargeViewModel, ActivityNewKbRechargeBinding>(R.layout.activity_new_kb_recharge) {

    /**
     * When WeChat is the selected pay way, receiveEvent compares each PaymentBean's prepayId with
     * this value and drops any event that does not match.
     */
    var prepayId: String? = null

    /**
     * Reported as "from_operate_id" in every event this page logs.
     */
    @JvmField
    @Autowired(name = "fromSource")
    var fromSource: Int = 0

    var goodsLoaded = false
    var vipItemHeight = 0f
    // The VIP goods cards' width (set by VipGoodsBindAction from the goods count) and whether their
    // price flipper has animated once.
    var itemScale = 0f
    var pendingFlag = false
    /**
     * The goods checked in payMethodList; while it is null, the pay buttons do nothing and the
     * WeChat toggle shows the "cannot pay" toast.
     */
    var selectedGoods: VipGoodsBean? = null

    /**
     * Checked and cleared in onResumeSafely to offer the not-paid dialog once; events 1112 and
     * 1107 also clear it when WeChat is selected.
     */
    var waitingForPayResult = false

    /**
     * Created on the first resume that needs it and reused afterwards, so its callback keeps the
     * pendingPayBean it was built with.
     */
    var wxNotPayDialog: WxNotPayDialog? = null
    /**
     * Used on resume to build the not-paid dialog; event 1112 clears it.
     */
    var pendingPayBean: VipPayBean? = null
    var pendingPageType: Int = 0
    /**
     * Set when order creation starts and cleared by event 1112 or 1107; while it is set,
     * onResumeSafely skips the VIP-status and balance refreshes.
     */
    var isLoadingOrder = false
    /**
     * Set only when an order is confirmed paid; onDestroy then posts ValueBox(1124).
     */
    var shouldPostCloseEvent = false
    /**
     * Decided in initData and written under the "ORDER_VIP" key on every pay click.
     */
    var showVipGoods = false
    /**
     * Fallback checked index for the goods lists; it is used only when it lies inside the current
     * item range.
     */
    var selectedPosition: Int = 0

    /**
     * -1 means no group was passed, and then "user_group" is left out of the reports.
     */
    @JvmField
    @Autowired(name = "key_user_group")
    var userGroup: Int = -1

    /**
     * An empty value keeps "darpu_range" out of the reports.
     */
    @JvmField
    @Autowired(name = "key_darpu_range")
    var darpuRange: String = ""

    /**
     * A product_id that, when non-empty and present in a goods list, wins over the server's
     * default_select.
     */
    @JvmField
    @Autowired(name = "key_default_checked_productId")
    var defaultCheckedProductId: String = ""

    /**
     * A non-empty id makes event 1112 start polling the order status; a paid result or event 1107
     * empties it.
     */
    var orderId: String = ""
    /**
     * Reset to 5 on each 1112 event; the orderStatus observer keeps re-querying while it is at
     * least 0.
     */
    var retryCount = 5
    /**
     * -1 means no default was found; a found index is never reset to -1 here, so it carries over
     * into later list updates.
     */
    var defaultSelectIndex = -1

    val vipAgreementText: SpannableStringBuilder =
        AgreementTextUtils.buildAgreementSpannable("已阅读并同意《会员服务协议》", "#FFEDBD")

    val agreementWithPrivacyText: SpannableStringBuilder =
        AgreementTextUtils.buildAgreementSpannable("已阅读并同意示例影视《会员服务协议》《隐私协议》", "#FFEDBD")

    /**
     * Offsets 6 to 12 span the six-character bracketed title that follows the six-character
     * lead-in, so changing the text means changing every offset below. EXCLUSIVE_INCLUSIVE lets
     * text appended at the end join the spans.
     */
    val rechargeAgreementText = SpannableStringBuilder("已阅读并同意《充值协议》").apply {
        setSpan(
            ForegroundColorSpan(
                Color.parseColor(
                    "#FFEDBD"
                )
            ), 6, 12, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        setSpan(
            RechargeLinkSpan(), 6, 12, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        setSpan(
            ForegroundColorSpan(
                Color.parseColor(
                    "#FFEDBD"
                )
            ), 6, 12, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        setSpan(
            RechargeAgreementSpan(),
            6,
            12,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
    }

    // 1: WeChat, 2: Alipay
    var selectedPayWay = 2

    val logSender = DefaultLogSender()

    /**
     * Filled by buildTipsList, which clears it first so that repeated calls do not stack entries.
     */
    var tipsList = ArrayList<VipTipsBean>()

    /**
     * Page name sent as "page" in each report and returned by this override.
     */
    override fun statPageName(): String = "page_vip_coins_shop"

    /**
     * Orders at once if either agreement box (closeIcon or backIcon) is ticked. Otherwise it shows
     * a dialog naming the agreements that apply and reports the dialog view. Confirming the dialog
     * orders without ticking a box, so the next pay click asks again.
     */
    fun doOnPay(bean: VipGoodsBean, payWay: Int) {
        if (binding.closeIcon.isSelected) {
            createOrder(bean, payWay)
        } else if (binding.backIcon.isSelected) {
            createOrder(bean, payWay)
        } else {
            // Auto-renewing VIP goods name two agreements, other VIP goods name the member
            // agreement, and coin goods name the recharge agreement.
            val content = AgreementTextUtils.buildAgreementSpannable(
                if (bean.is_vip_product && bean.auto_rene) "充值前请先阅读并同意${getString(R.string.app_name)}《会员服务协议》和《自动续费服务协议》"
                else if (bean.is_vip_product) "充值前请先阅读并同意${getString(R.string.app_name)}《会员服务协议》"
                else "充值前请先阅读并同意${getString(R.string.app_name)}《充值协议》",
                "#01A9F5"
            )
            val dialog: BaseDialogFragment = CommonDialog.Builder2.build {
                message = content
                confirmButton = "确定" to { confirmDialog: CommonDialog? ->
                    confirmDialog?.dismiss()
                    createOrder(bean, payWay)
                }
            }
            dialog.show(supportFragmentManager, "pay_check_dialog")
            EventLogger.report("pop_vip_agreement_view", "page_vip_coins_shop", ActionType.EVENT_TYPE_SHOW) {
                addIfAbsent(fromSource, "from_operate_id")
                addIfAbsent(statPageName(), "page")
            }
        }
    }

    /**
     * Switches the layout on the two config flags. VIP with coins shows both lists, VIP alone
     * hides the coin grid and WeChat, and coins alone hides the VIP list and Alipay. With neither
     * flag set, nothing changes here.
     */
    override fun initData() {
        if (ConfigPresenter.isShowKb && ConfigPresenter.isShowVip) {
            binding.amountList.visibility = View.VISIBLE
            binding.payMethodList.visibility = View.VISIBLE
            binding.titleText.text = vipAgreementText
            showVipGoods = true
        } else if (!ConfigPresenter.isShowKb && ConfigPresenter.isShowVip) {
            binding.amountList.visibility = View.GONE
            binding.payMethodList.visibility = View.VISIBLE
            binding.titleText.text = vipAgreementText
            binding.wechatLayout.visibility = View.GONE
            binding.alipayLayout.visibility = View.VISIBLE
            showVipGoods = true
        } else if (!ConfigPresenter.isShowVip && ConfigPresenter.isShowKb) {
            binding.titleText.text = agreementWithPrivacyText
            binding.amountList.visibility = View.VISIBLE
            binding.payMethodList.visibility = View.GONE
            binding.alipayLayout.visibility = View.GONE
            binding.wechatLayout.visibility = View.VISIBLE
            showVipGoods = false
            // In the coins-only case a default is picked from models already in the grid; if the
            // grid is still empty, the goodsList observer does it later.
            val adapter: BindingAdapter = binding.amountList.bindingAdapter
            val models = binding.amountList.bindingAdapter.models
            if (!models.isNullOrEmpty()) {
                // The labelled run lets return@findDefault stop at the first default_select item;
                // with no match, defaultSelectIndex keeps its earlier value, and that value is -1
                // at first, which selects index 0.
                run findDefault@{
                    models.forEachIndexed { index, any ->
                        if (any is VipGoodsBean) {
                            if (any.default_select) {
                                defaultSelectIndex = index
                                return@findDefault
                            }
                        }
                    }
                }
                if (defaultSelectIndex >= 0) {
                    binding.amountList.scrollToPosition(defaultSelectIndex)
                    adapter.setChecked(defaultSelectIndex, true)
                } else {
                    binding.amountList.scrollToPosition(0)
                    adapter.setChecked(0, true)
                }
            }
        }
    }

    /**
     * Turns off dark status-bar text and makes the bar fully transparent before the first init,
     * then gives the toolbar a white background when it is shown and applies the bar again.
     */
    override fun initImmersionBar() {
        super.initImmersionBar()
        // status bar parameters are set directly, then applied
        val bar = getImmersionBar()
        bar.barParams.statusBarDarkFont = false
        bar.barParams.statusBarAlpha = 0f
        bar.init()
        if (showToolBar()) {
            mToolbar.setBackgroundResource(R.color.white)
            getImmersionBar().titleBar(mToolbar)
        }
        getImmersionBar().init()
    }

    override fun initObserver() {
        super.initObserver()
        // The coin balance (tv_count) from the balance request.
        viewModel.kbBalanceLiveData.observe(this) {
            binding.goldAmountText.text = it
        }
        // The order poll: a paid order closes the page; an unpaid one is queried again while
        // attempts are left (retryCount), then the page says the result is still being checked.
        viewModel.orderStatus.observe(this) { status ->
            status ?: return@observe
            // On a paid order, clears orderId so that a later 1112 does not poll, refreshes VIP
            // status and finishes; shouldPostCloseEvent makes onDestroy announce the close.
            if (status.is_success) {
                dismissLoading()
                orderId = ""
                showToast("支付成功")
                viewModel.getVipStatus()
                shouldPostCloseEvent = true
                finish()
            } else if (retryCount >= 0) {
                // The retry runs in lifecycleScope, so it is cancelled if the activity is
                // destroyed first.
                lifecycleScope.launch { observerDelayCoroutine(this@NewKBRechargeActivity) }
            } else {
                dismissLoading()
                showToast("支付完成，支付结果查询中...")
            }
        }
        viewModel.vipStatusLiveData.observe(this, EventObserver(2))
        // Always replaces the coin grid's models; a default is chosen only in the coins-only
        // configuration.
        viewModel.goodsList.observe(this) {
            it ?: return@observe
            // 更新商品列表数据
            val adapter = binding.amountList.bindingAdapter
            adapter.models = it.items
            if (!ConfigPresenter.isShowVip() && ConfigPresenter.isShowKb()) {
                // 查找默认选中的商品位置: the goods of defaultCheckedProductId, else the first the
                // server marks default_select; with neither, the stored index stays as it was.
                var defaultPosition = -1
                run findDefault@{
                    adapter.models?.forEachIndexed { index, item ->
                        if (item is VipGoodsBean) {
                            // Example: for items [A marked default_select, B matching
                            // defaultCheckedProductId], A sets the index to 0, then B sets it to 1
                            // and ends the search.
                            if (defaultCheckedProductId.isNotEmpty() && item.product_id == defaultCheckedProductId) {
                                defaultSelectIndex = index
                                return@findDefault
                            }
                            if (item.default_select && defaultPosition == -1) {
                                defaultPosition = index
                            }
                            if (defaultPosition >= 0) {
                                defaultSelectIndex = defaultPosition
                            }
                        }
                    }
                }
                // 设置默认选中状态: else the earlier index (selectedPosition) when it addresses an item,
                // else the first.
                if (defaultSelectIndex >= 0) {
                    adapter.setChecked(defaultSelectIndex, true)
                } else if (selectedPosition >= 0 && selectedPosition < it.items.size) {
                    adapter.setChecked(selectedPosition, true)
                } else {
                    adapter.setChecked(0, true)
                }
            }
        }

        viewModel.goodsRaw.observe(this) { bean ->
            bean ?: return@observe
            // Requires theater_parents_info and max_kb to be non-null, because the !! throws
            // otherwise.
            pendingPageType = bean.theater_parents_info?.max_kb!!
            // Report type: "1" for VIP and coins, "2" for coins only, and "3" in every other case.
            val type = if (ConfigPresenter.isShowVip && ConfigPresenter.isShowKb) "1"
            else if (!ConfigPresenter.isShowVip && ConfigPresenter.isShowKb) "2" else "3"
            val typeZeroItems = ArrayList<VipGoodsBean>()
            val typeOneItems = ArrayList<VipGoodsBean>()
            // Items of type 0 are kept and items of type 1 are only counted; other types are
            // dropped. For example, types [0, 1, 0, 2] leave two items and report "2" and "1".
            for (item in bean.items) {
                when (item.recharge_type) {
                    0 -> typeZeroItems.add(item)
                    1 -> typeOneItems.add(item)
                }
            }
            // Replaces the bean's items in place, so anything else holding this bean also sees
            // only the type-0 items.
            bean.items = typeZeroItems
            viewModel.reportGoodsCount(type, typeZeroItems.size.toString(), typeOneItems.size.toString())
            // A pre-draw listener built with this activity is added to balanceLayout on every
            // emission.
            binding.balanceLayout.viewTreeObserver.addOnPreDrawListener(KbButtonVisibilityListener(this))
        }
        // A non-empty group fills the VIP list, and a default is picked only when both VIP and
        // coins are shown; an empty group hides the VIP list and the Alipay option.
        viewModel.goodsGroupList.observe(this) { data ->
            data ?: return@observe
            if (data.items.isNotEmpty()) {
                val adapter = binding.payMethodList.bindingAdapter
                adapter.models = data.items

                if (ConfigPresenter.isShowVip() && ConfigPresenter.isShowKb()){
                    // Runs the same lookup as the goodsList observer, but over payMethodList, so a
                    // product-id match wins over an earlier default_select.
                    run continuePay@{
                        var lastData:Int = -1
                        val models = binding.payMethodList.bindingAdapter.models ?: return@continuePay
                        for ((index, item) in models.withIndex()) {
                            if (item is VipGoodsBean) {
                                if (!defaultCheckedProductId.isNullOrEmpty() && item.product_id == defaultCheckedProductId) {
                                    defaultSelectIndex = index
                                    return@continuePay
                                }

                                if (item.default_select && (lastData == -1) ){
                                    lastData = index
                                }

                                if (lastData >= 0){
                                    defaultSelectIndex = lastData
                                }
                            }
                        }
                    }

                    //默认选中
                    if (defaultSelectIndex >= 0) {
                        // setChecked fires the onChecked block from initView, which stores
                        // selectedGoods and updates the price texts.
                        adapter.setChecked(defaultSelectIndex, true)
                    } else {
                        // selectedPosition is used as a fallback index only when it addresses an
                        // existing item. For example, with 4 items the values 0 to 3 are
                        // accepted, and -1 or 4 fall through to index 0.
                        if (selectedPosition in 0..<data.items.size) {
                            adapter.setChecked(selectedPosition, true)
                        } else {
                            // 默认选中第一个
                            adapter.setChecked(0, true)
                        }
                    }
                }

            } else {
                this.binding.payMethodList.visibility = View.GONE
                this.binding.alipayLayout.visibility = View.GONE
            }
        }
        viewModel.vipOrderPayInfoLiveData.observe(this) { resource ->
            // 检查请求是否成功, then 显示VIP订单支付弹窗; the listener is attached before the order
            // info is set and before the dialog is shown.
            if (resource.isSuccessful()) {
                val data = resource.data ?: return@observe
                // A new dialog is built for each successful response; failed responses and null
                // data show nothing.
                val vipOrderDialog = NewVipOrderDialog(this)
                vipOrderDialog.listener = KbRechargePayCallback(this, data)
                vipOrderDialog.orderInfo = data
                vipOrderDialog.show()
            }
        }
    }

    /**
     * The back action runs first and the click report is sent afterwards; the help icon also goes
     * through here, so it is reported the same way.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        EventLogger.report(
            "page_vip_coins_shop_return_click", "page_vip_coins_shop", ActionType.EVENT_TYPE_CLICK
        ) {

            addIfAbsent(fromSource, "from_operate_id")
            addIfAbsent("click", "action")
            addIfAbsent(statPageName(), "page")
            userGroup.takeIf { it != -1 }?.let { addIfAbsent(it, "user_group") }
            darpuRange.takeIf { it.isNotEmpty() }?.let { addIfAbsent(it, "darpu_range") }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        mToolbar.visibility = View.GONE
        getImmersionBar().titleBar(binding.payLayout)
        getImmersionBar().init()
        // The help icon acts as back, including the back-click report.
        binding.helpIcon.setDebouncedClickListener { onBackPressed() }

        // The coin goods show as a vertical grid of two columns.
        binding.amountList.grid(2, RecyclerView.VERTICAL)
        binding.amountList.setup(GoodsAdapterSetup(this))

        // The card width divides what is left of the screen after 48f.dp by 3.1, and the height
        // keeps a 108:128 ratio. For example, 1080 px less 144 px gives about 301.9 px wide and
        // 357.8 px tall.
        val screenWidth = ScreenUtils.getScreenWidth()
        val width = (screenWidth - 48f.dp) / 3.1f
        val height = width / 108 * 128

        // This local value, not the field of the same name, makes the VIP list 1.2 times the card
        // height, about 429 px in the example above.
        val itemScale = 1.2f

        binding.payMethodList.updateLayoutParams<ViewGroup.LayoutParams> {
            this.height = (height * itemScale).toInt()
        }

        binding.payMethodList.linear(RecyclerView.HORIZONTAL)
        binding.payMethodList.setup {
            // In singleMode, checking one card unchecks the previous one, which fires onChecked
            // for both cards.
            singleMode = true
            addType<VipGoodsBean>(R.layout.layout_vip_goods_item)
            onCreate {
                itemView.layoutParams?.height = height.toInt()
            }
            val cardBinder = VipGoodsBindAction(this@NewKBRechargeActivity, this, height)
            onBind { cardBinder(this) }
            onClick(R.id.cl_root, block = VipGoodsClickListener(this))
            // The card binder draws a goods checked by its flag; the pay bars show its price.
            onChecked { position, checked, _ ->
                getModel<VipGoodsBean>(position).checked = checked
                // Both price texts show the new goods' price, and updatePayWaySelection
                // re-evaluates the WeChat dimming for it; notifyItemChanged redraws both the
                // checked and the unchecked card.
                if (checked) {
                    selectedGoods = getModel(position)
                    binding.rechargeNoteText.text = selectedGoods?.price
                    binding.agreementText.text = selectedGoods?.price
                    updatePayWaySelection()
                }
                notifyItemChanged(position)
            }
        }

        binding.bonusList.linear(RecyclerView.VERTICAL)
        // setup returns the adapter, so the tips list becomes its models directly.
        binding.bonusList.setup(TipsAdapterSetup(this)).models = buildTipsList()

        // LinkMovementMethod is needed for the agreement spans to respond to taps, and the
        // transparent highlight hides the press tint.
        binding.titleText.movementMethod = LinkMovementMethod.getInstance()
        binding.titleText.highlightColor = ColorUtils.getColor(R.color.transparent)
        binding.subtitleText.movementMethod = LinkMovementMethod.getInstance()
        binding.subtitleText.highlightColor = ColorUtils.getColor(R.color.transparent)
        // Draws the initial Alipay state (2) before any goods is selected.
        updatePayWaySelection()

        // Both boxes start unticked, so the first pay click always shows the agreement dialog.
        binding.closeIcon.isSelected = false
        binding.backIcon.isSelected = false

        binding.vipLayout.setDebouncedClickListener {
            // WeChat is allowed only for goods whose pay_way is ALL; a null selection also gets
            // the toast, since null is not ALL.
            if (selectedGoods?.pay_way != VipPayWay.ALL) {
                Toaster.show(getString(R.string.coin_not_pay_wx), gravity = Gravity.CENTER)
            } else {
                if (selectedPayWay != 1) {
                    selectedPayWay = 1
                    updatePayWaySelection()
                }
            }
        }

        // Alipay can be chosen for any goods.
        binding.couponLayout.setDebouncedClickListener {
            if (selectedPayWay != 2) {
                selectedPayWay = 2
                updatePayWaySelection()
            }
        }

        // The two checkboxes are kept mutually exclusive: toggling one clears the other.
        binding.closeIcon.setDebouncedClickListener {
            it.isSelected = !it.isSelected
            binding.backIcon.isSelected = false
        }

        binding.backIcon.setDebouncedClickListener {
            it.isSelected = !it.isSelected
            binding.closeIcon.isSelected = false
        }

        binding.balanceText.setDebouncedClickListener {
            // Stores whether VIP goods are on show before paying, under the "ORDER_VIP" key.
            ConfigPresenter.getKv().encode("ORDER_VIP", showVipGoods)

            val payClickAction = { selectedGoods?.let { doOnPay(it, selectedPayWay) } }
            val needLogin: Number = 0
            // needLogin is fixed at 0, so the login check is skipped and payment starts directly.
            if (needLogin.toInt() == 1) {
                val user: UserBean? = User.get()
                if (user != null && user.isLogin()) {
                    payClickAction()
                } else {
                    LoginOneKeyActivity.openLoginPageWithDefault(44)
                }
            } else {
                payClickAction()
            }
        }

        binding.priceText.setDebouncedClickListener {
            // Works the same as the balanceText click above.
            ConfigPresenter.getKv().encode("ORDER_VIP", showVipGoods)

            val pay2ClickAction = { selectedGoods?.let { doOnPay(it, selectedPayWay) } }
            val needLogin: Number = 0
            if (needLogin.toInt() == 1) {
                val user: UserBean? = User.get()
                if (user != null && user.isLogin()) {
                    pay2ClickAction()
                } else {
                    LoginOneKeyActivity.openLoginPageWithDefault(44)
                }
            } else {
                pay2ClickAction()
            }
        }

        binding.submitText.setDebouncedClickListener(NewKBRechargeActivityInitView8)

        // Goods are requested last, after both adapters exist, so the observers have lists to
        // fill.
        viewModel.getVipGoods()
    }

    /**
     * Mode 1 marks the WeChat views as selected and shows vipIcon; mode 2 marks the Alipay views
     * and shows goldIcon, and dims WeChat to 0.2 when the goods cannot use it. Any other value
     * changes nothing.
     */
    fun updatePayWaySelection() {
        when (selectedPayWay) {
            1 -> {
                binding.vipLayout.isSelected = true
                binding.wechatIcon.isSelected = true
                binding.originalPriceText.isSelected = true
                binding.vipIcon.show()

                binding.couponLayout.isSelected = false
                binding.alipayIcon.isSelected = false
                binding.expireText.isSelected = false
                binding.goldIcon.hide()
                binding.originalPriceText.alpha = 1f
                binding.wechatIcon.alpha = 1f
            }

            2 -> {
                binding.couponLayout.isSelected = true
                binding.alipayIcon.isSelected = true
                binding.expireText.isSelected = true
                binding.goldIcon.show()

                binding.vipLayout.isSelected = false
                binding.wechatIcon.isSelected = false
                binding.originalPriceText.isSelected = false
                binding.vipIcon.hide()

                if (selectedGoods?.pay_way != VipPayWay.ALL) {
                    binding.originalPriceText.alpha = 0.2f
                    binding.wechatIcon.alpha = 0.2f
                } else {
                    binding.originalPriceText.alpha = 1f
                    binding.wechatIcon.alpha = 1f
                }
            }
        }
    }

    override fun onResumeSafely() {
        super.onResumeSafely()

        // Offers the not-paid dialog once per wait and labels it with the selected goods' price
        // and name and the current orderId.
        if (waitingForPayResult) {
            dismissLoading()
            pendingPayBean?.let { pendingPayBean ->
                if (wxNotPayDialog == null) {
                    wxNotPayDialog =
                        WxNotPayDialog(pendingPayBean, VipRechargeWxPayCallback(pendingPayBean, this))
                }
                wxNotPayDialog?.setPayArgs(
                    -1,
                    "${selectedGoods?.price} + ${selectedGoods?.product_name}",
                    orderId,
                    -1,
                )
                wxNotPayDialog?.show(supportFragmentManager, "no_pay_dialog")
            }
            waitingForPayResult = false
        }
        // While an order is being created, the status and balance requests are held back.
        if (isLoadingOrder.not()) {
            viewModel.getVipStatus()
            viewModel.getkbBalance()
        }

        EventLogger.report("page_vip_coins_shop_view",
            "page_vip_coins_shop",
            ActionType.EVENT_TYPE_SHOW
        ) {
            this.addIfAbsent(fromSource, "from_operate_id")
            this.addIfAbsent("page_view", "action")
            this.addIfAbsent(statPageName(), "page")
            userGroup.takeIf { it != -1 }?.let { this.addIfAbsent(it, "user_group") }
            darpuRange.takeIf { it.isNotEmpty() }?.let { this.addIfAbsent(it, "darpu_range") }
        }

    }

    override fun onDestroy() {
        // The close event is posted before super.onDestroy runs.
        if (shouldPostCloseEvent) CoroutineUtils.postEvent(ValueBox<Any>(1124))
        super.onDestroy()
    }

    /**
     * isLoadingOrder is set inside the coroutine, just before createOrderCoroutine runs on the
     * activity's lifecycle scope.
     */
    fun createOrder(bean: VipGoodsBean, payWay: Int) {
        lifecycleScope.launch {
            isLoadingOrder = true
            createOrderCoroutine(bean, payWay)
        }
    }

    /**
     * Opts into EventBus registration, which receiveEvent needs in order to be called.
     */
    override fun registerEventBus(): Boolean = true

    /**
     * Handles payment results: 1112 closes the pay state, saves the last pay way and starts the
     * status poll; 1107 cancels the order and clears orderId. Other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEvent(event: ValueBox<Any>) {
        if (onEventLife().not()) {
            return
        }
        event.value?.let {
            // The prepayId filter applies only to WeChat payments; Alipay events pass through
            // unfiltered.
            if (selectedPayWay == 1 && it is PaymentBean) {
                if (it.prepayId != prepayId) {
                    return
                }
            }
        }
        when (event.code) {
            1112 -> {
                dismissLoading()
                pendingPayBean = null
                if (selectedPayWay == 1) waitingForPayResult = false
                isLoadingOrder = false
                wxNotPayDialog?.dismissAllowingStateLoss()
                (event.value as? PaymentBean)?.let { payBean ->
                    SPUtils.putValue(
                        "last_pay_way_select",
                        if (payBean.payType == 2) PayMethod.WECHAT.value
                        else PayMethod.ALIPAY.value,
                        false
                    )
                }
                // The poll starts only when an orderId exists, and retryCount is restored to its
                // full 5 each time.
                if (TextUtils.isEmpty(orderId).not()) {
                    showLoading("开通中...", null)
                    retryCount = 5
                    viewModel.getVipOrderStatus(orderId)
                }
            }

            1107 -> {
                isLoadingOrder = false
                // The view model cancels the order before the local state is cleared.
                viewModel.cancelOrder()
                if (selectedPayWay == 1) waitingForPayResult = false
                dismissLoading()
                wxNotPayDialog?.dismissAllowingStateLoss()
                if (TextUtils.isEmpty(orderId).not()) {
                    orderId = ""
                }
            }
        }
    }

    override fun statusToNavLightMode(): Pair<Boolean?, Boolean?> = Pair(false, null)

    /**
     * Returns the shared tipsList itself after refilling it with five fixed tips, not a copy.
     */
    fun buildTipsList(): ArrayList<VipTipsBean> {
        tipsList.clear()
        tipsList.add(VipTipsBean("充值的看点币仅限在示例影视中使用"))
        tipsList.add(VipTipsBean("充值获得的看点币为虚拟货币，充值成功后不得以任何理由要求本公司退还全部或部分已充值款项，除非法律或协议另有规定。"))
        tipsList.add(VipTipsBean("充值看点币或开通VIP会员，请您详细查阅《充值协议》和《隐私协议》"))
        tipsList.add(VipTipsBean("充值后看点币可能有到账延迟，若2小时内未到账请联系客服"))
        tipsList.add(VipTipsBean("未满18岁的未成年人应在法定监护人同意后进行充值。"))
        return tipsList
    }

    /**
     * True when there is no origin_product, when timeout_seconds is 0 or less, or when
     * discount_goods_countdown is already above 0. For example, timeout 30 with countdown 0 and an
     * origin_product gives false.
     */
    fun isCountdownInvalid(item: VipGoodsBean): Boolean {
        return item.origin_product == null
                || item.timeout_seconds <= 0L
                || item.discount_goods_countdown > 0L
    }

}
