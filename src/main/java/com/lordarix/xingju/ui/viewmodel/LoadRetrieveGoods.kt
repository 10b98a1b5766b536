/*
 * Awaits the persuade-stay pop request and resumes the continuation with Unit whether it succeeds
 * or throws, so the suspended caller is always released.
 */
package com.lordarix.xingju.ui.viewmodel

import retrieve.VipRetrieveData
import app.vip.VipUtils
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * 请求挽留弹窗数据；无论成功或失败都恢复 continuation
 */
suspend fun loadRetrieveGoods(continuation: CancellableContinuation<Unit>) {
    runCatching { VipUtils.fetchPersuadeStayPop().await() as VipRetrieveData }
        .onSuccess { continuation.resume(Unit) }
        .onFailure { continuation.resume(Unit) }
}
