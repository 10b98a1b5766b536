/*
 * Keeps lists of barrage text per integer key in a HashMap, stamping each write with the current
 * time. get evicts an entry older than three minutes on read and returns null for it. insert
 * copies the current list, appends, and writes it back, which restarts the entry's clock. Access
 * is annotated main-thread since nothing locks the map.
 */
package com.lordarix.xingju.app.player.barrage.cache

import androidx.annotation.MainThread
import com.lib.common.util.TimeDateUtils
import timestamps.Timestamp
import barrage.BarrageText

/**
 * # BarrageMemoryCache
 *
 * 弹幕缓存
 *
 */
object BarrageMemoryCache {
    /**
     * 1000 * 60 * 3 = 180000 ms; an entry aged exactly this much is still returned.
     */
    private const val expireTime = 1000 * 60 * 3L
    internal data class ValidCache(val cacheItem: List<BarrageText>, val ts: Timestamp)

    /**
     * Entries are held strongly, so the garbage collector keeps each until it expires or is cleared.
     */
    private val memoryCache = HashMap<Int, ValidCache>()

    @MainThread
    fun put(key: Int, value: List<BarrageText>) {
        /**
         * An empty list leaves any existing entry untouched.
         */
        if (value.isEmpty()) {
            return
        }
        memoryCache[key] = ValidCache(value, Timestamp(TimeDateUtils.getCurrentTime()))
    }

    @MainThread
    fun get(key: Int): List<BarrageText>? {
        val valid = memoryCache[key] ?: return null
        if (TimeDateUtils.getCurrentTime() - Timestamp.toMillis(valid.ts.value) > expireTime) {
            memoryCache.remove(key)
            return null
        }
        return valid.cacheItem
    }

    @MainThread
    fun insert(key: Int, item: BarrageText) {
        val prev = (get(key) ?: mutableListOf()).toMutableList()
        prev.add(item)
        put(key, prev)
    }

    @MainThread
    fun clear(key: Int) {
        memoryCache.remove(key)
    }

    @MainThread
    fun clearAll() {
        memoryCache.clear()
    }

}
