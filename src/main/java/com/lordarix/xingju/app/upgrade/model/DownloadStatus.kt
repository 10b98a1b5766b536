/*
 * Models one state of an APK download as an immutable value. The companion factories build the
 * failed, in-progress and succeeded states, each with a localized title read from the application
 * context, so that context must be available when they are called. Progress states carry byte
 * counts, which formatTotalSize and percent turn into display text. The failed state carries the
 * throwable and the success state carries the file path.
 */
package com.lordarix.xingju.app.upgrade.model

import com.lordarix.xingju.R
import dialog.AppContextHolder
import java.text.DecimalFormat
import java.text.NumberFormat

data class DownloadStatus(
    val statusType: Status,
    val title: String,
    val downloadSize: Long = 0L,
    val totalSize: Long = 0L,
    val apkPath: String = "",
    val throwable: Throwable? = null
) {

    val failed: Boolean
        get() = statusType == Status.FAILED
    val success: Boolean
        get() = statusType == Status.SUCCESS

    companion object {
        //下载失败
        fun onFail(t: Throwable): DownloadStatus {
            return DownloadStatus(
                Status.FAILED,
                AppContextHolder.appContext().getString(R.string.apk_download_fail_title),
                throwable = t
            )
        }

        fun onProgress(downloadSize: Long, totalSize: Long): DownloadStatus {
            return DownloadStatus(
                Status.PROGRESS,
                AppContextHolder.appContext().getString(R.string.apk_downloading_title),
                downloadSize,
                totalSize
            )
        }

        fun onSuccess(apkPath: String): DownloadStatus {
            return DownloadStatus(
                Status.SUCCESS,
                AppContextHolder.appContext().getString(R.string.apk_download_success_title),
                apkPath = apkPath
            )
        }
    }

    //转换大小
    fun formatTotalSize(): String {
        val totalSize = this.totalSize.toDouble()
        // Units step by 1024, and the largest unit whose value is strictly above 1 wins: 1,572,864
        // bytes gives mb = 1.5, so the result is "1.50 MB". Exactly 1024 bytes gives kb = 1, which
        // is not above 1, so it shows as "1024.00 B".
        val kb = totalSize / 1024
        val mb = totalSize / 1024 / 1024
        val gb = totalSize / 1024 / 1024 / 1024
        val tb = totalSize / 1024 / 1024 / 1024 / 1024
        val df = DecimalFormat("0.00")
        return when {
            tb > 1 -> {
                df.format(tb) + " TB"
            }
            gb > 1 -> {
                df.format(gb) + " GB"
            }
            mb > 1 -> {
                df.format(mb) + " MB"
            }
            kb > 1 -> {
                df.format(kb) + " KB"
            }
            else -> {
                df.format(totalSize) + " B"
            }
        }
    }

    //转换百分比
    fun percent(): String {
        // A zero total yields 0 instead of dividing by zero. For example, 512 of 2048 bytes gives
        // 0.25, which the default-locale percent format renders with at least two decimals, such
        // as 25.00%.
        val result =
            if (totalSize == 0L) 0.0 else downloadSize * 1.0 / totalSize
        val nf = NumberFormat.getPercentInstance()
        nf.minimumFractionDigits = 2
        return nf.format(result)
    }

    /**
     * 下载状态
     */
    enum class Status {
        SUCCESS,
        FAILED,
        PROGRESS
    }
}
