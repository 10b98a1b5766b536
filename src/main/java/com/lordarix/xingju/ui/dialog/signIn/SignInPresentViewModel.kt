/*
 * Asks the server whether the new-user or the daily sign-in dialog should appear, and publishes
 * the answer as LiveData. Each load method starts one request through rxHttpRequest and writes the
 * response's is_show flag into its own LiveData.
 */
package com.lordarix.xingju.ui.dialog.signIn

import androidx.lifecycle.MutableLiveData
import app.service.AppApiHelper
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest

class SignInPresentViewModel : BaseViewModel() {
    // Whether the corresponding sign-in dialog should be shown
    val newUserSignInResult: MutableLiveData<Boolean> = MutableLiveData()
    val dailySignInResult: MutableLiveData<Boolean> = MutableLiveData()

    fun loadNewUserSignInBean(fromType: SignInFromType) {
        rxHttpRequest {
            onRequest = {
                val result = AppApiHelper.getNewUserSignInDetail(fromType).await()
                newUserSignInResult.value = result.is_show
            }
            // An error maps to false, so the presenter treats a failed fetch as "do not show".
            onError = { newUserSignInResult.value = false }
        }
    }

    fun loadDailySignInBean(fromType: SignInFromType) {
        rxHttpRequest {
            onRequest = {
                val result = AppApiHelper.getDailySignInDetail(fromType).await()
                dailySignInResult.value = result.is_show
            }
            onError = { dailySignInResult.value = false }
        }
    }
}
