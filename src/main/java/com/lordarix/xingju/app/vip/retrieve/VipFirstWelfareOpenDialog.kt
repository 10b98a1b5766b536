/*
 * Shows a VIP welfare offer dialog built from a FirstWelfareRetrieveGoodsBean, which the caller
 * must assign together with optional callbacks and analytics fields before showing it.
 * onViewCreated dismisses at once when goodsBean or its item is missing. Otherwise it binds the
 * header, discount, hint, rule, price and agreement texts, wires the close, buy and
 * agreement-checkbox clicks, and logs a view event. The buy path either hands off to
 * DialogCallback.onConfirm or turns the item into a VipGoodsBean for purchaseCallback, and it
 * shows an agreement prompt first when protocolChecked is false. protocolChecked is the state
 * shared between the checkbox, the buy click and the badge's initial look.
 */
package com.lordarix.xingju.app.vip.retrieve

import android.app.Dialog
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.lib.base_module.User
import com.lib.common.util.SPUtils
import com.lordarix.xingju.R
import com.lordarix.xingju.data.response.FirstWelfareRetrieveGoodsBean
import com.lordarix.xingju.data.response.member.VipGoodsBean
import com.lordarix.xingju.databinding.DialogFirstVipWelfareOpenBinding
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.ui.activity.LoginOneKeyActivity
import com.lordarix.xingju.ui.dialog.base.BaseDialogFragment
import com.lordarix.xingju.ui.dialog.base.CommonDialog
import dialogs.BaseDialog
import dialogkit.LinkSpan
import app.vip.setDebouncedClickListener
import ext.loadImage
import stat.EventLogger
import stat.PageSource
import util.Logger2
import app.lifecycle.AgreementTextUtils

/**
 * 首次开通会员福利弹窗
 * 使用开通会员的 VipGoodsBean
 */
class VipFirstWelfareOpenDialog : BaseDialogFragment(), BaseDialog {

    /**
     * DEFAULT_CODE is the starting value of permission in the buy click, and any value other than
     * 1 skips the login check there.
     */
    companion object {
        /** 默认兜底 code */
        const val DEFAULT_CODE = 0
    }

    /**
     * Set in onCreateView and null before it; onViewCreated returns without wiring anything if it
     * is still null.
     */
    var binding: DialogFirstVipWelfareOpenBinding? = null

    /**
     * 弹窗行为回调（关闭、开通、协议勾选）
     */
    var callback: DialogCallback? = null
    // 购买回调，最后一个参数用于关闭弹窗
    var purchaseCallback: ((VipGoodsBean, Int, Int?, () -> Unit) -> Unit)? = null
    /**
     * Must be assigned before the view is created; a null bean or a null item makes onViewCreated
     * dismiss the dialog straight away.
     */
    var goodsBean: FirstWelfareRetrieveGoodsBean? = null
    /**
     * Added to every analytics event only when non-null; the purchase call passes
     * goodsBean.user_group instead of this field.
     */
    var userGroup: Int? = null
    /**
     * Like userGroup, this is attached to the click and view events only when it is non-null.
     */
    var fromSource: Int? = null
    var moreCallback: (() -> Unit)? = null
    /**
     * Mirrors the cornerBadge selection; the buy click reads it to choose between purchasing
     * directly and showing the agreement prompt first.
     */
    var protocolChecked: Boolean = false

    /**
     * When a DialogCallback is set, its onConfirm replaces the built-in purchase flow entirely,
     * and the prompt and purchaseCallback are skipped.
     */
    interface DialogCallback {
        fun onConfirm()
        fun onClose()
        fun onProtocolChanged(agreed: Boolean)
    }

    /**
     * Routes every dismiss through dismissAllowingStateLoss, so closing after the host has saved
     * its state does not throw.
     */
    override fun dismiss() {
        dismissAllowingStateLoss()
    }

