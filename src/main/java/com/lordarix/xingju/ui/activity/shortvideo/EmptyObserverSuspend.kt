/*
 * A suspending Unit callback that does nothing when notified.
 */
package com.lordarix.xingju.ui.activity.shortvideo

// 收到通知时不做任何处理
internal class EmptyObserverSuspend: suspend (Unit) -> Unit {
    override suspend fun invoke(v: Unit) {}
}
