/*
 * Runs one app-wide APK download at a time. download() wraps the source in a RequestImpl and
 * collects that object's status flow on the main thread. Each status is re-emitted on the shared
 * statusFlow, shown as a notification, and triggers installation on success. The GET request runs
 * on the IO dispatcher; progress arrives through ProgressCallback and the final result through
 * RequestImpl.writeToLocal or the failed-response branch. downloadJob is the shared state: it
 * blocks a second call while one is active and is cleared once a download succeeds or fails.
 */
package com.lordarix.xingju.app.upgrade.process

import apk.ApkInstaller
import apk.DownloadSource
import com.lib.common.ext.mainScope
import com.lib.common.ext.showToast
import com.lordarix.xingju.R
import com.lordarix.xingju.app.upgrade.model.DownloadStatus
import dialog.AppContextHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext
import notification.DownloadNotifications
import okhttp3.Request
import okhttp3.Response
import app.service.CoroutineUtils
import java.io.IOException

//这个是执行下载的实际对象，全局使用
object ApkDownloader {
    /**
     * Collector job of the current download; non-null and active means a download is still
     * running.
     */
    private var downloadJob: Job? = null

    /**
     * Observers see every status of every download here, plus early failures such as an empty URL
     * that never reach a RequestImpl.
     */
    val statusFlow = CoroutineUtils.createFlow<DownloadStatus>()

    suspend fun download(
        source: DownloadSource,
    ) {
        val job = downloadJob
        if (job != null && job.isActive) {
            //只能有一个下载任务
            return
        }
        if (source.url.isEmpty()) {
            statusFlow.tryEmit(DownloadStatus.onFail(IllegalStateException("downloadUrl is empty")))
            return
        }
        val requestImpl = RequestImpl(source)
        // conflate keeps only the newest status when the collector falls behind, so bursts of
        // progress updates do not queue behind the notification work.
        downloadJob = requestImpl.statusFlow.conflate().onEach {
            statusFlow.tryEmit(it)
            //显示通知
            val notification = DownloadNotifications.build(it)
            // The id is the source's hashCode, so every status of one download replaces the same
            // notification instead of adding a new one.
            CoroutineUtils.notificationManager(AppContextHolder.get())
                .notify(requestImpl.request.hashCode(), notification)
            //下载完成后执行安装逻辑
            if (it.statusType == DownloadStatus.Status.SUCCESS) {
                ApkInstaller.install(AppContextHolder.get(), it.apkPath)
            }
            //下载失败也可以重新开始
            if (it.statusType == DownloadStatus.Status.SUCCESS ||
                it.statusType == DownloadStatus.Status.FAILED
            ) {
                // Cancelling the collector after a terminal status and clearing the field lets the
                // guard at the top accept the next download call.
                downloadJob?.cancel()
                downloadJob = null
            }
        }.launchIn(mainScope() + Dispatchers.Main.immediate)

        showToast(AppContextHolder.get().getString(R.string.down_loading))
        // The blocking network call and file copy run on the IO dispatcher while statuses are
        // handled on the main thread.
        withContext(Dispatchers.IO) {
            val progressCallback = ProgressCallback(requestImpl)
            val request = Request.Builder()
                .url(requestImpl.request.url)
                .get()
                .build()
            val response: Response? = try {
                // The client built with progressCallback reports byte progress into
                // requestImpl.statusFlow during the transfer.
                CoroutineUtils.createClient(progressCallback).newCall(request).execute()
            } catch (e: IOException) {
                e.printStackTrace()
                requestImpl.statusFlow.tryEmit(DownloadStatus.onFail(e))
                null
            }
            if (response == null || !response.isSuccessful) {// 下载失败: through the job, which ends so a retry can start
                requestImpl.statusFlow.tryEmit(
                    DownloadStatus.onFail(
                        IOException(
                            "response error"
                        )
                    )
                )
                return@withContext
            }
            requestImpl.writeToLocal(response)
        }
    }
}
