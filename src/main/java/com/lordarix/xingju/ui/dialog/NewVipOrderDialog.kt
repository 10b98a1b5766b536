/*
 * Shows a full-width dialog for a pending VIP order, filled once in onCreate from orderInfo:
 * product name, pay method, price and an optional auto-renew note. It logs an exposure event when
 * built and a click event for each button. The close icon only dismisses; the product-centre
 * button calls onCancel and then dismisses; the confirm button calls onConfirm and leaves the
 * dialog open. Because dismiss clears listener, a dialog that is shown again needs its listener
 * set again.
 */
package com.lordarix.xingju.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.vip.VipUtils
import com.lordarix.xingju.R
import com.lordarix.xingju.app.BaseActivity
import com.lordarix.xingju.data.response.member.VipOrderPayInfoBean
import com.lordarix.xingju.data.response.member.buildAutoTipAtDialog
import com.lordarix.xingju.databinding.DialogNewVipOrderBinding
import com.lordarix.xingju.log.ActionType
import stat.EventLogger
import stat.PageSource

class NewVipOrderDialog(activity: BaseActivity<*, *>) : Dialog(activity, R.style.CommonTipDialog) {

    /**
     * Inflated with no parent when the dialog is constructed, so the bound views exist before
     * onCreate attaches the root.
     */
    private val binding = DataBindingUtil.inflate<DialogNewVipOrderBinding>(
        LayoutInflater.from(activity),
        R.layout.dialog_new_vip_order,
        null,
        false
    )

    override fun dismiss() {
        super.dismiss()

        // After any dismissal the listener is gone, so later taps reach no callback until a new
        // one is set.
        this.listener = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        window?.setGravity(Gravity.CENTER)
        val layoutParams = window!!.attributes
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = layoutParams
        // The back key cannot close it, so the buttons are the only way out.
        setCancelable(false)

        VipUtils.setDebouncedClickListener(binding.imageView) {
            EventLogger.log(
                eventId = "page_vip_wait_pay_pop_close_button_click",
                pageId = PageSource.currentPageOr(""),
                eventType = ActionType.EVENT_TYPE_CLICK
            ) {
                putString("close_button", "element_type")
            }
            dismiss()
        }

        VipUtils.setDebouncedClickListener(binding.textView) {
            EventLogger.log(
                eventId = "page_vip_wait_pay_pop_product_center_button_click",
                pageId = PageSource.currentPageOr(""),
                eventType = ActionType.EVENT_TYPE_CLICK
            ) {
                putString("product_center_button", "element_type")
            }
            // onCancel must run before dismiss(), because dismiss() clears listener and the call
            // would then do nothing.
            this.listener?.onCancel()
            this.dismiss()
        }
        VipUtils.setDebouncedClickListener(binding.confirmView) {
            EventLogger.log(
                eventId = "page_vip_wait_pay_pop_finish_pay_button_click",
                pageId = PageSource.currentPageOr(""),
                eventType = ActionType.EVENT_TYPE_CLICK
            ) {
                putString("finish_pay_button", "element_type")
            }
            // Does not dismiss; closing after a confirm is up to the listener.
            this.listener?.onConfirm()
        }

        // When orderInfo or its order_detail is null, the product name is logged as an empty
        // string and the views keep their layout text.
        val info = this.orderInfo?.order_detail

        // 页面曝光日志
        EventLogger.log(
            eventId = "page_vip_wait_pay_pop_show",
            pageId = PageSource.currentPageOr(""),
            eventType = ActionType.EVENT_TYPE_SHOW
        ) {
            putString(info?.product_name ?: "", "order_detail_product_name")
            putString("wait_pay_pop", "element_type")
        }

        this.orderInfo?.order_detail?.apply {
            binding.firstText.setText(product_name)
            // amount is divided by 100 as a float, e.g. 1990 gives "¥ 19.9" and 2000 gives "¥
            // 20.0".
            binding.thirdText.setText("¥ ${amount / 100f}")
            // Only pay_type 1 or 2 sets the text; any other value leaves secondText as the layout
            // defines it.
            if (pay_type == 1) {
                binding.secondText.setText(context.getString(R.string.wechat_pay))
            } else if (pay_type == 2) {
                binding.secondText.setText(context.getString(R.string.alipay_pay))
            }
            // A null goods_item leaves fourthText's visibility untouched; a null auto_rene counts
            // as not true and hides the note.
            goods_item?.also {
                if (it.auto_rene == true) {
                    binding.fourthText.visibility = View.VISIBLE
                    binding.fourthText.setText(it.buildAutoTipAtDialog(binding.fourthText))
                } else {
                    binding.fourthText.visibility = View.GONE
                }
            }
        }
    }

    var orderInfo: VipOrderPayInfoBean? = null

    var listener: Listener? = null

    interface Listener {
        fun onConfirm()
        fun onCancel()
    }
}
