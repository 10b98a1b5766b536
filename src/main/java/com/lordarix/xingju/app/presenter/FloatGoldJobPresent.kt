/*
 * Advances two watch-time counters, one for the new-user task and one for the kb daily task, on a
 * 200 ms loop, and exposes each counter, its target and its JobState as LiveData. refreshJobState
 * takes targets from User.get(), restores saved progress from SPUtils and sets each task to
 * WORKING, FINISH or NOTHING. The loop only counts while isAllJobsFinished() is true, moves a
 * WORKING task to FINISH once it reaches its target, and saves progress in whole seconds when
 * counting pauses. A finished new-user task is reported to the server, and a successful report
 * clears its target and timer.
 */
package com.lordarix.xingju.app.presenter

import app.service.AppApiHelper
import androidx.lifecycle.MutableLiveData
import com.lib.base_module.User
import com.lib.common.ext.toJson
import com.lib.common.util.SPUtils
import com.lordarix.xingju.app.LogSwitch
import com.lordarix.xingju.data.response.SignReportBean
import com.lordarix.xingju.http.autoCatchMainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import rxhttp.wrapper.exception.ParseException

/**
 * A singleton: init runs on first access and starts the endless loop. Every state change goes
 * through LiveData.value, which must be set on the main thread, so refreshJobState and the clear
 * methods need main-thread callers.
 */
object FloatGoldJobPresent {

    /**
     * 用户浏览新手任务时间数据同步
     */
    private val jobScope = autoCatchMainScope
    /**
     * True while the previous tick was counting; only the change from true to false saves
     * progress, so the save happens once per pause, not every 200 ms.
     */
    private var jobRunning: Boolean = false
    /**
     * Reset when the report coroutine ends, whether it succeeded or failed.
     */
    private var reportingNewUser = false //记录是否正在上报新用户任务
    /**
     * Only the finished flags are read, by isAllJobsFinished, to decide whether the loop counts.
     */
    val jobs: ArrayList<JobItem> = arrayListOf()

    class JobItem {
        var label = ""
        var visible = false
        var finished = false
    }

    /**
     * NOTHING means no timing is needed, WORKING means the loop adds time, FINISH means progress
     * reached the target.
     */
    enum class JobState { NOTHING, WORKING, FINISH; }

    var newUserState = MutableLiveData<JobState>()
    /**
     * Progress and max values are in milliseconds: targets are the User values times 1000, and
     * each tick adds 200.
     */
    val newUserProgress = MutableLiveData<Int>()
    val newUserMaxProgress = MutableLiveData<Int>()
    val kbDailyProgress = MutableLiveData<Int>()
    val kbDailyMaxProgress = MutableLiveData<Int>()
    var kbDailyState = MutableLiveData<JobState>()

