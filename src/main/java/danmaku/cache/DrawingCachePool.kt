/*
 * Collects DrawingCache objects in insertion order up to a byte budget, accepting only caches with
 * a live bitmap and erasing their pixels on entry.
 */
package danmaku.cache

import android.util.Log

class DrawingCachePool {

    var size = 0
    val pool = LinkedHashSet<DrawingCache>()

    /**
     * True means handled, either skipped or pooled; false means already present or over budget.
     */
    fun add(cache: DrawingCache?): Boolean {
        if (cache == null) {
            return true
        }
        if (cache.getHolder() == null) {
            return true
        }
        if (pool.contains(cache)) {
            return false
        }
        // 池上限 50MB
        if (size + cache.size > 52428800) {
            Log.v("DrawingCache", "[Release][+] OOM Pool")
            return false
        }
        synchronized(this) {
            pool.add(cache)
            cache.clear()
            size += cache.size
        }
        return true
    }

}
