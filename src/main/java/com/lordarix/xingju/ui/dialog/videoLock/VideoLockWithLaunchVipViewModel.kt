/*
 * Extends the VIP view model with LiveData for a first-guide type and optional launch-ad data.
 */
package com.lordarix.xingju.ui.dialog.videoLock

import androidx.lifecycle.MutableLiveData

class VideoLockWithLaunchVipViewModel: VideoLockWithVipViewModel() {
    val firstGuideType = MutableLiveData<String>()
    val launchAdData = MutableLiveData<LaunchAdData?>()
}
