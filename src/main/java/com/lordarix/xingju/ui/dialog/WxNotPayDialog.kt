/*
 * A DialogFragment prompt for a payment that has not completed, built with a VipPayBean and an
 * optional PayCallback. Callers fill the logging fields through setPayArgs before show, because
 * show logs its exposure event before the fragment is added; the same fields are logged again on
 * the pay tap and on every dismissal. The pay button logs and calls onPay without closing, and the
 * close button dismisses and shows a toast. Each dismissal logs a close event and then calls
 * onClose.
 */
package com.lordarix.xingju.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import util.Logger2
import app.vip.VipUtils
import com.lib.common.util.Toaster
import com.lordarix.xingju.data.response.member.VipPayBean
import com.lordarix.xingju.databinding.DialogWxNoPayBinding
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.ui.dialog.base.BaseDialogFragment
import stat.EventLogger
import stat.PageSource

/** 未完成充值弹窗 */
class WxNotPayDialog(
    private val payBean: VipPayBean,
    private val callback: PayCallback?
) : BaseDialogFragment() {

    /** For the system's recreation only: the recreated dialog has no callback, so its pay button only logs the tap. */
    constructor() : this(VipPayBean(order_id = "", ali_pay_param = ""), null)

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: DialogWxNoPayBinding? = null

    /**
     * -1 marks a value as unset; the log blocks write pageSource and theaterId only when they are
     * 0 or more, so 0 is still logged.
     */
    var pageSource: Int = -1
    var amount: String? = null
    var orderId: String? = null
    var theaterId: Int = -1

    /**
     * A null pageSource or theaterId becomes -1. For example, setPayArgs(null, "9.9", "o1", 12)
     * logs theater_id 12 and leaves out both page_source keys.
     */
    fun setPayArgs(pageSource: Int?, amount: String, orderId: String, theaterId: Int?) {
        this.pageSource = pageSource ?: -1  // 使用 elvis 运算符处理空值
        this.amount = amount
        this.orderId = orderId
        this.theaterId = theaterId ?: -1    // 使用 elvis 运算符处理空值
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Applied to the Dialog the base class creates, so outside taps and the back key do nothing;
     * only closeButton or code calling dismiss closes it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState).apply {
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is stored before the root is returned so that onViewCreated can reach it.
        return DialogWxNoPayBinding.inflate(inflater, container, false).also {
            this.binding = it
        }.root
    }

    override fun onDestroyView() {
        // Cleared before super so that no view references are kept once the view is destroyed.
        this.binding = null
        super.onDestroyView()
    }

    /**
     * Runs on every dismissal, not only after closeButton, so the close event and onClose fire
     * whatever caused the dialog to close.
     */
    override fun onDismiss(dialog: DialogInterface) {
        EventLogger.log(
            "page_vip_no_result_pop_close_button_click",                       // 事件ID
            pageId = PageSource.currentPageOr(""),               // 页面来源
            eventType = ActionType.EVENT_TYPE_CLICK                 // 事件类型
        ) {
            putString(amount ?: "", "amount")
            putString(orderId ?: "", "order_id")
            if(theaterId >= 0){
                putInt(theaterId, "theater_id")
            }
            if(pageSource >= 0){
                putInt(pageSource, "page_source")
            }
            putString("click", "action")
            putString(PageSource.currentPageOr(""), "page")
            if(pageSource >= 0){
                putInt(pageSource, "page_args-page_source")
            }
            putString(orderId ?: "", "page_args-order_id")
            putString(amount ?: "", "page_args-amount")
            if(theaterId >= 0){
                putInt(theaterId, "page_args-theater_id")
            }
            putString("no_result_pop_close_button", "element_type")
        }
        // In an instance built by the no-argument constructor, callback is null and nothing is
        // called here.
        callback?.onClose(payBean)
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        Logger2.attach(this)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If the view was not made through onCreateView, the method returns early and neither
        // button gets a listener.
        val binding = this.binding ?: return
        VipUtils.setDebouncedClickListener(binding.message) {
            Log.i("lordaRixLog", "未完成，去微信支付")
            //未完成支付弹窗 继续支付
            EventLogger.log(
                "page_vip_no_result_pop_pay_button_click",                       // 事件ID
                pageId = PageSource.currentPageOr(""),               // 页面来源
                eventType = ActionType.EVENT_TYPE_CLICK                 // 事件类型
            ) {
                putString(amount ?: "", "amount")
                putString(orderId ?: "", "order_id")
                if (theaterId >= 0) {
                    putInt(theaterId, "theater_id")
                }
                if (pageSource >= 0) {
                    putInt(pageSource, "page_source")
                }
                putString("click", "action")
                putString(PageSource.currentPageOr(""), "page")
                if (pageSource >= 0) {
                    putInt(pageSource, "page_args-page_source")
                }
                putString(orderId ?: "", "page_args-order_id")
                putString(amount ?: "", "page_args-amount")
                if (theaterId >= 0) {
                    putInt(theaterId, "page_args-theater_id")
                }
                putString("no_result_pop_pay_button", "element_type")
            }

            // The dialog stays open after this; the callback decides what follows, and tapping
            // again repeats both the log and the call.
            callback?.onPay(payBean)
        }
        VipUtils.setDebouncedClickListener(binding.closeButton) {
            // dismiss() leads to onDismiss, which logs the close event and calls onClose; the
            // toast is requested after dismiss.
            dismiss()
            Toaster.show("您已取消，如已有完成支付但未显示，可通过[我的]重新进入剧集以刷新结果", true)
        }
    }

    /**
     * The exposure event is logged before super.show, so values passed to setPayArgs after this
     * call do not appear in it.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        // exposure | 未支付失败弹窗曝光
        EventLogger.log(
            "page_vip_no_result_pop_show",                       // 事件ID
            pageId = PageSource.currentPageOr(""),               // 页面来源
            eventType = ActionType.EVENT_TYPE_SHOW                 // 事件类型
        ) {
            putString(amount ?: "", "amount")
            putString(orderId ?: "", "order_id")
            if (theaterId >= 0) {
                putInt(theaterId, "theater_id")
            }
            if (pageSource >= 0) {
                putInt(pageSource, "page_source")
            }
            putString("show", "action")
            putString(PageSource.currentPageOr(""), "page")
            if (pageSource >= 0) {
                putInt(pageSource, "page_args-page_source")
            }
            putString(orderId ?: "", "page_args-order_id")
            putString(amount ?: "", "page_args-amount")
            if (theaterId >= 0) {
                putInt(theaterId, "page_args-theater_id")
            }
            putString("no_result_pop", "element_type")
        }

        super.show(manager, tag)
    }


    /**
     * Both methods receive the payBean given to the constructor, which is the empty placeholder
     * bean when the fragment was recreated.
     */
    interface PayCallback {
        fun onClose(payBean: VipPayBean)
        fun onPay(payBean: VipPayBean)
    }
}
