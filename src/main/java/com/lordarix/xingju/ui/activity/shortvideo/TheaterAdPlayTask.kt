/*
 * Plays the list item at index, scrolling the list there first unless currentPosition already
 * matches; both paths call changePageAndPlay with true.
 */
package com.lordarix.xingju.ui.activity.shortvideo

/**
 * 切换到指定位置并播放
 *
 * @param activity ShortVideoActivity2
 * @param index Int
 */
internal class TheaterAdPlayTask(private val activity: ShortVideoActivity2, private val index: Int) {
    fun play() {
        if (activity.currentPosition == index) {
            activity.changePageAndPlay(index, true)
        } else {
            activity.binding.videoList.scrollToPosition(index)
            activity.changePageAndPlay(index, true)
        }
    }
}
