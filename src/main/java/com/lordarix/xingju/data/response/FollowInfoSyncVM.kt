/*
 * Holds a follow toggle and its label as LiveData and updates both from one sync call, which must
 * run on the main thread.
 */
package com.lordarix.xingju.data.response

import util.Logger2
import androidx.lifecycle.MutableLiveData

class FollowInfoSyncVM {
    val isSelected = MutableLiveData(false)
    val labelText = MutableLiveData("")

    fun syncBindingFollowInfo(
        isSelected: Boolean,
        followingCount: Int = -1
    ){
        this.isSelected.value = isSelected
        // -1 leaves the label untouched
        if(followingCount != -1){
            // With 0 the label shows 追剧, and with 1200 it shows whatever Logger2.formatCount
            // returns.
            this.labelText.value = if(followingCount == 0) "追剧" else Logger2.formatCount(followingCount)
        }
    }
}
