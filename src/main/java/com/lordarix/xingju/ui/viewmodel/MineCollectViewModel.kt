/*
 * Holds observable edit-mode, select-all, delete-enabled and has-data flags for a collection
 * screen, plus a page counter starting at zero.
 */
package com.lordarix.xingju.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lib.base_module.baseUI.BaseViewModel

class MineCollectViewModel : BaseViewModel() {

    var page = 0
    val editMode = MutableLiveData<Boolean>()
    val selectAll = MutableLiveData<Boolean>()
    val deleteEnabled = MutableLiveData<Boolean>()
    val hasData = MutableLiveData<Boolean>()

}
