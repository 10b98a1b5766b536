/*
 * Dialog button listener that dismisses the dialog and confirms a JavaScript result, whichever
 * button index it receives.
 */
package com.lib.dsbridge.bridge.wendu.dsbridge;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class ChromeConfirmClickListener implements DialogInterface.OnClickListener {

            public final DWebViewChromeClient chromeClient;
    public final JsResult jsResult;

            public ChromeConfirmClickListener(DWebViewChromeClient chromeClient, JsResult jsResult) {
                this.chromeClient = chromeClient;
                this.jsResult = jsResult;
            }

            @Override
            public final void onClick(DialogInterface di, int i) {
        // Dismissal comes before the isEnable() check, so the dialog closes even when the result
        // is left unconfirmed.
        di.dismiss();
        if (chromeClient.isEnable()) {
            jsResult.confirm();
        }
                }
            }
