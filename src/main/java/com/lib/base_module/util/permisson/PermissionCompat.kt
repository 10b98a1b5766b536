package com.lib.base_module.util.permisson

import android.Manifest
import android.os.Build

/** Permission names that differ between Android versions. */
object PermissionCompat {

    /** What saving an image to the album needs: READ_MEDIA_IMAGES from Android 13, storage writes before. */
    val albumImagePermission: String
        get() = if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_IMAGES
        else Manifest.permission.WRITE_EXTERNAL_STORAGE
}
