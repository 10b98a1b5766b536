/*
 * Hosts the meal H5 page in a DWebView through the nested MealWebJsBinder, which builds the page
 * URL from the routed auto_sign and source values. initData creates the binder and sets up the web
 * view. onNewIntent reloads with a fresh URL. Pause and resume are forwarded to the web view, and
 * onDestroy detaches the web view from the binder before releasing it.
 */
package com.lordarix.xingju.ui.activity

import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.base_module.api.NetUrl
import com.lib.common.util.SPUtils
import com.lib.common.util.TimeDateUtils
import com.lib.dsbridge.bridge.wendu.tryRelease
import com.lib.dsbridge.bridge.wendu.dsbridge.DWebView
import com.lordarix.xingju.R
import com.lordarix.xingju.app.BaseFloatViewActivity
import com.lordarix.xingju.databinding.ActivityMealWebBinding
import com.lordarix.xingju.ui.viewmodel.WelfareWebViewModel

@Route(path = "/app/meal")
class MealWebActivity: BaseFloatViewActivity<WelfareWebViewModel, ActivityMealWebBinding>(R.layout.activity_meal_web) {

    /**
     * Stays null until initData runs, so every use goes through ?. calls.
     */
    private var jsBinder: MealWebJsBinder? = null
    private val mealUrl: String = NetUrl.URL_MEAL_WEB

    @JvmField
    @Autowired(name = "auto_sign")
    var autoSign = "0"

    @JvmField
    @Autowired(name = "source")
    var source = ""

    override fun showToolBar(): Boolean {
        return false
    }

    override fun registerEventBus(): Boolean {
        return false
    }

    override fun initData() {
        jsBinder = MealWebJsBinder(this, binding.dWebView)
        jsBinder?.initWebView()
    }

    override fun onDestroy() {
        // Clearing the binder's reference first makes later it.webView?.loadUrl calls do nothing
        // once the view is released.
        jsBinder?.webView = null
        binding.dWebView.tryRelease()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent makes intent return the new extras from here on, so the reload below picks up
        // the new values.
        setIntent(intent)
        handleIntent()
        jsBinder?.let {
            it.lastLoadTime = TimeDateUtils.getCurrentTime()
            it.webView?.loadUrl(it.getPageUrl())
        }

    }

    override fun onPause() {
        binding.dWebView.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Stores the current time under the global key "meal_notify_last_time" on every resume.
        SPUtils.putGlobalValue(
            TimeDateUtils.getCurrentTime(),
            "meal_notify_last_time"
        )
    }

    override fun onResumeSafely() {
        super.onResumeSafely()
        binding.dWebView.onResume()
    }

    override fun statPageName(): String {
        return "page_h5_food"
    }

    override fun viewWillAppear() {
        jsBinder?.sendNativeMessage()
    }

    class MealWebJsBinder(
        private val activity: MealWebActivity,
        webView: DWebView
    ): WebviewJSBindHelper(webView) {
        override fun getLifecycleOwner(): LifecycleOwner {
            return activity
        }

        override fun getPageUrl(): String {
            val timeStamp = System.currentTimeMillis()
            // Any value other than "1" becomes "0", so "2" or "" both become "0". For example,
            // autoSign "1" with source "home" gives
            // "<mealUrl>?timeStamp=<millis>&autoSign=1&source=home".
            val autoSignValue = if (activity.autoSign != "1") "0" else "1"
            return "${activity.mealUrl}?timeStamp=$timeStamp&autoSign=$autoSignValue&source=${activity.source}"
        }

        override fun getPageName(): String {
           // Resolves to "MealWebActivity".
           return MealWebActivity::class.java.simpleName
        }
    }

}
