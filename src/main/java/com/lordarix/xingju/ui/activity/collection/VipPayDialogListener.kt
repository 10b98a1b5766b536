/*
 * Handles the VIP recharge dialog's pay and pre-cancel events for the collection details activity.
 * Paying records the chosen goods and launches order creation in the activity's lifecycle scope.
 * Pre-cancel logs a close click, then asks the view model for retrieve info. Depending on the
 * result type, it shows a goods or normal retrieve dialog or just dismisses the recharge dialog.
 * Each retrieve dialog is stored in activity.retrieveDialog and cleared again by its dismiss
 * callback.
 */
package com.lordarix.xingju.ui.activity.collection

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.lordarix.xingju.app.vip.retrieve.VipRetrieveGoodsDialog
import com.lordarix.xingju.app.vip.retrieve.VipRetrieveNormalDialog
import com.lordarix.xingju.data.response.member.VipGoodsBean
import com.lordarix.xingju.data.response.member.VipGoodsListBean
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.ui.dialog.NewVipRechargeDialog
import kotlinx.coroutines.launch
import retrieve.VipRetrieveData
import stat.EventLogger
import stat.PageSource

class VipPayDialogListener(
    private val activity: VideoCollectionDetailsActivity,
    private val goodsList: VipGoodsListBean,
    private val dialog: NewVipRechargeDialog
) : NewVipRechargeDialog.VipRechargeDialogListener {

    override fun onPay(goods: VipGoodsBean, i: Int) {
        // 保存当前选中的商品
        activity.selectedGoods = goods
        // 同步找回弹窗UI
        val retrieveDialog = activity.retrieveDialog
        if (retrieveDialog is VipRetrieveGoodsDialog) {
            // Marks the goods dialog's icon selected only when the open retrieve dialog is the
            // goods one; its binding may be null.
            retrieveDialog.binding?.icon?.isSelected = true
        }
        // 创建订单
        activity.lifecycleScope.launch(block = CreateVipOrderCoroutine(goods, activity, i))
    }

    override fun onDialogPreCancel() {
        EventLogger.log(
            "pop_pay_page_confirm_close_click",
            PageSource.currentPageOr(""),
            ActionType.EVENT_TYPE_CLICK
        ) {
            putString("click", "action")
            putString(PageSource.currentPageOr(""), "page")
            putString(activity.recommendVideo?.parent_id ?: 0, "theater_id")
            putString(activity.pageSource, "page_source")
            putString(goodsList.user_group ?: "", "user_group")
        }
        // The close event is logged even when the activity is finishing; only the retrieve flow,
        // which shows fragments, is skipped.
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        // 显示找回弹窗
        activity.lifecycleScope.launch {
            val viewModel = activity.viewModel
            val result = viewModel.requestRetrieveInfo()
            // A VipRetrieveData result selects the goods dialog and a String the normal dialog.
            // Anything else, including null, just closes the recharge dialog.
            when (result) {
                is VipRetrieveData -> {
                    val lastSelected = dialog.binding.checkButton.isSelected
                    // 商品套餐弹窗
                    val goodsDialog = VipRetrieveGoodsDialog()
                    goodsDialog.callback = result
                    goodsDialog.dismissCallback = RetrieveGoodsDismissAction(activity)
                    activity.retrieveDialog = goodsDialog
                    // 显示弹窗
                    goodsDialog.show(activity.supportFragmentManager, "retrieve_goods")
                }

                is String -> {
                    val normalDialog = VipRetrieveNormalDialog()
                    val bundle = Bundle()
                    // page_source is fixed at 7 for the normal dialog.
                    bundle.putInt("page_source", 7)
                    normalDialog.arguments = bundle
                    normalDialog.onCloseListener = RetrieveNormalShowAction(activity)
                    normalDialog.dismissCallback = RetrieveNormalDismissAction(activity)
                    activity.retrieveDialog = normalDialog
                    normalDialog.show(activity.supportFragmentManager, "retrieve_normal")
                }

                else -> {
                    dialog.dismiss()
                }
            }
        }
    }
}
