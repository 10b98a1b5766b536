/*
 * Decides on each return to the foreground whether to show the warm splash. It reads and clears
 * the pending background action. It then sets WarmSplashState.flow to false if UM is not
 * initialized, young mode is on, the activity or action is excluded, the time away is below the
 * threshold, or the ad switch is off. Otherwise it sets flow to true and opens HotSplashActivity.
 */
package activityhelper

import android.app.Activity
import android.content.Intent
import app.config2.ActivityStack
import com.lib.base_module.util.InBackgroundActionManager
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.data.response.AdTimeConfig
import com.lordarix.xingju.ui.activity.HotSplashActivity
import com.lordarix.xingju.ui.utils.YoungModeHelper

internal class WarmSplashForegroundListener : ActivityStack.ForegroundListener {
    override fun onForeground(activity: Activity, background_interval: Long) {
        val flow = WarmSplashState.flow
        //取出并清空后台操作标记

        val backgroundAction = InBackgroundActionManager.getBackgroundAction()
        // Cleared before the checks, so the action is consumed on this return whether or not the
        // splash shows.
        InBackgroundActionManager.markBackgroundAction("")
        // warm_start_trigger_interval is in seconds. With a value of 5, an absence of 4000 ms
        // gives false.
        if ((
                        !ConfigPresenter.isUmInitialized()
                                || YoungModeHelper.isYoungModeOn()
                                || WarmSplashState.excludedActivities.contains(activity.javaClass)
                                || WarmSplashState.excludedActions.contains(backgroundAction)
                                || background_interval < AdTimeConfig().warm_start_trigger_interval * 1000L
                                || !ConfigPresenter.isAdSwitchOn("ad_warmsplash_auth", false)

                        )
        ) {
            flow.value = false
        } else {
            // Set before the launch, so observers of flow see true before the splash activity
            // starts.
            flow.value = true
            activity.startActivity(Intent(activity, HotSplashActivity::class.java))
            // Zero enter and exit animations, so the splash appears without a transition.
            activity.overridePendingTransition(0, 0)
        }
    }

    override fun onBackground(activity: Activity, background_interval: Long) {

    }
}
