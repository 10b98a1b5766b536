/*
 * Logs app_start on a return to the foreground, once isUmInitialized is true and the activity is
 * not a start activity. It logs on a cold start (interval 0) or after at least 30 s in the
 * background. Intervals from 1 to 29999 ms log nothing.
 */
package activityhelper

import android.app.Activity
import util.Logger2
import app.config2.ActivityStack
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.log.ActionType
import stat.EventLogger
import stat.PageSource

internal class StartAppForegroundListener : ActivityStack.ForegroundListener {
    override fun onForeground(currentActivity: Activity, background_interval: Long) {
        // Before initialization every foreground event is ignored, including a cold start.
        if (!ConfigPresenter.isUmInitialized()) {
            return
        }
        if (StartAppState.startActivities.contains(currentActivity.javaClass)) {
            return
        }
        //从后台进入超过30秒，当作app启动上报一次
        if (background_interval >= 30 * 1000 ) {
            val page = PageSource.currentPageOr("")
            // Logger2.lastReportTime is shared by both branches. A report at time t blocks any
            // other report until t+10 s, whichever branch would trigger it.
            if (System.currentTimeMillis() - Logger2.lastReportTime >= 10 * 1000) {
                Logger2.lastReportTime = System.currentTimeMillis()
                EventLogger.log("app_start", page, ActionType.EVENT_TYPE_ACTION, null)
            }
        } else if (background_interval == 0L) {
            //冷启动
            val page = PageSource.currentPageOr("")
            //防抖，10秒内只上报一次
            if (System.currentTimeMillis() - Logger2.lastReportTime >= 10 * 1000) {
                Logger2.lastReportTime = System.currentTimeMillis()
                EventLogger.log("app_start", page, ActionType.EVENT_TYPE_ACTION, null)
            }
        }
    }

    override fun onBackground(activity: Activity, background_interval: Long) {

    }
}
