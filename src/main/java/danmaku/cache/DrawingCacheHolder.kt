/*
 * Keeps a bitmap and a reusable Canvas; recycle points back to the shared placeholder and detaches
 * the canvas, leaving the old bitmap itself untouched.
 */
package danmaku.cache

import android.graphics.Bitmap
import android.graphics.Canvas
import app.bitmap.PlaceholderBitmap

/**
 * 用于保持Bitmap对象的引用，回收时不释放bitmap
 */
class DrawingCacheHolder {
    var bitmap: Bitmap = PlaceholderBitmap.placeholder
    var canvas = Canvas()

    fun recycle() {
        if (bitmap != PlaceholderBitmap.placeholder) {
            canvas.setBitmap(null)
            bitmap = PlaceholderBitmap.placeholder
        }
    }
}
