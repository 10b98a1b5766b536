/*
 * Shorthands over Logger2 in which every log call ends in Logger2.log, which uses the default tag
 * when the tag is null or empty.
 */
@file:JvmName("LogExt")

package util

fun String?.logD(tag: String?) = Logger2.logD(this, tag)

/**
 * The JvmName is needed because String?.logD(tag) above compiles to the same static logD(String,
 * String).
 */
@JvmName("logDOf")
fun logD(msg: String?, tag: String?) = Logger2.logD(msg, tag)

/**
 * There is no JvmOverloads, so Java callers must pass both arguments.
 */
fun logDebug(msg: String?, tag: String? = null) = Logger2.logDebug(msg, tag)

/** Logs this text at debug level under [tag]. */
fun String?.dLog(tag: String?) = Logger2.log(android.util.Log.DEBUG, tag, this)

/** Logs this text at warning level under [tag]. */
fun String?.wLog(tag: String?) = Logger2.log(android.util.Log.WARN, tag, this)

/** Called from a dialog's onStart: the window spans the screen width and draws no background ([Logger2.setupDialog]). */
fun androidx.fragment.app.DialogFragment.logI() = Logger2.setupDialog(this)
