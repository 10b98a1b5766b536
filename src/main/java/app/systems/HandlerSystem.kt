package app.systems

import android.os.Handler
import android.os.Message

class HandlerSystem : ecs.EngineSystem(), Handler.Callback {
    /**
     * Returning false tells Handler the message is unhandled, so Handler's own handleMessage still
     * runs.
     */
    override fun handleMessage(msg: Message): Boolean {
        return false
    }

    override fun update2() {
        // This call runs while holding this instance's monitor.
        // (An obfuscated stdlib call on null stood here, before the unconditional throw.)
        synchronized(this) {
        }
        throw NullPointerException()
    }

    override fun update(deltaTime: Float) {
        throw NullPointerException()
    }

}
