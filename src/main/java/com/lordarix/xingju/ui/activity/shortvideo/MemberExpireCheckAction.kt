/*
 * Shows the member-expiry dialog if the activity holds one, with a click that opens the VIP offer
 * as source 5. It then marks the view model initialized, with or without a dialog, so the check is
 * not repeated.
 */
package com.lordarix.xingju.ui.activity.shortvideo

import android.util.Log
import com.lordarix.xingju.ui.viewmodel.ShortVideoViewModel

internal class MemberExpireCheckAction(
    private val activity: ShortVideoActivity2
) {
    suspend fun run() {
        val dialog = activity.memberExpireDialog
        if (dialog != null) {
            dialog.clickCallback = {
                activity.openVipDialogFrom = 5
                activity.startOpenVipClickTimer()
                Log.d("safaqwf", "发了接口3")

                ShortVideoViewModel.getVipGoods(activity.viewModel)
            }
            dialog.dismissCallback4 = {
            }
            dialog.show(activity.supportFragmentManager, "MemberExpireDialog")
        }
        activity.viewModel.isInitialized = true
    }
}
