/*
 * Declares a view model for a dialog, with a nested data class that pairs gender and interest
 * string lists and is kept from code shrinking.
 */
package com.lordarix.xingju.setting.interest.viewmodel

import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData
import com.lib.base_module.baseUI.BaseViewModel

class InterestSettingDialogViewModel : BaseViewModel() {

    init {
        MutableLiveData(false)
        MutableLiveData(false)
    }

    @Keep
    data class StatIdsBean(
        val gender: List<String>,
        val interest: List<String>
    )
}
