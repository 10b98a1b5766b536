/*
 * Helpers that run or suspend work until the app is in the foreground or background, using
 * ActivityStack.isForeground and ContxtHelper's waiter lists. Deferred blocks run in mainScope
 * after the matching await resumes.
 */
package com.lib.common

import android.content.Intent
import android.os.Looper
import app.config2.ActivityStack
import com.lib.common.ext.mainScope
import dialog.AppContextHolder
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

// 最多等待 1 秒
suspend fun awaitBackgroundWithTimeout() =
    withTimeoutOrNull(1000) { ContxtHelper.awaitBackground() }

suspend fun awaitFront(): Unit = suspendCancellableCoroutine { cont ->

    val isForeground = ActivityStack.isForeground

    if (isForeground) {
        cont.resume(Unit)
    } else {
        // The coroutine stays suspended until this callback is invoked from frontWaiters.
        ContxtHelper.frontWaiters.add { cont.resume(Unit) }
    }
}

/**
 * 判断应用当前是否在前台
 */
fun isAppFront(): Boolean {
    return ActivityStack.isForeground
}

fun launchWhenAppBackground(block: () -> Unit): Unit {
    val isForeground = ActivityStack.isForeground

    // Same check as awaitBackground, so the block runs on the caller's thread only in that case.
    if (!isForeground && ContxtHelper.resumeInBackground) {
        block()
    } else {
        mainScope().launch {
            ContxtHelper.awaitBackground()
            block()
        }
    }
}

fun launchWhenAppFront(block: () -> Unit): Unit {
    val isForeground = ActivityStack.isForeground

    // Also requires the main thread. From another thread the block is launched in mainScope even
    // while in the foreground.
    if (isForeground && Looper.myLooper() == Looper.getMainLooper()) {
        block()
    } else {
        mainScope().launch {
            awaitFront()
            block()
        }
    }
}

fun bringAppToFront() {
    if (isAppFront()) return
    val activity = AppContextHolder.currentActivity() ?: return
    val intent = Intent(activity, activity.javaClass).apply {
        // REORDER_TO_FRONT lifts the existing activity of this class instead of creating a new
        // one.
        flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
    }
    activity.startActivity(intent)
}
