/*
 * Builds one HTTP log entry in a StringBuffer and writes it out through the logger. The
 * constructor writes a header with the type and server time, appendBody may be called repeatedly,
 * and finish adds a footer and sends the text under the name okhttp.log.<type>. Every step checks
 * LogSwitch.isHttpFileLogEnabled again each time it is called, so toggling the switch partway
 * through leaves a partial entry.
 */
package app.net

import com.lib.common.util.TimeDateUtils
import com.lordarix.xingju.app.LogSwitch
import com.lordarix.xingju.app.presenter.ServerTimePresent
import com.lordarix.xingju.http.HttpLogInterceptor

/**
 *   拼接日志
 */
class HttpLogBuffer(private val log: HttpLogInterceptor.Logger, val type: String?) {

 private val buffer = StringBuffer()

 private var enabled = true

 init {
  if (LogSwitch.isHttpFileLogEnabled) {
   buffer.append("\n|---------------------------------$type start---------------------------------|\n")
   buffer.append("${TimeDateUtils.formatClockTime(ServerTimePresent.getServiceTime())}:\n")
  }
 }

 fun appendBody(bodyString: String?) {
  if (LogSwitch.isHttpFileLogEnabled) {
   if (enabled) {
    val body = bodyString ?: ""
    // A body under 2024 chars is appended whole. A longer one is split at newlines, and any line
    // of 2024 or more chars is split again at "},".
    if (body.length < 2024) {
     buffer.append(body)
     buffer.append("\n")
    } else { //超过2024 分段打印
     val next = body.split("\n")         //先按换行分割
     for (i in next.indices) {
      val nextTwo = next[i]
      if (nextTwo.length < 2024) {
       buffer.append(nextTwo)
       if (i != (next.size - 1)) {
        buffer.append("\n")
       }
      } else {   //超过2024的超限json: 按},分割
       val nextThree = nextTwo.split("},")
       var num = 0
       for (j in nextThree.indices) {
        val nextFour = nextThree[j]
        // num counts only piece lengths, not the re-added "}," separators. For pieces of 1500 and
        // 800, 2300 > 2024, so a newline goes in first and num restarts at 800.
        if ((nextFour.length + num) <= 2024) {
         num += nextFour.length
         buffer.append(nextFour)
        } else {
         //超过2024 换行
         num = 0
         buffer.append("\n")
         num += nextFour.length
         buffer.append(nextFour)
        }
        if (j != (nextThree.size - 1)) {
         buffer.append("},")
        }
       }
      }
     }
     buffer.append("\n")
    }
   } else {
    buffer.append("${bodyString ?: ""}\n")
   }
  }
 }

 fun finish() {
  if (LogSwitch.isHttpFileLogEnabled) {
   buffer.append("|---------------------------------${type} end---------------------------------|\n")
   buffer.append("${TimeDateUtils.formatClockTime(ServerTimePresent.getServiceTime())}:\n")
   log.logBusiness(buffer.toString(), "okhttp.log.$type")
  }
 }
}
