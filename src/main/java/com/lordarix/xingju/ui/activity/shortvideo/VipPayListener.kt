/*
 * Handles the VIP recharge dialog's pay and cancel callbacks. Paying stores the goods and starts
 * an order whose completion closes both dialogs; cancelling logs a close event and, while the
 * activity is alive, shows the retrieve dialog built from the given dialog.
 */
package com.lordarix.xingju.ui.activity.shortvideo

import androidx.lifecycle.lifecycleScope
import com.lordarix.xingju.app.vip.retrieve.VipRetrieveGoodsDialog
import com.lordarix.xingju.data.response.member.VipGoodsBean
import com.lordarix.xingju.data.response.member.VipGoodsListBean
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.ui.dialog.NewVipRechargeDialog
import kotlinx.coroutines.launch
import stat.EventLogger
import stat.PageSource

/**
 * 会员充值弹窗支付监听器
 */
internal class VipPayListener(
    private val activity: ShortVideoActivity2,
    private val bean: VipGoodsListBean,
    private val dialog: NewVipRechargeDialog
) : NewVipRechargeDialog.PayListener {
    override fun onPay(vipGoodsBean: VipGoodsBean, index: Int) {
        // The chosen goods are kept on the activity; the icon is marked selected only when
        // payDialog is a VipRetrieveGoodsDialog.
        activity.vipGoodsBean = vipGoodsBean
        (activity.payDialog as? VipRetrieveGoodsDialog)?.binding?.icon?.isSelected = true
        // The trailing lambda runs when the order step finishes and dismisses each dialog only if
        // it is non-null.
        activity.createVipOrder(vipGoodsBean, index, bean.user_group) {
            activity.vipRechargeDialog?.dismiss()
            activity.payDialog?.dismiss()
        }
    }

    override fun onCancel() {
        EventLogger.log("pop_pay_page_confirm_close_click", PageSource.currentPageOr(""),
            ActionType.EVENT_TYPE_CLICK) {
            run {
                putString(
                    "click",
                    "action"
                )
                putString(PageSource.currentPageOr(""), "page")
                putString(activity.theaterDetail?.id.toString(), "theater_id")
                putString(activity.openVipDialogFrom, "page_source")
                // origin_product selects the user_group source: null logs bean.user_group,
                // otherwise user_group and darpu_range come from memberActivities, each defaulting
                // to an empty string.
                val real = activity.viewModel.memberActivities.value?.goods_item?.origin_product
                if (real == null) {
                    putString(
                        bean.user_group ?: "",
                        "user_group",
                    )
                } else {
                    putString(
                        activity.viewModel.memberActivities.value?.user_group ?: "",
                        "user_group",
                    )
                    putString(
                        activity.viewModel.memberActivities.value?.darpu_range ?: "",
                        "darpu_range",
                    )
                }
                putString(0, "is_cut_price")
            }
        }
        // Nothing is shown once the activity is finishing or destroyed, and the coroutine runs in
        // lifecycleScope, which is cancelled with the activity.
        if (!activity.isFinishing && !activity.isDestroyed) {
            val vipUnlock = activity.viewModel.vipUnlock.value
            if (vipUnlock != null && (vipUnlock.group == "C" || vipUnlock.group == "B")) {
                activity.lifecycleScope.launch {
                    activity.showRetrieveDialog(dialog)
                }
            } else {
                activity.lifecycleScope.launch {
                    activity.showRetrieveDialog(dialog)
                }
            }
        }
    }
}
