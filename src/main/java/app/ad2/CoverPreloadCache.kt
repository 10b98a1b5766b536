/*
 * Tracks Glide file preloads by cache key, with one shared lock around the map.
 * CoverPreloadListener removes an entry when its load finishes or fails, and releasePreloads
 * clears all remaining entries.
 */
package app.ad2

import android.app.Application
import com.bumptech.glide.Glide
import com.bumptech.glide.request.FutureTarget
import dialog.AppContextHolder
import java.io.File

internal object CoverPreloadCache {
    // Preload cache map: cache key -> future
    internal val preloadCoverMap = HashMap<String, FutureTarget<File>>()

    // Preload lock
    internal val preloadLock = ByteArray(0)

    internal fun releasePreloads() {
        // Every read or write of preloadCoverMap should hold this zero-length monitor, as
        // CoverPreloadListener does.
        synchronized(preloadLock) {
            preloadCoverMap.values.forEach { future ->
                val application: Application = AppContextHolder.getApplication()
                Glide.with(application).clear(future)
            }
            // The map is emptied only after each future has been cleared, so no entry is lost
            // before it is cancelled.
            preloadCoverMap.clear()
        }
    }
}
