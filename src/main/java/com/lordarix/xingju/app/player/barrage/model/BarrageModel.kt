/*
 * Talks to the barrage server and keeps each episode's barrage list in BarrageMemoryCache. load
 * tries the cache, then fetches, converts every item to a BarrageText and stores the list;
 * insertToCache lets a freshly sent barrage join a cached list. send and reportStatus return the
 * awaited request's failure inside a Result instead of throwing it.
 */
package com.lordarix.xingju.app.player.barrage.model

import com.lib.base_module.api.ApiError
import barrage.BarrageText
import com.lordarix.xingju.app.player.barrage.cache.BarrageMemoryCache
import com.lordarix.xingju.app.player.barrage.data.BarrageData
import com.lordarix.xingju.app.player.barrage.data.BarrageItem
import com.lib.base_module.api.NetUrl
import app.net.RxHttpRequest
import rxhttp.wrapper.param.toAwaitResponse

class BarrageModel {
    /**
     * Refers to one shared cache object, so every BarrageModel reads and writes the same entries.
     */
    private val cache = BarrageMemoryCache

    suspend fun reportStatus(status: Boolean): Result<String> {
        val request = RxHttpRequest.postJson("barrage/v1/save_switch")
            .add("status", status, true)
            .toAwaitResponse<String>()
        return runCatching {
            request.await()
        }
    }

    suspend fun send(params: Map<String, Any>): Result<ApiError> {
        val request = RxHttpRequest.postJson("barrage/v2/report_audit")
            .addAll(params)
            .toAwaitResponse<ApiError>()
        return runCatching {
            request.await()
        }
    }

    /**
     * One episode's barrages: the memory cache while it is fresh, else the server's list, numbered
     * in the order it comes and cached. A failed request gives no barrages.
     */
    suspend fun load(theaterId: Int): List<BarrageText> {
        // A failed fetch returns before anything is cached, so the next call tries the server
        // again.
        cache.get(theaterId)?.let { return it }
        val data = runCatching {
            RxHttpRequest.get(NetUrl.LOAD_BARRAGE_BY_ID).add("theater_id", theaterId).toAwaitResponse<BarrageData>().await()
        }.getOrNull() ?: return emptyList()
        // Indices follow list position: the first item gets 0, the second 1.
        val records = data.list.mapIndexed { index, item -> toPlayerItem(item, index.toLong()) }
        cacheToMemory(theaterId, records)
        return records
    }

    private fun toPlayerItem(barrage: BarrageItem, index: Long): BarrageText {
        return BarrageText(
            index,
            barrage.offset_mill_seconds,
            barrage.content,
            1,
            TEXT_SIZE,
            TEXT_COLOR,
            0,
            0,
            0,
            0L,
            0,
        )
    }

    /**
     * The key must be the same id load uses as theaterId, or the item lands in an entry load never
     * reads.
     */
    fun insertToCache(videoNum: Int, itemData: BarrageText) {
        cache.insert(videoNum, itemData)
    }

    private fun cacheToMemory(videoNum: Int, records: List<BarrageText>) {
        cache.put(videoNum, records)
    }

    companion object {
        const val TEXT_COLOR = -0x1

        const val TEXT_SIZE = 14
    }
}
