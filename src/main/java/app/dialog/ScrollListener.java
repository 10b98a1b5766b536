/*
 * Scroll callback for a DWebView that stores the owning WebActivity passed at construction and
 * adds no methods of its own.
 */
package app.dialog;

import com.lib.dsbridge.bridge.wendu.dsbridge.DWebView;
import com.lib.dsbridge.ui.WebActivity;

public final class ScrollListener implements DWebView.ScrollCallback {

    public ScrollListener(WebActivity webActivity) {
        super();
        this.activity = webActivity;
    }

    public final WebActivity activity;
}
