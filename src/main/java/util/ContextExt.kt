/*
 * appContext and all three getStatusBarHeight forms delegate to AppContextHolder and
 * Logger2.statusBarHeight, and any Context argument is ignored.
 */
@file:JvmName("ContextExt")

package util

import android.content.Context
import dialog.AppContextHolder

/** The application context. */
val appContext: Context
    get() = AppContextHolder.getContext()

/** The status bar's height in px. */
fun getStatusBarHeight(): Int = Logger2.statusBarHeight()

/**
 * Without this name, it would compile to the same static getStatusBarHeight(Context) as the
 * extension below.
 */
@JvmName("getStatusBarHeightOf")
fun getStatusBarHeight(context: Context?): Int = Logger2.statusBarHeight()

fun Context?.getStatusBarHeight(): Int = Logger2.statusBarHeight()
