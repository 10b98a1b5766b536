/*
 * Fills the payment reminder dialog and, when the user agrees, creates an order and starts
 * payment. invoke only sets title, message, link handling and the confirm button. The confirm
 * lambda dismisses the dialog, marks the close button selected and runs onConfirm. It then
 * launches on the activity's lifecycleScope to request an order from the view model. A VipPayBean
 * result stores order and payment state on the activity and is routed by pay_way; any other result
 * only dismisses the loading dialog.
 */
package com.lordarix.xingju.ui.activity

import android.text.SpannableStringBuilder
import androidx.lifecycle.lifecycleScope
import pay.PayManager
import app.service.AppApiHelper
import util.Logger2
import androidx.media3.exoplayer.drm.s_2
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.data.response.member.VipGoodsBean
import com.lordarix.xingju.data.response.member.VipPayBean
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.ui.dialog.base.CommonDialog
import com.lordarix.xingju.ui.dialog.base.CommonDialogConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import stat.EventLogger

/**
 * builder is the dialog message; goodsBean and position pick the product sent to order creation.
 */
class NewVipRechargeActivityDoOnPay1(
    private val builder: SpannableStringBuilder,
    private val activity: NewVipRechargeActivity,
    private val onConfirm: (() -> Unit)?,
    private val goodsBean: VipGoodsBean,
    private val position: Int

) : Function1<CommonDialogConfig, Unit> {




    override fun invoke(config: CommonDialogConfig) {
        config.title = "支付提醒"
        config.message = builder
        config.linkEnabled = true
        config.confirmButton = "同意" to { dialog: CommonDialog? ->
            dialog?.dismiss()
            activity.binding.closeButton.isSelected = true
            onConfirm?.invoke()
            activity.lifecycleScope.launch {
                // auto_rene picks a sign order over a one-off order. Both calls take the list
                // position and product_id.
                val result = if (goodsBean.auto_rene) {
                    activity.viewModel.createVipSignOrder(
                        position,
                        goodsBean.product_id
                    )
                } else {
                    activity.viewModel.createVipOrder(
                        position,
                        goodsBean.product_id
                    )

                }
                // A failed or unexpected response is any result that is not a VipPayBean, and it
                // goes to the else branch.
                if (result is VipPayBean) {
                    activity.pendingProductId = result.order_id
                    ConfigPresenter.kv.encode("order_id", result.order_id)


                    // prepayId becomes null whenever the response has no wx_pay_param.
                    activity.prepayId = result.wx_pay_param?.prepayid

                    EventLogger.log(
                        "vip_page_confirm_pay_click",
                        "vip_page",
                        ActionType.EVENT_TYPE_CLICK,
                        openPayLog(
                            activity,
                            goodsBean
                        )
                    )
                    // GlobalScope is not tied to the activity's lifecycle, so openPay2 keeps
                    // running after the activity ends. It also runs alongside the payment start
                    // below.
                    GlobalScope.launch(Dispatchers.IO) {
                        goodsBean.openPay2(activity)
                    }
                    // refreshPending is set for every VipPayBean result, even when pay_way is
                    // neither 1 nor 2.
                    activity.refreshPending = true
                    if (result.pay_way == 2) {
                        //支付宝支付
                        val alipay = result.ali_pay_param
                        val appApiHelper = AppApiHelper()
                        val alipayRunnable = s_2(activity, alipay, 1, appApiHelper)
                        // The runnable runs on its own new Thread, outside the coroutine.
                        val thread = Thread(alipayRunnable)
                        thread.start()
                    } else if (result.pay_way == 1) {
                        //微信支付
                        if (PayManager.Holder.INSTANCE.isAvailable()) {
                            Logger2.showLoading(activity, "支付中...", null)

                            // payBean is stored before pay is called, so it is already set by the
                            // time payment starts.
                            activity.payBean = result
                            PayManager.Holder.INSTANCE.pay(result.wx_pay_param)
                            activity.needNoPayDialog = true
                        } else {
                            Logger2.showPayUnavailable()
                        }
                    }
                } else {
                    activity.loadingDialog?.dismiss()
                }
            }

        }
    }
}
