/*
 * Builds two background drawables that share one fill color and shape and differ only in corner
 * radius, 18dp versus 8dp, converted to pixels through Logger2.dpToPx. Each is created on first
 * access and the same instance is then returned to every caller.
 */
package com.lordarix.xingju.app.player.barrage

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import util.Logger2

object BarrageInputHelper {
    /**
     * LazyThreadSafetyMode.NONE takes no lock, so first access must not race across threads.
     */
    val singleLineBackground: Drawable by lazy(mode = LazyThreadSafetyMode.NONE) {
        ensureSingleLineDrawable()
    }
    val multiLineBackground: Drawable by lazy(mode = LazyThreadSafetyMode.NONE) {
        ensureMultiLineDrawable()
    }

    private fun ensureSingleLineDrawable(): Drawable {
        val background = GradientDrawable()
        background.shape = GradientDrawable.RECTANGLE
        background.setColor(0xFFF5F5F5.toInt())
        background.cornerRadius = Logger2.dpToPx(18.0f)
        return background
    }

    private fun ensureMultiLineDrawable(): Drawable {
        val background = GradientDrawable()
        background.shape = GradientDrawable.RECTANGLE
        background.setColor(0xFFF5F5F5.toInt())
        background.cornerRadius = Logger2.dpToPx(8.0f)
        return background
    }
}
