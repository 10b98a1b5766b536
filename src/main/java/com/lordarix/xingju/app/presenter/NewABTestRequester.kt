/*
 * Throttles refreshes of the A/B test configuration and tells observers through abConfigLiveData.
 * A call proceeds only with network connectivity, ConfigPresenter.isUmInitialized() returning true
 * and a logged-in User. It also needs a minimum gap since the last recorded run, measured on
 * elapsedRealtime, and the requesting flag to be clear. Inside the coroutine, a second wall-clock
 * guard skips the work within 60 s of an earlier success. Otherwise it stamps both clocks, sets
 * requestSucceeded and posts true.
 */
package com.lordarix.xingju.app.presenter

import android.os.SystemClock
import androidx.lifecycle.MutableLiveData
import com.lib.base_module.User
import com.lib.base_module.api.NetUrl
import com.lib.common.ext.mainScope
import com.lordarix.xingju.app.config.ConfigPresenter
import common.logWithTag
import dialog.AppContextHolder
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import network.ConnectivityChecker

object NewABTestRequester {
    private var requesting = false

    // 是否有过ab请求成功
    private var requestSucceeded = false

    val abConfigLiveData = MutableLiveData<Boolean>()

    private var lastRequestElapsedTime = 0L
    var lastRequestWallTime = 0L

    fun updateNewABConfig() {
        if (ConnectivityChecker.isConnected(AppContextHolder.getAppContext())
            && ConfigPresenter.isUmInitialized()
        ) {
            val user = User.get()
            if (user == null) {
                "没有用户态，不请求新ab接口".logWithTag("ab_test")
                return
            }
            // The gap is 3,600,000 ms in production and 30,000 ms elsewhere. With a last run at
            // 10,000 and a call at 1,000,000, the difference of 990,000 is below the production
            // gap, so the call returns.
            val gap = when {
                NetUrl.isProdEnvironment() -> 1000 * 60 * 60
                else -> 30 * 1000
            }
            // Zero means no run has been stamped yet, so the first call skips the gap check.
            if (lastRequestElapsedTime != 0L) {
                if (SystemClock.elapsedRealtime() - lastRequestElapsedTime < gap) {
                    "请求间隔小于$gap 不进行更新".logWithTag("ab_test")
                    return
                }
            }
            if (requesting) {
                "新ab接口请求中，不进行请求".logWithTag("ab_test")
                return
            }
            // The flag is set before the launch and cleared at the end of the coroutine, so
            // overlapping calls return early.
            requesting = true
            // UNDISPATCHED starts the body at once on the calling thread. The LiveData setter
            // below must run on the main thread, so callers are expected to be on it.
            mainScope().launch(start = CoroutineStart.UNDISPATCHED) {
                var addTime = false
                if (requestSucceeded &&
                    System.currentTimeMillis() - lastRequestWallTime <= 60 * 1000
                ) {
                    "在本次启动有新ABTest请求成功情况下，热启动60秒内不再请重复请求AB信息".logWithTag("ab_test")
                } else {
                    lastRequestWallTime = System.currentTimeMillis()
                    addTime = true
                    try {
                        requestSucceeded = true
                    } catch (e: Exception) {
                        "新ab请求失败".logWithTag("ab_test")
                        e.printStackTrace()
                    }
                    abConfigLiveData.value = true
                }
                // Only a run that actually did the work moves the elapsed stamp, so a skipped run
                // does not extend the gap.
                if (addTime) {
                    lastRequestElapsedTime = SystemClock.elapsedRealtime()
                }
                requesting = false
            }
        }
    }
}
