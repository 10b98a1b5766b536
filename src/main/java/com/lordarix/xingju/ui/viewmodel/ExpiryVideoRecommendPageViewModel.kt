/*
 * Keeps the stream URLs of recommended videos fresh before they expire. A coroutine started in
 * init wakes every minute and calls refreshIfExpiring. That method finds the earliest expiry among
 * items within 20 positions of the current one, measured against server time. If that expiry is
 * close, fetchPlayUrl requests new URLs for the expiring items, writes them into recommendVideos,
 * stores them in playList and sets playListUpdated. replacePlayList then applies playList to
 * player items, clears it and resets the flag.
 */
package com.lordarix.xingju.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lib.common.ext.toJson
import com.lordarix.xingju.app.presenter.ServerTimePresent
import com.lordarix.xingju.data.repository.TheaterRepository
import com.lordarix.xingju.data.response.PlayListUrlBean
import com.lordarix.xingju.data.response.PlayUrlBean
import com.lordarix.xingju.data.response.RecommendVideoBean
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ad.PlayItem
import app.ad.AdConfig.formatTime
import app.ad.AdConfig.log
import app.ad.AdConfig.replaceUrls

/**
 * 推荐视频 viewModel
 */
open class ExpiryVideoRecommendPageViewModel : VideoViewModel() {

    // 防盗链请求结果
    val playList = ArrayList<PlayUrlBean>()
    /**
     * Set true when fetchPlayUrl stores fresh results, and back to false once replacePlayList has
     * applied them.
     */
    val playListUpdated = MutableLiveData<Boolean>(false)
    val recommendVideos = ArrayList<RecommendVideoBean>()
    /**
     * The default of -1 means no current position, so both window scans return early until a real
     * provider is assigned.
     */
    var curPositionProvider: () -> Int = { -1 }

    init {
        // 每分钟检查一次防盗链是否即将过期
        viewModelScope.launch {
            // Runs until viewModelScope is cancelled, and only checks once at least one
            // recommendation exists.
            while (true) {
                delay(60000)
                if (recommendVideos.size > 0) {
                    refreshIfExpiring(false)
                }
            }
        }
    }

    var playJob: Job? = null

    /**
     * Scans the window curPos-20..curPos+20, clamped to the list. For example, curPos 5 with 30
     * items scans indices 0..25. Items with a null or 0 expiry are skipped, and the result is
     * deduplicated in first-seen order.
     */
    fun collectExpiringTheaterIds(model: ExpiryVideoRecommendPageViewModel): List<Int> {
        val result = ArrayList<Int>()
        val curPos = model.curPositionProvider()
        if (curPos < 0 || model.recommendVideos.isEmpty()) return result
        val startIdx = (curPos - 20).takeIf { it >= 0 } ?: 0
        val endIdx = (curPos + 20).takeIf { it < model.recommendVideos.size }
            ?: (model.recommendVideos.size - 1)
        val curServerTime = ServerTimePresent.getServiceTime()
        for (i in startIdx..endIdx) {
            val item = model.recommendVideos[i]
            val expiryMs = item.video_expiry_time ?: 0L
            if (expiryMs == 0L) continue
            val remain = expiryMs - curServerTime
            // 60 * 100 * 60 is 360000 in the same units as the expiry and server time. The
            // comparison here is inclusive, while refreshIfExpiring uses a strict less-than.
            if (remain <= 60 * 100 * 60) {
                result.add(item.theater_id)
            }
        }
        return result.toSet().toList()
    }

    /**
     * ignoreTimeFlk forces a fetch whenever the window has any nonzero expiry, even if that expiry
     * is still far off.
     */
    fun refreshIfExpiring(ignoreTimeFlk: Boolean) {
        var minTimeMs = 0L
        val curPos = this.curPositionProvider()
        if (curPos >= 0 && this.recommendVideos.isNotEmpty()) {
            val startIdx = (curPos - 20).takeIf { it >= 0 } ?: 0
            val endIdx = (curPos + 20).takeIf { it < this.recommendVideos.size }
                ?: (this.recommendVideos.size - 1)
            minTimeMs = Long.MAX_VALUE
            for (i in startIdx..endIdx) {
                val expiryMs = this.recommendVideos[i].video_expiry_time ?: 0L
                if (expiryMs > 0 && expiryMs < minTimeMs) minTimeMs = expiryMs
            }
            // No positive expiry in the window means nothing to refresh, so the early return below
            // fires.
            if (minTimeMs == Long.MAX_VALUE) minTimeMs = 0L
        }

        val curTime = ServerTimePresent.getServiceTime()

        val diff = minTimeMs - curTime
        log("推荐：服务器时间:${formatTime(curTime)}")
        log("推荐：检查防盗链的过期时间:${formatTime(minTimeMs)}")
        log("推荐：检查防盗链的剩余过期时间:${diff}")
        if (minTimeMs == 0L) return
        if (ignoreTimeFlk || diff < 60 * 100 * 60) {
            fetchPlayUrl()
        }
    }

    fun fetchPlayUrl() {
        // Skips the call while a previous fetch is still running, so requests never overlap.
        if (playJob?.isActive == true) return
        playJob = viewModelScope.launch {
            try {
                // The ids are collected when the coroutine runs, not when fetchPlayUrl is called.
                // The list may be empty, and the request is still sent.
                val theaterIds = collectExpiringTheaterIds(this@ExpiryVideoRecommendPageViewModel)
                val deferred = TheaterRepository.getPlayUrl(0, theaterIds)
                val data: PlayListUrlBean = deferred.await()
                val list = data.list
                if (!list.isNullOrEmpty()) {
                    for (oldData in this@ExpiryVideoRecommendPageViewModel.recommendVideos) {
                        // The id fields are matched crosswise: theater_id to theater_parent_id and
                        // parent_id to theater_id. A null new URL keeps the old one.
                        list.firstOrNull { newData ->
                            oldData.theater_id == newData.theater_parent_id
                                    && oldData.parent_id == newData.theater_id
                                    && oldData.num == newData.theater_num
                        }?.let {
                            oldData.video_url = it.video_url ?: oldData.video_url
                        }
                    }
                    this@ExpiryVideoRecommendPageViewModel.playList.clear()
                    this@ExpiryVideoRecommendPageViewModel.playList.addAll(list)
                    // This is a main-thread setValue, which is valid because viewModelScope
                    // dispatches on the main thread.
                    this@ExpiryVideoRecommendPageViewModel.playListUpdated.value = true
                    val expiryTime = data.earliest_expiry_time ?: 0L

                    log("推荐：刷新防盗链成功 请求数量为${theaterIds.size} 返回${list.size}:到期时间为 ${formatTime(expiryTime)}")
                    if (list.size < theaterIds.size) {
                        Throwable("推荐：防盗链刷新结果异常，请求数量为${theaterIds.size} 返回${list.size},ids:${theaterIds.toJson()}")
                    }
                }
            } catch (e: Exception) {
                // On failure, playList and the flag are left untouched, and the next minute's
                // check tries again.
                e.printStackTrace()
            }
        }
    }

    fun replacePlayList(mediaItems: ArrayList<PlayItem>): Boolean {
        val playList = this.playList
        val result = replaceUrls(mediaItems, playList, 1)
        // Clearing only on success keeps the fetched URLs available for a later replacement
        // attempt.
        if (result) {
            this.playList.clear()
            this.playListUpdated.value = false
        }
        log("推荐：替换播放列表的链接：${result}")
        return result
    }
}
