/*
 * Keeps one app-wide flag for whether windows are drawn in grayscale. It applies the flag by
 * giving a window's decor view a hardware layer whose paint has either a zero-saturation colour
 * filter or none. setZeroSaturation does the switching, and resetSaturation sends an activity's
 * window back to normal.
 */
package com.lordarix.xingju.app.util

import android.app.Activity
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.view.View
import android.view.Window
import util.logDebug

object SaturationManager {
    private val zeroSaturationMode = lazy(LazyThreadSafetyMode.NONE) { false }
    private var zeroSaturation = false

    private val normalSaturationPaint = lazy { Paint() }
    private val zeroSaturationPaint = lazy {
        val paint = Paint()
        val colorMatrix = ColorMatrix()
        colorMatrix.setSaturation(0F)
        val filter = ColorMatrixColorFilter(colorMatrix)
        paint.setColorFilter(filter)
        paint
    }

    fun resetSaturation(activity: Activity) {
        val window = activity.window
        setZeroSaturation(window, false)
    }

    fun setZeroSaturation(window: Window, target: Boolean) {
        if (!zeroSaturationMode.value) return

        logDebug("turnOn: " + zeroSaturation + ", target: " + target, "---=-=")
        // Only a change of state reaches setLayerType. With zeroSaturation false, a target of true
        // switches to the gray paint, while a repeated true does nothing.
        if (zeroSaturation xor target) {
            zeroSaturation = target
            window.decorView.setLayerType(View.LAYER_TYPE_HARDWARE, if (target) zeroSaturationPaint.value else normalSaturationPaint.value)
        }
    }
}
