/*
 * Shows a bottom-sheet recharge dialog that offers VIP goods in a horizontal list and kcoin goods
 * in a two-column grid, then hands the chosen goods to a PayListener. setList feeds a goods bean
 * into update, which splits the items by recharge_type, sends a recharge_show report on a
 * background thread, picks which sections are visible from the ConfigPresenter flags, checks the
 * default row and may start a once-per-second price countdown. show then forces Alipay, expands
 * the sheet and scrolls to the top. The pay button pays for originProductGoods through pay, which
 * asks for the agreement first when the check box is not ticked. The adapter setups share the
 * dialog's state (originProductGoods, flipperStarted, maxKb, selectedIndex), and companion
 * startFlipAnimation uses flipperStarted so that only the first bound row after each update
 * animates its flipper.
 */
package com.lordarix.xingju.ui.dialog

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import dialog.AppContextHolder
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.lib.base_module.User
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.showToast
import com.lib.common.util.TimeDateUtils
import com.lordarix.xingju.R
import com.lordarix.xingju.app.BaseFloatViewActivity
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.config.ReportUtils
import com.lordarix.xingju.data.response.member.VipGoodsBean
import com.lordarix.xingju.data.response.member.VipGoodsListBean
import com.lordarix.xingju.data.response.member.VipPayWay
import com.lordarix.xingju.databinding.DialogNewVipBinding
import com.lordarix.xingju.databinding.LayoutDialogVipGoodsItemBinding
import com.lordarix.xingju.log.impl.DefaultLogSender
import com.lordarix.xingju.ui.activity.LoginOneKeyActivity
import com.lordarix.xingju.ui.dialog.base.BaseDialogFragment
import com.lordarix.xingju.ui.dialog.base.CommonDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.lifecycle.AgreementTextUtils
import app.vip.setDebouncedClickListener
import app.vip.VipUtils

/**
 * The dialog uses the hosting activity for inflation, strings, colours and the fragment manager of
 * the agreement prompt, and uses its own lifecycleScope for the countdown.
 */
