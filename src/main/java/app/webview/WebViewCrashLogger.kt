/*
 * Builds a message when a WebView's renderer process is gone and hands it to Logger2 with null as
 * the second argument.
 */
package app.webview

import android.os.Build
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebView
import util.Logger2

object WebViewCrashLogger {
    fun logRenderProcessGone(tag: String, webView: WebView, detail: RenderProcessGoneDetail) {
        // didCrash() exists from Android O, so only there is its true or false appended; older
        // versions log the bare message.
        val message = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            StringBuilder(tag).append(" onRenderProcessGone:System killed the WebView rendering process ")
                .append(detail.didCrash()).toString()
        } else {
            tag + " onRenderProcessGone: System killed the WebView rendering process "
        }
        Logger2.log(message, null)
    }
}
