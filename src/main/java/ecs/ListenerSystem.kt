/*
 * EngineSystem subclass that replaces the base hook. addedToEngine walks the engine's systems
 * without calling super or update2. Update and removal throw, and update2 is final and empty.
 */
package ecs

import com.badlogic.ashley.core.Engine

abstract class ListenerSystem : EngineSystem() {
    override fun addedToEngine(engine: Engine) {
        var i = 0
        while (true) {
            val items = engine.systems
            if (i >= items.size()) {
                throw NullPointerException()
            }
            items.get(i)!!
            i++
        }
    }

    final override fun removedFromEngine(engine: Engine) {
        throw NullPointerException()
    }

    override fun update(deltaTime: Float) {
        throw NullPointerException()
    }

    final override fun update2() {
    }

}
