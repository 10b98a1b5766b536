/*
 * Configures the agreement dialog shown before a purchase: its title, the builder's spannable text
 * as the message with links enabled, and two buttons. Each button dismisses the dialog and reports
 * a click event for page_vip_coins_shop with the same set of arguments. Only the confirm button
 * marks closeIcon as selected, runs the optional callback and then calls activity.createOrder with
 * the stored goods and position.
 */
package com.lordarix.xingju.ui.activity

import android.text.SpannableStringBuilder
import com.lordarix.xingju.data.response.member.VipGoodsBean
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.ui.dialog.base.CommonDialog
import com.lordarix.xingju.ui.dialog.base.CommonDialogConfig
import stat.EventLogger

/**
 * Holds everything the button lambdas need, because they run later when a button is tapped.
 */
class NewKBRechargeActivityDoOnPay1(
    private val builder: SpannableStringBuilder,
    private val activity: NewKBRechargeActivity,
    private val callback: (() -> Unit)?,
    private val goods: VipGoodsBean,
    private val position: Int
) : ((com.lordarix.xingju.ui.dialog.base.CommonDialogConfig) -> Unit) {

    override fun invoke(config: CommonDialogConfig) {
        config.title = "充值协议"
        config.message = builder
        config.linkEnabled = true
        config.cancelButton =
            Pair(
                "放弃充值",
                { dialog: CommonDialog? ->
                    dialog?.dismiss()
                    // This is the cancel path, so the event is reported and no order is created.
                    EventLogger.report("pop_vip_agreement_cancel_click", "page_vip_coins_shop", ActionType.EVENT_TYPE_CLICK) {
                        putInt(activity.fromSource, "from_operate_id")
                        putString("click", "action")
                        putString("page_vip_coins_shop", "page")
                        // A userGroup of -1 is left out of the report, and so is an empty
                        // darpuRange.
                        if (activity.userGroup != -1) {
                            putInt(activity.userGroup, "user_group")
                        }
                        if (activity.darpuRange.isNotEmpty()) {
                            putString(activity.darpuRange, "darpu_range")
                        }
                    }
                }
            )
        config.confirmButton =
            Pair(
                "同意并充值",
                { dialog: CommonDialog? ->
                    dialog?.dismiss()
                    activity.binding!!.closeIcon.isSelected = true
                    // The callback runs before the order is created, and createOrder is called
                    // before the agree event is reported.
                    callback?.invoke()
                    activity.createOrder(goods, position)
                    EventLogger.report("pop_vip_agreement_agree_click", "page_vip_coins_shop", ActionType.EVENT_TYPE_CLICK) {
                        putInt(activity.fromSource, "from_operate_id")
                        putString("click", "action")
                        putString("page_vip_coins_shop", "page")
                        if (activity.userGroup != -1) {
                            putInt(activity.userGroup, "user_group")
                        }
                        if (activity.darpuRange.isNotEmpty()) {
                            putString(activity.darpuRange, "darpu_range")
                        }
                    }
                }
            )
    }
}
