/*
 * Keeps a draw-ad skip exemption active while it is younger than a configured limit, storing the
 * flag and start timestamp in global SPUtils storage. checkSkipValid compares the stored timestamp
 * with server time and passes the result to Logger2 with two blocks. The first turns skipping on
 * and starts a one-minute recheck loop. The second stops the loop, clears the stored state and
 * signals skipFlow.
 */
package com.lordarix.xingju.ui.activity.shortvideo.ad

import com.lib.common.util.SPUtils
import com.lordarix.xingju.app.presenter.ServerTimePresent
import com.lordarix.xingju.http.getAutoCatchMainScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import util.Logger2
import okhttp3.internal.toLongOrDefault

object PlayPageDrawAdSkipHelper {
    init {
        // 读取一次跳过标记，读取结果不使用
        SPUtils.getGlobalValue(false, "key_skip_draw")
    }

    val skipFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    /**
     * -1 means no exemption is recorded, which makes checkSkipValid return at once.
     */
    private var skipTimestamp = SPUtils.getGlobalValue(-1L, "key_skip_draw_timestamp") as Long
    private var skipJob: Job? = null

    fun checkSkipValid() {
        if (skipTimestamp == -1L) return

        // Example: with the default limit of 20 * 60 * 1000 = 1,200,000 ms, a timestamp 10 minutes
        // old gives d = 600,000 and counts as valid; abs also lets a timestamp ahead of server
        // time pass.
        val d =
            kotlin.math.abs(skipTimestamp - ServerTimePresent.getServiceTime())
        // 免广告时长未过期时继续生效，否则清除跳过状态
        val isValid = d <= (Logger2.extraConfig["watch_ad_exempt_from_ad_time"] ?: "")
            .toLongOrDefault(20 * 60 * 1000L)
        Logger2.onSkipValid(
            isValid, {
                SPUtils.putGlobalValue(true, "key_skip_draw")
                if (skipTimestamp == -1L) {

                    skipTimestamp = ServerTimePresent.getServiceTime()
                    SPUtils.putGlobalValue(skipTimestamp, "key_skip_draw_timestamp")
                }
                skipJob?.cancel()
                skipJob = null
                // The previous job is cancelled first so repeated valid checks never leave two
                // loops running; each recheck in the loop can restart it this way.
                skipJob = getAutoCatchMainScope().launch {
                    while (true) {
                        delay(1 * 60 * 1000L)
                        checkSkipValid()
                    }
                }
            })
        Logger2.onSkipInvalid(
            isValid, {
                skipJob?.cancel()
                skipJob = null
                SPUtils.putGlobalValue(false, "key_skip_draw")
                skipTimestamp = -1L
                SPUtils.putGlobalValue(skipTimestamp, "key_skip_draw_timestamp")
                // tryEmit places the value in the flow's one-slot buffer for current collectors.
                skipFlow.tryEmit(Unit)
            })
    }

}
