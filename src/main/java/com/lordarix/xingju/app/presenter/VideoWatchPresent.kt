/*
 * Tracks short-drama viewing: it keeps the last watched episode in user storage behind a LiveData,
 * keeps a per-drama total watch time map persisted as JSON, and counts the seconds of each playing
 * episode. startWatchVideo logs an exposure event, finds or creates a stat bean, and launches a
 * coroutine that adds one second per tick to the bean and, for source 1, to the drama's total-time
 * entry. stopWatchVideo must be called with the same vid, theaterNumber and source. It clears the
 * bean's isPlaying flag so the loop ends, and the coroutine then adds the time to the daily
 * new-theater job record and reports an action_episode_view event. Stored JSON is read lazily,
 * once, on first access.
 */
package com.lordarix.xingju.app.presenter

import android.text.TextUtils
import android.util.Log
import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData
import com.lib.base_module.User
import com.lib.common.ext.gson
import com.lib.common.ext.mainScope
import com.lib.common.ext.toJson
import com.lib.common.util.SPUtils
import com.lordarix.xingju.app.LogSwitch
import com.lordarix.xingju.data.repository.TheaterRepository
import com.lordarix.xingju.data.response.VideoWatchStatBean
import com.lordarix.xingju.http.autoCatchMainScope
import com.lordarix.xingju.log.ActionType
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import util.Logger2
import theater.TheaterWatchRecord

object VideoWatchPresent {
    @JvmStatic
    val instance: VideoWatchPresent
        get() = this

    /**
     * Every upload and per-second timer coroutine started here runs in this scope.
     */
    private val scope = autoCatchMainScope
    /**
     * Counts exposure events since the process started; it is only written into log text.
     */
    private var exposeCount = 0

    /**
     * Cached copy of the stored value, so saveLastRecommendTheaterId can skip writes when the id
     * has not changed.
     */
    private var lastRecommendTheaterId =
        SPUtils.getGlobalValue(0, "last_recommend_theater_id")

    /**
     * True until the stored last-watched record has been read into watchDramaInfoLiveData.
     */
    private var watchInfoPending = true
    private var watchDramaInfoLiveData = MutableLiveData<WatchDramaInfo>()
    /**
     * Keyed by vid; getWatchTimeMap fills it from storage once, and startWatchVideo evicts the
     * oldest entry once it grows past 100.
     */
    private val watchTimeMap = LinkedHashMap<Int, WatchVideoTotalTimeInfo>()
    /**
     * Set before parsing, so a corrupt stored map is tried only once and the map stays empty for
     * the rest of the process.
     */
    private var mapLoaded = false
    /**
     * Holds one bean per open playback, matched by source, theater_id and theater_number;
     * stopWatchVideo removes it, so the next start of the same episode begins again at zero.
     */
    private var watchStatList = ArrayList<VideoWatchStatBean>()
    /**
     * Last "vid:theaterNumber" exposure key per source, so each source remembers just one episode.
     */
    private val exposeKeyMap = HashMap<Int, String>()

