/*
 * dp-to-pixel shorthands; all delegate to util.dp.
 */
@file:JvmName("DimenExt")

package ext

import util.dp

val Int.dp2px: Int
    get() = this.dp

fun dp2px(value: Int): Int = value.dp

fun dp2px(value: Float): Float = value.dp