    init {
        newUserState.value = JobState.NOTHING
        newUserMaxProgress.value = 0
        newUserProgress.value = 0
        kbDailyState.value = JobState.NOTHING
        kbDailyMaxProgress.value = 0
        kbDailyProgress.value = 0
        LogSwitch.floatWelfareWatchJobLog.printLog("FloatGoldJobPresent") { "计时工作初始化" }

        jobScope.launch {
            // The first tick waits 200 ms, the same as the gap between later ticks.
            delay(200)
            while (true) {
                if (isAllJobsFinished()) {
                    if (!jobRunning) {
                        LogSwitch.floatWelfareWatchJobLog.printLog("FloatGoldJobPresent") { "新手开始计时${newUserProgress.value} 工作状态${newUserState.value} " }
                        LogSwitch.floatWelfareWatchJobLog.printLog("FloatGoldJobPresent") { "kb日常计时${kbDailyProgress.value} 工作状态${kbDailyState.value} " }
                    }
                    if (newUserState.value == JobState.WORKING) {//计时中
                        //计时
                        if (newUserProgress.value!! >= newUserMaxProgress.value!!) {
                            //刚好满足时候，立即修改
                            newUserProgress.value = newUserMaxProgress.value
                            newUserState.value = JobState.FINISH
                            LogSwitch.floatWelfareWatchJobLog.printLog("FloatGoldJobPresent") { "新手当前进度被设置为完成" }
                        } else {
                            // The reached-target check runs before the increment, so a task flips
                            // to FINISH one tick after it hits the target; e.g. max 1000 and
                            // progress 800 gives 1000 on this tick and FINISH on the next.
                            newUserProgress.value = newUserProgress.value!! + 200
                            LogSwitch.floatWelfareWatchJobLog.printLog("FloatGoldJobPresent") { "新手当前进度${newUserProgress.value}" }
                        }
                    }

                    if (kbDailyState.value == JobState.WORKING) {//计时中
                        //计时
                        if (kbDailyProgress.value!! >= kbDailyMaxProgress.value!!) {
                            //刚好满足时候，立即修改
                            kbDailyProgress.value = kbDailyMaxProgress.value
                            kbDailyState.value = JobState.FINISH
                            LogSwitch.floatWelfareWatchJobLog.printLog("FloatGoldJobPresent") { "kb日常任务当前进度被设置为完成" }
                        } else {
                            kbDailyProgress.value = kbDailyProgress.value!! + 200
                            LogSwitch.floatWelfareWatchJobLog.printLog("FloatGoldJobPresent") { "Kb日常当前进度${kbDailyProgress.value}" }
                        }
                    }

                    // This is called on every tick while the state is FINISH. reportNewUserJob
                    // returns at once while a report is in flight, and a failed report stays
                    // FINISH, so the next tick sends it again.
                    if (newUserState.value == JobState.FINISH) {
                        //新用户任务完成，进行上传
                        reportNewUserJob()
                    }

                    jobRunning = true
                } else {
                    if (jobRunning) {
                        // Saved as whole seconds; e.g. 12600 ms is stored as 12 and restored by
                        // refreshJobState as 12000, so up to 800 ms is dropped per pause.
                        SPUtils.putUserValue("record_new_user_watch_time", newUserProgress.value!! / 1000)
                        SPUtils.putUserValue("record_kb_daily_watch_time", kbDailyProgress.value!! / 1000)
                    }
                    jobRunning = false
                }
                delay(200)
            }
        }
    }

    /**
     * Nothing changes when User.get() returns null.
     */
    fun refreshJobState() {
        User.get()?.let { bean ->
            if (bean.isFinishNewUserJob) {
                LogSwitch.floatWelfareWatchJobLog.printLog("FloatGoldJobPresent") { "新手用户已经完成" }
                newUserState.value = JobState.NOTHING
                clearNewUserJobTimer()
            } else {
                newUserMaxProgress.value = bean.newUserMaxProgress * 1000
                LogSwitch.floatWelfareWatchJobLog.printLog("FloatGoldJobPresent") { "新手用户最大进度${newUserMaxProgress.value}" }
                if (newUserMaxProgress.value == 0) {
                    newUserState.value = JobState.NOTHING
                    clearNewUserJobTimer()
                } else {
                    // Saved seconds are loaded only when the in-memory counter is 0, so a counter
                    // that is already running is not overwritten.
                    if (newUserProgress.value == 0) {
                        newUserProgress.value = (SPUtils.getUserInt(0, "record_new_user_watch_time")) * 1000
                    }

                    LogSwitch.floatWelfareWatchJobLog.printLog("FloatGoldJobPresent") { "新手用户目前进度${newUserProgress.value}" }
                    if (newUserProgress.value!! < newUserMaxProgress.value!!) {
                        newUserState.value = JobState.WORKING
                    } else {
                        //更新用户状态
                        newUserState.value = JobState.FINISH
                        clearNewUserJobTimer()
                        reportNewUserJob()
                    }
                }
            }//新用户

            // The kb daily path mirrors the new-user one, but FINISH here sends no report.
            if (bean.isFinishKbDailyJob) {
                LogSwitch.floatWelfareWatchJobLog.printLog("FloatGoldJobPresent") { "kb日常任务已经完成" }
                kbDailyState.value = JobState.NOTHING
                clearKbJobTimer()
            } else {
                kbDailyMaxProgress.value = bean.kbDailyMaxProgress * 1000
                LogSwitch.floatWelfareWatchJobLog.printLog("FloatGoldJobPresent") { "kb日常任务最大进度${kbDailyMaxProgress.value}" }
                if (kbDailyMaxProgress.value == 0) {
                    kbDailyState.value = JobState.NOTHING
                    clearKbJobTimer()
                } else {
                    if (kbDailyProgress.value == 0) {
                        kbDailyProgress.value = (SPUtils.getUserInt(0, "record_kb_daily_watch_time")) * 1000
                    }

                    LogSwitch.floatWelfareWatchJobLog.printLog("FloatGoldJobPresent") { "kb日常目前进度${kbDailyProgress.value}" }
                    if (kbDailyProgress.value!! < kbDailyMaxProgress.value!!) {
                        kbDailyState.value = JobState.WORKING
                    } else {
                        //更新用户状态
                        kbDailyState.value = JobState.FINISH
                        clearKbJobTimer()
                    }
                }
            }
        }

    }

