/*
 * Decides whether the last watched drama is offered again after the app returns from the
 * background, and how. onPlayPage, offPlayPage and saveBackgroundTimestamp store a play-page flag
 * and a background timestamp in preferences, while a foreground listener keeps the return time in
 * memory. checkLastPlayInfo compares these values and passes the record, with an event type, to
 * its callback. consume zeroes the stored timestamp, so later checks return early until a new
 * timestamp is saved.
 */
package com.lordarix.xingju.app.player.lastplay

import util.Logger2
import android.app.Activity
import android.util.Log
import app.config2.ActivityStack
import com.lib.common.util.SPUtils
import com.lordarix.xingju.app.presenter.VideoWatchPresent

object LastPlayHelper {

    private var goBackground = false

    /**
     * Held in seconds, not milliseconds; refreshed on each return to the foreground and compared
     * with the stored timestamp after that is divided by 1000.
     */
    private var now = System.currentTimeMillis() / 1000

    /**
     * Evaluates to 0 here, so a check counts as a prompt return only when now is not later than
     * the stored background second.
     */
    private val lastPlayEffectiveTime: Long by lazy(LazyThreadSafetyMode.NONE) {
        0L
    }

    private const val KEY_LAST_PLAY = "last_play_check_key"
    // 进入后台时的时间戳
    private const val KEY_BACKGROUND_TS = "last_play_background_key"

    init {
        ActivityStack.addForegroundListener(object : ActivityStack.ForegroundListener {
            override fun onForeground(activity: Activity, time: Long) {
                now = System.currentTimeMillis() / 1000
            }

            override fun onBackground(activity: Activity, time: Long) {
                goBackground = true
            }

        })
    }

    private fun obtainLastPlayInfoInternal(): LastPlayInfo? {
        // A blank or missing record yields null, and so does a record that toLastPlay rejects.
        val infoJson = (SPUtils.getUserValue("", "record_watch_info") as String).takeIf {
            it.isNotBlank()
        }
        val info = infoJson?.let {
            Logger2.fromJson(it, VideoWatchPresent.WatchDramaInfo::class.java)?.toLastPlay()
        }
        return info
    }

    /**
     * 检查 [LastPlayInfo] 是否可以展示
     *
     * @param block
     * 1. first 输出事件类型 bottom_view:底部视图跳转; jump:正常跳转
     * 2. second 输出LastPlayInfo
     */
    fun checkLastPlayInfo(block: (Pair<String, LastPlayInfo>) -> Unit) {
        val inPlayingPage = SPUtils.getUserValue(false, KEY_LAST_PLAY) as Boolean
        val info = obtainLastPlayInfoInternal()
        if (info == null) {
            return
        }
        Log.d("asafwqfwqaaa",(SPUtils.getUserValue(0L, KEY_BACKGROUND_TS) as Long).toString())
        Log.d("asafwqfwqbbb",((SPUtils.getUserValue(0L, KEY_BACKGROUND_TS) as Long) / 1000).toString())
        val timestamp = (SPUtils.getUserValue(0L, KEY_BACKGROUND_TS) as Long) / 1000
        // A value of 0 means no timestamp is stored, either because none was saved or because
        // consume cleared it.
        if (timestamp == 0L) { // 异常的时候跳过
            return
        }
        var eventType = "bottom_view" // 事件类型
        val effectiveTime = lastPlayEffectiveTime
        // Example: a stored 12_345 ms becomes 12 s; with now at 12 the difference is 0, which
        // leads to jump while on the play page, but now at 13 gives 1 and leaves bottom_view.
        if ((now - timestamp <= effectiveTime)
            && inPlayingPage
        ) { // 正常跳转
            Log.d("asafwqfwq","清空3")
            eventType = "jump"
            // Clearing here means a single background stay yields only one jump.
            consume()
        } else if (effectiveTime > 0 && !inPlayingPage) { // 上浮跳转
        } else {
            Log.d("asafwqfwq","清空4")
        }
        block.invoke(eventType to info)
    }

    /**
     * 清理
     */
    fun consume() {
        Log.d("asafwqfwq","清空")
        SPUtils.putValue(KEY_BACKGROUND_TS, 0L, false)
    }

    fun obtainLastPlayInfo(): LastPlayInfo? {
        return obtainLastPlayInfoInternal()
    }

    /**
     * 标记当前不在播放页
     */
    fun offPlayPage() {
        SPUtils.putValue(KEY_LAST_PLAY, false, false)
    }

    /**
     * 标记当前在播放页
     */
    fun onPlayPage() {
        SPUtils.putValue(KEY_LAST_PLAY, true, false)
    }

    /**
     * 保存后台时间戳
     */
    fun saveBackgroundTimestamp() {
        // Stored in milliseconds; checkLastPlayInfo divides it by 1000 before comparing.
        val ts = System.currentTimeMillis()
        SPUtils.putValue(KEY_BACKGROUND_TS, ts, false)
        Log.d("asafwqfwq", ts.toString())

    }

}
