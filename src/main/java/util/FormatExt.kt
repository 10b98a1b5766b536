@file:JvmName("FormatExt")

package util

/** The extension form of [Logger2.formatCount]. */
fun Int?.formatCount(): String = Logger2.formatCount(this)

/** A coin amount as shown in the records ([Logger2.formatCoinRemain]). */
fun Int.formatGoldAmount(): String = Logger2.formatCoinRemain(this)
