package app.webview

import android.os.Build
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebView
import logging.Logger2
import unnamed.DialogHelper

object WebViewCrashLogger {
    fun logRenderProcessGone(tag: String, webView: WebView, detail: RenderProcessGoneDetail) {
        // didCrash() exists only from API 26 (O), so older devices log the message without the
        // crash flag.
        val message = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            android.support.v4.media.a_2.m(tag, " onRenderProcessGone:System killed the WebView rendering process ")
                .append(detail.didCrash()).toString()
        } else {
            DialogHelper.concatStrings(tag, " onRenderProcessGone: System killed the WebView rendering process ")
        }
        // No throwable is attached, so only the message text is logged.
        Logger2.log(message, null)
    }
}
