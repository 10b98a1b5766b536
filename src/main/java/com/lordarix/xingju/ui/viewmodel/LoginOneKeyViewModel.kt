/*
 * Exchanges a login token for a user account and turns the callback-style request into a suspend
 * call. The call resumes with true once the user is stored and the balance refreshed, or with
 * false from onError. Login also sets up per-user local state and may merge a VIP account.
 */
package com.lordarix.xingju.ui.viewmodel

import com.lordarix.xingju.data.response.BalanceBean
import app.ad.AdConfig
import com.lib.base_module.User
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lib.base_module.user.UserBean
import com.lib.common.util.SPUtils
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.app.presenter.FloatGoldJobPresent
import com.lordarix.xingju.app.presenter.VideoWatchPresent
import com.lordarix.xingju.ui.utils.PublishLiveData
import app.net.RxHttpRequest
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import app.vip.VipUtils

class LoginOneKeyViewModel : BaseViewModel() {

    var loginResult = PublishLiveData<Boolean>()

    /**
     * The caller stays suspended until onRequest or onError calls cont.resume, so the Boolean
     * result only arrives after every step inside onRequest has finished.
     */
    suspend fun loginWithUmToken(token: String) = suspendCancellableCoroutine { cont ->
        rxHttpRequest {

            onRequest {
                val request = RxHttpRequest.postForm("user/v1/account/umeng/login")
                //不需要拼装通用参数
                request.setAssemblyEnabled(false)
                request.add("token", token)
                val result = request.awaitRequest<UserBean>().await()
                // The opL block clears the stored token, per-user MMKV data, watch time and job
                // timers, then sets the ad user id; User.set decides when it runs.
                User.set(
                    result,
                    opL = {
                        SPUtils.removeValue("user_token", isNormal = false)
                        SPUtils.getMMKVInUser().clearAll()
                        VideoWatchPresent.instance.resetWatchTime()
                        FloatGoldJobPresent.clearNewUserJobTimer()
                        FloatGoldJobPresent.clearKbJobTimer()
                        AdConfig.setUserId(result.user_id)
                    }
                )
                ConfigPresenter.setNewLoginDialogDay("")
                getBalance()
                // Merging needs both conditions, so a VIP account without a bound mobile number is
                // not merged.
                if (result.isVip() && result.isMobileBinding()) User.vipAccountMerged()
                cont.resume(true)
            }

            onError {
                cont.resume(false)
            }

        }
    }

    /**
     * Suspends until VipUtils returns the balance and then saves it as the kb count;
     * loginWithUmToken awaits this before resuming its caller.
     */
    suspend fun getBalance() {
        val balanceBean = VipUtils.fetchKbBalance().await() as BalanceBean
        balanceBean.balance.let {
            ConfigPresenter.setKbNum(it)
        }
    }

}
