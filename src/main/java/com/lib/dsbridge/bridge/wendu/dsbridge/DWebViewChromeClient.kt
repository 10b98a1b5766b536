/*
 * A WebChromeClient that shows the page's JavaScript dialogs as AlertDialogs. Each button gets a
 * listener that holds the dialog's JsResult together with this client, so the listeners can read
 * isEnable.
 */
package com.lib.dsbridge.bridge.wendu.dsbridge

import android.app.AlertDialog
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.EditText

/**
 * Shows the page's alert, confirm and prompt as dialogs. While [isEnable] is false the dialogs
 * still close but their answers are not passed back to the page.
 */
open class DWebViewChromeClient : WebChromeClient() {

    var isEnable: Boolean = true

    override fun onJsAlert(view: WebView, url: String?, message: String?, result: JsResult): Boolean {
        // Not cancelable, so the dialog closes only through its button, and its listener always
        // gets the click.
        AlertDialog.Builder(view.context)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok, ChromeConfirmClickListener(this, result))
            .show()
        // Returning true tells WebView that this client handles the dialog, so it shows none of
        // its own and waits on result.
        return true
    }

    override fun onJsConfirm(view: WebView, url: String?, message: String?, result: JsResult): Boolean {
        AlertDialog.Builder(view.context)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok, ChromeConfirmCancelClickListener(this, result))
            .setNegativeButton(android.R.string.cancel, ChromeConfirmCancelClickListener(this, result))
            .show()
        return true
    }

    override fun onJsPrompt(view: WebView, url: String?, message: String?, defaultValue: String?, result: JsPromptResult): Boolean {
        val editText = EditText(view.context)
        editText.setText(defaultValue)
        // One listener serves both buttons; it holds the EditText, filled with the page's default
        // value, alongside the result.
        val listener = ChromePromptClickListener(this, result, editText)
        AlertDialog.Builder(view.context)
            .setTitle(message)
            .setView(editText)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok, listener)
            .setNegativeButton(android.R.string.cancel, listener)
            .show()
        return true
    }
}
