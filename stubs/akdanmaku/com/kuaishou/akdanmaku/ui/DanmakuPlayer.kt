// Stand-in for AkDanmaku's DanmakuPlayer (served by no registry): takes danmaku, runs them on the
// play clock through the engine and draws the visible ones on the view it is bound to. Written from
// this project's callers.
package com.kuaishou.akdanmaku.ui

import android.graphics.Canvas
import com.kuaishou.akdanmaku.DanmakuConfig
import com.kuaishou.akdanmaku.data.DanmakuItem
import com.kuaishou.akdanmaku.data.DanmakuItemData
import com.kuaishou.akdanmaku.ecs.DanmakuContext
import com.kuaishou.akdanmaku.ecs.DanmakuEngine
import com.kuaishou.akdanmaku.render.DanmakuRenderer

class DanmakuPlayer(renderer: DanmakuRenderer) {

    val engine = DanmakuEngine(DanmakuContext(renderer))

    /** The view this player draws on. */
    var view: DanmakuView? = null

    /** Starts (or resumes) the play clock, with [config] when given. */
    fun start(config: DanmakuConfig? = null) {
        if (config != null) updateConfig(config)
        engine.timer.paused = false
        view?.postInvalidate()
    }

    fun pause() {
        engine.timer.paused = true
    }

    fun seekTo(time: Long) {
        engine.timer.seekTo(time)
        engine.resetLayout()
        view?.postInvalidate()
    }

    fun updateConfig(config: DanmakuConfig) {
        engine.context.config = config
        engine.resetLayout()
        view?.postInvalidate()
    }

    /** The surface size changed: items are placed again for it. */
    fun updateScreenSize(width: Int, height: Int) {
        engine.resetLayout()
        view?.postInvalidate()
    }

    /** Adds one danmaku; it shows when the play clock reaches its time. */
    fun send(data: DanmakuItemData): DanmakuItem {
        val item = DanmakuItem(data)
        engine.add(item)
        return item
    }

    /** Stops the clock and drops every item and the view. */
    fun release() {
        engine.timer.paused = true
        engine.removeAllEntities()
        view?.danmakuPlayer = null
        view = null
    }

    /** Advances the engine to now and draws the items on screen. */
    internal fun draw(canvas: Canvas, displayer: DanmakuDisplayer) {
        engine.update(0f)
        val context = engine.context
        for (item in engine.visibleItems()) {
            val save = canvas.save()
            canvas.translate(item.x, item.y)
            context.renderer.draw(item, canvas, displayer, context.config)
            canvas.restoreToCount(save)
        }
    }

    internal val running: Boolean get() = !engine.timer.paused
}
