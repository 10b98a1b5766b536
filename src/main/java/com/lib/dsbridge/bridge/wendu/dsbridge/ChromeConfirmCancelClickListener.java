/*
 * Dialog button listener that settles a pending JavaScript confirm. The positive button confirms
 * the JsResult and any other button cancels it. Nothing is answered while the chrome client's
 * isEnable() returns false.
 */
package com.lib.dsbridge.bridge.wendu.dsbridge;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class ChromeConfirmCancelClickListener implements DialogInterface.OnClickListener {

            public final DWebViewChromeClient chromeClient;
    public final JsResult jsResult;

            public ChromeConfirmCancelClickListener(DWebViewChromeClient chromeClient, JsResult jsResult) {
                this.chromeClient = chromeClient;
                this.jsResult = jsResult;
            }

            @Override
            public final void onClick(DialogInterface di, int i) {
            // When the client is disabled, this listener leaves the JsResult unanswered.
            if (chromeClient.isEnable()) {
                if (i == DialogInterface.BUTTON_POSITIVE) {
                    jsResult.confirm();
                } else {
                    jsResult.cancel();
                }
            }
                }
            }
