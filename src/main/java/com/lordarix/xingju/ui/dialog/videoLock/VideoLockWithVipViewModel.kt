/*
 * Holds a possibly null product in LiveData, which subclasses inherit and extend.
 */
package com.lordarix.xingju.ui.dialog.videoLock

import androidx.lifecycle.MutableLiveData
import com.lib.base_module.baseUI.BaseViewModel

open class VideoLockWithVipViewModel: BaseViewModel() {
    val product = MutableLiveData<ProductData?>()
}
