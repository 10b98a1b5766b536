/*
 * Asks the view model for a bot token for the current user, passing this device's unique id and a
 * profile string with the user id and app name and version. Only when the call succeeds does it
 * open the customer-service web page, with the returned form_id and token appended as query
 * parameters.
 */
package com.lordarix.xingju.ui.activity

import com.lib.base_module.User
import com.lib.base_module.router.RouterJump

internal suspend fun launchContactService(activity: NewVipRechargeActivity) {
    val vm = activity.viewModel
    // The first argument joins user_id and mobile with a plus sign; a missing mobile leaves the
    // part after the plus empty.
    val response = vm.botTokenCallBack(
        "${User.get()?.user_id}+${User.get()?.mobile ?: ""}", device.UniqueIdHelper.getUniqueId(), "用户ID：${User.get()?.user_id}平台名称：${com.blankj.utilcode.util.AppUtils.getAppName()}v${com.blankj.utilcode.util.AppUtils.getAppVersionName()}"
    )
    // On failure nothing is shown and no error is surfaced.
    if (response.isSuccessful) {

        RouterJump.toWeb(
            activity,
            "https://testadmin.app.vendor.example/h5/pages/customerService/index.html?from=${response.data?.form_id}&_user_access_token=${response.data?.token}&app_name=${com.blankj.utilcode.util.AppUtils.getAppName()}&app_id_x=${80}",
            false,
            "联系客服"
        )
    }
}
