/*
 * Runs the parent's addedToEngine and then throws NullPointerException; update also always throws
 * it.
 */
package app.systems

import com.badlogic.ashley.core.Engine
import ecs.ListenerSystem

class StubSystem : ListenerSystem() {
    override fun addedToEngine(engine: Engine) {
        super.addedToEngine(engine)
        throw NullPointerException()
    }

    override fun update(deltaTime: Float) {
        throw NullPointerException()
    }
}
