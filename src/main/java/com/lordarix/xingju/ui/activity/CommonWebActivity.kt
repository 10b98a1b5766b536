package com.lordarix.xingju.ui.activity

import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.router.RouteConstants
import com.lib.dsbridge.bridge.wendu.tryRelease
import com.lib.dsbridge.bridge.wendu.dsbridge.DWebView
import com.lordarix.xingju.R
import com.lordarix.xingju.app.BaseActivity
import com.lordarix.xingju.databinding.ActivityCommonWebBinding

/**
 * The in-app web page that RouterJump.toWeb opens (/app/web/new): the url extra in a DSBridge
 * WebView with the app's JS API (WebviewJSBindHelper), titled by the title extra or the page.
 */
@Route(path = RouteConstants.PATH_COMMON_WEB)
class CommonWebActivity : BaseActivity<BaseViewModel, ActivityCommonWebBinding>(R.layout.activity_common_web) {

    private var jsBinder: CommonWebJsBinder? = null

    private val url: String by lazy { intent.getStringExtra(RouteConstants.WEB_URL) ?: "" }
    private val navTitle: String? by lazy { intent.getStringExtra(RouteConstants.TITLE) }
    private val pageName: String by lazy { intent.getStringExtra("page_name") ?: "page_h5" }

    override fun showToolBar(): Boolean = intent.getStringExtra("hide_nav") != "1"

    override fun registerEventBus(): Boolean = false

    override fun initView() {
        navTitle?.let { mToolbar.setCenterTitle(it) }
    }

    override fun initData() {
        jsBinder = CommonWebJsBinder(this, binding.webView)
        jsBinder?.initWebView()
    }

    override fun onPause() {
        binding.webView.onPause()
        super.onPause()
    }

    override fun onResumeSafely() {
        super.onResumeSafely()
        binding.webView.onResume()
    }

    override fun viewWillAppear() {
        jsBinder?.sendNativeMessage()
    }

    override fun onDestroy() {
        jsBinder?.webView = null
        binding.webView.tryRelease()
        super.onDestroy()
    }

    override fun statPageName(): String = pageName

    class CommonWebJsBinder(
        private val activity: CommonWebActivity,
        webView: DWebView
    ) : WebviewJSBindHelper(webView) {
        override fun getLifecycleOwner(): LifecycleOwner = activity

        override fun getPageUrl(): String = activity.url

        override fun getPageName(): String = activity.pageName

        override fun onTitleChanged(title: String?) {
            if (activity.navTitle.isNullOrBlank() && !title.isNullOrBlank()) {
                activity.mToolbar.setCenterTitle(title)
            }
        }
    }
}
