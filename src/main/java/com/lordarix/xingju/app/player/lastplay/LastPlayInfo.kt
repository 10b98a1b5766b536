/*
 * Holds the data shown for the last watched drama and builds it from a saved watch record.
 */
package com.lordarix.xingju.app.player.lastplay

import android.view.View
import com.lordarix.xingju.app.presenter.VideoWatchPresent

/**
 * 上次播放的实体数据
 * [theaterId] 剧集ID
 * [dramaId] 剧集小节ID
 * [duration] 上次播放的进度时间点
 */
data class LastPlayInfo(
    val theaterId: Int,
    val dramaId: Int = 0,
    val duration: Int = 0,
    val dramaTitle: String = "",
    val cover: String = "",
    val theaterNum: Int = 0,
    val totalNum: Int = 0,
) {
    /**
     * These click handlers sit outside the constructor, so equals, hashCode and copy ignore them.
     */
    var onCloseClick: View.OnClickListener? = null
    var onInfoClick: View.OnClickListener? = null
}

fun VideoWatchPresent.WatchDramaInfo.toLastPlay(): LastPlayInfo? {
    // Records with a zero vid, dramaId or dramaNum are dropped, so every result has nonzero
    // theaterId, dramaId and theaterNum.
    if (vid == 0 || dramaId == 0 || dramaNum == 0) return null
    return LastPlayInfo(
        theaterId = vid,
        dramaId = dramaId,
        duration = duration,
        dramaTitle = videoName,
        cover = img,
        theaterNum = dramaNum,
        totalNum = totalNum
    )
}
