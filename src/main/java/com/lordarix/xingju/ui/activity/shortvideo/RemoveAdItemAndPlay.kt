/*
 * Rebuilds the episode list without ad items when draw ads are off, then resumes playback at a
 * given episode. Playback is released first, the list is refiltered and republished, the episode's
 * index is looked up by its number, and the list scrolls there before changePageAndPlay starts it.
 */
package com.lordarix.xingju.ui.activity.shortvideo

import android.util.Log
import com.lib.base_module.User
import com.lordarix.xingju.app.config.ConfigPresenter
import app.service.AppApiHelper
import app.service.CoroutineUtils
import app.ad2.NetRequestScopeHolder
import util.Logger2
import app.ad.PlayItem

suspend fun ShortVideoActivity2.removeAdItemAndPlay(initialNum: Int) {
    var initialNum = initialNum
    // Playback stops before the list under the player is cleared and refilled.
    releasePlayerIfPlaying()
    // A negative initialNum means no episode was given, so the next item after currentPosition is
    // tried, then the previous one; with currentPosition 3, item 4 wins over item 2, and a
    // neighbour without detail gives -1.
    if (initialNum < 0) {
        val currentItem =
            this.itemList.getOrNull(this.currentPosition + 1) ?: this.itemList.getOrNull(
                this.currentPosition - 1
            )
        if (currentItem != null) {
            initialNum = currentItem.detail?.num ?: -1
        }
    }

    var nowPlayIdx = 0

    val newData = ArrayList<PlayItem>()
    this.itemList.forEachIndexed { index, playItem ->
        Log.i("appTraceLog", "刷新显示draw")
        // When draw ads should show, every item is kept; otherwise only VideoItem and DrawItem
        // types survive.
        if (AppApiHelper.shouldShowDrawAd()) {
            newData.add(playItem)
        } else {
            if (playItem.type == PlayItem.VideoItem || playItem.type == PlayItem.DrawItem) {
                newData.add(playItem)
            }
        }
    }
    // The adapter is handed the emptied list and the function suspends 200 ms before the filtered
    // items return, so the view sees an empty list in between.
    itemList.clear()
    adapter?.models = itemList
    CoroutineUtils.delay(200)
    itemList.addAll(newData)
    Log.i("appTraceLog", "playitem插ad $itemList")
    // The player's sources are set from the new list before the adapter gets it again.
    playerHelper.setStrategySources(this.itemList, false)
    adapter?.models = itemList



    // find the position of the episode to resume in the rebuilt list
    this.itemList.forEachIndexed { index, playItem ->
        if (playItem.type == PlayItem.VideoItem) {
            // The last VideoItem with a matching num wins; if none matches, nowPlayIdx stays 0 and
            // playback starts at the top.
            if (playItem.detail?.num == initialNum) {
                nowPlayIdx = index
            }
        }
    }

    Logger2.log("changePageAndPlay:$nowPlayIdx", "vipChange")

    if (ConfigPresenter.isAdSwitchOn("ad_bottomfeed_auth", false) && !User.isPassDetailBottomAdPrivilege()) {
        val scope = NetRequestScopeHolder.coroutineScope
    }

    binding.videoList.scrollToPosition(nowPlayIdx)
    changePageAndPlay(nowPlayIdx, true)
}
