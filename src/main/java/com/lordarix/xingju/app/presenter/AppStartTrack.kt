/*
 * Measures app launch time as the elapsed-realtime gap between an externally set appStartTime and
 * the first activity's creation and first display. Each gap is logged and reported once as an
 * app_start_track event.
 */
package com.lordarix.xingju.app.presenter

import util.Logger2
import android.os.SystemClock
import com.lordarix.xingju.log.ActionType
import stat.EventLogger

object AppStartTrack {
    var appStartTime:Long = 0L
    var firstActivityCreateTime:Long = 0L
    var firstActivityShowTime:Long = 0L

    /**
     * 记录首个Activity的创建时间
     */
    fun recordFirstActivityCreate(page:String){
        // Nothing is recorded until appStartTime is set, and once a create time is stored this
        // check fails, so only the first activity reports. Example: a start of 1000 ms and a
        // create at 1350 ms give a cost of 350.
        if(appStartTime!=0L && firstActivityCreateTime<=0){
            firstActivityCreateTime = SystemClock.elapsedRealtime()
            val startCost = firstActivityCreateTime-appStartTime
            Logger2.printLog("first activity create Cost:$startCost")
            EventLogger.reportAction("app_start_track", "", ActionType.EVENT_TYPE_ACTION) {
                putString("first_activity_create","mean")
                putString(page,"activity")
                putString(startCost,"time")
            }
        }
    }

    /**
     * 记录首个Activity的显示时间
     */
    fun recordFirstActivityShow(page:String){
        // This uses the same once-only guard as the create path, but with its own field.
        if(appStartTime!=0L && firstActivityShowTime<=0){
            firstActivityShowTime = SystemClock.elapsedRealtime()
            val startCost = firstActivityShowTime-appStartTime
            Logger2.printLog("first activity show Cost:$startCost")
            EventLogger.reportAction("app_start_track", "", ActionType.EVENT_TYPE_ACTION) {
                putString("first_activity_show","mean")
                putString(page,"activity")
                putString(startCost,"time")
            }
        }
    }

}
