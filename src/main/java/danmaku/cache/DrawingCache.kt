/*
 * Wraps one DrawingCacheHolder and a byte size, guarding recycle and clear with the instance lock.
 * getHolder returns the holder only while it holds a live, non-placeholder bitmap. The pool relies
 * on a null result to mean there is nothing worth keeping.
 */
package danmaku.cache

import android.util.Log
import app.bitmap.PlaceholderBitmap

class DrawingCache {

    /**
     * Read and summed by DrawingCachePool; only recycle here resets it.
     */
    internal var size = 0

    private val holder = DrawingCacheHolder()

    fun release() {
        // recycle takes the same lock again, which is allowed because JVM monitors are reentrant.
        synchronized(this) {
            recycle()
        }
    }

    fun getHolder(): DrawingCacheHolder? {
        return holder.takeIf { it.bitmap != PlaceholderBitmap.placeholder && !it.bitmap.isRecycled }
    }

    /**
     * 当cache不再显示在屏幕上时，需要调用holder.recycle()来清空内容
     */
    fun recycle() {
        synchronized(this) {
            // A call from the wrong thread is only logged with a stack trace, and the recycle
            // still runs.
            if (Thread.currentThread().name != "AkDanmaku-Cache") {
                Log.e("DanmakuEngine", "DrawingCache recycle called must on cache thread but now on ${Thread.currentThread().name}", Throwable())
            }
            holder.recycle()
            size = 0
        }
    }

    /**
     * 擦除bitmap内容，bitmap本身保留
     */
    fun clear() {
        synchronized(this) {
            val bitmap = holder.bitmap
            if (!bitmap.isRecycled) {
                bitmap.eraseColor(0)
            }
        }
    }

    companion object {
        /**
         * Shared instance whose holder starts on the placeholder, so its getHolder returns null.
         */
        val EMPTY = DrawingCache()
    }
}
