/*
 * Several names for dp-to-pixel conversion, all through util.dp; JvmName keeps the extension and
 * plain forms apart for Java.
 */
@file:JvmName("DimenExt")

package dimen

import util.dp

@JvmName("dpToPxOf")
fun Int.dpToPx(): Int = this.dp

fun dpToPx(value: Int): Int = value.dp

fun dpToPx(value: Float): Float = value.dp

@JvmName("dpToPxFloatOf")
fun Float.dpToPxFloat(): Float = this.dp

fun dpToPxFloat(value: Float): Float = value.dp

fun Float.dpToPxSize(): Float = this.dp

fun Int.toPx(): Int = this.dp
