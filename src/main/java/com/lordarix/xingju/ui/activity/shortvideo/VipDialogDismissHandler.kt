/*
 * When the VIP dialog is dismissed, this drops the activity's welfareDialog reference and releases
 * the unlock views.
 */
package com.lordarix.xingju.ui.activity.shortvideo

import android.content.DialogInterface

// 处理dialog隐藏时的逻辑
internal class VipDialogDismissHandler(
    private val activity: ShortVideoActivity2
) : (DialogInterface) -> Unit {
    override fun invoke(it: DialogInterface) {
        activity.welfareDialog = null
        activity.releaseUnlockViews()
    }
}
