package app.ad2

import com.bumptech.glide.load.engine.GlideException
import java.io.File

internal class CoverPreloadListener(
    private val cacheKey: String
) : x0.f_2<File> {
    /**
     * Success and failure both drop the entry, so the map holds only preloads still pending.
     */
    override fun a(resource: File) {
        synchronized(CoverPreloadCache.preloadLock) {
            CoverPreloadCache.preloadCoverMap.remove(cacheKey)
        }
    }

    override fun b(e: GlideException?) {
        synchronized(CoverPreloadCache.preloadLock) {
            CoverPreloadCache.preloadCoverMap.remove(cacheKey)
        }
    }
}
