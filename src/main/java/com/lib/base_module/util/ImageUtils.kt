/*
 * Writes a bitmap into the shared image collection through the ContentResolver, naming the entry
 * and encoding the pixels as JPEG.
 */
package com.lib.base_module.util

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.provider.MediaStore

object ImageUtils {

    /** Saves the bitmap as a JPEG named [fileName] into the system album (MediaStore images). */
    fun storeToAlbum(context: Context, bitmap: Bitmap, fileName: String) {
        // An empty name falls back to the current time in milliseconds. A name with no dot gets
        // .jpg added, so "photo" becomes "photo.jpg" while "photo.png" is kept as given.
        val name = fileName.ifEmpty { System.currentTimeMillis().toString() }
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, if (name.contains('.')) name else "$name.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        }
        val resolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            ?: throw IllegalArgumentException("album insert failed")
        // use closes the stream after compressing at quality 100; a null stream writes nothing.
        resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
    }
}
