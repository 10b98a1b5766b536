/*
 * Ashley system base that runs update2 once whenever it is added to an engine.
 */
package ecs

import androidx.annotation.CallSuper
import com.badlogic.ashley.core.Engine
import com.badlogic.ashley.core.EntitySystem

abstract class EngineSystem : EntitySystem() {
    @CallSuper
    override fun addedToEngine(engine: Engine) {
        update2()
    }

    abstract fun update2()
}
