/*
 * Keeps a background-resume flag and two callback lists that coroutines wait on until the app
 * changes foreground state.
 */
package com.lib.common

import app.config2.ActivityStack
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

object ContxtHelper {
    // 为 true 且应用不在前台时，后台等待立即恢复
    var resumeInBackground = false

    // 等待应用进入后台的回调
    val backgroundWaiters = mutableListOf<() -> Unit>()
    // 等待应用回到前台的回调
    val frontWaiters = mutableListOf<() -> Unit>()

    suspend fun awaitBackground(): Unit = suspendCancellableCoroutine { cont ->
        val isForeground = ActivityStack.isForeground

        // Resumes at once only when backgrounded with the flag set; otherwise a queued callback
        // resumes it whenever something invokes it.
        if (!isForeground && resumeInBackground) {
            cont.resume(Unit)
        } else {
            backgroundWaiters.add { cont.resume(Unit) }
        }
    }
}
