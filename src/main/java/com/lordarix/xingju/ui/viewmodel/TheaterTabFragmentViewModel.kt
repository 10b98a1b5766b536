/*
 * Holds refresh and loading Boolean LiveData that this class never sets itself; other code writes
 * and observes them.
 */
package com.lordarix.xingju.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lib.base_module.baseUI.BaseViewModel

class TheaterTabFragmentViewModel : BaseViewModel() {
    var refreshState = androidx.lifecycle.MutableLiveData<Boolean>()
    var loadingState = androidx.lifecycle.MutableLiveData<Boolean>()

}
