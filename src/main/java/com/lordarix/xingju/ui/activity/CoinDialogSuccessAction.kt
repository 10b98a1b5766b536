/*
 * Success action for CoinRewardDialog: dismisses the dialog, then completes the optional callback
 * with the JSON of a JSBean with code 200 and data "success".
 */
package com.lordarix.xingju.ui.activity

import android.app.Dialog
import com.lib.common.ext.toJson
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler
import com.lordarix.xingju.data.response.JSBean

internal class CoinDialogSuccessAction(
    private val callback: CompletionHandler<String>?
) : (Dialog) -> Unit {

    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        callback?.complete(
            JSBean(
                code = 200,
                data = "success"
            ).toJson()
        )
    }

}
