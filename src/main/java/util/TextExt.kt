package util

/** The value as text, "" for null. */
fun Any?.toText(): String = this?.toString() ?: ""