    fun getWatchDramaInfoLiveData(): MutableLiveData<WatchDramaInfo> {
        // The flag is cleared before the stored value is parsed, which is what makes the nested
        // getWatchDramaInfoLiveData call below return at once instead of recursing.
        if (watchInfoPending) {
            watchInfoPending = false
            val json =
                SPUtils.getUserValue("", "record_watch_info") as String

            if (!TextUtils.isEmpty(json)) {
                try {
                    val watchInfo = gson.fromJson(json, WatchDramaInfo::class.java)
                    // A record with vid or dramaId of 0 is treated as empty and leaves the
                    // LiveData without a value.
                    if (watchInfo.vid != 0 && watchInfo.dramaId != 0) {
                        getWatchDramaInfoLiveData().value = watchInfo
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return watchDramaInfoLiveData
    }

    /**
     * Returns 0 when the drama has no entry, and does not create one.
     */
    fun getTheaterWatchTime(vid: Int): Int {
        val id = getWatchTimeMap()[vid]

        val watchTime = id?.watchTime ?: 0

        log("获取${vid}的剧统计时长为：${watchTime}")

        return watchTime
    }

    fun getWatchTimeMap(): LinkedHashMap<Int, WatchVideoTotalTimeInfo> {
        if (!mapLoaded) {
            mapLoaded = true
            val json =
                SPUtils.getUserValue("", "user_watch_video_time_map") as String

            if (!TextUtils.isEmpty(json)) {
                try {
                    // Gson reads the stored object as a generic map with string keys, so each
                    // value is turned back into JSON and parsed again as WatchVideoTotalTimeInfo.
                    val templateMap = gson.fromJson(json, Map::class.java)

                    for (entry in templateMap.entries) {
                        val watchTimeInfo = gson.fromJson(
                            entry.value.toJson(),
                            WatchVideoTotalTimeInfo::class.java
                        )

                        // The map key comes from the parsed vid field, not from the stored JSON
                        // key.
                        watchTimeMap[watchTimeInfo.vid] = watchTimeInfo

                        log("找到了缓存的播放信息 vid:${watchTimeInfo.vid} watchTime:${watchTimeInfo.watchTime}")
                    }


                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }


        return watchTimeMap
    }

    /**
     * Keeps every entry but zeroes its time and mark, then writes the whole map back to storage
     * right away.
     */
    fun resetWatchTime() {
        for (entry in getWatchTimeMap()) {
            entry.value.isShowMark = 0
            entry.value.watchTime = 0
        }

        SPUtils.putUserValue(
            "user_watch_video_time_map",
            gson.toJson(getWatchTimeMap()),
            false
        )
    }

    /**
     * Changes only the in-memory entry, which reaches storage on the next stopWatchVideo or
     * resetWatchTime; ids of 0 or less, and ids with no entry, are ignored.
     */
    fun markShowMark(watchId: Int) {
        if (watchId <= 0) return
        val watchInfo = getWatchTimeMap()[watchId]

        watchInfo ?: return

        watchInfo.isShowMark = 1
    }

    fun recordLastVideoState(
        vid: Int,
        dramaId: Int,
        second: Int,
        videoName: String,
        img: String,
        progress: Int,
        totalNum: Int,
        isComplete: Boolean
    ) {
        // Calls with a vid or dramaId of 0 change nothing, neither storage nor the server.
        if (vid != 0 && dramaId != 0) {
            // progress is stored as dramaNum and second as duration, following the WatchDramaInfo
            // field order.
            val watchInfo = WatchDramaInfo(
                vid,
                dramaId,
                second,
                videoName,
                img,
                progress,
                totalNum
            )
            SPUtils.putUserValue("record_watch_info", watchInfo.toJson(), false)
            // Setting value directly follows LiveData.setValue, which must run on the main thread.
            getWatchDramaInfoLiveData().value = watchInfo


            // Local state is updated first and the server upload runs afterward; its result or
            // error is only logged, never retried.
            scope.launch() {
                try {
                    val awaitResult =
                        TheaterRepository.saveWatchProgress(vid, dramaId, second, isComplete)
                            .await()

                    val msg = "播放短剧 上报结果:$awaitResult 剧id${vid} id为$dramaId 时长为${second} 秒 完播:$isComplete"
                    log(msg)
                } catch (e: Exception) {
                    val msg =
                        "播放短剧 上报结果: err:${e.message} 剧id${vid} id为$dramaId 时长为${second} 秒 完播:$isComplete"
                    log(msg)
                }

            }

        }
    }

    /**
     * 记录推荐短剧的id
     */
    fun saveLastRecommendTheaterId(lastRecommendTheaterId: Int) {
        Logger2.log("lastRecommendTheaterId save value:${lastRecommendTheaterId}", "getSortList")
        // Negative ids are ignored, and an id equal to the cached one skips the storage write.
        if (lastRecommendTheaterId < 0) return
        if (lastRecommendTheaterId == this.lastRecommendTheaterId) return

        this.lastRecommendTheaterId = lastRecommendTheaterId
        SPUtils.putGlobalValue(lastRecommendTheaterId, "last_recommend_theater_id")
    }

    fun startWatchVideo(
        vid: Int,
        theaterNumber: Int,
        activityId: Int = 0,
        source: Int,
        statMap: HashMap<String, String> = HashMap(),
        isComplete: Boolean = false
    ) {
        // For vid 12 and episode 3 the key is "12:3". Replaying it from the same source logs no
        // new exposure, but playing episode 4 and then episode 3 again logs twice.
        val exposeKey = "${vid}:${theaterNumber}"
        if (exposeKeyMap[source] != exposeKey) {

            val pageName = when (source) {
                1 -> "page_drama_detail"
                2 -> "page_rank"
                3 -> "theater_collection_feed"
                4 -> "page_young_drama_detail"
                else -> "page_preferred_theater"
            }
            stat.EventLogger.log(
                "theater_play_show",
                pageName,
                ActionType.EVENT_TYPE_SHOW
            ) {
                putString(vid, "theater_id") //短剧id
                putString(theaterNumber, "theater_number")
            }
            exposeKeyMap[source] = exposeKey
            exposeCount++
            log("剧播放的曝光统计 vid:$vid theater_number:${theaterNumber} source:${source} videoExposeNum:${exposeCount}")
        }

        // Reuses the bean of a session that is still open, otherwise creates one with duration 0.
        // The fourth argument is 1 when theaterNumber exceeds activityId, so with the default
        // activityId 0 any episode above 0 gets 1, and isNew takes the isComplete argument.
        val statInfo = watchStatList.firstOrNull {
            it.source == source &&
                    it.theater_id == vid &&
                    it.theater_number == theaterNumber
        } ?: VideoWatchStatBean(
            vid,
            0,
            theaterNumber,
            if (theaterNumber > activityId) 1 else 0,
            source,
            false,
            statMap = statMap,
            isNew = isComplete,
            userId = User.get()?.user_id ?: ""
        ).also { watchStatList.add(it) }

        // A second start of a session that is already running returns here, so only one timer
        // counts a given bean.
        if (statInfo.isPlaying) return

        var watchTimeInfo: WatchVideoTotalTimeInfo? = null
        // Only source 1 adds to the per-drama total watch time; other sources leave watchTimeInfo
        // null and the loop skips it.
        if (source == 1) {
            watchTimeInfo = getWatchTimeMap()[vid]

            if (watchTimeInfo == null) {
                watchTimeInfo = WatchVideoTotalTimeInfo(vid)
                getWatchTimeMap()[watchTimeInfo.vid] = watchTimeInfo
                log("新增了${watchTimeInfo.vid}的剧统计时长任务")

                //最多只记录100条播放记录，超出时删除一条最早更新的
                if (watchTimeMap.size > 100) {

                    // Eviction runs when an added entry puts the map above 100, for example at 101
                    // entries, and removes the entry with the smallest updateTime. The new entry
                    // was just stamped with the current time, so an older one is dropped.
                    var minUpdateTime: Long = Long.MAX_VALUE
                    var minId = -1

                    for (entry in watchTimeMap) {
                        if (entry.value.updateTime < minUpdateTime) {
                            minUpdateTime = entry.value.updateTime
                            minId = entry.key
                        }
                    }

                    if (minId > -1) {
                        watchTimeMap.remove(minId)
                    }
                    log("播放剧超过了次数,删除了${minId}的剧统计")
                }
            }
        }

        // The flag is set before launching, so the loop's check below sees it as true.
        statInfo.isPlaying = true
        scope.launch {

            if (statInfo.isPlaying) {
                // Waits one second before counting, then counts before checking the flag. Stopping
                // at 3.4 seconds yields ticks at 1, 2, 3 and 4, so the partial last second counts
                // as a full one.
                delay(1000)

                do {
                    statInfo.theater_duration++

                    watchTimeInfo?.apply {
                        watchTime++
                        updateTime = System.currentTimeMillis()
                    }

                    log("${vid}:$theaterNumber source:$source 播放时长${statInfo.theater_duration}")

                    // stopWatchVideo clears this flag; the loop exits on the tick after that, and
                    // the rest of this coroutine reports the session.
                    if (!statInfo.isPlaying) break

                    delay(1000)
                } while (true)
            }

            // Only source 1 sessions whose isNew flag is set feed the daily new-theater job.
            if (source == 1 && statInfo.isNew) {
                val lastTime = DailyWatchNewTheaterJob.lastTime
                Logger2.log(
                    "${statInfo.userId} 这次看剧 ${statInfo.theater_id} 时间 ${statInfo.theater_duration} 秒",
                    "DailyWatchNewTheaterJob"
                )

                val userId = User.get()?.user_id ?: "unknown"

                val serverDate = DailyWatchNewTheaterJob.getServerDate()
                // When this reports a day change, the session's seconds are not added to any daily
                // record.
                val isDayChange = DailyWatchNewTheaterJob.updateUserInfoIfChanged()

                if (!isDayChange) {
                    val user = User.get()
                    if (user != null && !user.isFinishNewTheaterJob) {
                        val jobTimeMap = DailyWatchNewTheaterJob.getJobTimeMap()

                        // Records are grouped by user id, then server date, then theater id, so
                        // repeated sessions of one drama on one day add up in a single record.
                        val timeList =
                            jobTimeMap.getOrPut(userId) {
                                LinkedHashMap<String, ArrayList<TheaterWatchRecord>>()
                            }

                        val theaterRecordList: ArrayList<TheaterWatchRecord> =
                            timeList.getOrPut(serverDate) {
                                ArrayList<TheaterWatchRecord>()
                            }
                        var theaterRecord =
                            theaterRecordList.firstOrNull { it.theaterId == statInfo.theater_id }
                        if (theaterRecord == null) {
                            theaterRecord =
                                TheaterWatchRecord(statInfo.theater_id, statInfo.theater_duration)
                            theaterRecordList.add(theaterRecord)
                        } else {
                            theaterRecord.duration += statInfo.theater_duration
                        }

                        DailyWatchNewTheaterJob.lastTime = serverDate
                        Logger2.log(
                            "${statInfo.userId} 总共看剧 ${theaterRecord.theaterId} 时间 ${theaterRecord.duration} 秒",
                            "DailyWatchNewTheaterJob"
                        )

                        // Both the whole job map and the last date are written back after each
                        // addition.
                        SPUtils.putUserValue(
                            "new_theater_kb_job_time_map",
                            gson.toJson(DailyWatchNewTheaterJob.getJobTimeMap()),
                            false
                        )

                        SPUtils.putUserValue(
                            "new_theater_kb_job_last_time",
                            DailyWatchNewTheaterJob.lastTime,
                            false
                        )

                        // Each missing value (user id, required time, today's list) ends the check
                        // without effect.
                        User.get()?.apply {
                            val userId = user_id ?: return@apply

                            val needWatchTime =
                                User.get()?.newTheaterJobNeedWatchTime ?: return@apply

                            val lastTime = DailyWatchNewTheaterJob.getServerDate()

                            val timeList =
                                DailyWatchNewTheaterJob.getJobTimeMap()[userId] ?: return@apply

                            val recordList = timeList[lastTime] ?: return@apply

                            // The job counts as met when any single drama today reaches
                            // needWatchTime seconds. For example, 200 plus 150 seconds on one
                            // drama meets a 300-second goal, while 200 seconds on each of two
                            // dramas does not.
                            val record =
                                recordList.firstOrNull { it.duration >= needWatchTime }
                                    ?: return@apply

                            // checkJobFinishBlock receives the user's whole date-to-records map,
                            // not just today's list.
                            mainScope().launch {
                                checkJobFinishBlock(
                                    userId,
                                    timeList
                                )
                            }
                        }
                    }
                }

            }

            //开始上报播放数据
            if (statInfo.theater_duration > 0) {

                // In this event, source 4 shares page_drama_detail with source 1.
                val pageName = when (source) {
                    1 -> "page_drama_detail"
                    2 -> "page_rank"
                    3 -> "theater_collection_feed"
                    4 -> "page_drama_detail"
                    else -> "page_preferred_theater"
                }


                // Source 1 time also accumulates in a global running total; for example, a stored
                // 120 plus a 30-second session becomes 150.
                if (source == 1) {
                    val value = SPUtils.getGlobalValue(0, "detail_watch_video_time") as Int
                    SPUtils.putGlobalValue(
                        value + statInfo.theater_duration,
                        "detail_watch_video_time"
                    )

                }

                val s = "上报看剧时长：" + statInfo.theater_duration
                log(s)

                stat.EventLogger.log(
                    "action_episode_view",
                    pageName,
                    ActionType.EVENT_TYPE_ACTION
                ) {
                    putString(pageName, "page")

                    putString(statInfo.theater_id, "theater_id") //短剧id
                    putString(statInfo.theater_number, "theater_number")
                    putString(statInfo.theater_duration, "theater_duration")
                    putString(statInfo.lock, "lock")
                    putString(statInfo.isComplete, "complete")
                    // Extra caller params from statMap are appended as event fields, unless its
                    // from_theater_id equals this theater's id, in which case none of them are
                    // sent.
                    var statMap: HashMap<String, String>? = statInfo.statMap
                    if (statInfo.theater_id.toString()
                            .isNotEmpty() && statInfo.theater_id.toString() == statMap?.get("from_theater_id")
                    ) {
                        statMap = null
                    }

                    if (statMap != null) {
                        for (key in statMap.keys) {
                            putString("${statMap[key]}", key)
                        }
                    }


                }
            }


        }
    }

    /**
     * Must receive the same vid, theaterNumber and source as the start call; with no match nothing
     * is stopped, but the time map is still saved.
     */
    fun stopWatchVideo(vid: Int, theaterNumber: Int, source: Int, isComplete: Boolean) {
        val statInfo = watchStatList.firstOrNull {
            it.source == source &&
                    it.theater_id == vid &&
                    it.theater_number == theaterNumber
        }
        if (statInfo != null) {
            // Removing the bean before clearing the flag means a new start for the same episode
            // creates a fresh bean rather than reusing this one while its coroutine is still
            // finishing.
            watchStatList.remove(statInfo)
            statInfo.isComplete = if (isComplete) 1 else 0
            statInfo.isPlaying = false
        }
        // Persists the totals the timers have accumulated so far, including changes from
        // markShowMark.
        SPUtils.putUserValue(
            "user_watch_video_time_map",
            gson.toJson(getWatchTimeMap()),
            false
        )
    }

    /**
     * When the debug switch is on, messages go to Logcat at error level; otherwise they go to
     * Logger2 under this class's tag.
     */
    fun log(msg: String?) {
        val msg = msg ?: "null"
        if (LogSwitch.videoWatchLog.value) {
            Log.e("VideoWatchPresent", msg)
        } else {
            Logger2.log(msg, "VideoWatchPresent")
        }

    }

    @Keep
    data class WatchDramaInfo(
        var vid: Int = 0,
        var dramaId: Int = 0,
        var duration: Int = 0,
        var videoName: String = "",
        var img: String = "",
        var dramaNum: Int = 0,
        var totalNum: Int = 0
    )

    /**
     * One per drama in the time map. updateTime is stamped at creation and on each counted second,
     * and the eviction in startWatchVideo picks the smallest.
     */
    class WatchVideoTotalTimeInfo(
        val vid: Int,
    ) {
        var watchTime = 0
        var isShowMark = 0

        var updateTime = System.currentTimeMillis()

        override fun toString(): String {
            return "WatchVideoTotalTimeInfo(vid=$vid, watchTime=$watchTime, isShowMark=$isShowMark, updateTime=$updateTime)"
        }

        /**
         * Equality and hash cover every mutable field, so an entry's hash changes each second it
         * is counted. The map keys are the vid ints, so lookups are unaffected.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is WatchVideoTotalTimeInfo) return false

            if (vid != other.vid) return false
            if (watchTime != other.watchTime) return false
            if (isShowMark != other.isShowMark) return false
            if (updateTime != other.updateTime) return false

            return true
        }

        override fun hashCode(): Int {
            var result = vid
            result = 31 * result + watchTime
            result = 31 * result + isShowMark
            result = 31 * result + updateTime.hashCode()
            return result
        }


    }
}
