package activityhelper

import android.app.Activity
import app.service.CoroutineUtils
import com.lib.dsbridge.ui.WebActivity
import com.lordarix.xingju.ui.activity.MiddleActivity
import com.lordarix.xingju.ui.activity.SplashActivity

/**
 * Shared inputs and output of the warm splash check. flow holds the latest decision,
 * excludedActivities never trigger the splash, and excludedActions are background markers that
 * suppress it.
 */
internal object WarmSplashState {
    val flow = CoroutineUtils.createFlow()

    val excludedActivities = arrayListOf<Class<out Activity>>(
            SplashActivity::class.java,
            MiddleActivity::class.java,
            WebActivity::class.java,
    )

    val excludedActions = arrayListOf<String>(
            "action_pick_photo",//选图、拍照返回时不做热启动
            "action_take_photo",
    )

}
