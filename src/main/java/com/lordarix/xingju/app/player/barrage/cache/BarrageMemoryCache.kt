package com.lordarix.xingju.app.player.barrage.cache

import androidx.annotation.MainThread
import com.lib.common.util.TimeDateUtils
import timestamps.Timestamp
import barrage.BarrageText
import java.lang.ref.WeakReference

/**
 * # BarrageMemoryCache
 *
 * 弹幕缓存
 *
 */
object BarrageMemoryCache {
    /**
     * Three minutes: 1000 * 60 * 3 = 180000 ms.
     */
    private const val expireTime = 1000 * 60 * 3L
    internal data class ValidCache(val cacheItem: List<BarrageText>, val ts: Timestamp)

    /**
     * Each entry is also held strongly in strongCache, so the garbage collector keeps it until it
     * expires or is cleared.
     */
    private val memoryCache = HashMap<Int, WeakReference<ValidCache>>()
    private val strongCache = HashMap<Int, ValidCache>()

    @MainThread
    fun put(key: Int, value: List<BarrageText>) {
        /**
         * An empty list is ignored, leaving any earlier entry in place.
         */
        if (value.isEmpty()) {
            return
        }
        val last = memoryCache[key]
        last?.clear()
        val entry = ValidCache(value, Timestamp(TimeDateUtils.getCurrentTime()))
        strongCache[key] = entry
        memoryCache[key] = WeakReference(entry)
    }

    @MainThread
    fun get(key: Int): List<BarrageText>? {
        val cache = memoryCache[key] ?: return null
        val valid = cache.get() ?: return null
        // Age counts from the last put; insert goes through put, so each insert restarts the three
        // minutes.
        if (TimeDateUtils.getCurrentTime() - Timestamp.toMillis(valid.ts.value) > expireTime) {
            memoryCache.remove(key)
            strongCache.remove(key)
            return null
        }
        return valid.cacheItem
    }

    @MainThread
    fun insert(key: Int, item: BarrageText) {
        // Copied so the previously cached list is never mutated in place.
        val prev = (get(key) ?: mutableListOf()).toMutableList()
        prev.add(item)
        put(key, prev)
    }

    @MainThread
    fun clear(key: Int) {
        val last = memoryCache[key] ?: return
        last.clear()
        memoryCache.remove(key)
        strongCache.remove(key)
    }

    @MainThread
    fun clearAll() {
        // Plain HashMap with no locking, so every access stays on the main thread.
        memoryCache.clear()
        strongCache.clear()
    }

}
