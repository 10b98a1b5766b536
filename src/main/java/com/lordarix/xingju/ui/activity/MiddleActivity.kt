/*
 * Works as an invisible hand-off screen: it works out a route string and a source tag from the
 * incoming intent, reports where the launch came from, and then closes itself without setting any
 * layout. A VIEW intent whose data uses the "shdj" scheme takes priority; otherwise the values
 * come from the intent extras named by Key. A signature comparison guarded by SignCheck.lock
 * decides whether routing may happen at all. If routing is allowed and MainActivity or
 * SimpleActivity is already running, the route is opened in place; otherwise the app's launcher
 * intent is started with the same extras.
 */
package com.lordarix.xingju.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.lib.base_module.api.ConstantChange
import com.lib.base_module.router.routerBy
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.log.AppLaunchReporter
import com.lordarix.xingju.log.AppLaunchSource
import util.Logger2
import sign.SignCheck
import stat.EventLogger
import stat.PageSource

class MiddleActivity : AppCompatActivity() {
    /**
     * The value strings are written into and read back from the FROM_SOURCE extra, so a change
     * here must match every sender.
     */
    enum class Source(val value: String) {
        WIDGET("widget"),//桌面小部件来源
        MEAL_NOTIFICATION("meal_notification"),//餐食通知来源
        EXPORT("export"),//外部跳转来源
        PUSH("push");
    }

    /**
     * These extra names are used both when reading the incoming intent and when launchWithExtras
     * writes the relaunch intent.
     */
    enum class Key(val value: String) {
        MIDDLE_SCHEME("middle_scheme"),
        FROM_SOURCE("from_source");
    }

    /**
     * Starts the package's launcher intent with the source and route attached as extras, so the
     * entry screen can route once it is up. If the package has no launcher intent, nothing starts.
     * If the options bundle is null, a plain startActivity is used.
     */
    fun launchWithExtras(fromSource: String?, middleScheme: String?) {
        val intent = packageManager.getLaunchIntentForPackage(packageName)
        intent?.apply {
            this.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            this.action = Intent.ACTION_VIEW
            this.putExtra(Key.FROM_SOURCE.value, fromSource)
            this.putExtra(Key.MIDDLE_SCHEME.value, middleScheme)
            val bundle = ActivityOptionsCompat.makeBasic().toBundle()
                ?.apply {
                    // 启动页使用图标样式
                    putInt("android.activity.splashScreenStyle", 1)
                }
            bundle?.let { startActivity(this, it) } ?: startActivity(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger2.log("onCreate MiddleActivity", "anr debug")
        var middleScheme: String? = null
        var fromSource: String? = null
        // Any VIEW intent that carries data marks the launch as EXPORT. Only "shdj" data is kept
        // as the route, so data with another scheme falls through to the extras branch below.
        if (intent?.action == Intent.ACTION_VIEW) {
            if (intent.data != null) {
                val data = intent.data!!
                if (data.scheme == "shdj") {
                    middleScheme = data.toString()
                    fromSource = Source.EXPORT.value
                }
                AppLaunchReporter.setLaunchSource(AppLaunchSource.EXPORT)
            }
        }
        // Source mapping, for example: "widget" gives WIDGET, "meal_notification" or "push" gives
        // PUSH, and a null or unknown value gives EXPORT.
        if (middleScheme.isNullOrBlank()) {
            middleScheme = intent.getStringExtra(Key.MIDDLE_SCHEME.value)
            fromSource = intent.getStringExtra(Key.FROM_SOURCE.value)
            if (fromSource == Source.MEAL_NOTIFICATION.value) {
                EventLogger.log("notification_food_click", PageSource.currentPageOr(""), ActionType.EVENT_TYPE_CLICK, null)
            }
            AppLaunchReporter.setLaunchSource(
                when(fromSource) {
                    Source.WIDGET.value -> AppLaunchSource.WIDGET
                    Source.MEAL_NOTIFICATION.value, Source.PUSH.value -> AppLaunchSource.PUSH
                    else -> AppLaunchSource.EXPORT
                }
            )
        }
        // Evaluates to true only when the comparison ran. In that case checkState ends as 1 if
        // both digests match and 0 otherwise. Colons are stripped on both sides, so separator
        // formatting does not affect the match.
        val signChecked = synchronized(SignCheck.lock) {
            if (SignCheck.checkState < 0) {
                SignCheck.initialize()
            }
            if (ConstantChange.isNotXyApp()) {
                false
            } else {
                val strBuilder1 = StringBuilder()
                val strBuilder2 = StringBuilder()
                AppUtils.getAppSignaturesSHA1(Utils.getApp().packageName)
                    .forEach { strBuilder1.append(it) }
                AppUtils.getAppSignaturesMD5(Utils.getApp().packageName)
                    .forEach { strBuilder2.append(it) }
                val sha1Result = strBuilder1.toString()
                    .replace(":", "") == SignCheck.TAR_SHA1.replace(":", "")
                val md5Result = strBuilder2.toString().replace(":", "") == SignCheck.TAR_MD5.replace(":", "")
                Logger2.log("sha1Result:$sha1Result tar:${SignCheck.TAR_SHA1} cur:$strBuilder1", "SignCheckPresent")
                Logger2.log("md5Result:$md5Result tar:${SignCheck.TAR_MD5} cur:$strBuilder2", "SignCheckPresent")
                SignCheck.checkState = if (sha1Result && md5Result) 1 else 0
                true
            }
        }
        // 签名校验未通过时只拉起主界面，不做路由跳转
        val shouldNotLaunch = signChecked && SignCheck.checkState == 0
        // This path also skips the push launch event below.
        if (shouldNotLaunch) {
            launchWithExtras(fromSource, middleScheme)
            super.onCreate(savedInstanceState)
            finish()
            return
        }
        var appAlive = false
        // The source is mapped to a login page code: "export" gives 27, "push" gives 26, and every
        // other value, such as widget, gives -1.
        if (MainActivity.isActive || SimpleActivity.isAlive) {
            middleScheme.let { routerBy(it, 
                loginFromPageSource = when (fromSource) {
                    Source.EXPORT.value -> 27//外部唤起来源
                    Source.PUSH.value -> 26//推送跳转来源
                    else -> -1
                }
            ) }

            appAlive = true
        } else {
            launchWithExtras(fromSource, middleScheme)
        }
        // As in the other calls here, putString takes the value first and the key second, so
        // app_alive is "1" only when the route was opened in place.
        if (fromSource == Source.PUSH.value) {
            EventLogger.log("launch_by_push", "", ActionType.EVENT_TYPE_ACTION) {
                putString(if (appAlive) "1" else "0", "app_alive")
                putString(middleScheme ?: "", "scheme")
            }
        }
        // super.onCreate is called just before finish on every path, so the activity never shows
        // any UI.
        super.onCreate(savedInstanceState)
        finish()
    }
}
