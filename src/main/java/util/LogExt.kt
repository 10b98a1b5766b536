@file:JvmName("LogExt")

package util

fun String?.logD(tag: String?) = Logger2.logD(this, tag)

@JvmName("logDOf")
fun logD(msg: String?, tag: String?) = Logger2.logD(msg, tag)

fun logDebug(msg: String?, tag: String? = null) = Logger2.logDebug(msg, tag)
