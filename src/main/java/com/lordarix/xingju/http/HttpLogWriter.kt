/*
 * Appends messages to a log file under the external cache "stat" directory on a background scope,
 * and can delete that directory. Messages go to logcat and the file only while the HTTP file log
 * switch is on. The file name's time part is computed once, so one process writes a single file.
 */
package com.lordarix.xingju.http

import android.util.Log
import app.service.CoroutineUtils
import com.lib.common.ext.showToast
import com.lib.common.util.TimeDateUtils
import com.lordarix.xingju.app.LogSwitch
import com.lordarix.xingju.app.presenter.ServerTimePresent
import dialog.AppContextHolder
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object HttpLogWriter {
  val logWriterScope = CoroutineUtils.newCoroutineScope(CoroutineUtils.newNamedContext("log-writer") + SupervisorJob())
  /**
   * Colons become dots so the time fits in a file name, e.g. 12:05:30 gives business-12.05.30.log.
   */
  private val logFileTime by lazy {
    TimeDateUtils.formatClockTime(ServerTimePresent.getServiceTime()).replace(":", ".")
  }

  /** One block of the HTTP log. */
  fun write(message: String) = logBusiness(message, "okhttp.log")

  fun logBusiness(message: String, tag: String) {
    if (LogSwitch.isHttpFileLogEnabled) {
      Log.i(tag, message)
    }
    if (!LogSwitch.isHttpFileLogEnabled) return
    logWriterScope.launch {
      val file = File(AppContextHolder.context.externalCacheDir, "stat")
      if (file.exists().not()) {
        file.mkdirs()
      }
      val file2 = File(file, "business-$logFileTime.log")
      val data = message.toByteArray()
      try {
        // Append mode adds each message at the end with no separator, so any line break must be in
        // the message.
        FileOutputStream(file2, true).use { fos ->
          fos.write(data)
        }
      } catch (e: IOException) {
        e.printStackTrace()
      }
    }
  }

  fun clearHttpFile() {
    logWriterScope.launch {
      try {
        val path = AppContextHolder.context.externalCacheDir
        val file = File(path, "stat")
        if (!file.exists()) {
          return@launch
        }
        // The toast appears before deletion starts.
        showToast("清理成功")
        // Deletes the directory contents bottom-up, children before their parents
        var result = true
        file.walkBottomUp().forEach {
          // The non-short-circuit "and" still tries every entry, and an entry already gone counts
          // as deleted; the walk ends with "stat" itself.
          result = result and (it.delete() || !it.exists())
        }
      } catch (e: Exception) {
        showToast("清理失败")
        e.printStackTrace()
      }
    }
  }
}
