/*
 * Converts dp and sp to px from the system display metrics, which are read on every call, so no
 * Context is needed.
 */
@file:JvmName("DimenExt")

package util

import android.content.res.Resources

private val density: Float
    get() = Resources.getSystem().displayMetrics.density

private val scaledDensity: Float
    get() = Resources.getSystem().displayMetrics.scaledDensity

/** dp to px, rounded: 16.dp */
val Int.dp: Int
    get() = (this * density + 0.5f).toInt()

/**
 * Not rounded, unlike Int.dp: at density 2.75, 1.5f.dp is 4.125f, while 2.dp is (5.5 +
 * 0.5).toInt() = 6.
 */
val Float.dp: Float
    get() = this * density

/**
 * Renamed on the JVM so that it does not clash with dp(value: Int) below.
 */
@JvmName("dpOf")
fun Int.dp(): Int = this.dp

@JvmName("dpOf")
fun Float.dp(): Float = this.dp

fun dp(value: Int): Int = value.dp

fun dp(value: Float): Float = value.dp

/** sp to px: 14.sp */
val Int.sp: Float
    get() = this * scaledDensity

fun Float.dpToPxReal(): Float = this.dp