    /**
     * Turns off both outside-touch and back-key cancelling, so the dialog closes only through the
     * close icon or a purchase path.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also {
            it.setCanceledOnTouchOutside(false)
        }.also { setCancelable(false) }
    }

    /**
     * Keeps the binding so that onViewCreated and the agreement prompt's confirm action can reach
     * the views.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return DialogFirstVipWelfareOpenBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    /**
     * The style helper runs after super.onStart, each time the fragment starts.
     */
    override fun onStart() {
        super.onStart()
        Logger2.applyDialogStyle(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (goodsBean == null || goodsBean?.item == null) {
            dismissAllowingStateLoss()
            return
        }
        val binding = this.binding ?: return
        // Logs the close click with the product id and price, using empty strings when they are
        // missing, then dismisses and notifies onClose.
        binding.closeImage.setDebouncedClickListener {
            EventLogger.log(
                "pop_auto_package_discount_close_click",
                PageSource.currentPageOr(""),
                ActionType.EVENT_TYPE_CLICK
            ) {
                putString("click", "action")
                putString(PageSource.currentPageOr(""), "page")
                putString(goodsBean?.item?.product_id ?: "", "goods_id")
                putString(goodsBean?.item?.price ?: "", "goods_price")
                fromSource?.let { putString(it, "from_source") }
                userGroup?.let { putString(it, "user_group") }
            }
            dismissAllowingStateLoss()
            callback?.onClose()
        }

        binding.actionText.setDebouncedClickListener {
            EventLogger.log(
                "pop_auto_package_discount_buy_click",
                PageSource.currentPageOr(""),
                ActionType.EVENT_TYPE_CLICK
            ) {
                putString("click", "action")
                putString(PageSource.currentPageOr(""), "page")
                putString(goodsBean?.item?.product_id ?: "", "goods_id")
                putString(goodsBean?.item?.price ?: "", "goods_price")
                fromSource?.let { putString(it, "from_source") }
                userGroup?.let { putString(it, "user_group") }
            }
            var permission = DEFAULT_CODE
            // A callback takes precedence and returns immediately. Without one, the item is copied
            // into a VipGoodsBean and bought or routed through the agreement prompt.
            fun toConfirmProcess() {
                callback?.let {
                    it.onConfirm()
                    return
                }

                val goods = goodsBean
                val item = goods?.item
                // Null string fields become empty strings in the VipGoodsBean; pay_way and
                // auto_rene are passed through unchanged.
                val payItem = if (goods == null || item == null) {
                    null
                } else {
                    VipGoodsBean(
                        product_id = item.product_id ?: "",
                        product_name = item.product_name ?: "",
                        price = item.price ?: "",
                        market_price = item.market_price ?: "",
                        daily_price = item.daily_price ?: "",
                        tag = item.tag ?: "",
                        pay_way = item.pay_way,
                        auto_rene = item.auto_rene,
                        desc = item.desc ?: ""
                    )
                }
                payItem?.let {
                    // When the agreement is ticked, the purchase goes ahead with 2, the bean's
                    // user_group and a lambda that closes this dialog. Otherwise the prompt is
                    // shown as a child fragment.
                    if (protocolChecked) {
                        purchaseCallback?.invoke(
                            it,
                            2,
                            goodsBean?.user_group
                        ) { dismissAllowingStateLoss() }
                    } else {
                        createAgreementDialog(payItem).apply {
                            show(childFragmentManager, "two_pay_check_dialog")
                        }
                    }

                }

            }


            // A value of 1 requires a logged-in user and otherwise opens the one-key login page
            // with 41 without purchasing; any other value goes straight to the confirm process.
            when (permission) {
                1 -> {
                    val user = User.get()
                    if (user?.isLogin == true) {
                        toConfirmProcess()
                    } else {
                        LoginOneKeyActivity.openLoginPageWithDefault(41)
                    }
                }

                else -> toConfirmProcess()


            }




        }

        // Each tap flips the badge. For example, an unselected badge becomes selected,
        // protocolChecked becomes true and onProtocolChanged(true) is sent.
        binding.cornerBadge.setDebouncedClickListener { btn ->
            val agreed = !btn.isSelected
            btn.isSelected = agreed
            protocolChecked = agreed
            callback?.onProtocolChanged(agreed)
        }
    
        // The header is hidden when the title is null or empty. Otherwise the highlight comes from
        // highlight_title or the string resource and is styled where it appears in the title.
        val builder = SpannableStringBuilder()
        if (goodsBean?.title.isNullOrEmpty()) {
            binding.headerText.visibility = View.GONE
            builder.append("")
        } else {
            binding.headerText.visibility = View.VISIBLE
            val highlightTitle = (goodsBean?.highlight_title ?: getString(R.string.first_vip_welfare_goods_title_varargs))
            val allTitle = (goodsBean?.title
                ?: getString(R.string.vip_welfare_footer_text_template, highlightTitle))

            val parts = allTitle
            builder.append(parts)
            // indexOf finds only the first occurrence and returns -1 when the highlight is absent,
            // which leaves the title unstyled. For example, in "Get 3 days free" with highlight "3
            // days", the start is 4, the end is 10, and characters 4 to 9 turn yellow at 18sp.
            val startIndex = parts.indexOf(highlightTitle)
        
            if (startIndex >= 0) {
                val endIndex = startIndex + highlightTitle.length
        
                if (endIndex >= 0 && endIndex >= startIndex) {
                    // 设置颜色
                    builder.setSpan(
                        ForegroundColorSpan(0xFFFFD914.toInt()),
                        startIndex,
                        endIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
        
                    // 关键：设置字号
                    val textSizeSp = 18  // 设置为18sp
                    builder.setSpan(
                        AbsoluteSizeSpan(textSizeSp, true),
                        startIndex,
                        endIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
            // SpannedString gives the TextView a fixed copy of the builder's text and spans.
            binding.headerText.text = SpannedString(builder)
    
        // Here the highlight is the whole description, so indexOf returns 0 and the full text is
        // yellow at 16sp. For example, "Save 5" gets spans from 0 to 6.
        val builder1 = SpannableStringBuilder()
        if (goodsBean?.renew_preferential_desc.isNullOrEmpty()) {
            binding.discountText.visibility = View.GONE
            builder1.append("")
        } else {
            binding.discountText.visibility = View.VISIBLE
            val highlightTitle = (goodsBean?.renew_preferential_desc ?: "")
            val allTitle = (goodsBean?.renew_preferential_desc
                ?: "")
        
            val parts1 = allTitle
            builder1.append(parts1)
            if (!TextUtils.isEmpty(highlightTitle)) {
                val startIndex = parts1.indexOf(highlightTitle)
        
                if (startIndex >= 0) {
                    val endIndex = startIndex + highlightTitle.length
            
                    if (endIndex >= 0 && endIndex >= startIndex) {
                        // 设置颜色
                        builder1.setSpan(
                            ForegroundColorSpan(0xFFFFD914.toInt()),
                            startIndex,
                            endIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
            
                        // 关键：设置字号
                        val textSizeSp = 16  // 设置为16sp
                        builder1.setSpan(
                            AbsoluteSizeSpan(textSizeSp, true),
                            startIndex,
                            endIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
        }
            binding.discountText.text = SpannedString(builder1)
    
    
    
        // The subtitle is plain text and is hidden when null or empty.
        if (goodsBean?.sub_title.isNullOrEmpty()) {
            binding.hintText.visibility = View.GONE
        } else {
            binding.hintText.visibility = View.VISIBLE
            binding.hintText.text = goodsBean?.sub_title ?: ""
        }
        val builder2 = SpannableStringBuilder()
    
        // The rule text shows only when auto_rene is false or null and brief_rich_desc exists. The
        // first match of highlight_text is tinted red-orange at 16sp.
        if (!(goodsBean?.item?.auto_rene ?: false)) {
            if (goodsBean?.item?.brief_rich_desc != null) {
                binding.ruleText.visibility = View.VISIBLE
                val highlightTitle = (goodsBean?.item?.brief_rich_desc?.highlight_text ?: "")
                val allTitle = (goodsBean?.item?.brief_rich_desc?.text
                    ?: "")
        
                val parts2 = allTitle
                builder2.append(parts2)
                if (!TextUtils.isEmpty(highlightTitle)) {
                    val startIndex = parts2.indexOf(highlightTitle)
            
                    if (startIndex >= 0) {
                        val endIndex = startIndex + highlightTitle.length
                
                        if (endIndex >= 0 && endIndex >= startIndex) {
                            // 设置颜色
                            builder2.setSpan(
                                ForegroundColorSpan(0xFFED5533.toInt()),
                                startIndex,
                                endIndex,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                
                            // 关键：设置字号
                            val textSizeSp = 16  // 设置为16sp
                            builder2.setSpan(
                                AbsoluteSizeSpan(textSizeSp, true),
                                startIndex,
                                endIndex,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                }
            } else {
                binding.ruleText.visibility = View.GONE
                builder2.append("")
            }
        } else {
            binding.ruleText.visibility = View.GONE
            builder2.append("")
        }
            binding.ruleText.text = SpannedString(builder2)
    
        // INVISIBLE rather than GONE keeps the gift image's layout space when there is no icon
        // URL.
        if (goodsBean?.item?.tag_selected_icon_url.isNullOrEmpty()) {
            binding.giftImage.visibility = View.INVISIBLE
        } else {
            binding.giftImage.visibility = View.VISIBLE
            binding.giftImage.loadImage(goodsBean?.item?.tag_selected_icon_url)
        }
        // A missing product name or term shows blank, while a missing price or
        // renew_discount_price shows "- -".
        binding.feature3Text.text = goodsBean?.item?.product_name ?: ""
        binding.feature2Text.text = goodsBean?.item?.price ?: "- -"
        binding.feature4Text.text = goodsBean?.preferential_term ?: ""
        binding.priceText.text = goodsBean?.item?.renew_discount_desc?.desc_text ?: ""
        binding.originalPriceText.text = goodsBean?.item?.renew_discount_price ?: "- -"
        // The duration gets a slash prefix, so "month" renders as "/month"; a null or empty value
        // renders as an empty string.
        binding.valueText.text = if (goodsBean?.item?.duration_dsc.isNullOrEmpty()) "" else "/${goodsBean?.item?.duration_dsc}"
    
        // The original price is prefixed with the original-price label and a yuan sign, for
        // example 30 becomes 原价￥30, and it stays empty when missing.
        binding.titleText.text = if (goodsBean?.item?.renew_origin_price.isNullOrEmpty()) "" else "原价￥${goodsBean?.item?.renew_origin_price}"
    
    
        // The discount line is hidden when renew_discount_desc.text is null or empty.
        binding.feature1Text.visibility =
            if (goodsBean?.item?.renew_discount_desc?.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.feature1Text.text = goodsBean?.item?.renew_discount_desc?.text ?: ""

            // The badge starts from protocolChecked, so a value set before the view exists shows
            // as ticked.
            binding.cornerBadge.isSelected = protocolChecked

        // The template is filled with both agreement titles, and each title is found by indexOf
        // and given a LinkSpan. LinkMovementMethod makes those spans clickable, and the
        // transparent highlight color removes the press tint.
        val serviceTitle = getString(R.string.vip_service_protocol_title)
        val autoRenewTitle = getString(R.string.vip_service_auto_renew_protocol_title)
        val fullText = getString(R.string.vip_welfare_protocol_text_template, serviceTitle, autoRenewTitle)
        binding.confirmText.movementMethod = LinkMovementMethod.getInstance()
        binding.confirmText.highlightColor = ContextCompat.getColor(requireContext(), android.R.color.transparent)
        val spannable = SpannableStringBuilder().apply {
            append(fullText)
            val service = fullText.indexOf(serviceTitle)
            setSpan(
                LinkSpan("https://vip.example/h5/pages/vipRecharge/index.html"),
                service,
                service + serviceTitle.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val renew = fullText.indexOf(autoRenewTitle)
            setSpan(
                LinkSpan("https://vip.example/h5/pages/vipRenewal/index.html"),
                renew,
                renew + autoRenewTitle.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.confirmText.text = SpannedString(spannable)
    

        // The view event is logged once per view creation and carries the same fields as the click
        // events.
        EventLogger.log(
            "pop_auto_package_discount_view",
            PageSource.currentPageOr(""),
            ActionType.EVENT_TYPE_SHOW
        ) {
            putString("page_view", "action")
            putString(PageSource.currentPageOr(""), "page")
            putString(goodsBean?.item?.product_id ?: "", "goods_id")
            putString(goodsBean?.item?.price ?: "", "goods_price")
            fromSource?.let { putString(it, "from_source") }
            userGroup?.let { putString(it, "user_group") }
        }
    }

    /**
     * The prompt text names the service agreement, and also the auto-renew agreement when
     * auto_rene is true; AgreementTextUtils styles it with the blue color. Confirming closes the
     * prompt, selects the badge and buys with the same arguments as the direct path, and the
     * lambda closes this dialog.
     */
    private fun createAgreementDialog(payItem: VipGoodsBean): BaseDialogFragment {
        val tips = if (goodsBean?.item?.auto_rene == true) {
            "如需开通，请先同意《会员服务协议》和《自动续费服务协议》"
        } else {
            "如需开通，请先同意《会员服务协议》"
        }
        val spannable = AgreementTextUtils.buildAgreementSpannable(tips, "#1C77FF")
        return CommonDialog.Builder2.build {
            title = "支付提醒"
            message = spannable
            linkEnabled = true
            confirmButton = "同意" to { dialog: CommonDialog? ->
                dialog?.dismiss()
                binding?.cornerBadge?.isSelected = true
                purchaseCallback?.invoke(
                    payItem,
                    2,
                    goodsBean?.user_group
                ) { dismissAllowingStateLoss() }
            }
            
        }
    }

    /**
     * Each show writes false to the "first_vip_welfare_data" preference right after the fragment
     * is shown.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
            SPUtils.put("first_vip_welfare_data", false)
    }
}
