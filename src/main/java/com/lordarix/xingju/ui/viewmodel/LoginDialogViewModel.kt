/*
 * Drives SMS login for a dialog. One call requests a verification code and publishes the raw reply
 * on resultLiveData. The other call logs in with phone and code, resets locally stored per-user
 * state, syncs the Kb balance and merges a VIP account when needed. It then publishes the user on
 * userLiveData.
 */
package com.lordarix.xingju.ui.viewmodel

import com.lordarix.xingju.data.response.BalanceBean
import app.ad.AdConfig
import androidx.lifecycle.MutableLiveData
import app.service.AppApiHelper
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lib.base_module.user.UserBean
import com.lib.base_module.User
import com.lib.common.ext.showToast
import com.lib.common.util.SPUtils
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.app.presenter.FloatGoldJobPresent
import com.lordarix.xingju.app.presenter.VideoWatchPresent
import ext.errorMessage
import app.vip.VipUtils

class LoginDialogViewModel : BaseViewModel() {

    /**
     * Set only as the last step of loginCallBack, so a value here means the login, balance sync
     * and optional merge all finished without throwing.
     */
    var userLiveData = MutableLiveData<UserBean?>()
    var resultLiveData = MutableLiveData<Any?>()


    /**
     *发送验证码
     * @param phone
     */
    fun getLoginCodeCallBack(phone: String) {
        rxHttpRequest {
            onRequest = {
                resultLiveData.value = AppApiHelper.sendSmsCode(phone).await()

            }
        }
    }

    /**
     * 手机号验证码登陆
     * */
    fun loginCallBack(phone: String, code: String) {
        rxHttpRequest {
            onRequest = {
                val user = AppApiHelper.loginBySms(phone, code).await()
                User.set(user) {
                    // Wipes the stored token and then every key in the kv store. It then resets
                    // watch time, both gold-job timers and the ad user id to the new user's
                    // user_id.
                    SPUtils.removeValue("user_token", false)
                    SPUtils.store.kv.clearAll()
                    //重置各类操作
                    VideoWatchPresent.resetWatchTime()
                    FloatGoldJobPresent.clearNewUserJobTimer()
                    FloatGoldJobPresent.clearKbJobTimer()
                    AdConfig.setUserId(user.user_id)
                }
                //同步Kb数量
                getBalance()
                //自动合并账号
                if (user.isVip && user.isMobileBinding) {
                    User.vipAccountMerged()
                }
                userLiveData.value = user
            }
            // Failures are reported only as a toast. Since the exception ends onRequest early,
            // userLiveData keeps its previous value.
            onError = {
                it.errorMessage().showToast()
            }
        }
    }


    /**
     * 同步Kb数量
     * */
    suspend fun getBalance() {
        // Suspends until the balance request returns. A result that is not a BalanceBean fails the
        // cast and throws, which inside loginCallBack stops the login before userLiveData is set.
        val res = VipUtils.fetchKbBalance().await() as BalanceBean
        ConfigPresenter.setKbNum(res.balance)
    }

}
