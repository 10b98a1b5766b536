/*
 * A view model whose userInfoCallBack returns the UserBean LiveData that rxHttpRequestCallBack
 * builds from the shared UserInfoCallBack request setup.
 */
package com.lordarix.xingju.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequestCallBack
import com.lib.base_module.user.UserBean

class RechargeConsumptionRecordModel: BaseViewModel() {

    private val userModelCallback = MutableLiveData<Any>()

    fun userInfoCallBack(): MutableLiveData<UserBean> = rxHttpRequestCallBack(UserInfoCallBack)

}
