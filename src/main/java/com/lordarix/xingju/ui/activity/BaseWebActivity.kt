/*
 * Shows a web page in an in-app WebView and lets that page call back into the app through a
 * JavaScript bridge. Launcher.start packs a title, URL and optional param into intent extras, and
 * initView reads them back, registers JSApi, loads the URL and sets up the WebView settings and
 * clients. The activity's onPause and onResume pass through to the WebView. Each JSApi method
 * answers the page by completing its CompletionHandler with a JSBean serialized to JSON. The
 * mode-switch method instead waits on a dialog and may persist new settings and relaunch the app.
 */
package com.lordarix.xingju.ui.activity

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.RenderProcessGoneDetail
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.AppUtils
import com.lib.base_module.api.WebUAUtils
import com.lib.common.ext.toJson
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler
import com.lordarix.xingju.R
import com.lordarix.xingju.app.AppInitHelper
import com.lordarix.xingju.app.BaseActivity
import com.lordarix.xingju.app.LogSwitch
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.app.presenter.ABTestPresenter
import com.lordarix.xingju.app.widgetprovider.FullModeDialog
import com.lordarix.xingju.app.widgetprovider.SimpleModeDialog
import com.lordarix.xingju.data.response.JSBean
import com.lordarix.xingju.databinding.ActivityBaseWebBinding
import com.lordarix.xingju.http.getAutoCatchMainScope
import com.lordarix.xingju.ui.viewmodel.TestViewModel
import com.umeng.commonsdk.UMConfigure
import app.webview.WebViewCrashLogger
import util.Logger2
import dialog.AppContextHolder
import com.google.gson.JsonObject
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Locale

class BaseWebActivity : BaseActivity<TestViewModel, ActivityBaseWebBinding>(R.layout.activity_base_web) {

    companion object {
        /**
         * 默认标识
         */
        const val DEFAULT_FLAGS = 0
    }

    object Launcher {

        /**
         * A null param is stored as "", so initView reads an empty string rather than null; a null
         * title is stored as null and initView maps it to "".
         */
        fun start(title: String?, url: String, param: String?) {
            Logger2.d(url, "BaseWebActivity")
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("url", url)
            bundle.putString("param", param ?: "")


            val intent = Intent(AppContextHolder.getAppContext(), BaseWebActivity::class.java)
            intent.putExtras(bundle)
            // A foreground activity starts the screen inside its own task; with only the
            // application context, FLAG_ACTIVITY_NEW_TASK is required, since Android rejects
            // activity starts from a non-activity context without it.
            var currentActivity: Context? = AppContextHolder.getCurrentActivity()
            if (currentActivity == null) {
                currentActivity = AppContextHolder.getAppContext()
                intent.flags = DEFAULT_FLAGS or Intent.FLAG_ACTIVITY_NEW_TASK
            }
            currentActivity.startActivity(intent)
        }
    }

    @JvmField
    var extraParam: String? = null

    override fun initView() {

        val title = intent.extras?.getString("title") ?: ""
        val url = intent.extras?.getString("url") ?: ""
        val param = intent.extras?.getString("param") ?: ""
        extraParam = param
        // For the custom login action, an empty param becomes the marker "ignore_base_dialog",
        // while a non-empty param from the caller is kept unchanged.
        if (intent.action == "action_custom_login_web_page") {
            if (extraParam == "") extraParam = "ignore_base_dialog"
        }

        mToolbar.setCenterTitle(title)

        // The bridge object is registered before loadUrl so the page's scripts can find it; the
        // empty namespace exposes methods such as closePage by their bare names.
        binding.webView.addJavascriptObject(JSApi(), "")
        binding.webView.loadUrl(url)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.blockNetworkImage = false
        binding.webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.setSupportZoom(false)
        binding.webView.settings.useWideViewPort = false
        binding.webView.settings.builtInZoomControls = false
        binding.webView.settings.domStorageEnabled = true
        binding.webView.setWebChromeClient(object : WebChromeClient() {
            // Once the page reports its own title, it replaces the title from the intent; a null
            // title keeps the current one.
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                if (null != title) {
                    mToolbar.setCenterTitle(title)
                }
            }
        })
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onReceivedSslError(
                view: WebView?, handler: SslErrorHandler?, error: SslError?
            ) {
                if (LogSwitch.isLogSwitchOn) {
                    handler?.proceed() // 忽略SSL证书校验
                } else {
                    super.onReceivedSslError(view, handler, error)
                }
            }

