/*
 * Routes log text from Kotlin and Java callers to Logger2.log under several names that all log the
 * same way.
 */
@file:JvmName("LogExt")

package common

import util.Logger2

/** Logs this text under [tag]. */
fun String?.logWithTag(tag: String?) = Logger2.log(this, tag)

fun String?.logMessage(tag: String? = null) = Logger2.log(this, tag)

/**
 * Java sees this as logMessageOf, since the String? extension above has the same static signature.
 */
@JvmName("logMessageOf")
fun logMessage(msg: String?, tag: String?) = Logger2.log(msg, tag)

fun logd(msg: String?, tag: String?) = Logger2.log(msg, tag)
