/*
 * Holds a tab screen's UI flags as LiveData. Assigning showMoreTabArrow runs its callback, which
 * copies each new value into showMoreTabArrowLiveData.
 */
package com.lordarix.xingju.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.vip.VipUtils
import com.lib.base_module.baseUI.BaseViewModel

class FindTabFragmentViewModel: BaseViewModel() {

    // 变化时同步到 showMoreTabArrowLiveData
    var showMoreTabArrow by VipUtils.createObservableValue(true) { value ->
        showMoreTabArrowLiveData.value = value
    }

    val showMoreTabArrowLiveData = MutableLiveData(true)

    val showCollection = MutableLiveData(false)


    val homeRed = MutableLiveData(false)
}