            // Returning true tells WebView the app has handled the lost renderer, so the app
            // process is not killed; this WebView instance is then unusable for further loads.
            override fun onRenderProcessGone(view: WebView, detail: RenderProcessGoneDetail): Boolean {
                WebViewCrashLogger.logRenderProcessGone("BaseWebActivity", binding.webView, detail)
                return true
            }
        }
    }

    override fun registerEventBus(): Boolean = false

    /**
     * The WebView is paused before the activity and resumed after it, so it never runs extra
     * processing while the screen is not in the foreground.
     */
    override fun onPause() {
        binding.webView.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    /**
     * JS调用桥
     */
    inner class JSApi {

        @JavascriptInterface
        fun closePage(args: Any?, handler: CompletionHandler<String>?) {
            // Bridge methods are invoked off the main thread, so finish() is moved to a main
            // scope; the success reply is sent before finish() so the page still receives it.
            getAutoCatchMainScope().launch {
                Logger2.d("js_bridge closePage " + args + ", " + handler, "JSApi")
                handler?.complete(
                    JSBean(200, "success").toJson()
                )
                finish()
            }
        }

        @JavascriptInterface
        fun getABTestResult(args: Any?, handler: CompletionHandler<String>?) {
            // For example, args {"ABKey":"k"} leads to ABTestPresenter.getGroup("k", ""), and a
            // result of "B" sends success with {"group":"B"}; null args, a blank key or an empty
            // group all end in JSBean.fail().
            getAutoCatchMainScope().launch {
                // 分组为空时返回失败
                fun sendGroup(group: String) {
                    if (group.isNotEmpty()) {
                        handler?.complete(
                            JSBean.success(JsonObject().apply { addProperty("group", group) })
                        )
                    } else {
                        handler?.complete(JSBean.fail())
                    }
                }

                Logger2.d("--==-=- js_bridge getABTestResult " + args + ", " + handler, "JSApi")
                val jsonObject: JSONObject?
                val abKey: String?
                if (args != null) {
                    jsonObject = JSONObject(args.toString())
                    abKey = jsonObject.optString("ABKey")
                    // optString returns "" for a missing key, so this blank check covers both an
                    // absent ABKey and an empty one.
                    val abKey2 = if (abKey.isNullOrBlank()) null else abKey

                    if (abKey2 != null) {
                        val abTestResult = ABTestPresenter.getGroup(abKey2, "")
                        sendGroup(abTestResult)
                        return@launch
                    }
                }
                sendGroup("")
            }
        }

        @JavascriptInterface
        fun getAppId(args: Any?, handler: CompletionHandler<String>?) {
            // Replies immediately on the calling thread with a fixed literal that ignores args;
            // getAppVersionCode and getAppVersionName below follow the same pattern.
            Logger2.d("js_bridge getAppId " + args + ", " + handler, "JSApi")
            handler?.complete(
                JSBean(200, "80").toJson()
            )
        }

        @JavascriptInterface
        fun getAppVersionCode(args: Any?, handler: CompletionHandler<String>?) {
            Logger2.d("js_bridge getAppVersionCode " + args + ", " + handler, "JSApi")

            // The version code is a hard-coded string and is not read from the installed package.
            handler?.complete(
                JSBean(200, "1000200").toJson()
            )
        }


        @JavascriptInterface
        fun getAppVersionName(args: Any?, handler: CompletionHandler<String>?) {
            Logger2.d("js_bridge getAppVersionName " + args + ", " + handler, "JSApi")
            handler?.complete(
                JSBean(200, "1.0.2").toJson()
            )
        }

        @JavascriptInterface
        @Throws(UnsupportedEncodingException::class)
        fun getControlOfRiskHeaderInfo(args: Any?, handler: CompletionHandler<String>?) {
            // Device-identifying fields are filled only when ConfigPresenter.isUmInitialized() is
            // true and otherwise stay blank. user_agent, os_version, channel and raw_channel are
            // always sent. The map is nested as the data of one JSBean.
            Logger2.d("js_bridge getControlOfRiskHeaderInfo " + args + ", " + handler, "JSApi")
            val isUMInit = ConfigPresenter.isUmInitialized()
            val mapControlOfRiskParams = hashMapOf<String, Any?>().apply {
                put(
                    "dev_token",
                    if (isUMInit) AppInitHelper.lastValue else ""
                )
                put("app_version", "1.0.2")
                put("device_platform", "android")
                // Build values are URL-encoded as UTF-8, for example a model "Pixel 7" becomes
                // "Pixel+7"; since UTF-8 is always supported, the declared
                // UnsupportedEncodingException is not raised for these calls.
                put(
                    "device_type",
                    if (isUMInit && Build.MODEL != null)
                        URLEncoder.encode(
                            Build.MODEL,
                            "utf-8"
                        ) else ""
                )
                put(
                    "device_brand",
                    if (isUMInit) {
                        if (Build.BRAND != null) URLEncoder.encode(
                            Build.BRAND,
                            "utf-8"
                        ) else ""
                    } else " "
                )
                put(
                    "manufacturer",
                    if (isUMInit && Build.MANUFACTURER != null) URLEncoder.encode(
                        Build.MANUFACTURER,
                        "utf-8"
                    ) else ""
                )
                put("user_agent", WebUAUtils.getWebSettingUa())
                put("os_version", Build.VERSION.RELEASE)
                put("channel", ConfigPresenter.getChannel())
                put("raw_channel", ConfigPresenter.getChannelName())
            }

            handler?.complete(
                JSBean(200, mapControlOfRiskParams).toJson()
            )
        }

        @JavascriptInterface
        fun getManufacturer(args: Any?, handler: CompletionHandler<String>?) {
            Logger2.d("js_bridge getManufacturer " + args + ", " + handler, "JSApi")
            // Locale.ROOT keeps the lowercase result independent of the device language. Unlike
            // getControlOfRiskHeaderInfo, this value is returned whatever
            // ConfigPresenter.isUmInitialized() reports.
            handler?.complete(
                JSBean(
                    200,
                    Build.MANUFACTURER.lowercase(Locale.ROOT)
                ).toJson()
            )
        }

        @JavascriptInterface
        fun isBasicSimpleModel(args: Any?, handler: CompletionHandler<String>?) {
            Logger2.d("js_bridge isBasicSimpleModel " + args + ", " + handler, "JSApi")
            // Reports the current mode as "1" for simple mode and "0" otherwise, the same encoding
            // switchBasicSimpleModel uses in its dismiss replies.
            handler?.complete(
                JSBean(200, if (ConfigPresenter.isSimpleModel()) "1" else "0").toJson()
            )
        }



        @JavascriptInterface
        fun switchBasicSimpleModel(args: Any?, handler: CompletionHandler<String>?) {
            Logger2.d("js_bridge switchBasicSimpleModel " + args + ", " + handler, "JSApi")
            // No reply is sent right away: the handler is completed from the dialog's dismiss
            // callback with whatever mode holds at that moment. launchWhenResumed delays showing
            // the dialog until the activity is resumed, so the fragment transaction does not run
            // after its state has been saved.
            if (ConfigPresenter.isSimpleModel()) {
                lifecycleScope.launchWhenResumed {
                    FullModeDialog().run {
                        // Leaving simple mode records consent, submits the policy grant to the
                        // analytics SDK, initializes the SDKs and relaunches the app without
                        // killing the process.
                        confirmCallback = {
                            ConfigPresenter.setUminit(true)
                            UMConfigure.submitPolicyGrantResult(applicationContext, true)
                            AppInitHelper.initSdk()
                            AppUtils.relaunchApp(false)
                        }
                        dismissCallback2 = {
                            handler?.complete(
                                JSBean(200,
                                    if (ConfigPresenter.isSimpleModel()) "1" else "0"
                                ).toJson()
                            )
                        }
                        show(supportFragmentManager, "FullModeDialog")
                    }
                }
            } else {
                lifecycleScope.launchWhenResumed {
                    SimpleModeDialog().run {
                        // With the login marker, consent is cleared and is_simple_model is written
                        // before a relaunch with the process killed. Otherwise, existing consent
                        // is cleared and the app relaunches with the process killed, without
                        // writing the flag. If no consent was recorded, only the flag is written
                        // and the app relaunches without killing the process.
                        confirmCallback = {
                            if ("ignore_base_dialog" == extraParam) {
                                ConfigPresenter.setUminit(false)
                                ConfigPresenter.getKv().encode("is_simple_model", true)
                                AppUtils.relaunchApp(true)
                            } else {
                                if (ConfigPresenter.isUmInitialized()) {
                                    ConfigPresenter.setUminit(false)
                                    AppUtils.relaunchApp(true)
                                } else {
                                    ConfigPresenter.getKv().encode("is_simple_model", true)
                                    AppUtils.relaunchApp(false)
                                }
                            }
                        }
                        dismissCallback3 = {
                            handler?.complete(
                                JSBean(200,
                                    if (ConfigPresenter.isSimpleModel()) "1" else "0"
                                ).toJson()
                            )
                        }
                        show(supportFragmentManager, "SimpleModeDialog")
                    }
                }
            }
        }
    }
}
