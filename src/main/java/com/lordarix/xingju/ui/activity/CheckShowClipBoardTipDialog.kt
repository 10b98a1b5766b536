/*
 * Shows a dialog explaining clipboard use when the web page asks, sending a progress update once
 * it is shown and completing the call with cancel or success depending on the button; confirming
 * also saves a global agreement flag.
 */
package com.lordarix.xingju.ui.activity

import androidx.fragment.app.FragmentActivity
import com.lib.common.ext.toJson
import com.lib.common.util.SPUtils
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler
import com.lordarix.xingju.data.response.JSBean
import com.lordarix.xingju.ui.dialog.base.CommonDialog
import util.Logger2

fun checkShowClipBoardTipDialog(
    data: Any?,
    handler: CompletionHandler<String>?,
    instance: WebviewJSBindHelper.JSApi,
    helper: WebviewJSBindHelper
) {
    Logger2.debug("js_bridge checkShowClipBoardTipDialog $data, $handler", "JSApi")

    // If the host is not a FragmentActivity, the handler receives no reply at all.
    val activity = helper.findActivity()

    // 如果 activity 强转为 FragmentActivity 失败了，就什么都不干
    val manager = (activity as? FragmentActivity)?.supportFragmentManager
        ?: return

    // 通知前端对话框已显示
    var result =
        JSBean(code = 200, data = "show").toJson().toJson()
    // setProgressData reports show while leaving the call open, so the button handlers can
    // complete it later.
    handler?.setProgressData(result)

    CommonDialog.Builder2.build {
        title = "剪切板使用说明"
        message = "该权限用于使用搜索场景、意见反馈时复制/粘贴/剪切文本内容"
        cancelButton = Pair("取消") {
            it?.dismiss()

            result =
                JSBean(code = 200, data = "cancel").toJson().toJson()

            handler?.complete(result)
        }
        confirmButton = Pair("确认") {
            it?.dismiss()

            SPUtils.putGlobalValue(true, "is_agree_clipboard_permission")

            // 给 webview 返回成功
            result = JSBean(code = 200, data = "success").toJson().toJson()

            handler?.complete(result)
        }
    }.show(manager, "clip_permission_dialog")

}
