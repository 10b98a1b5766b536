/*
 * Saves an HTTP response body as an APK in the external cache dir and reports the outcome on its
 * own status flow, which ApkDownloader collects. The body is streamed into a temp file named after
 * a hash of the URL, then renamed to the source name with an .apk suffix. The final file therefore
 * appears only after the copy has finished.
 */
package com.lordarix.xingju.app.upgrade.process

import apk.DownloadSource
import com.lordarix.xingju.app.upgrade.model.DownloadStatus
import dialog.AppContextHolder
import hash.UrlHasher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Response
import app.service.CoroutineUtils
import java.io.File
import java.io.IOException

class RequestImpl(
    val request: DownloadSource,
) {
    val statusFlow = CoroutineUtils.createFlow<DownloadStatus>()
    suspend fun writeToLocal(
        response: Response?,
    ) {
        // A missing response or body returns without emitting any status.
        val source = response?.body?.byteStream()?.buffered() ?: return
        source.use {
            val tmp = File(AppContextHolder.get().externalCacheDir, UrlHasher.hash(request.url) + ".tmp")
            // Removing any leftover temp file first means each download starts from an empty file.
            if (tmp.exists())
                tmp.delete()
            tmp.createNewFile()
            try {
                tmp.outputStream().buffered().use {
                    // Copies in 8 KB chunks until read returns -1 at the end of the stream.
                    val buffer = ByteArray(8192)
                    while (true) {
                        val len = source.read(buffer)
                        if (len == -1) break
                        it.write(buffer, 0, len)
                    }
                }
            } catch (e: IOException) {
                // Statuses are emitted on the main dispatcher; after a write error the rename step
                // is skipped.
                withContext(Dispatchers.Main) {
                    statusFlow.tryEmit(DownloadStatus.onFail(e))
                }
                return
            }
            val dest = File(AppContextHolder.get().externalCacheDir, request.name + ".apk")
            if (dest.exists())
                dest.delete()
            // renameTo signals failure by returning false instead of throwing, so this result
            // decides between the success and failure status.
            val result = tmp.renameTo(dest)
            withContext(Dispatchers.Main) {
                if (result) {
                    statusFlow.tryEmit(DownloadStatus.onSuccess(dest.absolutePath))
                } else {
                    statusFlow.tryEmit(
                        DownloadStatus.onFail(
                            IOException("${tmp.name} renameTo ${dest.name} failed")
                        )
                    )
                }
            }
        }
    }
}
