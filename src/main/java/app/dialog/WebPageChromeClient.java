/*
 * Passes WebView page events to the owning WebActivity: load progress drives its progress bar and
 * received page titles go to its title bar.
 */
package app.dialog;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.lib.dsbridge.ui.WebActivity;

public final class WebPageChromeClient extends WebChromeClient {

    public WebPageChromeClient(WebActivity webActivity) {
        super();
        this.activity = webActivity;
    }

    @Override
    public final void onProgressChanged(WebView view, int i) {
        super.onProgressChanged(view, i);
        // Progress runs from 0 to 100; at 100 the bar is hidden, and any lower value shows it
        // again if hidden, so a new load after a finished one is visible.
        ProgressBar progressBar = this.activity.progressBar;
        if (progressBar != null) {
            progressBar.setProgress(i);
            if (100 == i) {
                this.activity.progressBar.setVisibility(View.GONE);
            } else if (View.GONE == this.activity.progressBar.getVisibility()) {
                this.activity.progressBar.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final void onReceivedTitle(WebView webView, String str) {
        super.onReceivedTitle(webView, str);
        if (this.activity.titleBar == null) {
            return;
        }
        // URL-like titles are not shown
        if (str != null) {
            if (str.matches("((http://)|(https://)){0,1}[\\w-\\.]+\\.(com|net|cn|gov\\.cn|org|name|com\\.cn|net\\.cn|org\\" +
                    ".cn|info|biz|cc|tv|hk|mobi)/{0,1}.*")) {
                return;
            }
        }
        // about:blank is the title of an empty page, so it is skipped along with null.
        if (str != null && !"about:blank".equals(str)) {
            this.activity.titleBar.setTitle(str);
        }
    }

    public final WebActivity activity;
}
