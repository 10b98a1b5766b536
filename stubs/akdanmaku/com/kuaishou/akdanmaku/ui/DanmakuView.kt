// Stand-in for AkDanmaku's DanmakuView (served by no registry): the view a DanmakuPlayer draws on,
// redrawn every frame while the player runs. Written from this project's callers.
package com.kuaishou.akdanmaku.ui

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View

class DanmakuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    var danmakuPlayer: DanmakuPlayer? = null

    /** This view's size, as the surface items are laid out on. */
    val displayer: DanmakuDisplayer = object : DanmakuDisplayer {
        override val width: Int get() = this@DanmakuView.width
        override val height: Int get() = this@DanmakuView.height
        override val density: Float get() = resources.displayMetrics.density
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        danmakuPlayer?.updateScreenSize(w, h)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val player = danmakuPlayer ?: return
        player.draw(canvas, displayer)
        if (player.running) postInvalidateOnAnimation()
    }
}
