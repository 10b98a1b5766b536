/*
 * Runs a welfare claim flow when DeliveryUserPresent allows its tip. It releases the player, shows
 * the tip dialog, waits for a login if the dialog asks for one, then requests the new welfare and
 * reports the outcome by toast. The work runs in the activity's lifecycle scope. Unlock views are
 * released on every exit path after the dialog, including a failed login or claim.
 */
package com.lordarix.xingju.ui.activity.shortvideo

import androidx.lifecycle.lifecycleScope
import com.lib.common.ext.showToast
import com.lib.common.util.Toaster
import com.lordarix.xingju.R
import com.lordarix.xingju.app.presenter.DeliveryUserPresent
import kotlinx.coroutines.launch
import util.Logger2

internal class DeliveryClaimObserver(private val activity: ShortVideoActivity2) {

    suspend fun invokeSuspend() {
        if (!DeliveryUserPresent.canShowTip) {
            return
        }

        activity.lifecycleScope.launch {
            activity.releasePlayerIfPlaying()

            val dialogType = DeliveryUserPresent.showTipDialog(activity)
            // 1 signs in directly, 2 needs a login first, anything else stops here
            val loginSuccess = when (dialogType) {
                1 -> true
                2 -> {
                    // Suspends until the login result arrives; false skips the claim but still
                    // reaches the release below.
                    val loginSuccess = DeliveryUserPresent.awaitLoginResult(activity)
                    val logPrefix = "loginSuccess$loginSuccess"
                    Logger2.logWithTag(logPrefix, "suspendCancellableCoroutine")
                    loginSuccess
                }

                else -> {
                    activity.releaseUnlockViews()
                    return@launch
                }
            }

            if (loginSuccess) {
                val resource = activity.viewModel.getNewWelfare()
                if (resource.isSuccessful) {
                    val data = resource.data
                    // The success toast is held back until the activity is resumed.
                    activity.lifecycleScope.launchWhenResumed {
                        Toaster.show("领取成功", false, R.mipmap.icon_toast_success, 17)
                    }
                } else {
                    // On failure the resource's own message is toasted instead.
                    resource.msg.showToast()
                }
            }
            activity.releaseUnlockViews()
        }
    }
}
