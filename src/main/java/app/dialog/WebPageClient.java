/*
 * Routes navigation inside a WebView: http and https links load in the same view, any other scheme
 * goes to the system as a browsable VIEW intent, and a crashed renderer is logged and reported as
 * handled. The request-based shouldOverrideUrlLoading calls super, whose default passes the URL
 * string to the String-based overload, so both paths use the same routing.
 */
package app.dialog;

import android.net.Uri;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.webview.WebViewCrashLogger;

public final class WebPageClient extends WebViewClient {

    @Override
    public final boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail detail) {
        WebViewCrashLogger.INSTANCE.logRenderProcessGone("HybridWebViewClient", webView, detail);
        // Returning true tells WebView the app has dealt with the renderer's exit, so the app
        // process is not killed; the WebView affected can no longer be used.
        return true;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        Log.d("TAG", "HybridWebViewClient url : " + url);

        try {
            WebView.HitTestResult result = view.getHitTestResult();
            // The hit test tells a tapped link from a redirect: an empty extra or UNKNOWN_TYPE
            // means no tapped link, and that case is only logged before routing continues.
            if (TextUtils.isEmpty(result.getExtra()) || result.getType() == WebView.HitTestResult.UNKNOWN_TYPE) {
                Log.e("重定向", "重定向: " + result.getType() + " && EXTRA（）" + result.getExtra() + "------");
                Log.e("重定向", "GetURL: " + view.getUrl() + "\ngetOriginalUrl()" + view.getOriginalUrl());
                Log.d("重定向", "URL: " + url);
            }
            // url是否继续以http协议开头
            if (!url.startsWith("http://")&&!url.startsWith("https://")) {
                try {
                    // 非 http/https 链接交由系统处理
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    // With component and selector cleared, the parsed URL cannot name a target
                    // activity itself, and the intent resolves only to handlers that accept
                    // browsable links.
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    view.getContext().startActivity(intent);
                } catch (Exception e) {
                    // 出现异常代表没有该协议
                    e.printStackTrace();
                }
                // True is returned even when no app takes the scheme, so WebView never tries to
                // load such a link itself.
                return true;
            }
            // 否则显示当前 WebView 请求自己
            view.loadUrl(url);
            // Loading the URL here and returning true keeps the page in this WebView, with the
            // same visible effect as letting WebView carry on.
            return true;
        } catch (Exception e) {
            // If anything above throws, the decision falls back to the default handling.
            return super.shouldOverrideUrlLoading(view, url);
        }

    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        return super.shouldOverrideUrlLoading(webView, webResourceRequest);
    }

}
