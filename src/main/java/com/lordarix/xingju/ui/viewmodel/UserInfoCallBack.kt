/*
 * Sets up the account-detail request: the request step stores the awaited AppApiHelper result in
 * the DSL's LiveData, and skips the call if that LiveData is null.
 */
package com.lordarix.xingju.ui.viewmodel

import app.service.AppApiHelper
import com.lib.base_module.net.HttpRequestCallBackDsl
import com.lib.base_module.user.UserBean

object UserInfoCallBack : (HttpRequestCallBackDsl<UserBean>) -> Unit {

    override fun invoke(dsl: HttpRequestCallBackDsl<UserBean>) {
        dsl.onRequest = {
            dsl.iAwaitLiveData?.value = AppApiHelper.getAccountDetail().await()
        }
        dsl.requestCode = "user/v1/account/detail"
    }

}
