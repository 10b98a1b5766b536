/*
 * Holds a like state and its label as LiveData for binding.
 */
package com.lordarix.xingju.data.response

import util.formatCount
import androidx.lifecycle.MutableLiveData

class LikeInfoSyncVM {
  val isSelected = MutableLiveData<Boolean>(false)
  val labelText = MutableLiveData("")

  fun syncBindingLikeInfo(select: Boolean, likeCount: Int = -1) {
    this.isSelected.value = select
    // The default -1 keeps labelText; 0 shows 点赞, others use formatCount.
    if (likeCount != -1) {
      labelText.value = if (likeCount == 0) "点赞" else likeCount.formatCount()
    }
  }
}
