@file:JvmName("LogExt")

package ext

import util.Logger2

/** Logs this text at debug level under [tag] (Logger2's default tag when null). */
fun String?.log(tag: String? = null) = Logger2.log(this, tag)
