/*
 * Suspends while the view model, cast to RecommendVideoListViewModel, loads barrage, then tells
 * the player controller that the load is done.
 */
package com.lordarix.xingju.ui.fragment

import com.lordarix.xingju.ui.viewmodel.RecommendVideoListViewModel

internal suspend fun loadBarrageCoroutine(fragment: VideoFragment, curPayerIndex: Int) {
    val vm = fragment.viewModel as RecommendVideoListViewModel
    val newList = vm.loadBarrage()
    fragment.playerController.onBarrageLoaded()
}
