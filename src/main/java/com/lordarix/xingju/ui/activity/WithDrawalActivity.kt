/*
 * Drives the Alipay cash-withdrawal screen: it shows the user's remaining cash, the withdrawal
 * tiers, the rule text and the bound account, and it sends withdrawal and account-binding requests
 * through the view model. Loading is chained: initData asks for user info, and the remainder from
 * that reply, converted to cents, requests the tiers. The tier list is copied into moneyInfoList,
 * which both the grid adapter and updateWithdrawButton read. Checking a tier turns into
 * selectedMoneyInfo and selectedType, and the withdraw button needs both of these and a bound
 * account. Tiers with sub-stages go through WithdrawStageDialog before withDrawalByZfb, and a
 * finished order reloads the page data.
 */
package com.lordarix.xingju.ui.activity

import android.app.Activity
import android.graphics.Color
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.vip.setDebouncedClickListener
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.showToast
import com.lib.common.util.Toaster
import com.lordarix.xingju.R
import com.lordarix.xingju.app.BaseActivity
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.app.util.SelectedType
import com.lordarix.xingju.app.widgetprovider.WithdrawStageDialog
import com.lordarix.xingju.data.response.WithDrawalMoneyInfo
import com.lordarix.xingju.databinding.ActivityWithDrawalBinding
import com.lordarix.xingju.databinding.LayoutWithDrawalItemBinding
import com.lordarix.xingju.databinding.LayoutWithDrawalRuleItemBinding
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.pay.alipay.AlipayUtil
import com.lordarix.xingju.ui.dialog.ChangeBindTipDialog
import com.lordarix.xingju.ui.dialog.UnBindTipDialog
import com.lordarix.xingju.ui.dialog.UnWithDrawalDialog
import com.lordarix.xingju.ui.viewmodel.WithDrawalViewModel
import ext.dp2px
import formatext.moneyConvertMoneySting
import kotlinx.coroutines.launch
import stat.EventLogger
import statusview.initStyle
import statusext.setOnRetryListener
import ext.loadImage
import ext.visibleOrGone
import ext.visible
import com.drake.brv.utils.bindingAdapter
import com.lordarix.xingju.ui.dialog.WithDrawalSuccessedDialog
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 提现页面
 */
