/*
 * Runs postDramaFavoriteReport on Dispatchers.IO with every argument passed through unchanged,
 * suspending until it finishes.
 */
package com.lordarix.xingju.ui.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 在 IO 线程上报 "drama_favorite" 事件
 */
suspend fun postDramaFavorite(
    width: String, ext: String, epid: String,
    ratio: String, callback: String, src_width: String,
    vm: ShortVideoViewModel,
) {
    withContext(Dispatchers.IO) {
        postDramaFavoriteReport(width, ext, epid, ratio, callback, src_width, vm)
    }
}
