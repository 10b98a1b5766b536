/*
 * Activities on which foreground app_start logging is skipped; it holds only SplashActivity.
 */
package activityhelper

import android.app.Activity
import com.lordarix.xingju.ui.activity.SplashActivity

object StartAppState {
    val startActivities = arrayListOf<Class<out Activity>>(
            SplashActivity::class.java,
    )
}
