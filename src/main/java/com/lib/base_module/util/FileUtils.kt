/*
 * Gives the context's cache directory as an absolute path string.
 */
package com.lib.base_module.util

import android.content.Context

object FileUtils {
    /**
     * 取得cache目錄的絕對路徑
     */
    fun getCacheDir(context: Context): String {
        return context.cacheDir.absolutePath
    }
}
