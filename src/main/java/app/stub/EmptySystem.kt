/*
 * A listener system whose every update call throws NullPointerException.
 */
package app.stub

import ecs.ListenerSystem

class EmptySystem : ListenerSystem() {
    override fun update(deltaTime: Float) {
        throw NullPointerException()
    }
}
