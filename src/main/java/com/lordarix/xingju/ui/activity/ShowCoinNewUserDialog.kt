/*
 * Parses the JS argument into a JSCoinDialogConfigBean and shows a CoinNewUserDialog, tracking at
 * most one in the JSApi's dialog property; the dialog's actions answer with code 200 or 400.
 */
package com.lordarix.xingju.ui.activity

import com.lib.common.ext.gson
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler
import com.lordarix.xingju.app.BaseActivity
import com.lordarix.xingju.app.ext.isResumed
import com.lordarix.xingju.data.response.JSCoinDialogConfigBean
import com.lordarix.xingju.ui.dialog.CoinNewUserDialog
import com.google.gson.JsonParseException
import util.Logger2

fun WebviewJSBindHelper.JSApi.showCoinNewUserDialog(
    helper: WebviewJSBindHelper,
    word: Any?,
    callback: CompletionHandler<String>?
) {
    Logger2.logD("js_bridge showObtainCoinDialog $word, $callback", "JSApi")
    // A null argument does nothing.
    word?.let {
        val text = it.toString()
        var bean: JSCoinDialogConfigBean? = null
        // Malformed JSON, or JSON that parses to null, returns silently and the callback is never
        // completed.
        try {
            bean = gson.fromJson(text, JSCoinDialogConfigBean::class.java)
        } catch (ignored: JsonParseException){
            return
        }
        bean ?: return
        // The earlier dialog is dismissed and forgotten even when the activity checks below stop a
        // new one from showing.
        dialog?.let { dl ->
            if (dl.isShowing) {
                dl
            } else {
                null
            }
        }?.dismiss()
        dialog = null
        var activity = helper.findActivity()
        if (activity !is BaseActivity<*, *>) {
            return
        }

        // Only a resumed activity gets the new dialog; otherwise the callback stays unanswered.
        if (activity.isResumed) {
            val dialog = CoinNewUserDialog(activity, bean, CoinNewUserSuccessAction(callback), CoinNewUserFailureAction(callback))
            this.dialog = dialog
            // drop the stored reference once the dialog is gone
            dialog.setOnDismissListener { this.dialog = null }
            dialog.show()
        }

    }
}
