/*
 * The bitmap is created once, on first access to the object, and every caller gets that same
 * instance.
 */
package app.bitmap

import android.graphics.Bitmap

/**
 * 1x1 的占位位图。
 */
object PlaceholderBitmap {

    val placeholder: Bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
}
