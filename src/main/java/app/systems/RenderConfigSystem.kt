/*
 * An engine system with an optional RenderConfig; removal and update2 do nothing, while update
 * throws NullPointerException when a config is set and otherwise leaves it null.
 */
package app.systems

import com.badlogic.ashley.core.Engine
import config.RenderConfig

class RenderConfigSystem : ecs.EngineSystem() {
    var renderConfig: RenderConfig? = null

    override fun removedFromEngine(engine: Engine) {

    }

    override fun update2() {

    }

    override fun update(deltaTime: Float) {
        val cc = renderConfig
        if (cc != null) {
            throw NullPointerException()
        } else {
            renderConfig = null
        }
    }
}
