/*
 * JavaScript bridge handler that asks NewUserRedPacketDialog to show its dialog, if needed,
 * through the activity's fragment manager, and reports the outcome to the page as JSON.
 */
package com.lordarix.xingju.ui.activity

import androidx.fragment.app.FragmentActivity
import com.lib.common.ext.toJson
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler
import com.lordarix.xingju.data.response.JSBean
import com.lordarix.xingju.ui.dialog.NewUserRedPacketDialog
import util.Logger2 as LogUtils

internal suspend fun WebviewJSBindHelper.JSApi.checkShowNewUserWelfareDialog(arg: Any?, handler: CompletionHandler<String>?, helper: WebviewJSBindHelper) {
    LogUtils.log("js_bridge checkShowNewUserWelfareDialog $arg, $handler", "JSApi")
    // Outside a FragmentActivity the function returns without calling the handler.
    val activity = helper.findActivity() as? FragmentActivity ?: return
    val supportFragmentManager = activity.supportFragmentManager ?: return
    val (status, reply) = NewUserRedPacketDialog.showNewUserRedPacketDialogNecessary(supportFragmentManager)
    // The first flag sets the code: true gives 200 and false gives 300.
    val replyCode = if (status) 200 else 300
    // The second value maps true to "success", false to "fail", and anything else, such as null,
    // to "error".
    val replyMsg = when (reply) {
        true -> "success"
        false -> "fail"
        else -> "error"
    }
    val result = JSBean(replyCode, replyMsg).toJson()
    handler?.complete(result)
}
