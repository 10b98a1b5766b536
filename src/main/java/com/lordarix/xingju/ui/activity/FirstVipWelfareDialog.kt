/*
 * Shows the first-recharge welfare dialog only when the response asks for a pop-up, wiring
 * purchase and dismiss listeners and keeping the dialog as the activity's loadingDialog until the
 * dismiss listener clears it.
 */
package com.lordarix.xingju.ui.activity

import com.lordarix.xingju.app.vip.retrieve.VipFirstWelfareOpenDialog
import com.lordarix.xingju.data.response.FirstWelfareRetrieveGoodsBean

/**
 * 展示首充福利弹窗。
 *
 * 仅当 [retrieveData] 非空且 is_pop=true 时弹出。
 * 设置 fromSource=3、userGroup、回调给弹窗，并记录为 loadingDialog。
 * 关闭弹窗后重置 loadingDialog 和 loadingState。
 */
fun NewVipRechargeActivity.showFirstVipWelfareDialog(
    retrieveData: FirstWelfareRetrieveGoodsBean?
) {
    // A null is_pop counts as false, so nothing is shown.
    if (retrieveData != null && retrieveData.is_pop == true) {
        VipFirstWelfareOpenDialog().apply {
            goodsBean = retrieveData
            fromSource = 3
            userGroup = retrieveData.user_group
            buyCallback = null
            callback = WelfareDialogListener(this@showFirstVipWelfareDialog, retrieveData, this)
            dismissCallback = LoadingDialogDismissListener(this@showFirstVipWelfareDialog)
            loadingDialog = this
        }.show(supportFragmentManager, "VipFirstWelfareOpenDialog")
    }
}
