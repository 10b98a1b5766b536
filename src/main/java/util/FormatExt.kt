@file:JvmName("FormatExt")

package util

/** The extension form of [Logger2.formatCount]. */
fun Int?.formatCount(): String = Logger2.formatCount(this)
