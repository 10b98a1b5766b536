/*
 * Counts started activities to tell when the whole app has left the foreground. It stores the
 * result as "app_background" in ConfigPresenter's key-value store and calls onBackground when the
 * count drops to zero. ShortVideoActivity2 is handled apart: starting it does not clear the flag,
 * and creating it records that the app is no longer on its first open.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import com.lordarix.xingju.app.config.ConfigPresenter

/**
 * 监听应用前后台状态的回调。
 */
class AppForegroundTracker(
    val onBackground: () -> Unit
) : Application.ActivityLifecycleCallbacks {

    /**
     * Activities that are started but not yet stopped; it starts at 0, so the zero check only
     * lines up if the tracker is registered before any activity starts.
     */
    var startedCount: Int = 0

    override fun onActivityStarted(activity: Activity) {
        startedCount++
        if (activity.javaClass.simpleName != "ShortVideoActivity2") {
            ConfigPresenter.getKv().encode("app_background", false)

        }
    }

    override fun onActivityStopped(activity: Activity) {
        if (activity.javaClass.simpleName == "ShortVideoActivity2") {

            Log.i("appLog", "life Current onActivityStopped simpleName " + activity.javaClass.simpleName)
        }
        // Decrement happens before the check, so only the stop that brings the count to zero
        // reports background, unless the activity is being recreated for a configuration change.
        startedCount--
        if (startedCount == 0 && !activity.isChangingConfigurations) {
            ConfigPresenter.getKv().encode("app_background", true)
            onBackground()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity.javaClass.simpleName == "ShortVideoActivity2") {
            //打开短视频页后标记为非首次打开
            ConfigPresenter.getKv().encode("is_first_open", false)
            Log.i("appLog", "life Current onActivityCreated simpleName " + activity.javaClass.simpleName)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        Log.i("appLog", "life onActivityResumed")

    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