@SuppressLint("SetTextI18n")
class NewVipRechargeDialog(private val activity: BaseFloatViewActivity<*, *>) :
    BottomSheetDialog(activity, R.style.BottomSheetTransparentDialog) {

    /**
     * onPay receives the goods and the value passed to pay. onCancel is the only thing cancel()
     * does, so the close icon, back press and outside taps all leave closing up to the listener.
     */
    interface PayListener {
        fun onPay(goods: VipGoodsBean, entrance: Int)
        fun onCancel()
    }

    /**
     * The binding is inflated without a parent and is declared above init, so it already exists
     * when init hands it to the adapter setups; onCreate later sets it as the content view.
     */
    internal val binding: DialogNewVipBinding =
        DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_new_vip, null, false)
    var listener: PayListener? = null
    /**
     * Holds the bean last passed to update, with its items already cut down to VIP goods. Its
     * indexes therefore match rvGoods positions, which the WeChat tap relies on.
     */
    private var currentGoodsList: VipGoodsListBean? = null
    /**
     * The first four kcoin goods, which are the only ones bound to the rvKb grid.
     */
    private var kcoinPreviewList: VipGoodsListBean? = null
    /**
     * Every kcoin goods; its size decides whether the "more" entry tvPay is shown.
     */
    private var kcoinGoodsList: VipGoodsListBean? = null
    /**
     * The goods the pay button pays for. A finished discount countdown sets it to the origin
     * product, and the WeChat/Alipay dimming reads its pay_way; while it is null, tapping pay does
     * nothing.
     */
    internal var originProductGoods: VipGoodsBean? = null
    /**
     * Reset to false on every update and set to true by the first startFlipAnimation call, so only
     * one flipper animates per load.
     */
    internal var flipperStarted = false
    private var countDownJob: Job? = null
    /**
     * Set from setList; it picks entrance 39 when true and 40 when false for the login page.
     */
    private var retainPopup: Boolean = false
    private var selectedIndex = -1
    /**
     * Written to MMKV under ORDER_VIP each time the pay button is tapped; false only in the
     * kcoin-only layout.
     */
    internal var isVipPay = true
    internal var maxKb = 0
    /**
     * The agreement and notice spannables are built once when the dialog is constructed and are
     * reused on every update.
     */
    val vipAgreementText =
        AgreementTextUtils.buildAgreementSpannable(
            "已阅读并同意《会员服务协议》",
            "#864F2D"
        )
    val kcoinHintText =
        AgreementTextUtils.buildAgreementSpannable(
            activity.getString(R.string.app_need_login_tip),
            "#01A9F5"
        )
    val vipHintText = AgreementTextUtils.buildAgreementSpannable(
        activity.getString(R.string.app_need_login_tip),
        "#01A9F5"
    )
    val kcoinNoticeText = AgreementTextUtils.buildAgreementSpannable(
        activity.getString(R.string.app_need_login_tip),
        "#01A9F5"
    )
    val vipNoticeText = AgreementTextUtils.buildAgreementSpannable(
        activity.getString(R.string.app_need_login_tip),
        "#01A9F5"
    )
    /**
     * Starts at 2, so the setPayType(2) call in show returns early on first use; onCreate draws
     * the initial selection through updatePayTypeSelection instead.
     */
    private var payType = 2
    private val logSender = DefaultLogSender()
    init {
        // VIP goods scroll sideways in a single row.
        binding.rvGoods.linear(RecyclerView.HORIZONTAL)
        // The goods rows as the dialog's adapter setups bind them (name, prices, daily price, tags, the
        // checked row and its price in the pay bar; a tap checks it and clears the other list's check).
        binding.rvGoods.setup(SetupVipGoodsAdapter(this))
        // Kcoin goods sit in a two-column vertical grid, so the four preview items fill two rows.
        binding.rvKb.grid(2, RecyclerView.VERTICAL)
        // The setup receives the dialog so its binders can read and write the dialog's shared
        // state.
        binding.rvKb.setup(GoodsAdapterSetup(this))
    }
    /**
     * Converts 440 dp to pixels; at a density of 3.0 that gives 1320 px.
     */
    private val vipHeightPx: Int
        get() = (440 * activity.resources.displayMetrics.density).toInt()
    /**
     * The second parameter is only shown as text in tvNeedCoin.
     */
    private fun update(d1: VipGoodsListBean, i: Int) {
        val vipGoods = mutableListOf<VipGoodsBean>()
        val kcoinGoods = mutableListOf<VipGoodsBean>()
        // recharge_type 0 goes to the VIP list and 1 to the kcoin list, and any other value is
        // dropped. For example, types [0,1,1,2] give one VIP item and two kcoin items.
        d1.items.forEach { goods ->
            when (goods.recharge_type) {
                0 -> vipGoods += goods
                1 -> kcoinGoods += goods
            }
        }

        // This replaces the caller's item list in place, so the bean kept in currentGoodsList
        // holds only VIP goods.
        d1.items = vipGoods
        currentGoodsList = d1
        // The bean must carry theater_parents_info, because the !! throws otherwise.
        maxKb = d1.theater_parents_info?.max_kb!!
        kcoinGoodsList = VipGoodsListBean(items = kcoinGoods.toMutableList())
        // Six kcoin goods give a preview of four; an empty kcoin list gives an empty preview
        // rather than null.
        kcoinPreviewList = if (kcoinGoods.isNotEmpty()) {
            VipGoodsListBean(items = kcoinGoods.take(4).toMutableList())
        } else {
            VipGoodsListBean(items = ArrayList())
        }
        // Both sections shown gives "1", kcoin only gives "2", neither gives "3", and VIP only
        // falls through to "1".
        val type = when {
            ConfigPresenter.isShowVip() && ConfigPresenter.isShowKb() -> "1"
            !ConfigPresenter.isShowVip() && ConfigPresenter.isShowKb() -> "2"
            !ConfigPresenter.isShowVip() && !ConfigPresenter.isShowKb() -> "3"
            else -> "1"
        }
        // The goods counts are sent inside ext_body, not as top-level event fields.
        val eventParamsKc = hashMapOf(
            "num_vip" to vipGoods.size.toString(),
            "num_kcoins" to kcoinGoods.size.toString()
        )
        // ext_body 继续拼接params
        GlobalScope.launch(Dispatchers.IO) {
            // These getters run on the IO thread when the coroutine starts, so they report
            // ConfigPresenter's values at that moment.
            val eventParams = mapOf(
                "event_id" to "9",
                "event_name" to "recharge_show",
                "entrance" to ConfigPresenter.getEntrance(),
                "vip_entrance" to ConfigPresenter.getVipEntrance(),
                "vid" to ConfigPresenter.getVid(),
                "eid" to ConfigPresenter.getEid(),
                "sort" to ConfigPresenter.getSort(),
                "balance" to ConfigPresenter.getKbNum().toString(),
                "rank" to ConfigPresenter.getRank(),
                "category_name" to ConfigPresenter.getCategoryName(),
                "type" to type
            )
            val eventObjGson = Gson().toJson(eventParamsKc)
            var body = eventObjGson
            val configBody = ConfigPresenter.getBody()
            // When a config body exists it is parsed as a JSON object and the two counts are added
            // to it, overwriting keys with the same name. {"a":1} becomes
            // {"a":1,"num_vip":"3","num_kcoins":"6"}. With an empty body, only the counts are
            // sent.
            if (configBody != "") {
                val event = JsonParser.parseString(eventObjGson).asJsonObject
                val eventJson = JsonParser.parseString(configBody).asJsonObject
                for ((key, value) in event.entrySet()) {
                    eventJson.add(key, value)
                }
                body = eventJson.toString()
            }
            // The report is the fixed event fields plus ext_body, built together with the activity
            // context.
            val reportParams = ReportUtils.buildContent(activity, eventParams + mapOf("ext_body" to body))
            logSender.verify(Gson().toJson(reportParams))
        }
        // 处理视图可见性和 KB 商品数量显示
        if (ConfigPresenter.isShowKb() && ConfigPresenter.isShowVip()) {
            binding.llKb.visibility = View.VISIBLE
            binding.rvKb.visibility = View.VISIBLE
            binding.rvGoods.visibility = View.VISIBLE
            // With four or more kcoin goods, the scroll view gets a fixed 440 dp height so the
            // expanded grid fits. Below four, its layout height is left as it was.
            if ((kcoinGoods.size>=4)){
                vipHeightPx.let { px ->
                    binding.scrollView.layoutParams = binding.scrollView.layoutParams.apply {
                        height = px
                    }
                }
            }
            binding.tvTitle.text = "开通会员 看全网最新好剧"
            binding.tvAgreement.text = vipAgreementText
            binding.tvNotice.text = vipHintText
            isVipPay = true
        } else if (!ConfigPresenter.isShowKb() && ConfigPresenter.isShowVip()) {
            binding.llKb.visibility = View.GONE
            binding.rvKb.visibility = View.GONE
            binding.tvPay.visibility = View.GONE
            binding.llKb.visibility = View.GONE
            binding.llVip.visibility = View.VISIBLE
            binding.rvGoods.visibility = View.VISIBLE
            binding.tvTitle.text = "开通会员 看全网最新好剧"
            binding.tvAgreement.text = vipAgreementText
            binding.tvNotice.text = vipNoticeText
            isVipPay = true
        } else if (!ConfigPresenter.isShowVip() && ConfigPresenter.isShowKb()) {
            binding.tvAgreement.text = kcoinHintText
            binding.tvNotice.text = kcoinNoticeText
            binding.llKb.visibility = View.VISIBLE
            binding.rvKb.visibility = View.VISIBLE
            binding.tvPay.visibility = View.VISIBLE
            binding.rvGoods.visibility = View.GONE
            binding.llVip.visibility = View.GONE
            binding.tvTitle.text = "充值看点币 解锁精彩剧集"
            isVipPay = false
            val kbAdapter = binding.rvKb.bindingAdapter
            binding.rvKb.bindingAdapter.models?.forEachIndexed { index, modelBean ->
                if (modelBean is VipGoodsBean && modelBean.default_select) {
                    selectedIndex = index
                    return
                }
                if (selectedIndex >= 0) {
                    binding.rvKb.scrollToPosition(selectedIndex)
                    kbAdapter.setChecked(selectedIndex, true)
                } else {
                    binding.rvKb.scrollToPosition(0)
                    kbAdapter.setChecked(0, true)
                }
            }
        }
        // This runs after every branch, so it sets tvPay's final visibility: five kcoin goods show
        // it, four or fewer hide it.
        if ((kcoinGoodsList?.items?.size ?: 0) > 4) {
            binding.tvPay.visibility = View.VISIBLE
        } else {
            binding.tvPay.visibility = View.GONE
        }
        binding.tvNeedCoin.text = "$i"
        binding.tvBalance.text = "${ConfigPresenter.getKbNum()}"
        // Clearing the flag lets the next bound row start its flipper animation again.
        flipperStarted = false
        val goodsAdapter = binding.rvGoods.bindingAdapter
        // The VIP list is bound first; the first item with default_select becomes the checked row.
        goodsAdapter.models = vipGoods
        val goodsModels = binding.rvGoods.bindingAdapter.models
        if (goodsModels != null) {
            for ((index, modelBean) in goodsModels.withIndex()) {
                if (modelBean is VipGoodsBean && modelBean.default_select) {
                    selectedIndex = index
                    break
                }
            }
        }
        // Without a default, the first row is checked. When there are no VIP goods nothing is
        // checked, because setChecked on an empty list would have no row to mark.
        if (selectedIndex >= 0) {
            binding.rvGoods.scrollToPosition(selectedIndex)
            goodsAdapter.setChecked(selectedIndex, true)
        } else {
            binding.rvGoods.scrollToPosition(0)
            if (d1.items.isNotEmpty()) {
                goodsAdapter.setChecked(0, true)
            }
        }

        // The grid only ever shows the preview, and tvPay opens the full recharge page.
        binding.rvKb.bindingAdapter.models = kcoinPreviewList!!.items
        // The countdown starts only when hasCountDown finds a time-limited VIP item.
        if (this.hasCountDown()) {
            this.startCountDown()
        }
    }
    /**
     * super.cancel() is not called, so nothing closes here unless the listener dismisses the
     * dialog.
     */
    override fun cancel() {
        listener?.onCancel()
    }
    override fun dismiss() {
        super.dismiss()
    }
    /**
     * Cancels any job that is still running before launching a new one, so at most one countdown
     * loop is alive.
     */
    private fun startCountDown() {
        countDownJob?.let {
            if (it.isActive) {
                it.cancel()
                countDownJob = null
            }
        }

        countDownJob = this@NewVipRechargeDialog.lifecycleScope.launch {
            // 第一次延迟 1 秒后执行
            tickCountDown()
        }
    }
    /**
     * Each pass subtracts one second from every time-limited VIP item. When a countdown remains,
     * the pass ends by calling startCountDown, which cancels this job at its next delay and starts
     * a new one that waits a second. In both cases the items tick once per second.
     */
    private suspend fun tickCountDown() {
        delay(1000L)
        while (true) {
            binding.rvGoods.bindingAdapter.models?.forEachIndexed { index, item ->
                val vipGoods = (item as? VipGoodsBean) ?: return@forEachIndexed
                // A limited-time price counts down first. At 3 seconds it reaches 0 after three
                // ticks, and then the timer is hidden and the list price, the saving text and
                // tvPrice switch back to the normal price.
                if (vipGoods.limited_time_price_seconds > 0) {
                    vipGoods.limited_time_price_seconds -= 1
                    vipGoods.time.value = "限时 ${
                        TimeDateUtils.formatDuration(vipGoods.limited_time_price_seconds)
                    }"
                    if (vipGoods.limited_time_price_seconds <= 0L) {
                        vipGoods.time_visibility.value = false
                        vipGoods.update_price.value = vipGoods.price
                        VipUtils.setHighlightedText(
                            binding.tvSavePrice,
                            vipGoods.limited_time_amount_saved,Color.parseColor(
                            "#FFD914"
                        ),18,false,0
                        )
                        binding.tvPrice.text = vipGoods.price
                        countDownJob?.cancel()
                    }
                } else if (vipGoods.origin_product != null && vipGoods.discount_goods_countdown > 0) {
                    vipGoods.discount_goods_countdown -= 1
                    vipGoods.time.value = "限时 ${
                    TimeDateUtils.formatDuration(vipGoods.discount_goods_countdown)
                }"
                    // When it expires, the origin product becomes the goods to pay for, and its
                    // price and saving replace the discounted ones in the row and the pay bar.
                    if (vipGoods.discount_goods_countdown <= 0L) {
                        originProductGoods = vipGoods.origin_product
                        vipGoods.update_price.value = vipGoods.origin_product?.price
                        binding.rvGoods.bindingAdapter.notifyItemChanged(index)
                        VipUtils.setHighlightedText(
                            binding.tvSavePrice,
                            vipGoods.origin_product?.amount_saved,
                            Color.parseColor("#FFD914"),
                            18,
                            false,
                            0
                        )
                        binding.tvPrice.text = vipGoods.origin_product?.price
                        countDownJob?.cancel()
                    }
                }
            }
            if (this.hasCountDown()) {
                this.startCountDown()
            }
            delay(1000L)
        }
    }
    /**
     * The ticked check box counts as agreement. Otherwise a prompt names the VIP or the recharge
     * agreement based on recharge_type; confirming it ticks the box and pays. The second argument
     * reaches onPay unchanged.
     */
    fun pay(info: VipGoodsBean, entrance: Int) {
        if (binding.checkBtn.isSelected) {
            listener?.onPay(info, entrance)
        } else {
            val agreementText = AgreementTextUtils.buildAgreementSpannable(
                if (info.recharge_type == 0) {
                    "请阅读并同意《会员服务协议》"
                } else {
                    "请阅读并同意《充值协议》"
                },
                "#1C77FF"
            )
            val fragment: BaseDialogFragment = CommonDialog.Builder2.build {
                message = agreementText
                confirmButton = "确定" to { dialog: CommonDialog? ->
                    dialog?.dismiss()
                    binding.checkBtn.isSelected = true
                    listener?.onPay(info, entrance)
                }
            }
            fragment.show(activity.supportFragmentManager, "pay_check_dialog")
        }
    }
    /**
     * Returns true when any VIP item has an origin product with timeout_seconds above zero, or has
     * limited-time seconds left; unbound models give false.
     */
    fun hasCountDown(): Boolean {
        return binding.rvGoods.bindingAdapter.models?.any { item ->
            item is VipGoodsBean && ((item.origin_product != null && item.timeout_seconds > 0) || item.limited_time_price_seconds > 0)
        } ?: false
    }
    /**
     * A vip_status of 2 or 3 shows the renew text; any other status, or no user, shows the open
     * text.
     */
    fun updatePayButtonText() {
        val vipStatus = User.get()?.vip_status
        vipStatus.let {
            if (it == 3 || it == 2) {
                binding.tvOpen.text = "立即续费"
            } else {
                binding.tvOpen.text = "立即开通"
            }
        }
    }

    /**
     * Selecting the method that is already active does not redraw.
     */
    fun setPayType(type: Int) {
        if (payType == type) return
        payType = type
        updatePayTypeSelection()
    }

    /**
     * The VIP entrance is set to "retain_popup" whatever retain is. The data is bound before show,
     * so the sheet opens with its content in place.
     */
    fun setList(vipGoodsList: VipGoodsListBean, retain: Boolean, entrance: Int) {
        ConfigPresenter.setVipEntrance("retain_popup")
        retainPopup = retain
        update(vipGoodsList, entrance)
        updatePayButtonText()
        show()
    }

    // 根据支付方式（1 微信，2 支付宝）刷新选中态
    fun updatePayTypeSelection() {
        // Selecting WeChat leaves the WeChat alpha as it is; only the Alipay branch changes it.
        if (payType == 1) {
            binding.ivWechatCheck.isSelected = true
            binding.ivWechat.isSelected = true
            binding.tvWechat.isSelected = true
            binding.ivZfbCheck.isSelected = false
            binding.ivZfb.isSelected = false
            binding.tvZfb.isSelected = false
        } else if (payType == 2) {
            binding.ivZfbCheck.isSelected = true
            binding.ivZfb.isSelected = true
            binding.tvZfb.isSelected = true
            binding.ivWechatCheck.isSelected = false
            binding.ivWechat.isSelected = false
            binding.tvWechat.isSelected = false
            if (originProductGoods?.pay_way != VipPayWay.ALL) {
                binding.tvWechat.alpha = 0.2f
                binding.ivWechat.alpha = 0.2f
            } else {
                binding.tvWechat.alpha = 1.0f
                binding.ivWechat.alpha = 1.0f
            }
        }
    }

    /**
     * The view content is built once here, on the first show; update may already have filled the
     * binding before this runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val title = "开通会员 看全网最新好剧"
        // "开通会员 " is five characters, so the span runs from 5 to 12 and colours the last seven
        // characters, which are the end of the title.
        val titleText = SpannableString(title)
        val colorSpan = ForegroundColorSpan(Color.parseColor("#653B17"))
        val start = title.indexOf("看全网最新好剧")
        titleText.setSpan(colorSpan, start, start + 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvTitle.text = titleText
        binding.tvSubTitle.text = "无限观看"
        binding.tvNotice.text = vipHintText
        // The close icon goes through cancel, so the listener decides whether the dialog closes.
        binding.ivClose.setDebouncedClickListener {
            this@NewVipRechargeDialog.cancel()
        }
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        updatePayTypeSelection()
        // When the current goods can't be paid by WeChat, the tap jumps to and checks the first
        // VIP goods whose pay_way is ALL, then switches to WeChat. If there is no such goods, a
        // toast is shown and the pay type stays as it was.
        binding.clWechatSelect.setDebouncedClickListener {
            if (originProductGoods?.pay_way != VipPayWay.ALL) {
                val items = currentGoodsList?.items
                val targetIndex = items?.indexOfFirst { it.pay_way == VipPayWay.ALL } ?: -1
                if (targetIndex > -1) {
                    binding.rvGoods.smoothScrollToPosition(targetIndex)
                    binding.rvGoods.bindingAdapter.setChecked(targetIndex, true)
                    setPayType(1)
                } else {
                    showToast(AppContextHolder.get().getString(R.string.current_goods_joins_vip_or_sw_cards), null, Gravity.CENTER)
                }
            } else {
                setPayType(1)
            }
        }
        binding.clZfbSelect.setDebouncedClickListener {
            setPayType(2)
        }
        binding.checkBtn.setDebouncedClickListener {
            it.isSelected = !it.isSelected
        }
        // Records the "more" entrance, opens the kcoin recharge route and closes the dialog
        // without calling the listener.
        binding.tvPay.setDebouncedClickListener {
            ConfigPresenter.setEntrance("recharge_popup_more")
            ConfigPresenter.setVipEntrance("recharge_popup_more")
            RouterJump.getRouteURL("/app/newKBRecharge").let { routerBy(it) }
            dismiss()
        }
        // The button text is what tracks the expanded state. After expanding, the scroll waits for
        // layout through post so the longer notice is measured before scrolling down.
        binding.lyShow.setDebouncedClickListener {
            if (binding.tvShow.text == "展开") {
                // 展开，设置全展
                binding.tvNotice.maxLines = Int.MAX_VALUE // 设置为无限制行数
                binding.tvShow.text = "收起"
                binding.ivArrow.setBackgroundResource(R.drawable.icon_arrow_up_brown)
                binding.tvNotice.movementMethod = LinkMovementMethod.getInstance()
                binding.tvNotice.isClickable = true // 确保 TextView 仍然可以点击
                binding.scrollView.post {
                    this@NewVipRechargeDialog.scrollToBottom()
                }
            } else {
                // 收起，设置为两行
                binding.tvNotice.maxLines = 2
                binding.tvShow.text = "展开"
                binding.ivArrow.setBackgroundResource(R.drawable.icon_arrow_down_brown)
            }
        }
        // The pay kind is stored before paying so later code can read which order type was
        // started.
        binding.tvPayBtn.setDebouncedClickListener {
            val export = ConfigPresenter.getMmkv()
            val key = "ORDER_VIP"
            val value = isVipPay
            export.encode(key, value)
            // The entrance is used only when the login page is opened.
            val entrance = if (retainPopup) 39 else 40
            // Does nothing while originProductGoods is null, and passes payType as pay's second
            // argument.
            fun payAction() {
                originProductGoods?.let { pay(it, payType) }
            }
            // 登录校验开关，当前固定为 0
            val loginSwitch: Number = 0
            // With loginSwitch at 0 this check fails, so payAction runs with no login check.
            if (loginSwitch.toInt() == 1) {
                if (User.get()?.isLogin == true) {
                    payAction()
                } else {
                    LoginOneKeyActivity.openLoginPageWithDefault(entrance)
                }
            } else {
                payAction()
            }
        }
        updatePayButtonText()
        // Makes the sheet container and the navigation bar transparent so only the dialog's own
        // background shows.
        window?.let {
            it.findViewById<View>(com.lib.base_module.R.id.design_bottom_sheet)?.setBackgroundResource(android.R.color.transparent)
        }
        window?.run {
            setNavigationBarColor(ContextCompat.getColor(activity, R.color.transparent))
        }
    }
    /**
     * With dragging off, the sheet can't be swiped down; closing goes through the close icon,
     * cancel or the collapse callback.
     */
    override fun onStart() {
        super.onStart()
        // 禁止手动拖拽
        val bottomSheet = findViewById<View>(com.lib.base_module.R.id.design_bottom_sheet)
        bottomSheet?.let {
            val behavior = BottomSheetBehavior.from(it)
            behavior.isDraggable = false
        }
    }
    /**
     * Every show resets the state to Alipay with the full notice visible. The sheet is expanded
     * with a peek height of 0 and scrolled to the top. The sheet view must exist after
     * super.show(), because the !! throws otherwise.
     */
    override fun show() {
        super.show()
        setPayType(2)
        binding.clTips.visibility = View.GONE
        binding.llNotice.visibility = View.VISIBLE
        binding.tvNotice.maxLines = Int.MAX_VALUE // 设置为无限制行数
        binding.tvNotice.movementMethod = LinkMovementMethod.getInstance()
        binding.tvNotice.isClickable = true // 确保 TextView 仍然可以点击
        val bottomSheet = findViewById<View>(com.lib.base_module.R.id.design_bottom_sheet)!!
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.peekHeight = 0
        binding.scrollView.getChildAt(0)
        binding.scrollView.smoothScrollTo(0, 0)
        behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // A collapsed state calls dismiss directly, which skips the listener's onCancel.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    // 折叠时关闭弹窗
                    this@NewVipRechargeDialog.dismiss()
                }
            }
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
    }
    private fun scrollToBottom() {
        binding.scrollView.fullScroll(View.FOCUS_DOWN)
    }

    companion object {
        /**
         * Returns true when there is no origin product, timeout_seconds is zero or less, or the
         * discount countdown is still running.
         */
        internal fun isNotInCountdown(modelBean: VipGoodsBean) =
            modelBean.origin_product == null || modelBean.timeout_seconds <= 0 || modelBean.discount_goods_countdown > 0
        /**
         * The flipper is always reset to its first child. On the first call after update it slides
         * each child up from below (in from +1 to 0 of its own height, out from 0 to -1) every 500
         * ms and stops on the last child; later calls leave it still on child 0.
         */
        internal fun startFlipAnimation(
            dialog: NewVipRechargeDialog,
            binding: LayoutDialogVipGoodsItemBinding
        ) {
            binding.viewFlipper.let {
                it.inAnimation = null
                it.outAnimation = null
                it.displayedChild = 0
                if (!dialog.flipperStarted) {
                    it.inAnimation = TranslateAnimation(
                            Animation.RELATIVE_TO_SELF,
                            0f, Animation.RELATIVE_TO_SELF,
                            0f, Animation.RELATIVE_TO_SELF,
                            1f, Animation.RELATIVE_TO_SELF,
                            0f
                    ).apply {
                        duration = 500
                    }
                    it.outAnimation = TranslateAnimation(
                            Animation.RELATIVE_TO_SELF,
                            0f, Animation.RELATIVE_TO_SELF,
                            0f, Animation.RELATIVE_TO_SELF,
                            0f, Animation.RELATIVE_TO_SELF,
                            -1f
                    ).apply {
                        duration = 500
                    }
                    it.setFlipInterval(500)
                    it.startFlipping()
                    it.setItemChangeListener {
                        // 翻到最后一项后停止翻动
                        if (binding.viewFlipper.displayedChild == binding.viewFlipper.childCount - 1) {
                            binding.viewFlipper.stopFlipping()
                        }
                    }
                    dialog.flipperStarted = true
                } else {
                    it.inAnimation = null
                    it.outAnimation = null
                    it.displayedChild = 0
                }
            }
        }
    }
}
