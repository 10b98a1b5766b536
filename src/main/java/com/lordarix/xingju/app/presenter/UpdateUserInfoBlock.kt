/*
 * Fetches account details, stores them as the local user, and saves the server date to preferences
 * as the job's last time.
 */
package com.lordarix.xingju.app.presenter

import com.lib.base_module.User
import com.lib.base_module.user.UserBean
import com.lib.common.util.SPUtils
import app.service.AppApiHelper

suspend fun updateUserInfoBlock() {
    try {
        val userBean: UserBean = AppApiHelper.getAccountDetail().await()
        User.set(userBean)
        DailyWatchNewTheaterJob.lastTime = DailyWatchNewTheaterJob.getServerDate()
        SPUtils.putValue("new_theater_kb_job_last_time", DailyWatchNewTheaterJob.lastTime, false)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    // Runs after success or after any caught Exception, so the updating flag is cleared in both
    // cases.
    DailyWatchNewTheaterJob.updatingUserInfo  = false
}
