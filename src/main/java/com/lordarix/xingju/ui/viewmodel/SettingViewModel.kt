/*
 * Backs a settings screen with network actions run through rxHttpRequest blocks, each tagged with
 * a requestCode matching its endpoint path. Logout calls the server, wipes the user storage,
 * installs the returned UserBean, resets local task timers and the login-dialog day, publishes the
 * user on userLiveData and refreshes the balance. Other calls post a notice-status update to the
 * push host and request a bot token, whose result reaches callers through returned LiveData.
 */
package com.lordarix.xingju.ui.viewmodel

import android.os.Build
import androidx.lifecycle.MutableLiveData
import app.net.RxHttpRequest
import app.service.AppApiHelper
import device.UniqueIdHelper
import app.vip.VipUtils
import com.lib.base_module.User
import com.lib.base_module.api.AppHosts
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lib.base_module.net.rxHttpRequestCallBack
import com.lib.base_module.user.UserBean
import com.lib.common.util.SPUtils
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.app.presenter.FloatGoldJobPresent
import com.lordarix.xingju.app.presenter.VideoWatchPresent
import com.lordarix.xingju.data.response.BalanceBean
import com.lordarix.xingju.data.response.BotBean

class SettingViewModel : BaseViewModel() {
    var userLiveData: MutableLiveData<UserBean> = MutableLiveData()

    fun logout() {
        rxHttpRequest {
            // Everything after the await runs only once the logout request has returned a
            // UserBean. The balance refresh comes last, after User.set, so it runs with the new
            // user in place.
            onRequest = {
                val userBean: UserBean =
                    RxHttpRequest.instance.request("user/v1/account/login_out").applyDefaults()
                        .add(
                            "device", UniqueIdHelper.instance.getDeviceId()
                        ).add("device_type", Build.BRAND).await()

                // 退出登录后，清空用户存储并更新本地User
                SPUtils.getMMKVHolderInUser().mmkv.clearAll()
                User.set(userBean)

                //退出之后 重置观看任务时间和金币任务计时
                VideoWatchPresent.resetWatchTime()
                FloatGoldJobPresent.clearNewUserJobTimer()
                FloatGoldJobPresent.clearKbJobTimer()
                ConfigPresenter.setNewLoginDialogDay("")

                userLiveData.value = userBean
                getBalance()
            }
            requestCode = "user/v1/account/login_out"
        }
    }

    fun updateNotice() {
        rxHttpRequest {
            onRequest = {
                RxHttpRequest.instance.request("v1/boot/userUpdate").setDomain(AppHosts.PUSH_URL)
                    .add("status", 0)
                    .await<Boolean>()
            }
            requestCode = "v1/boot/userUpdate"
        }
    }

    /**
     * Fetches the balance and stores its balance field through ConfigPresenter.setKbNum. Being
     * suspend, it is called from inside logout's request block.
     */
    protected suspend fun getBalance() {
        val balance: BalanceBean = VipUtils.fetchKbBalance().await() as BalanceBean
        ConfigPresenter.setKbNum(balance.balance)
    }

    /**
     * 申请机器人token
     */
    fun botTokenCallBack(
        nickname: String,
        foreign_id: String,
        extra_info: String
    ): MutableLiveData<BotBean> = rxHttpRequestCallBack<BotBean> {

        onRequest = {
            iAwaitLiveData?.value = AppApiHelper.createBotToken(
                nickname,
                foreign_id,
                extra_info
            ).await()
        }
        loadingType = 1
        loadingMessage = "请稍后....."
        requestCode = "v1/bot/token"
    }

}
