// Stand-in for AkDanmaku's engine (served by no registry): an Ashley engine whose entities are the
// sent items and whose layout system, on each frame, measures and places the items whose time has
// come and moves them across the surface. Written from this project's callers.
package com.kuaishou.akdanmaku.ecs

import com.badlogic.ashley.core.Component
import com.badlogic.ashley.core.Engine
import com.badlogic.ashley.core.Entity
import com.badlogic.ashley.core.EntitySystem
import com.badlogic.ashley.core.Family
import com.badlogic.ashley.systems.IteratingSystem
import com.kuaishou.akdanmaku.data.DanmakuItem

class DanmakuEngine(val context: DanmakuContext) : Engine() {

    val timer: DanmakuTimer get() = context.timer

    class ItemComponent(val item: DanmakuItem) : Component

    init {
        addSystem(LayoutSystem(context))
    }

    fun <T : EntitySystem> findSystem(type: Class<T>): T? = getSystem(type)

    fun add(item: DanmakuItem) {
        addEntity(Entity().add(ItemComponent(item)))
    }

    /** The items on screen now. */
    fun visibleItems(): List<DanmakuItem> =
        getEntitiesFor(ITEMS).map { it.getComponent(ItemComponent::class.java).item }.filter { it.visible }

    /** Places every item afresh (after a seek, a size or a settings change). */
    fun resetLayout() {
        context.retainer.clear()
        for (entity in getEntitiesFor(ITEMS)) {
            val item = entity.getComponent(ItemComponent::class.java).item
            item.laidOut = false
            item.visible = false
            item.lane = -1
        }
    }

    class LayoutSystem(private val context: DanmakuContext) : IteratingSystem(ITEMS) {
        private var now = 0L

        override fun update(deltaTime: Float) {
            now = context.timer.currentTime()
            super.update(deltaTime)
        }

        override fun processEntity(entity: Entity, deltaTime: Float) {
            val item = entity.getComponent(ItemComponent::class.java).item
            val config = context.config
            val displayer = context.displayer
            val start = item.data.time
            val end = start + config.duration
            if (!config.visibility || now < start || now >= end || displayer.width <= 0) {
                item.visible = false
                if (now < start) item.laidOut = false
                return
            }
            if (!item.laidOut) {
                item.laidOut = true
                val size = context.renderer.measure(item, displayer, config)
                item.width = size.width
                item.height = size.height
                if (!context.retainer.layout(item, now, displayer, config)) item.lane = -1
            }
            if (item.lane < 0) {
                item.visible = false
                return
            }
            val progress = (now - start).toFloat() / config.duration
            item.x = displayer.width - progress * (displayer.width + item.width)
            item.visible = true
        }
    }

    companion object {
        val ITEMS: Family = Family.all(ItemComponent::class.java).get()
    }
}
