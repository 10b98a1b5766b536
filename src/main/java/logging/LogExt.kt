/*
 * Both forward to Logger2.logInfo; logInfoOf avoids a JVM signature clash between them.
 */
@file:JvmName("LogExt")

package logging

import util.Logger2

fun String?.logInfo(tag: String?) = Logger2.logInfo(this, tag)

@JvmName("logInfoOf")
fun logInfo(msg: String?, tag: String?) = Logger2.logInfo(msg, tag)
