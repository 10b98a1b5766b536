/*
 * Wraps the base renderer's text in a translucent, fully rounded background with a light outline.
 * measure grows the base size by fixed paddings. draw fills that larger box, then draws the base
 * text shifted in by the same paddings.
 */
package com.lordarix.xingju.app.player.barrage.render

import util.Logger2
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import androidx.core.graphics.withTranslation
import barrage.BarrageText
import com.kuaishou.akdanmaku.DanmakuConfig
import com.kuaishou.akdanmaku.data.DanmakuItem
import com.kuaishou.akdanmaku.ui.DanmakuDisplayer
import config.RenderConfig
import android.util.Size as ItemSize

/**
 * Renders the local user's own danmaku on a pill-shaped, outlined
 * background around the default outlined text.
 */
class SelfBackgroundRender : BasicRender() {

    private val paddingHorizontal = Logger2.dpToPx(8)
    private val paddingVertical = Logger2.dpToPx(2)
    private val stroke = Logger2.dpToPx(1f).toFloat()
    private val rect = RectF()

    private val backgroundPaint = Paint().apply {
        isAntiAlias = true
        color = 0x33000000
    }
    /**
     * Separate from the base class's text outline paint; this one only strokes the background
     * shape.
     */
    private val strokePaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = stroke
        color = 0xccffffff.toInt()
    }

    private fun getBackgroundSize(size: ItemSize): ItemSize {
        return ItemSize(
            size.width + paddingHorizontal * 2,
            size.height + paddingVertical * 2,
        )
    }

    override fun draw(
        item: DanmakuItem,
        canvas: Canvas,
        displayer: DanmakuDisplayer,
        config: DanmakuConfig,
    ) {
        rect.set(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat())
        // Insetting by the stroke width keeps the whole outline inside the canvas, since a stroke
        // is centered on the shape's edge.
        rect.inset(stroke, stroke)

        // A corner radius of half the height makes both ends semicircles.
        val radius = canvas.height * .5f
        canvas.drawRoundRect(rect, radius, radius, backgroundPaint)
        canvas.drawRoundRect(rect, radius, radius, strokePaint)
        val x = paddingHorizontal.toFloat()
        val y = paddingVertical.toFloat()
        // The translation matches the padding added in measure, so the base text sits in the inner
        // box exactly as it would without a background.
        canvas.withTranslation(x, y) {
            super.draw(item, canvas, displayer, config)
        }
    }

    override fun measure(
        item: DanmakuItem,
        displayer: DanmakuDisplayer,
        config: DanmakuConfig,
    ): ItemSize {
        // Example: a 106 by 40 base size, with paddingHorizontal at 16 px and paddingVertical at 4
        // px, becomes 138 by 48.
        return getBackgroundSize(super.measure(item, displayer, config)).let {
            ItemSize(it.width, it.height)
        }
    }
}
