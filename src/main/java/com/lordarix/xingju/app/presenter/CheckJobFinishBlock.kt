/*
 * Records that the new-theater watch job is done for the current user, clears the caller's pending
 * records and saves the job's timing state to preferences; exceptions are only printed.
 */
package com.lordarix.xingju.app.presenter

import com.lib.base_module.User
import com.lib.common.ext.gson
import com.lib.common.util.SPUtils
import theater.TheaterWatchRecord

suspend fun checkJobFinishBlock(userId: String?, jobMap: LinkedHashMap<String, ArrayList<TheaterWatchRecord>>) {
    try {
        val localUser = User.get() ?: return
        // Returns without any change when no user is stored or the stored id differs from userId.
        if (localUser.user_id != userId) return
        localUser.setNewTheaterTask(1, 0, 0)
        User.set(localUser)
        jobMap.clear()
        SPUtils.putValue("new_theater_kb_job_time_map", gson.toJson(DailyWatchNewTheaterJob.getJobTimeMap()), false)
        SPUtils.putValue("new_theater_kb_job_last_time", DailyWatchNewTheaterJob.lastTime, false)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
