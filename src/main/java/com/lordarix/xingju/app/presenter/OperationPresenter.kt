/*
 * Bridges the dialog flow to a suspend call. The caller suspends until showOperationDialog resumes
 * the handed-on continuation with a Boolean. That dialog work is launched on
 * getAutoCatchMainScope. Cancelling the caller cancels the continuation, but not the launched job.
 */
package com.lordarix.xingju.app.presenter

import androidx.fragment.app.FragmentManager
import com.lordarix.xingju.http.getAutoCatchMainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

object OperationPresenter {
    /**
     * 请求运营位配置
     */
    suspend fun requestOperationConfig(
        fragmentManager: FragmentManager,
        position: Int,
        currentDialogIdProvider: (() -> Int)?
    ): Boolean =
        suspendCancellableCoroutine { coroutine ->
            getAutoCatchMainScope().launch {
                // The continuation is handed on, so the suspended caller resumes only when
                // showOperationDialog resumes it.
                showOperationDialog(
                    position,
                    coroutine,
                    currentDialogIdProvider,
                    fragmentManager
                )
            }
        }

    var enabled = true
}
