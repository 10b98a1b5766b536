/*
 * Sends the currently selected genders and interests to the preference API and reports through
 * saveResult: success with an empty payload, or failure code -1 on any error.
 */
package com.lordarix.xingju.setting.interest

import app.service.AppApiHelper
import com.lib.base_module.net.HttpRequestDsl
import com.lib.base_module.net.rxHttpRequest
import com.lordarix.xingju.data.response.Resource

/** Saves the selected genders and interests (MineInterestSettingActivity's save). */
fun MineInterestSettingVM.saveInterest() = rxHttpRequest(MineInterestSettingVMSaveInterest(this))

internal class MineInterestSettingVMSaveInterest(private val viewModel: MineInterestSettingVM ):(HttpRequestDsl)->Unit {
    // Neither branch updates savedGenders or savedInterests.
    override fun invoke(dsl: HttpRequestDsl) { dsl.onRequest = {
        AppApiHelper.saveUserPreference(viewModel.selectedGenders, viewModel.selectedInterests).await()
        // 保存成功
        viewModel.saveResult.value = Resource.success("")
    }
         dsl.onError = {
        // 保存失败
             viewModel.saveResult.value = Resource.fail(-1, "保存失败")
    }
    }
}
