/*
 * Fetches the pop-up configuration for a position and, when conditions allow, shows an
 * OperationDialog. The outcome goes back through the supplied continuation rather than a return
 * value. Several cases resume it with false: the fetch throws or yields null, the id provider
 * reports a nonzero id, the FragmentManager has saved its state, or the configuration is outside
 * its begin/end window. When a dialog is shown, the continuation resumes with true only once that
 * dialog is dismissed.
 */
package com.lordarix.xingju.app.presenter

import androidx.fragment.app.FragmentManager
import com.lib.base_module.api.AppHosts
import com.lib.base_module.api.ResParser
import com.lordarix.xingju.data.response.OperationConfigBean
import com.lordarix.xingju.ui.dialog.OperationDialog
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

suspend fun showOperationDialog(
    position: Int,
    continuation: CancellableContinuation<Boolean>,
    currentDialogIdProvider: (() -> Int)?,
    fragmentManager: FragmentManager
) {
    val getPopWin = try {
        RxHttp.get("/pop/v1/get_pop_win")
            .setDomainIfAbsent(AppHosts.pop_URL)
            .add("position", position, true)
            .toAwait(ResParser<OperationConfigBean?>(OperationConfigBean::class.java))
            .await()
    } catch (e: Exception) {
        continuation.resume(false)
        return
    }
    if (getPopWin == null) {
        continuation.resume(false)
        return
    }
    // A null provider skips this check; any nonzero id it returns blocks the pop-up.
    return if (currentDialogIdProvider != null && currentDialogIdProvider.invoke() != 0) {
        continuation.resume(false)
    } else {
        // dlg 执行显示
        if (fragmentManager.isStateSaved) {
            continuation.resume(false)
        } else {
            if (getPopWin.isBegin() && !getPopWin.isEnd()) {
                // 可以显示
                val operationDialog = OperationDialog()
                // This listener is the only path that resumes on the shown branch. Firing it twice
                // would resume the continuation twice, which throws.
                operationDialog.dismissListener = {
                    continuation.resume(true)
                }
                operationDialog.dismissListenerId = position
                operationDialog.data = getPopWin
                operationDialog.prepare()
                operationDialog.show(fragmentManager, "operate_dialog")
            } else {
                continuation.resume(false)
            }
        }
    }
}
