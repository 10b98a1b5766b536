/*
 * Holds find-tab UI state as LiveData for views to observe: refresh and load-more flags, an
 * auto-jump event, and a flag for showing the more-tabs arrow.
 */
package com.lordarix.xingju.findtab.viewmodel

import androidx.lifecycle.MutableLiveData
import app.vip.VipUtils
import com.lib.base_module.baseUI.BaseViewModel

class FindViewModel: BaseViewModel() {
    val showMoreTabArrowData = MutableLiveData<Boolean>(true)
    private val showMoreTabArrowDelegate = VipUtils.createObservableValue(true) {
        showMoreTabArrowData.value = it
    }
    /**
     * Writes go through the delegate, whose callback copies each value into showMoreTabArrowData.
     */
    var showMoreTabArrow by showMoreTabArrowDelegate

    val isRefreshing = MutableLiveData(false)

    /** Asks the recommend page to start its ad auto-jump (VideoFragment observes it). */
    val autoJumpEvent = MutableLiveData<Unit>()

    val isLoadingMore = MutableLiveData(false)

}
