/*
 * Dismiss handler for the welfare dialog that drops the activity's loadingDialog reference and
 * clears the view model's loadingState.
 */
package com.lordarix.xingju.ui.activity

import android.content.DialogInterface

/**
 * 首充福利弹窗关闭时的回调。
 * 清理 loadingDialog 引用并重置 loadingState。
 */
class LoadingDialogDismissListener(
    private val activity: NewVipRechargeActivity
) : (DialogInterface) -> Unit {
    override fun invoke(dialogInterface: DialogInterface) {
        activity.loadingDialog = null
        activity.viewModel.loadingState.value = null
    }
}
