package com.lordarix.xingju.app.presenter

import androidx.fragment.app.FragmentManager
import com.lordarix.xingju.http.getAutoCatchMainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

object OperationPresenter {
    /**
     * 请求运营位配置
     */
    suspend fun FragmentManager.requestOperationConfig(
        position: Int,
        watchTimeMillis: () -> Any?
    ): Any? =
        suspendCancellableCoroutine { coroutine ->
            getAutoCatchMainScope().launch {
                // The continuation is handed on, so the suspended caller resumes only when
                // loadOperationConfig resumes it.
                this@OperationPresenter.loadOperationConfig(
                    position,
                    coroutine,
                    watchTimeMillis,
                    this@requestOperationConfig
                )
            }
        }

    var enabled = true
}
