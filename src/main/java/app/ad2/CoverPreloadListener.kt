/*
 * Glide listener for a single cover preload. Once the file is ready or the load fails, it removes
 * its cacheKey entry from CoverPreloadCache under the shared lock, so the map keeps only loads
 * whose listener has not yet fired. Both callbacks return false, which lets Glide go on to notify
 * the target as usual.
 */
package app.ad2

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.io.File

internal class CoverPreloadListener(
    private val cacheKey: String
) : RequestListener<File> {
    override fun onResourceReady(resource: File, model: Any?, target: Target<File>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        synchronized(CoverPreloadCache.preloadLock) {
            CoverPreloadCache.preloadCoverMap.remove(cacheKey)
        }
        return false
    }

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<File>?, isFirstResource: Boolean): Boolean {
        synchronized(CoverPreloadCache.preloadLock) {
            CoverPreloadCache.preloadCoverMap.remove(cacheKey)
        }
        return false
    }
}
