/*
 * Exposes native functions to JavaScript running in a DWebView and sets up the page's chrome and
 * view clients. A subclass supplies the lifecycle owner, page name and page URL; initWebView
 * registers the inner JSApi object, installs both clients, records lastLoadTime and loads
 * getPageUrl(), so the subclass must be able to answer those calls before it runs. Each JSApi
 * method receives the page's payload as msg and answers through a CompletionHandler with a
 * JSON-encoded JSBean. Simple reads answer at once on the calling thread. UI or longer work is
 * launched on the auto-catching main scope and handed to top-level task functions that receive
 * this helper, which in turn reach the host through findActivity and findContext.
 */
package com.lordarix.xingju.ui.activity

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.text.TextUtils
import android.webkit.JavascriptInterface
import android.webkit.RenderProcessGoneDetail
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.NotificationUtils
import com.google.gson.JsonParseException
import com.lib.base_module.User
import com.lib.base_module.api.WebUAUtils
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.gson
import com.lib.common.ext.toJson
import com.lib.common.util.SPUtils
import com.lib.common.util.TimeDateUtils
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler
import com.lib.dsbridge.bridge.wendu.dsbridge.DWebView
import com.lordarix.xingju.app.AppInitHelper
import com.lordarix.xingju.app.BaseActivity
import com.lordarix.xingju.app.LogSwitch
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.app.presenter.ChoosePicHelper
import com.lordarix.xingju.app.presenter.FloatGoldJobPresent
import com.lordarix.xingju.app.util.MsaOaidHelper
import com.lordarix.xingju.app.web.WebAuthProcessor
import com.lordarix.xingju.app.web.WebStoreToAlbumProcessor
import com.lordarix.xingju.data.response.JSBean
import com.lordarix.xingju.data.response.JSRewardBean
import com.lordarix.xingju.http.getAutoCatchMainScope
import com.lordarix.xingju.log.ActionType

import com.lordarix.xingju.ui.activity.jsApiGetABTestResult as getABTestResultTask
import com.lordarix.xingju.ui.activity.jsApiHiddenLoading as hiddenLoadingTask
import com.lordarix.xingju.ui.activity.pageBrowserTime as pageBrowserTimeTask
import com.lordarix.xingju.ui.activity.shareWithImage as shareWithImageTask
import com.lordarix.xingju.ui.activity.shareWithLink as shareWithLinkTask
import com.lordarix.xingju.ui.activity.showCoinDialog as showCoinDialogTask
import java.net.URLEncoder
import java.util.HashMap
import java.util.Locale

import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

import app.util.box.ValueBox
import dialog.AppContextHolder
import util.Logger2
import app.newuser.NewUserProgressBridge
import app.service.CoroutineUtils
import stat.EventLogger
import binder.ActivityBinder
import device.UniqueIdHelper
import app.webview.WebViewCrashLogger

/**
 * Subclasses bind one DWebView to a page and decide its URL and host; the helper itself keeps only
 * the load timestamp and small per-page state.
 */
abstract class WebviewJSBindHelper(dWebView: DWebView) {
    /**
     * Nullable so that initWebView and sendNativeMessage quietly do nothing once the view is
     * cleared.
     */
    var webView: DWebView? = dWebView
    /**
     * Reset by initWebView before the first load and by shouldOverrideUrlLoading before each
     * in-host navigation; onPageFinished measures against it.
     */
    var lastLoadTime = 0L
    var completionHandlerA: CompletionHandler<String>? = null
    var completionHandlerB: CompletionHandler<String>? = null
    var currentUrl = ""
    var currentTitle = ""


    /**
     * Lazy, so BarUtils is queried only on the first getStatusBarHeight call from the page, and
     * the pixel value is reused after that.
     */
    private val statusBarHeight by lazy {
        BarUtils.getStatusBarHeight()
    }

    /**
     * Called from onReceivedTitle with the title the WebView reports, which may be null; the
     * default ignores it.
     */
    open fun onTitleChanged(title: String?) {

    }

    /**
     * With the default null, onShowFileChooser always falls through to the stock WebChromeClient
     * behaviour.
     */
    open fun getChoosePicHelper(): ChoosePicHelper? {
        return null
    }

    /**
     * A Fragment gives its activity, which is null while it is detached, and an Activity gives
     * itself. Any other owner gives null, so JS calls that need an activity then reply with a
     * failure or do nothing.
     */
    internal fun findActivity(): Activity? {
        return when (val owner = getLifecycleOwner()) {
            is Fragment -> owner.activity
            is Activity -> owner
            else -> null
        }
    }

    /**
     * Same resolution as findActivity, but a Fragment yields its context, which is also null while
     * detached.
     */
    internal fun findContext(): Context? {
        return when (val owner = getLifecycleOwner()) {
            is Fragment -> owner.context
            is Activity -> owner
            else -> null
        }
    }

