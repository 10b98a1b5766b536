package util

/** A count as shown next to follow and like buttons: 12345 -> "1.2万". */
fun Int.formatCount(): String = Logger2.formatCount(this)
