/*
 * Failure action for CoinNewUserDialog: dismisses the dialog and, when a callback exists, answers
 * with the JSON of a JSBean with code 400 and empty data.
 */
package com.lordarix.xingju.ui.activity

import android.app.Dialog
import com.lib.common.ext.toJson
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler
import com.lordarix.xingju.data.response.JSBean

internal class CoinNewUserFailureAction(
    private val callback: CompletionHandler<String>?
) : (Dialog) -> Unit {

    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        callback?.complete(
            JSBean(
                code = 400,
                data = ""
            ).toJson()
        )
    }

}
