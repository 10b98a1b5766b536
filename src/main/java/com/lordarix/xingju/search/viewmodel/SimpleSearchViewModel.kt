/*
 * Holds simple search screen state as LiveData: page state, text and keyword values, plus the
 * selected result tab index.
 */
package com.lordarix.xingju.search.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lib.base_module.baseUI.BaseViewModel
import com.lordarix.xingju.search.view.SimplePageState

class SimpleSearchViewModel : BaseViewModel() {

    val pageState = MutableLiveData<SimplePageState>()

    /**
     * Assigns only when the state differs by equals, so repeating a state sets nothing.
     */
    fun changePageState(newPageState: SimplePageState) {
        if (this.pageState.value != newPageState) {
            this.pageState.value = newPageState
        }
    }

    val updateEtText = MutableLiveData<String>()
    val searchKeyWord = MutableLiveData<String>()
    val forecastKeyWord = MutableLiveData<String>()
    var selectedResultTabIndex = 0
}
