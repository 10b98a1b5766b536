/*
 * Requests the account detail and delivers it through the LiveData that userInfoCallBack returns.
 */
package com.lordarix.xingju.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.service.AppApiHelper
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequestCallBack
import com.lib.base_module.user.UserBean

class MineIncomeViewModel : BaseViewModel() {

    val userInfoResult = MutableLiveData<UserBean>()

    /**
     * onRequest writes the awaited account detail into iAwaitLiveData. If that is null, the safe
     * call drops the result.
     */
    fun userInfoCallBack(): MutableLiveData<UserBean> = rxHttpRequestCallBack {
        onRequest = {
            iAwaitLiveData?.value = AppApiHelper.getAccountDetail().await()
        }
        requestCode = "user/v1/account/detail"
    }
}
