@file:JvmName("Base64Kt")

package com.lib.base_module.util

import android.util.Base64

/**
 * Base64 image Data URI will prefix with "data:image/jpeg;base64," before actual image data. So decode image data need process this prefix.
 *
 * this function return decoded image byte[]
 * */
fun String.decodeBase64Image(flags: Int = Base64.NO_WRAP): ByteArray {
    // Only data URIs are split; the payload after the last comma is decoded, and any other string
    // is decoded whole.
    return Base64.decode(
        if (startsWith("data:image/")) split(",").last() else this,
        flags
    )
}
