/*
 * Singleton list of ListenerCallback entries that adds each listener once, compared by equals, and
 * may also hold one null entry.
 */
package util.listeners

import callback.ListenerCallback

object ListenerRegistry : ListenerCallback {
    private val listeners = ArrayList<ListenerCallback?>()

    fun addListener(listener: ListenerCallback?) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }
}
