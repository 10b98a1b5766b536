/*
 * Draws one danmaku item as a single line of outlined text and sizes its box from the same paint
 * settings. Both measure and draw first call updatePaint, so the size, color and typeface used for
 * layout match the ones used for drawing. Subclasses can override updatePaint or wrap draw and
 * measure, as SelfBackgroundRender does. A shared table of line heights per text size saves
 * reading font metrics on every measure.
 */
package com.lordarix.xingju.app.player.barrage.render

import util.Logger2
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import androidx.core.math.MathUtils
import com.kuaishou.akdanmaku.render.DanmakuRenderer
import barrage.BarrageText
import com.kuaishou.akdanmaku.DanmakuConfig
import com.kuaishou.akdanmaku.data.DanmakuItem
import com.kuaishou.akdanmaku.ui.DanmakuDisplayer
import config.RenderConfig
import android.util.Size as ItemSize
import java.util.HashMap
import kotlin.math.roundToInt

/** Renders a plain danmaku body with a contrasting outline. */
open class BasicRender : DanmakuRenderer {

    companion object {
        /**
         * Total pixels added to each dimension of the item box; draw offsets the text by half of
         * it, so 3 px sits on each side.
         */
        private const val CANVAS_PADDING = 6

        private val DEFAULT_DARK_COLOR = Color.argb(0xff, 0x22, 0x22, 0x22)

        /**
         * Shared by all instances and keyed only by text size, so one height is kept for each size
         * value that has been measured.
         */
        private val sTextHeightCache = HashMap<Float, Float>()

        private fun getCacheHeight(p: Paint): Float {
            val textSize = p.textSize
            val cacheHeight = sTextHeightCache[textSize]
            return if (null != cacheHeight) {
                cacheHeight
            } else {
                val fm = p.fontMetrics
                val height = fm.descent - fm.ascent + fm.leading
                sTextHeightCache[textSize] = height
                height
            }
        }
    }

    private val textPaint = TextPaint().apply {
        color = Color.WHITE
        style = Paint.Style.FILL
        isAntiAlias = true
    }
    private val strokePaint = TextPaint().apply {
        textSize = textPaint.textSize
        color = 0x414141
        strokeWidth = Logger2.dpToPx(0.5f).toFloat()
        style = Paint.Style.STROKE
        isAntiAlias = true
    }

    override fun draw(
        item: DanmakuItem,
        canvas: Canvas,
        displayer: DanmakuDisplayer,
        config: DanmakuConfig,
    ) {
        updatePaint(item, displayer, config)

        val text = item.data as BarrageText
        val left = CANVAS_PADDING / 2f
        // ascent() is negative, so subtracting it puts the baseline one ascent below the 3 px top
        // padding, and the glyph tops start at that padding.
        val y = left - textPaint.ascent()
        // The outline is drawn first so the filled text covers its inner half.
        canvas.drawText(text.content, left, y, strokePaint)
        canvas.drawText(text.content, left, y, textPaint)
    }

    override fun measure(
        item: DanmakuItem,
        displayer: DanmakuDisplayer,
        config: DanmakuConfig,
    ): ItemSize {
        updatePaint(item, displayer, config)

        val text = item.data as BarrageText
        val width = textPaint.measureText(text.content)
        val height = getCacheHeight(textPaint)
        // Example: content measuring 100.4 px wide with a 33.6 px line height gives 100 + 6 by 34
        // + 6, which is 106 by 40.
        return ItemSize(
            width.roundToInt() + CANVAS_PADDING,
            height.roundToInt() + CANVAS_PADDING,
        )
    }

    open fun updatePaint(
        item: DanmakuItem,
        displayer: DanmakuDisplayer,
        config: DanmakuConfig,
    ) {
        val text = item.data as BarrageText
        // The item's own size is clamped to 12..25 before density and scale are applied; size 30
        // at density 2 and textScale 1 gives 25 × 2 × 1 = 50 px.
        val textSize = MathUtils.clamp(text.size.toFloat(), 12f, 25f) * displayer.density
        textPaint.color = text.color
        textPaint.textSize = textSize * config.textScale
        textPaint.typeface = if ((config as? RenderConfig)?.bold == true) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        strokePaint.textSize = textPaint.textSize
        strokePaint.typeface = textPaint.typeface
        // Text in exactly the default dark color gets a white outline; every other color gets a
        // black one.
        strokePaint.color =
            if (textPaint.color == DEFAULT_DARK_COLOR) Color.WHITE else Color.BLACK
    }
}
