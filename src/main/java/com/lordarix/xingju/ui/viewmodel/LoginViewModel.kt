/*
 * Runs SMS login: one method requests a verification code, and another logs in with the phone
 * number and code. Both go through rxHttpRequestCallBack, which returns a MutableLiveData that
 * onRequest fills with the server result. On login, the user is stored and user-scoped caches and
 * timers are reset. The balance is then fetched before observers receive the user.
 */
package com.lordarix.xingju.ui.viewmodel

import com.lordarix.xingju.data.response.BalanceBean
import androidx.lifecycle.MutableLiveData
import util.Logger2
import app.ad.AdConfig
import app.service.AppApiHelper
import app.vip.VipUtils
import com.lib.base_module.User
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequestCallBack
import com.lib.base_module.user.UserBean
import com.lib.common.ext.showToast
import com.lib.common.util.SPUtils
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.app.presenter.FloatGoldJobPresent
import com.lordarix.xingju.app.presenter.VideoWatchPresent

class LoginViewModel : BaseViewModel() {

    /**
     * Awaits the balance request and caches its balance in ConfigPresenter; the cast throws if the
     * result is not a BalanceBean.
     */
    private suspend fun getBalance() {
        val balanceBean = VipUtils.fetchKbBalance().await() as BalanceBean
        ConfigPresenter.setKbNum(balanceBean.balance)
    }

    /**
     * 发送短信验证码
     */
    fun getLoginCodeCallBack(phoneNumber: String): MutableLiveData<Any> {
        return rxHttpRequestCallBack<Any>() {
            // The LiveData receives the server response only after the awaited request returns;
            // errors go to onError, which shows a toast.
            onRequest = {
                iAwaitLiveData?.value = AppApiHelper.sendSmsCode(phoneNumber).await()
            }
            onError = {
                showToast(Logger2.errorMessage(it))
            }
            loadingType = 1
            loadingMessage = "正在发送验证码....."
            requestCode = "user/v1/sms/code"
        }
    }

    /**
     * 验证码登录
     * @param userPhone
     * @param verifyCode
     */
    fun loginCallBack(userPhone: String?, verifyCode: String?): MutableLiveData<UserBean> {
        return rxHttpRequestCallBack<UserBean>() {
            onRequest = {
                val user = AppApiHelper.loginBySms(userPhone, verifyCode).await()
                    .also {
                        // The block given to User.set removes the stored token, clears the user
                        // MMKV store, watch time and job timers, then passes the new user_id to
                        // AdConfig.
                        User.set(it) {
                            SPUtils.removeValue("user_token", false)
                            SPUtils.mmkvHolderInUser.value.mmkv.clearAll()
                            //清除视频看过的时长
                            VideoWatchPresent.resetWatchTime()
                            FloatGoldJobPresent.clearNewUserJobTimer()
                            FloatGoldJobPresent.clearKbJobTimer()
                            AdConfig.setUserId(it.user_id)
                        }
                        // Merging runs only when the account is both VIP and phone-bound.
                        if (it.isVip && it.isMobileBinding){
                            User.vipAccountMerged()
                        }
                        //重置登录提示的时间
                        ConfigPresenter.setNewLoginDialogDay("")
                        // Awaited before the LiveData is set, so observers see the user only after
                        // the balance is cached.
                        getBalance()
                    }
                iAwaitLiveData?.value = user
            }
            loadingType = 1
            loadingMessage = "正在登录中....."
            requestCode = "user/v1/account/sms/login"
        }
    }
}
