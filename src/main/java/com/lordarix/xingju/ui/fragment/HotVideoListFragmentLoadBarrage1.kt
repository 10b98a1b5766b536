/*
 * Fetches the barrage list for a theater and seeks the controller to the reporter's current
 * position. The barrage is started only if barrages are turned on and the video is playing.
 */
package com.lordarix.xingju.ui.fragment

import com.lordarix.xingju.ui.viewmodel.HotVideoListViewModel

internal suspend fun HotVideoListFragment.loadBarrage(theaterId: Int) {
    // 查询弹幕
    (viewModel as HotVideoListViewModel).getBarrageList(theaterId).let {
        barrageController.updateList(it)
        barrageController.seekTo(pageReporter.getCurrentPosition().toLong())
        if (barrageController.turnOn() && pageReporter.isPlaying()) {
            barrageController.start()
        }
    }
}
