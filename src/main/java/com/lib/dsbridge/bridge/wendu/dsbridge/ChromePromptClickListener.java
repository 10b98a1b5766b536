/*
 * Dialog button listener that settles a JavaScript prompt. The positive button confirms the
 * JsPromptResult with the text in the supplied EditText, and any other button cancels it. Both
 * answers are skipped while the chrome client's isEnable() returns false.
 */
package com.lib.dsbridge.bridge.wendu.dsbridge;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;
import android.widget.EditText;

public final class ChromePromptClickListener implements DialogInterface.OnClickListener {

            public final DWebViewChromeClient chromeClient;
    public final JsPromptResult jsPromptResult;
    public final EditText editText;

            public ChromePromptClickListener(DWebViewChromeClient chromeClient, JsPromptResult jsPromptResult, EditText editText) {
                this.chromeClient = chromeClient;
                this.jsPromptResult = jsPromptResult;
                this.editText = editText;
            }

            @Override
            public final void onClick(DialogInterface di, int i) {
            if (chromeClient.isEnable()) {
                if (i == DialogInterface.BUTTON_POSITIVE) {
                    // The EditText is read at click time, so the reply is whatever the user typed,
                    // possibly an empty string.
                    jsPromptResult.confirm(editText.getText().toString());
                } else {
                    jsPromptResult.cancel();
                }
            }
                }
        }