    /**
     * Its type, Fragment or Activity, decides what findActivity and findContext can return.
     */
    abstract fun getLifecycleOwner(): LifecycleOwner

    /**
     * Passed to the crash logger when the render process dies.
     */
    abstract fun getPageName(): String

    /**
     * Loaded by initWebView. Its host decides which links stay inside this WebView, and
     * onReceivedError compares failing requests against it.
     */
    abstract fun getPageUrl(): String

    fun initWebView() {
        val webView = webView ?: return
        // Registered under the empty namespace, so the page calls JSApi methods by their bare
        // names, such as "getToken".
        webView.addJavascriptObject(JSApi(), "")
        webView.isHorizontalScrollBarEnabled = false //水平不显示小方块
        webView.isVerticalScrollBarEnabled = false //垂直不显示小方块
        val webSetting = webView.settings
        // Must stay on; without JavaScript the page cannot reach the bridge at all.
        webSetting.javaScriptEnabled = true

        webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                onTitleChanged(title)
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // When the helper takes the callback it returns true, and this method must then
                // return true so the WebView waits for that callback rather than cancelling it.
                if (getChoosePicHelper()?.onShowFileChooser(
                        filePathCallback,
                        fileChooserParams
                    ) == true
                ) {
                    return true
                }
                return super.onShowFileChooser(
                    webView,
                    filePathCallback,
                    fileChooserParams
                )
            }
        }

        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView, url: String?) {
                super.onPageFinished(view, url)
                if (view.progress == 100) {
                    // time spent loading the page, not reported anywhere
                    val loadDuration = TimeDateUtils.getCurrentTime() - lastLoadTime
                }
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest
            ): Boolean {
                return super.shouldOverrideUrlLoading(view, request)
            }

            // The default request-based overload above forwards to this string overload, so every
            // navigation on either API path is decided here.
            override fun shouldOverrideUrlLoading(
                view: WebView,
                urlString: String?
            ): Boolean {
                // An empty URL is swallowed: returning true cancels the navigation.
                if (TextUtils.isEmpty(urlString)) {
                    return true
                }
                // "http" as a prefix also matches https. For example, with the page on host A, a
                // link to host B or a "tel:" link goes to an outside app via ACTION_VIEW, while a
                // link to another path on host A is loaded here.
                if (!urlString!!.startsWith("http") || Uri.parse(urlString).host != Uri.parse(getPageUrl()).host) {
                    try {
                        val intent = Intent("android.intent.action.VIEW")
                        intent.data = Uri.parse(urlString)
                        // If there is no top activity nothing opens. If no app handles the scheme,
                        // startActivity throws and the exception is caught below, so the page just
                        // stays where it is.
                        AppContextHolder.getTopActivity()?.startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    //开始请求
                    lastLoadTime = TimeDateUtils.getCurrentTime()
                    // The page is loaded by hand and true is returned, so the WebView does not
                    // start a second navigation for the same URL.
                    view.loadUrl(urlString)
                }
                return true
            }

            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError
            ) {
                super.onReceivedError(view, request, error)

                val reqUrl: Uri = request.url
                val pageUrl: Uri = Uri.parse(getPageUrl())
                // whether the error belongs to the page itself, not reported anywhere
                val isPageUrlError = (
                    reqUrl.scheme == pageUrl.scheme
                        && reqUrl.host == pageUrl.host
                        && reqUrl.path == pageUrl.path
                    )
            }

            // Returning true tells the WebView the app has dealt with the dead renderer, so the
            // app process keeps running instead of being killed with it.
            @RequiresApi(Build.VERSION_CODES.O)
            override fun onRenderProcessGone(view: WebView, detail: RenderProcessGoneDetail): Boolean {
                WebViewCrashLogger.logRenderProcessGone(getPageName(), view, detail)
                return true
            }

            override fun onReceivedSslError(
                view: WebView,
                handler: SslErrorHandler?,
                sslError: SslError?
            ) {
                if (LogSwitch.isLogSwitchOn) {
                    handler?.proceed()
                } else {
                    super.onReceivedSslError(view, handler, sslError)
                }
            }
        }

        // Timestamp taken just before the first load so that onPageFinished has a start point even
        // without any link navigation.
        lastLoadTime = TimeDateUtils.getCurrentTime()

        webView.loadUrl(getPageUrl())

        val curAdInfo = ConfigPresenter.getAdConfigBigBean()?.getAdConfigBeanByTrigger(20)
        var initAdId: String? = null
        if (curAdInfo != null) {
            initAdId = curAdInfo.ad_id
        }
    }

    /**
     * Pushes a native-originated call into the page. Under the lock on the DWebView it takes the
     * next callID. While callInfoList exists, the message is queued on it for later dispatch; once
     * the list is null, it is sent at once as window._handleMessageFromNative(...).
     */
    fun sendNativeMessage() {
        webView?.let {
            // The lock makes the callID increment and the queue add one step with respect to other
            // code locking the same view, so two messages never share an id.
            synchronized(it) {
                val callId = it.callID++
                val message = DWebView.CallInfo(callId)
                val messageQueue = it.callInfoList
                if (messageQueue != null) {
                    messageQueue.add(message)
                } else {
                    val jsUrl = String.format(JS_HANDLE_MESSAGE_FROM_NATIVE, message.toString())
                    // evaluateJavascript has to run on the main thread, while this method may be
                    // reached from the JS bridge thread.
                    it.runOnMainThread { it.evaluateJavascript(jsUrl) }
                }
            }
        }
    }

    inner class JSApi {
        /**
         * Kept per JSApi instance; the task functions given this@JSApi can reach it.
         */
        var dialog: Dialog? = null

        /**
         * Expects msg as JSON with string fields "key" and "value". A missing field makes
         * getString throw, which is not caught here. Note the argument order value-then-key for
         * putGlobalValue. A null msg writes nothing and still gets a success reply.
         */
        @JavascriptInterface
        fun jsSetValueForKey(msg: Any?, complete: CompletionHandler<String>?) {
            Logger2.i("js_bridge jsSetValueForKey $msg, $complete", "JSApi")
            if (msg != null) {
                val jsonObject = JSONObject(msg.toString())
                val key = jsonObject.getString("key")
                val value = jsonObject.getString("value")
                SPUtils.putGlobalValue(value, key)
            }
            val jsBean = JSBean(200, "success")
            complete?.complete(
                jsBean.toJson()
            )
        }

        /**
         * Reads the global value for "key" with "" as default, so a missing key answers "". A
         * stored non-String value makes the cast throw. A reply is sent only when msg is non-null.
         */
        @JavascriptInterface
        fun jsObjectForKey(msg: Any?, complete: CompletionHandler<String>?) {
            Logger2.i("js_bridge jsObjectForKey $msg, $complete", "JSApi")
            if (msg != null) {
                val jsonObject = JSONObject(msg.toString())
                val key = jsonObject.getString("key")
                val value =
                    SPUtils.getGlobalValue("", key) as String
                val jsBean = JSBean(200, value)
                complete?.complete(jsBean.toJson())
            }
        }

        /**
         * Answers synchronously through the return value instead of a handler. It returns true
         * until "is_agree_clipboard_permission" has been stored as true.
         */
        @JavascriptInterface
        fun isShowClipBoardTipDialog(msg: Any?): Boolean {
            val can_show_clipboard_permission_dialog =
                SPUtils.getGlobalValue(false, "is_agree_clipboard_permission") as Boolean
            return !can_show_clipboard_permission_dialog
        }

        @JavascriptInterface
        fun checkShowNewUserWelfareDialog(msg: Any?, complete: CompletionHandler<String>?) {
            getAutoCatchMainScope().launch {
                // With three arguments the JSApi member of the same name does not fit, so this
                // resolves to the top-level task. Giving the member a matching signature would
                // turn this call into recursion.
                checkShowNewUserWelfareDialog(msg, complete, this@WebviewJSBindHelper)
            }
        }

        @JavascriptInterface
        fun checkShowClipBoardTipDialog(msg: Any?, complete: CompletionHandler<String>?) {
            getAutoCatchMainScope().launch {
                checkShowClipBoardTipDialog(msg, complete, this@JSApi, this@WebviewJSBindHelper)
            }
        }

        /**
         * Scales the recorded watch time by the ratio between the daily goal and that goal rounded
         * up to a whole number of gold cycles. Example: user_next_task_time 300 s gives duration
         * 300000 ms. With a 120000 ms cycle, the remainder 60000 is non-zero, so the divisor is
         * 120000*3 = 360000 and the ratio is 0.8333. A record of 180 s (180000 ms) then gives 150.
         * When duration is 0 the float division is 0/0, i.e. NaN, and toInt turns that into 0.
         */
        @JavascriptInterface
        fun getCurDaliyWatchJobInfo(msg: Any?, complete: CompletionHandler<String>?) {
            Logger2.i("js_bridge getCurDailyWatchJobInfo $msg, $complete", "JSApi")
            val MaxDailyProgress = User.get()?.user_next_task_time ?: 0
            val duration = MaxDailyProgress * 1000
            // The stored value is seconds and must be a Number, or the cast throws; it is turned
            // into milliseconds to match duration.
            val recordTime = (SPUtils.getUserValue(0, "record_watch_time") as Number).toInt() * 1000
            val switchTime = ConfigPresenter.getGoldCycleMillis()
            val goal =
                ((duration.toFloat() / if (duration % switchTime != 0) switchTime * (duration / switchTime + 1) else duration) * recordTime / 1000f).toInt()
            complete?.complete(
                JSBean(
                    200,
                    mapOf(
                        "maxDailyProgress" to MaxDailyProgress,
                        "curDailyProgress" to goal,
                        "curDailyState" to 0
                    )
                ).toJson()
            )
        }

        @JavascriptInterface
        fun getCurDailyKbWatchJobInfo(msg: Any?, complete: CompletionHandler<String>?) {
            Logger2.i("js_bridge getCurDailyKbWatchJobInfo $msg, $complete", "JSApi")
            // kbDailyProgress holds milliseconds and is reported in whole seconds, e.g. 61500
            // becomes 61. A null state counts as NOTHING, so job_state is 0, 1 or 2. The keys
            // differ from those of getCurDaliyWatchJobInfo.
            val maxDailyProgress = User.get()?.kbDailyMaxProgress ?: 0
            val curDailyProgress = (FloatGoldJobPresent.kbDailyProgress.value ?: 0) / 1000
            val jobState = when (FloatGoldJobPresent.kbDailyState.value ?: FloatGoldJobPresent.JobState.NOTHING) {
                FloatGoldJobPresent.JobState.NOTHING -> 0
                FloatGoldJobPresent.JobState.WORKING -> 1
                FloatGoldJobPresent.JobState.FINISH -> 2
            }
            complete?.complete(
                JSBean(
                    200,
                    mapOf(
                        "max_job_time" to maxDailyProgress,
                        "cur_watch_time" to curDailyProgress,
                        "job_state" to jobState
                    )
                ).toJson()
            )
        }

        /**
         * Without a context nothing opens and no reply is sent.
         */
        @JavascriptInterface
        fun gotoNotificationSetting(msg: Any?, complete: CompletionHandler<String>?) {
            Logger2.i("js_bridge gotoNotificationSetting msg=$msg, $complete", "JSApi")
            val context = findContext()
            if (context != null) {
                ActivityBinder.openNotificationSetting(context)
                complete?.complete(JSBean(200).toJson())
            }
        }

        @JavascriptInterface
        fun checkNotificationSwitch(msg: Any?, complete: CompletionHandler<String>?) {
            Logger2.i("js_bridge checkNotificationSwitch $msg, $complete", "JSApi")
            getAutoCatchMainScope().launch {
                checkNotificationSwitch(complete, this@WebviewJSBindHelper)
            }

        }

        @JavascriptInterface
        fun openNotificationSwitch(msg: Any?, complete: CompletionHandler<String>?) {
            Logger2.i("js_bridge openNotificationSwitch $msg, $complete", "JSApi")
            getAutoCatchMainScope().launch {
                // The cast only changes the handler's generic type; erasure leaves it unchecked at
                // runtime.
                openNotificationSwitch(this@WebviewJSBindHelper, complete as CompletionHandler<String?>?, msg)
            }
        }

        @JavascriptInterface
        fun closeNotificationSwitch(msg: Any?, complete: CompletionHandler<String>?) {
            Logger2.i("js_bridge closeNotificationSwitch $msg, $complete", "JSApi")
            getAutoCatchMainScope().launch {
                closeNotificationSwitch(complete, this@WebviewJSBindHelper)
            }
        }

        @JavascriptInterface
        fun getABTestResult(msg: Any?, complete: CompletionHandler<String>?) {
            getAutoCatchMainScope().launch {
                getABTestResultTask(msg, complete, this@JSApi)
            }
        }

        /**
         * Reads productId, autoRene and payType from the nested "data" object, whose absence makes
         * getJSONObject throw. Each missing field keeps its default of "", false or 0. Only a
         * non-empty productId with payType 1 or 2 passes the check below.
         */
        @JavascriptInterface
        fun doPay(msg: Any?, complete: CompletionHandler<String>?) {
            Logger2.i("js_bridge doPay msg=$msg, $complete", "JSApi")
            var productId = ""
            var autoRene = false
            var payType = 0
            if (msg != null) {
                val data = JSONObject(msg.toString()).getJSONObject("data")
                if (data.has("productId")) {
                    productId = data.getString("productId")
                }
                if (data.has("autoRene")) {
                    autoRene = data.getBoolean("autoRene")
                }
                if (data.has("payType")) {
                    payType = data.getInt("payType")
                }
            }
            if (TextUtils.isEmpty(productId) || (payType != 2 && payType != 1)) {
                complete?.complete(JSBean(300, "参数异常，请重试").toJson())
            }
            getAutoCatchMainScope().launch {
                // The explicit receiver selects the doPay that takes the helper as receiver,
                // rather than this JSApi member.
                this@WebviewJSBindHelper.doPay(complete, productId, payType, autoRene)
            }
        }

        /**
         * The reply is sent before routing, so the page gets its answer even though the navigation
         * to the main tab takes the user away from it.
         */
        @JavascriptInterface
        fun goHomePage(msg: Any?, complete: CompletionHandler<String>?) {
            Logger2.i("js_bridge goHomePage $msg, $complete", "JSApi")
            val jsBean = JSBean(200, "success")
            complete?.complete(jsBean.toJson())
            val context = findContext()
            context?.let {
                RouterJump.toMainTab(
                    context,
                    MainActivity.MainTab.PAGE_THEATER.type
                )
            }
        }

        @JavascriptInterface
        fun addCalendarRemind(msg: Any?, complete: CompletionHandler<String>?) {
            Logger2.i("js_bridge checkCalendarRemindOpenByTitle $msg, $complete", "JSApi")
            getAutoCatchMainScope().launch {
                addCalendarRemindTask(this@WebviewJSBindHelper, msg, complete)
            }
        }

        @JavascriptInterface
        fun checkCalendarRemindOpenByTitle(msg: Any?, complete: CompletionHandler<String>?) {
            Logger2.i("js_bridge checkCalendarRemindOpenByTitle $msg, $complete", "JSApi")
            getAutoCatchMainScope().launch {
                checkCalendarRemindOpenByTitleTask(this@WebviewJSBindHelper, msg, complete)
            }

        }

        @JavascriptInterface
        fun delCalendarRemindByTitle(msg: Any?, complete: CompletionHandler<String>?) {
            Logger2.i("js_bridge checkCalendarRemindOpenByTitle $msg, $complete", "JSApi")
            getAutoCatchMainScope().launch {
                delCalendarRemindByTitle(msg, complete, this@WebviewJSBindHelper)
            }
        }

        /**
         * Collects device and app fields for a risk-control header. Model, brand and manufacturer
         * are URL-encoded as UTF-8, so a model name "AB 12" becomes "AB+12". Null Build fields
         * become "".
         */
        @JavascriptInterface
        fun getControlOfRiskHeaderInfo(msg: Any?, complete: CompletionHandler<String>?) {
            Logger2.i("js_bridge getControlOfRiskHeaderInfo $msg, $complete", "JSApi")
            val map = HashMap<String, Any?>()
            map["dev_token"] = AppInitHelper.devToken
            map["app_version"] = "1.0.2"
            map["device_platform"] = "android"
            map["device_type"] = if (Build.MODEL == null) "" else URLEncoder.encode(
                Build.MODEL,
                "utf-8"
            )
            map["device_brand"] = if (Build.BRAND == null) "" else URLEncoder.encode(
                Build.BRAND,
                "utf-8"
            )
            map["manufacturer"] = if (Build.MANUFACTURER == null) "" else URLEncoder.encode(
                Build.MANUFACTURER,
                "utf-8"
            )
            map["user_agent"] = WebUAUtils.getWebSettingUa()
            map["os_version"] = Build.VERSION.RELEASE
            map["channel"] = ConfigPresenter.getChannel()
            map["raw_channel"] = ConfigPresenter.getChannelName()
            complete?.complete(JSBean(200, map).toJson())
        }

        /**
         * A null payload fails at once; otherwise the share runs in a coroutine on the main scope,
         * which answers the page itself.
         */
        @JavascriptInterface
        fun shareWithImage(msg: Any?, complete: CompletionHandler<String>?) {
            if (msg == null) {
                complete?.complete(JSBean.fail())
                return
            }
            getAutoCatchMainScope().launch {
                shareWithImageTask(msg, complete)
            }
        }

        @JavascriptInterface
        fun shareWithLink(msg: Any?, complete: CompletionHandler<String>?) {
            if (msg == null) {
                complete?.complete(JSBean.fail())
                return
            }
            getAutoCatchMainScope().launch {
                shareWithLinkTask(msg, complete)
            }
        }

        @JavascriptInterface
        fun closePage(msg: Any?, complete: CompletionHandler<String>?) {
            getAutoCatchMainScope().launch {
                closePage(msg, complete, this@WebviewJSBindHelper)
            }
        }

        /**
         * Only logs and acknowledges; nothing is stored.
         */
        @JavascriptInterface
        fun reportCoin(msg: Any?, complete: CompletionHandler<String>?) {
            Logger2.i("js_bridge reportCoin $msg, $complete", "JSApi")
            complete?.complete(JSBean(200, "success").toJson())
        }

        @JavascriptInterface
        fun changeStatusBarStyle(msg: Any?, complete: CompletionHandler<String>?) {
            getAutoCatchMainScope().launch {
                changeStatusBarStyleTask(msg, complete, this@WebviewJSBindHelper)
            }
        }

        @JavascriptInterface
        fun jumpToLoginModule(msg: Any?, complete: CompletionHandler<String>?) {
            getAutoCatchMainScope().launch {
                jsApiJumpToLoginModule(msg, complete, this@JSApi, this@WebviewJSBindHelper)
            }
        }

        /**
         * Answers 1 only for a logged-in user; no user at all counts as 0.
         */
        @JavascriptInterface
        fun getLoginState(msg: Any?, complete: CompletionHandler<String>?) {
            Logger2.i("js_bridge getLoginState $msg, $complete", "JSApi")
            val jsBean = JSBean(
                200,
                if (User.get()?.isLogin == true) 1 else 0
            )
            complete?.complete(jsBean.toJson())
        }

        @JavascriptInterface
        fun getAppId(msg: Any?, complete: CompletionHandler<String>?) {
            Logger2.i("js_bridge getAppId $msg, $complete", "JSApi")
            complete?.complete(JSBean(200, "80").toJson())
        }

        @JavascriptInterface
        fun getDeviceId(msg: Any?, complete: CompletionHandler<String>?) {
            Logger2.i("js_bridge getDeviceId $msg, $complete", "JSApi")
            complete?.complete(JSBean(200, UniqueIdHelper.getUniqueId()).toJson())
        }

        @JavascriptInterface
        fun getManufacturer(msg: Any?, complete: CompletionHandler<String>?) {
            Logger2.i("js_bridge getManufacturer $msg, $complete", "JSApi")
            // Locale.ROOT keeps the lowercase result the same whatever the device language.
            complete?.complete(JSBean(200, Build.MANUFACTURER.lowercase(Locale.ROOT)).toJson())
        }

        @JavascriptInterface
        fun getAppVersionCode(msg: Any?, complete: CompletionHandler<String>?) {
            Logger2.i("js_bridge getAppVersionCode $msg, $complete", "JSApi")
            complete?.complete(JSBean(200, "1000200").toJson())
        }

        @JavascriptInterface
        fun getAppVersionName(msg: Any?, complete: CompletionHandler<String>?) {
            Logger2.i("js_bridge getAppVersionName $msg, $complete", "JSApi")
            complete?.complete(JSBean(200, "1.0.2").toJson())
        }

        @JavascriptInterface
        fun getStatusBarHeight(msg: Any?, complete: CompletionHandler<String>?) {
            Logger2.i("js_bridge getStatusBarHeight $msg, $complete", "JSApi")
            complete?.complete(JSBean(200, statusBarHeight.toString()).toJson())
        }

        /**
         * With no user, the nullable toString yields the text "null" instead of failing; getToken
         * below behaves the same way.
         */
        @JavascriptInterface
        fun getUserId(msg: Any?, complete: CompletionHandler<String>?) {
            Logger2.i("js_bridge getUserId $msg, $complete", "JSApi")
            complete?.complete(JSBean(200, User.get()?.user_id.toString()).toJson())
        }

        @JavascriptInterface
        fun getToken(msg: Any?, complete: CompletionHandler<String>?) {
            Logger2.i("js_bridge getToken $msg, $complete", "JSApi")
            complete?.complete(JSBean(200, User.get()?.token.toString()).toJson())
        }

        @JavascriptInterface
        fun getOAID(msg: Any?, complete: CompletionHandler<String>?) {
            Logger2.i("js_bridge getOAID $msg, $complete", "JSApi")
            complete?.complete(JSBean(200, ConfigPresenter.getOaid()).toJson())
        }

        @JavascriptInterface
        fun getMsaOAID(msg: Any?, complete: CompletionHandler<String>?) {
            Logger2.i("js_bridge getMsaOAID $msg, $complete", "JSApi")
            complete?.complete(JSBean(200, MsaOaidHelper.currentOaid).toJson())
        }

        @JavascriptInterface
        fun requestPreloadAD(msg: Any?, complete: CompletionHandler<String>?) {
            Logger2.i("js_bridge requestPreloadAD $msg, $complete", "JSApi")
        }

        @JavascriptInterface
        fun getCurrPreloadADInfo(msg: Any?, complete: CompletionHandler<String>?) {
        }

        @JavascriptInterface
        fun openSignInDialog(msg: Any?, complete: CompletionHandler<String>?) {
            getAutoCatchMainScope().launch {
                openSignInDialog(msg, complete as CompletionHandler<String?>?, this@JSApi, this@WebviewJSBindHelper)
            }
        }

        /**
         * Posts MSG_OPEN_COIN_BOX_DIALOG as an event and replies success at once, without waiting
         * for any dialog to appear.
         */
        @JavascriptInterface
        fun openCoinBox(msg: Any?, complete: CompletionHandler<String>?) {
            Logger2.i("js_bridge openCoinBox $msg, $complete", "JSApi")
            CoroutineUtils.postEvent(ValueBox<Any>(MSG_OPEN_COIN_BOX_DIALOG))
            complete?.complete(JSBean(200, "success").toJson())
        }

        @JavascriptInterface
        fun openRewardBrowserAd(msg: Any?, complete: CompletionHandler<String>?) {
            getAutoCatchMainScope().launch {
                openRewardBrowserAd(msg, complete as CompletionHandler<String?>?, this@JSApi, this@WebviewJSBindHelper)
            }
        }

        @JavascriptInterface
        fun showObtainCoinDialog(msg: Any?, complete: CompletionHandler<String>?) {
            getAutoCatchMainScope().launch {
                showObtainCoinDialog(msg, complete as CompletionHandler<String?>?, this@JSApi, this@WebviewJSBindHelper)
            }
        }

        @JavascriptInterface
        fun showCoinNewUserDialog(msg: Any?, complete: CompletionHandler<String>?) {
            getAutoCatchMainScope().launch {
                showCoinNewUserDialog(this@WebviewJSBindHelper, msg, complete)
            }
        }

        @JavascriptInterface
        fun showToast(msg: Any?, complete: CompletionHandler<String>?) {
            getAutoCatchMainScope().launch {
                showToast(msg, complete as CompletionHandler<String?>?, this@JSApi)
            }
        }

        /**
         * A missing "type" field reads as 0 through optInt, while malformed JSON gives a 300
         * reply. NewUserProgressBridge answers through the handler, so nothing is reported when
         * complete is null.
         */
        @JavascriptInterface
        fun getTaskWatchInfo(msg: Any?, complete: CompletionHandler<String>?) {
            Logger2.i("getTaskWatchInfo: msg: $msg", "JSApi")
            if (msg == null) {
                complete?.complete(JSBean(300, "msg is null").toJson())
                return
            }
            try {
                val jsonObject = JSONObject(msg.toString())
                complete?.let { NewUserProgressBridge().reportProgress(jsonObject.optInt("type"), it) }
            } catch (e: JSONException) {
                Logger2.i(e.message.toString(), null)
                complete?.complete(JSBean(300, "msg is null").toJson())
            }

        }

        @JavascriptInterface
        fun hiddenLoading(msg: Any?, complete: CompletionHandler<String>?) {
            getAutoCatchMainScope().launch {
                hiddenLoadingTask()
            }
        }

        @JavascriptInterface
        fun hiddenSkeleton(msg: Any?, complete: CompletionHandler<String>?) {
            getAutoCatchMainScope().launch {
                jsApiHiddenSkeleton(msg, complete, this@JSApi, this@WebviewJSBindHelper)
            }
        }

        @JavascriptInterface
        fun updateUserKb(msg: Any?, complete: CompletionHandler<String>?) {
            try {
                complete?.complete(JSBean(200, "success").toJson())
            } catch (e: JSONException) {
                Logger2.i(e.message.toString(), null)
                complete?.complete(JSBean(300, "msg is null").toJson())
            }
        }

        @JavascriptInterface
        fun openAdsVideo(msg: Any?, complete: CompletionHandler<String>?) {
            getAutoCatchMainScope().launch {
                jsApiOpenAdsVideo(msg, complete, this@JSApi, this@WebviewJSBindHelper)
            }
        }

        /**
         * Requires the host to be a BaseActivity; any other host, or a null payload, gets a
         * failure reply.
         */
        @JavascriptInterface
        fun storeToAlbum(msg: Any?, complete: CompletionHandler<String>?) {
            val activity = findActivity() as? BaseActivity<*, *>
            if (activity != null && msg != null) {
                WebStoreToAlbumProcessor.store(activity, msg, complete)
            } else {
                complete?.complete(JSBean.fail())
            }
        }

        /**
         * A new WebAuthProcessor is made for each call and started on the bridge thread, with the
         * resolved activity.
         */
        @JavascriptInterface
        fun thirdAuth(msg: Any?, complete: CompletionHandler<String>?) {
            val activity = findActivity()
            if (msg == null || activity == null) {
                complete?.complete(JSBean.fail())
                return
            }
            val processor = WebAuthProcessor()
            processor.auth(activity, msg, complete)
        }

        @JavascriptInterface
        fun pageBrowserTime(msg: Any?, complete: CompletionHandler<String>?) {
            Logger2.i("js_bridge pageBrowserTime msg=$msg, $complete", "JSApi")
            getAutoCatchMainScope().launch {
                pageBrowserTimeTask(msg, complete)
            }
        }

        /**
         * The payload is parsed into a JSRewardBean with gson. A null payload, a parse error, or a
         * null parse result sends no reply; only a parsed bean reaches the dialog task.
         */
        @JavascriptInterface
        fun showCoinDialog(msg: Any?, complete: CompletionHandler<String>?) {
            Logger2.i("js_bridge showCoinDialog $msg, $complete", "JSApi")
            if (msg != null) {
                var rewardBean: JSRewardBean? = null
                try {
                    rewardBean = gson.fromJson(msg.toString(), JSRewardBean::class.java)
                } catch (e: JsonParseException) {

                }
                if (rewardBean != null) {
                    getAutoCatchMainScope().launch {
                        showCoinDialogTask(this@WebviewJSBindHelper, rewardBean, complete)
                    }
                }
            }
        }

        /**
         * The raw payload string is handed to routerBy as a route, or "" when it is null. Success
         * is replied even when there is no context and no routing takes place.
         */
        @JavascriptInterface
        fun openController(msg: Any?, complete: CompletionHandler<String>?) {
            Logger2.i("js_bridge openController $msg, $complete", "JSApi")
            val router = msg?.toString() ?: ""
            findContext()?.let { routerBy(router, it, null, 0, 11) }
            complete?.complete(JSBean(200, "success").toJson())
        }

        /**
         * Needs string fields "type", "event_id" and "page_id", plus an optional object "param".
         * For example {"type":"click","event_id":"e1","page_id":"p1"} is logged as a click with no
         * extra arguments. Any type other than "click" or "show" is logged as an action. A missing
         * field or bad JSON replies with code 300.
         */
        @JavascriptInterface
        fun report(msg: Any?, complete: CompletionHandler<String>?) {
            Logger2.i("js_bridge report $msg, $complete", "JSApi")
            if (msg == null) {
                complete?.complete(JSBean(300, "msg is null").toJson())
                return
            }
            var eventId = ""
            var eventType = ""
            var pageName = ""
            var params: JSONObject? = null
            var hasException = false
            try {
                val jsonObject = JSONObject(msg.toString())
                eventType = jsonObject.getString("type")
                eventId = jsonObject.getString("event_id")
                pageName = jsonObject.getString("page_id")
                params =
                    if (jsonObject.has("param")) jsonObject.getJSONObject("param") else null
            } catch (e: Exception) {
                e.printStackTrace()
                hasException = true
            }
            if (hasException) {
                complete?.complete(JSBean(300, "success").toJson())
                return
            }
            var builder: ((EventLogger.DefArgsMap) -> Unit)? = null
            // Extra arguments are attached only when "param" has at least one entry; otherwise
            // builder stays null.
            if (params != null && params.length() > 0) {
                // Pairs the page name, held in an ObjectRef, with the params that fill the event's
                // extra arguments.
                builder = ReportBuilderAction(kotlin.jvm.internal.Ref.ObjectRef<String>().apply { element = pageName }, params)
            }
            when (eventType) {
                "click" -> {
                    EventLogger.log(eventId, pageName, ActionType.EVENT_TYPE_CLICK, builder)
                }

                "show" -> {
                    EventLogger.log(eventId, pageName, ActionType.EVENT_TYPE_SHOW, builder)
                }

                else -> {
                    EventLogger.log(eventId, pageName, ActionType.EVENT_TYPE_ACTION, builder)
                }
            }
            complete?.complete(JSBean(200, "success").toJson())
        }

        @JavascriptInterface
        fun checkLastPlay(msg: Any?, complete: CompletionHandler<String>?) {
            getAutoCatchMainScope().launch {
                checkLastPlay(complete, this@WebviewJSBindHelper)
            }

        }

        /**
         * Codes: 1 when notifications are off; 2 when they are on but this user has not clicked
         * the push; 0 when on and clicked. The flag key ends with the user_id, which is "null"
         * with no user.
         */
        @JavascriptInterface
        fun clickPushNotification(msg: Any?, complete: CompletionHandler<String>?) {
            Logger2.i("js_bridge clickPushNotification msg=$msg, $complete", "JSApi")
            var code = 1
            if (NotificationUtils.areNotificationsEnabled()) {
                val isClick =
                    SPUtils.getGlobalValue(false, "is_click_push_notification" + User.get()?.user_id) as Boolean
                code = if (!isClick) 2 else 0
            }
            complete?.complete(JSBean(200, code).toJson())
        }
    }

    companion object {
        /**
         * The %s is replaced by the CallInfo text in sendNativeMessage to form the script that is
         * evaluated.
         */
        const val JS_HANDLE_MESSAGE_FROM_NATIVE = "window._handleMessageFromNative(%s)"

        /** The activity the helper's page lives in (for the JS calls written outside the class). */
        fun findActivity(helper: WebviewJSBindHelper): Activity? = helper.findActivity()

        /**
         * The value carried in the ValueBox event posted by openCoinBox.
         */
        const val MSG_OPEN_COIN_BOX_DIALOG = 1115
    }
}
