package com.lib.dsbridge.ui

import android.os.Bundle
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import app.dialog.DownloadListener
import app.dialog.ScrollListener
import app.dialog.TitleBarVisibilityListener
import app.dialog.WebPageChromeClient
import app.dialog.WebPageClient
import com.lib.common.widget.CustomTitleBar
import com.lib.dsbridge.R
import com.lib.dsbridge.bridge.wendu.dsbridge.DWebView

/**
 * The plain H5 page: loads the "url" extra in a DWebView under a title bar that takes the page's
 * title and a progress bar that follows the loading; downloads go to Downloads.
 */
open class WebActivity : AppCompatActivity() {

    /** Observes what the page hands the screen, bound to the screen's lifecycle. */
    interface WebObserver : Observer<Any?>

    lateinit var webView: DWebView

    @JvmField
    var titleBar: CustomTitleBar? = null

    @JvmField
    var progressBar: ProgressBar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.web_page_style_1)
        titleBar = findViewById<CustomTitleBar>(R.id.web_bar)
        progressBar = findViewById<ProgressBar>(R.id.web_view_progress_bar)
        webView = findViewById<DWebView>(R.id.webview)
        webView.webViewClient = WebPageClient()
        webView.webChromeClient = WebPageChromeClient(this)
        webView.setDownloadListener(DownloadListener(this))
        webView.titleBarCallback = TitleBarVisibilityListener(this)
        webView.scrollCallback = ScrollListener(this)
        intent.getStringExtra("url")?.let { webView.loadUrl(it) }
    }
}
