/*
 * On each return to the foreground, reports a launch with the pending source and the time away,
 * then refreshes the A/B config. On background the pending source is cleared, so it is not reused.
 */
package stat

import android.app.Activity
import app.config2.ActivityStack
import com.lordarix.xingju.app.presenter.NewABTestRequester
import com.lordarix.xingju.log.AppLaunchReporter

object AppLaunchForegroundListener : ActivityStack.ForegroundListener {
    override fun onForeground(activity: Activity, background_interval: Long) {
        AppLaunchReporter.reportLaunch(AppLaunchReporter.pendingSource, false, background_interval, activity)
        NewABTestRequester.updateNewABConfig()
    }

    override fun onBackground(activity: Activity, background_interval: Long) {
        AppLaunchReporter.pendingSource = null
    }
}
