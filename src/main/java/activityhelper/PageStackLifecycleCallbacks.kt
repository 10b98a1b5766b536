/*
 * Mirrors page-level activities into PageStackManager. An activity counts if it is not a
 * BaseActivity or if its isPageLevel returns true. Such activities are pushed on each resume,
 * marked as currentPage on pause and removed on destroy. The other lifecycle callbacks do nothing.
 */
package activityhelper

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.lordarix.xingju.app.BaseActivity
import com.lordarix.xingju.app.PageStackManager

class PageStackLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        if (activity !is BaseActivity<*, *> || activity.isPageLevel()){
            PageStackManager.pushPage(activity)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        if (activity !is BaseActivity<*, *> || activity.isPageLevel()){
            // An activity that is not in pageStack is never made current, so currentPage names a
            // tracked page at the moment it is set.
            if (PageStackManager.pageStack.contains(activity)) {
                PageStackManager.currentPage = activity
            }
        }
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (activity !is BaseActivity<*, *> || activity.isPageLevel()){
            PageStackManager.removePage(activity)
        }
    }

}
