/*
 * Exposes the account detail request as LiveData: the awaited getAccountDetail result is assigned
 * to iAwaitLiveData inside rxHttpRequestCallBack, which returns a MutableLiveData<UserBean> to the
 * caller.
 */
package com.lordarix.xingju.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.service.AppApiHelper
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequestCallBack
import com.lib.base_module.user.UserBean

class AccountSafeViewmodel:BaseViewModel() {

    fun userInfoCallBack():MutableLiveData<UserBean>{
        return rxHttpRequestCallBack {
            requestCode = "user/v1/account/detail"
            onRequest = {
                iAwaitLiveData?.value = AppApiHelper.getAccountDetail().await()
            }
        }
    }

}