    //清除kb任务时间数据
    fun clearKbJobTimer() {
        // Resets the counter and the stored seconds to 0; the state and the max are left as they
        // are.
        LogSwitch.floatWelfareWatchJobLog.printLog("FloatGoldJobPresent") { "清除kb任务计时" }
        kbDailyProgress.value = 0
        SPUtils.putUserValue("record_kb_daily_watch_time", kbDailyProgress.value)
    }

    fun clearNewUserJobTimer() {
        LogSwitch.floatWelfareWatchJobLog.printLog("FloatGoldJobPresent") { "清除新用户任务计时" }
        newUserProgress.value = 0
        SPUtils.putUserValue("record_new_user_watch_time", newUserProgress.value)
    }

    /**
     * True when at least one item has finished set; an empty list gives false, which keeps the
     * loop paused.
     */
    fun isAllJobsFinished(): Boolean = jobs.any { it.finished }

    private fun reportNewUserJob() {
        //防止多次上报
        if (newUserState.value != JobState.FINISH) return
        if (reportingNewUser) return
        LogSwitch.floatWelfareWatchJobLog.printLog("FloatGoldJobPresent") { "上报新手任务" }
        reportingNewUser = true
        jobScope.launch {
            var resultBean: SignReportBean? = null
            var exception: ParseException? = null
            try {
                resultBean = AppApiHelper.getSignEscalation().await()
            } catch (e: Exception) {
                e.printStackTrace()
                // Other exception types leave both results null, so the state stays FINISH and the
                // report is retried on a later tick.
                exception = (e as? ParseException)
            }

            if (resultBean != null) {
                //上报成功
                LogSwitch.floatWelfareWatchJobLog.printLog("FloatGoldJobPresent") { "上报新手任务正常返回${resultBean.toJson()}" }
                // Zeroing the max and the timer and setting NOTHING stops the loop from reporting
                // again; User.get() must not be null here.
                val bean = User.get()!!
                bean.perday_sign_view_time = 0
                newUserMaxProgress.value = 0
                clearNewUserJobTimer()
                newUserState.value = JobState.NOTHING
            }

            //上报成功
            if (exception != null && exception.errorCode == "200") {
                // A ParseException whose errorCode is "200" gets the same handling as a normal
                // result.
                LogSwitch.floatWelfareWatchJobLog.printLog("FloatGoldJobPresent") { "上报新手任务完结异常返回${exception.toJson()}" }
                val bean = User.get()!!
                bean.perday_sign_view_time = 0
                newUserMaxProgress.value = 0
                clearNewUserJobTimer()

                newUserState.value = JobState.NOTHING
            }

            //屏蔽重复上报
            reportingNewUser = false
        }

    }
}