@Route(path = "/app/withDrawal")
class WithDrawalActivity :
    BaseActivity<WithDrawalViewModel, ActivityWithDrawalBinding>(R.layout.activity_with_drawal) {

    /**
     * Page name used in event reports, both for the withdraw click and for every resume.
     */
    override fun statPageName(): String = "page_exchange"


    /**
     * 进入页面
     */
    @JvmField
    @Autowired(name = "fromPage")
    var fromPage: Int = 0

    //fromType==1 时右上角按钮关闭页面，否则跳转到收入界面
    var fromType: Int = 0

    /**
     * Stays NONE until updateWithdrawButton finds a checked tier; while it is NONE, the withdraw
     * click stops right after its event report.
     */
    private var selectedType = SelectedType.NONE
    /**
     * Set only when bind info holds a type 2 entry, and never reset here. It decides whether a
     * withdraw click proceeds or shows the bind prompt, and whether the account button opens the
     * rebind dialog.
     */
    var isZfbBound = false
    /**
     * Kept so that a finished order can close the sub-tier dialog; the reference is cleared after
     * each order.
     */
    var stageDialog: WithdrawStageDialog? = null
    /**
     * Mirror of the first checked entry in moneyInfoList, refreshed only by updateWithdrawButton.
     */
    private var selectedMoneyInfo: WithDrawalMoneyInfo? = null

    //是否还能换绑
    var canChangeBind: Boolean = true

    override fun statusToNavLightMode() = true to null
    override fun registerEventBus(): Boolean = false


    override fun initData() {
        // User info comes first; its cash remainder then loads the withdrawal tiers.
        viewModel.loadInitialData()
    }

    override fun initObserver() {
        super.initObserver()
        // The remainder is a decimal string that is turned into whole cents, truncating, e.g.
        // "12.345" -> 1234.5 -> 1234. A null or blank remainder requests tiers with 0.
        viewModel.userInfoLiveData.observe(this) { value ->
            binding.textView4.text = value.cash_remain
            // remaining cash converted to cents
            viewModel.getWithDrawalInfo(if (value.cash_remain.isNullOrBlank()) 0 else BigDecimal.valueOf(value.cash_remain!!.toDouble()).movePointRight(2).setScale(0, RoundingMode.DOWN).toInt())
        }
        // Only entries of type 2 are acted on, and any reply here also switches statusView back to
        // content.
        viewModel.bindInfoLiveData.observe(this) { bindInfo ->
            binding.statusView.showSuccess()
            bindInfo.info.forEach {
                when(it.type){
                    2 -> {
                        isZfbBound = true
                        binding.textView3.text = "换绑"
                        canChangeBind = it.change_bind
                        binding.textView2.visible(true)

                        val payeeId = it.payee_id
                        // Label choice: the nickname if present, otherwise the payee name plus a
                        // masked id, otherwise the plain bound text.
                        binding.textView2.text = if (!it.nickname.isNullOrEmpty()) {
                            StringBuilder().append("已绑定：")
                                .append(it.nickname)
                                .toString()
                        } else if (!payeeId.isNullOrEmpty() || !it.payee_name.isNullOrEmpty()) {
                            StringBuilder().append(it.payee_name.orEmpty())
                                .append(" ")
                                .append(
                                    run {
                                        if (!payeeId.isNullOrEmpty()) {
                                            if (payeeId.contains("@")) {
                                                // 邮箱脱敏
                                                val parts = payeeId.split("@")
                                                val maskedPrefix = "${payeeId.substring(0, 1)}****@${parts[1]}"
                                                maskedPrefix
                                            } else {
                                                // Any run of 11 digits keeps its first three and
                                                // last four digits, e.g. "13812345678" becomes
                                                // "138****5678". Ids that don't match pass through
                                                // unchanged, and an exception also falls back to the
                                                // raw id.
                                                try {
                                                    //手机脱敏
                                                    val maskedPhone = payeeId.replace("(\\d{3})\\d{4}(\\d{4})".toRegex(), "$1****$2")
                                                    maskedPhone
                                                }catch (e : Exception){
                                                    payeeId
                                                }
                                            }
                                        } else {
                                            ""
                                        }
                                    }
                                )
                                .toString()
                        } else {
                            "已绑定"
                        }
                    }
                }
            }
        }
        viewModel.withDrawalInfoLiveData.observe(this) { bean ->
            binding.statusView.showSuccess()
            // Each section (Alipay tiers, the weixin list and the rules) is hidden when its list
            // is null or empty.
            binding.group3.visibleOrGone(!bean.alipay.isNullOrEmpty())
            // The list is rebuilt in place because the adapter and the selection logic share this
            // same instance.
            moneyInfoList.clear()
            if (!bean.alipay.isNullOrEmpty()) {
                moneyInfoList.addAll(bean.alipay!!)
                binding.recyclerView3.models = moneyInfoList
            }
            binding.group2.visibleOrGone(!bean.weixin.isNullOrEmpty())
            if (!bean.weixin.isNullOrEmpty()) {
                binding.recyclerView2.bindingAdapter.models = bean.weixin
            }
            binding.group1.visibleOrGone(!bean.rules.isNullOrEmpty())
            if (!bean.rules.isNullOrEmpty()) {
                binding.recyclerView1.bindingAdapter.models = bean.rules
            }
            // Recomputed after each load so that the button reflects whichever entries in the new
            // list are checked, or turns grey when none are.
            updateWithdrawButton()
        }
        // A successful order closes the sub-tier dialog, drops the reference, shows the success
        // dialog and reloads the page data.
        viewModel.withDrawOrderLiveData.observe(this) {
            val stageDialog = stageDialog
            // Dismiss runs only on a dialog that is currently added to the fragment manager.
            if (stageDialog != null && stageDialog.isAdded) {
                stageDialog.dismiss() //关闭提现档位弹框
            }
            this.stageDialog = null
            WithDrawalSuccessedDialog(this).show()
            viewModel.loadInitialData()
        }
    }

    /**
     * Shared by the grid, as its models, and by the selection code. The tier observer refills its
     * contents, and the shown code never reassigns it.
     */
    private var moneyInfoList = ArrayList<WithDrawalMoneyInfo>()

    override fun initView() {
        // Read once during setup; a missing extra gives 0, so the top-right button opens the
        // income page.
        fromType = intent.getIntExtra("from_type", 0)
        mToolbar.visibility = View.GONE
        getImmersionBar().run {
            // Pads the root layout for the status bar, since the default toolbar is hidden.
            titleBar(binding.rootLayout)
            init()
        }
        initZfbAdapter()
        initRulesAdapter()
        //返回按钮
        binding.backButton.setDebouncedClickListener {
            finish()
        }
        //右上角按钮
        binding.textView1.setDebouncedClickListener {
            if (fromType == 1) {
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                // Opens the income page through a router URL carrying index=1.
                RouterJump.getRouteURL(
                    "/app/mineIncome",
                    mapOf(Pair("index", "1"))
                ).let { routerBy(it) }
            }
        }

        // 立即提现
        binding.textView5.setDebouncedClickListener {
            // The click is reported before any check, so taps with no tier selected are still
            // logged.
            EventLogger.report("page_exchange_click_exchange", statPageName(), ActionType.EVENT_TYPE_CLICK, null)

            if (selectedType == SelectedType.NONE) {
                return@setDebouncedClickListener
            }

            // 记录选中的提现档位
            selectedMoneyInfo?.let {
                // The view model keeps the chosen tier for the order request; with no selected
                // tier the click ends here.
                viewModel.withDrawalMoneyInfo = it
            } ?: return@setDebouncedClickListener

            if (isZfbBound) {
                // Tiers with sub-stages need a second choice. The callback receives the tier and a
                // sub-stage position, or -1 when the dialog closes without a choice.
                if(!selectedMoneyInfo?.sub_stage.isNullOrEmpty()){
                    //弹框选择提现档位
                    stageDialog = WithdrawStageDialog()
                    stageDialog?.stageCallback = callback@ { moneyInfo, position ->
                        // 关闭弹框时提示对应子档位的文案
                        if(position == -1) {
                            // The hint comes from the first sub-stage with stage 0, otherwise the
                            // last one with stage 2; there is no toast if neither exists or its
                            // text is null.
                            val subMoneyInfo = moneyInfo.sub_stage?.firstOrNull { it.stage == 0 }
                                    ?: moneyInfo.sub_stage?.findLast { it.stage == 2 }
                            subMoneyInfo?.selected_text?.let { showToast(it) }
                            return@callback
                        }

                        // A sub-stage's is_show_ad takes priority; an out-of-range position falls
                        // back to the tier's own flag.
                        val cur = moneyInfo.sub_stage?.getOrNull(position)
                        val isShowAd = cur?.is_show_ad ?: moneyInfo.is_show_ad

                        if(isShowAd) {
                            ConfigPresenter.getAdConfigBigBean()
                                ?.getAdConfigBeanByTrigger(24)
                            // 广告回调暂未被调用
                            val onAdClose = { withDrawalByZfb(moneyInfo, position) }
                        } else {
                            withDrawalByZfb(moneyInfo,position)
                        }
                    }
                    // A new dialog is built on every click and stored so that a finished order can
                    // close it.
                    this@WithDrawalActivity.stageDialog?.show(supportFragmentManager, "WithdrawStageDialog ")
                } else {
                    //是否看广告提现
                    if(selectedMoneyInfo?.is_show_ad == true) {
                        ConfigPresenter.getAdConfigBigBean()
                            ?.getAdConfigBeanByTrigger(24)
                        // 广告回调暂未被调用
                        val onAdClose = { withDrawalByZfb(selectedMoneyInfo!!, -1) }
                    } else {
                        // Passing -1 tells withDrawalByZfb there is no sub-stage, so both sub
                        // fields are sent as 0.
                        withDrawalByZfb(selectedMoneyInfo!!,-1)
                    }
                }
            } else {// 未绑定
                // Without a bound account the click only offers binding; the withdrawal is not
                // retried after binding succeeds.
                UnBindTipDialog.Builder()
                    .setMessage("暂未绑定提现账号")
                    .setType(2)
                    .setTitle("绑定支付宝账号才可以提现")
                    .setConfirmText("去支付宝绑定")
                    .setElementId("支付宝")
                    .setOnConfirm {
                        authZfbAndGetStatus()
                    }.build(this).show()
            }
        }

        //更换绑定
        binding.imageView.setDebouncedClickListener {
            // The icon and the account label forward to the bind button, so all three follow one
            // rule.
            binding.textView3.performClick()
        }
        binding.textView2.setDebouncedClickListener {
            binding.textView3.performClick()
        }
        binding.textView3.setDebouncedClickListener {
            if(isZfbBound){
                // canChangeBind comes from the bound entry's change_bind; when it is false, a
                // refusal toast replaces the dialog.
                if(canChangeBind) {
                    ChangeBindTipDialog(this).apply {
                        confirmCallback = { authZfbAndGetStatus() }
                    }.show()
                } else {
                    showToast("抱歉您在一年内已换绑2次，无法换绑")
                }
            } else {
                // Unbound users go straight to Alipay authorisation with no confirmation dialog.
                authZfbAndGetStatus()
            }
        }
        binding.statusView.initStyle()
        // Retry restarts the same loading chain as initData.
        binding.statusView.setOnRetryListener {
            viewModel.loadInitialData()
        }
    }

    /**
     * The error and loading states both go to statusView; the bind and tier observers switch it
     * back to content.
     */
    override fun showErrorUi(errMessage: String) {
        binding.statusView.showError(errMessage)
    }

    override fun showLoadingUi() {
        binding.statusView.showLoading()
    }

    private fun withDrawalByZfb(moneyInfo: WithDrawalMoneyInfo,index :Int) {
        // getOrNull keeps -1 or any out-of-range index from throwing, and the sub amount and sub
        // stage are then sent as 0.
        val subItem = moneyInfo.sub_stage?.getOrNull(index)
        viewModel.withDrawal(
                (moneyInfo.cash_amount).toInt(),
                moneyInfo.stage,
                subItem?.cash_amount?.toInt() ?: 0,
                subItem?.stage ?: 0
        ) { msg ->
            lifecycleScope.launchWhenResumed {
                UnWithDrawalDialog(this@WithDrawalActivity).apply {
                    message = msg
                }.show()
            }
        }
    }

    // 支付宝授权后绑定，并根据绑定状态提示
    private fun authZfbAndGetStatus() {
        // lifecycleScope cancels the coroutine when the page is destroyed, which stops auth and
        // bind together.
        lifecycleScope.launch {
            val authCode = AlipayUtil.auth(this@WithDrawalActivity)
            // An empty auth code counts as a cancelled authorisation, and no bind request is sent.
            if (authCode.isEmpty()) {
                showBindErrorToast("绑定取消")
                return@launch
            }
            val resource = viewModel.authBind(authCode)
            if (resource.isSuccessful()) {
                // Status 1 shows the success toast, 2 the rebind dialog, 3 a same-account refusal
                // and 4 a failure toast; any other value shows nothing.
                when (resource.data?.status) {
                    1 -> showBindSuccessToast()
                    2 -> {
                        val text = "成功更换提现账号至: " + (resource.data?.nickname ?: "")
                        val spannable = SpannableString(text)
                        // The colour starts at index 11, the length of the fixed prefix, so only
                        // the nickname is tinted.
                        spannable.setSpan(ForegroundColorSpan(Color.parseColor("#2E2E2E")), 11, text.length, 33)
                        UnBindTipDialog.Builder()
                            .setMessage("换绑成功")
                            .setType(1)
                            .setTitle(spannable)
                            .setConfirmText("知道了")
                            .setElementId("支付宝")
                            .build(this@WithDrawalActivity).show()
                    }
                    3 -> showBindErrorToast("不允许换绑至相同账号")
                    4 -> showBindErrorToast("绑定失败，请稍后重试")
                }
                // Bind info is reloaded after every successful reply, including statuses 3 and 4,
                // so the label and isZfbBound follow the server.
                viewModel.bindInfo()
            } else {
                // A failed request toasts the server message, or an empty text when msg is null.
                showBindErrorToast(resource.msg.orEmpty())
            }
        }
    }

    private fun showBindErrorToast(msg: String) {
        // launchWhenResumed holds the toast until the page is back in the foreground, for example
        // after returning from Alipay.
        lifecycleScope.launchWhenResumed {
            Toaster.show(msg, true, R.mipmap.ic_cancel_collection_collect, 48, dp2px(44))
        }
    }

    private fun showBindSuccessToast() {
        lifecycleScope.launchWhenResumed {
            Toaster.show("绑定成功", true, R.mipmap.icon_face_smile, 48, dp2px(44))
        }
    }

    private fun initZfbAdapter() {
        // Three-column grid of tiers; each model's checked flag drives the selected look of its
        // card.
        binding.recyclerView3.grid(3).setup {
            addType<WithDrawalMoneyInfo>(R.layout.layout_with_drawal_item)
            onBind {
                val pos = modelPosition
                val moneyInfoBean = getModel<WithDrawalMoneyInfo>()
                val itemBinding = getBinding<LayoutWithDrawalItemBinding>()
                if (TextUtils.isEmpty(moneyInfoBean.tag_url)) {
                    itemBinding.iconImage.visibility = View.GONE
                } else {
                    itemBinding.iconImage.visibility = View.VISIBLE
                    itemBinding.iconImage.loadImage(moneyInfoBean.tag_url)
                }

                val title = moneyInfoBean.desc
                // The title line is shown only for a non-empty desc.
                itemBinding.titleText.visibleOrGone(!title.isNullOrEmpty())
                if (title != null) {
                    itemBinding.titleText.text = title
                }
                itemBinding.statusText.text = moneyInfoBean.cash_amount.moneyConvertMoneySting()
                itemBinding.statusText.isSelected = moneyInfoBean.checked
                itemBinding.amountText.isSelected = moneyInfoBean.checked
                itemBinding.rootLayout.isSelected = moneyInfoBean.checked
            }
            // The library keeps a single checked item, while the flags are also reset by hand
            // because onBind reads checked from the models.
            singleMode = true
            // isChecked is ignored: the model at position is marked checked, every other entry in
            // moneyInfoList is cleared, and the whole grid is redrawn.
            onChecked { position, isChecked, _ ->
                getModel<WithDrawalMoneyInfo>(position).run {
                    //互斥点击事件
                    moneyInfoList.forEach {
                        it.checked = false
                    }
                    checked = true
                    notifyDataSetChanged()
                }
                updateWithdrawButton()
            }
            onClick(R.id.rootLayout) {
                val clickedModel = getModel<WithDrawalMoneyInfo>()
                // The hint is toasted on every tap, whether or not the tier can be selected; only
                // can_select tiers become checked.
                if (!clickedModel.selected_text.isNullOrEmpty()) {
                    showToast(clickedModel.selected_text)
                }
                if (clickedModel.can_select) {
                    setChecked(modelPosition, true)
                }
            }
        }
    }

    // 立即提现 按钮更新
    // 没选中时置灰，选中时根据是否看广告设置文案
    private fun updateWithdrawButton() {
        // If several entries are flagged, the first checked one wins.
        selectedMoneyInfo = moneyInfoList.firstOrNull {
            it.checked
        }

        val info = selectedMoneyInfo
        if (info == null) {
            selectedType = SelectedType.NONE
            binding.textView5.setTextColor(Color.parseColor("#999999"))
            binding.textView5.setBackgroundColor(Color.parseColor("#f4f4f4"))
            binding.textView5.text = "立即提现"
        } else {
            selectedType = SelectedType.ZFB
            binding.textView5.setTextColor(Color.parseColor("#ffffff"))
            binding.textView5.setBackgroundResource(R.drawable.shape_drawal_btn_bg)
            // A sub-stage with state 1 decides the label; without one, the tier's own is_show_ad
            // does.
            val isShowAd  = info.sub_stage?.find { it.state == 1 }?.is_show_ad
                     ?: info.is_show_ad
            val buttonTxt =  if(isShowAd) "看广告 直接提现" else "立即提现"
            binding.textView5.text = buttonTxt
        }
    }

    private fun initRulesAdapter() {
        binding.recyclerView1.run {
            linear().setup {
                addType<String>(R.layout.layout_with_drawal_rule_item)
                onBind {
                    val moneyInfoBean = getModel<String>()
                    val itemBinding = getBinding<LayoutWithDrawalRuleItemBinding>()
                    // Rules are numbered from 1, e.g. position 0 shows "1.".
                    itemBinding.titleText.text = "${modelPosition + 1}."
                    itemBinding.valueText.text = moneyInfoBean
                }
            }
        }
    }

    override fun onResumeSafely() {
        super.onResumeSafely()
        // Logged on every resume, so returning from Alipay or another page also counts as a view;
        // fromPage is sent under two keys.
        EventLogger.report("page_exchange_view", "page_exchange", ActionType.EVENT_TYPE_SHOW) {
            putString(fromPage, "from_page")
            putString("page_view", "action")
            putString(statPageName(), "page")
            putString(fromPage, "page_args-from_page")
        }
    }
}
