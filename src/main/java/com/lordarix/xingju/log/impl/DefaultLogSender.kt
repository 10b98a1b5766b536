/*
 * Every report is stored in stat_info before it is sent, and flush then posts the stored rows and
 * deletes each one the server accepts. A single Mutex lets only one flush run at a time, so a row
 * is never posted twice by two flushes running together. The companion's init starts a loop on the
 * shared IO scope that turns every EventLogger event into content and passes it to send. The scope
 * uses a SupervisorJob, so one failed send does not cancel that loop.
 */
package com.lordarix.xingju.log.impl

import app.net.RxHttpRequest
import com.google.gson.Gson
import com.lib.common.ext.toJson
import com.lib.base_module.api.AppHosts
import com.lordarix.xingju.config.ReportUtils
import com.lordarix.xingju.log.StatDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import dialog.AppContextHolder
import stat.EventLogger
import stat.StatInfo

/**
 * Sends event reports to report/report_event_xingju on the log host, signed by ReportUtils. Each
 * report is first stored in stat_db and removed once the server has accepted it, so reports that
 * could not be sent go out with the next one.
 */
class DefaultLogSender {

    /** Reports the event whose content (JSON text) is given. */
    fun send(content: String) {
        scope.launch {
            // The row is inserted before the flush, so a failed post leaves it stored for the next
            // flush.
            StatDatabase.instance.statInfoDao().insert(StatInfo(content, System.currentTimeMillis()))
            flush()
        }
    }

    /**
     * Does the same as send.
     */
    fun verify(content: String) = send(content)

    companion object {
        // At most 50 stored rows go out per flush; any further rows wait for a later flush.
        private const val BATCH = 50

        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        private val sending = Mutex()

        init {
            // The events logged through EventLogger wait in its queue: each goes out as a report,
            // its name and page with its arguments (the known keys, and all of them as ext_body).
            scope.launch {
                while (true) {
                    // take blocks until an event arrives; runInterruptible lets cancelling the
                    // scope interrupt that wait.
                    val info = runInterruptible { EventLogger.queue.take() }
                    val args = info.defArgsBuilder.orEmpty()
                    // Later maps win on equal keys. If args holds "action", it replaces eventType,
                    // while event_name, page_name and ext_body always come from info.
                    val content = ReportUtils.buildContent(AppContextHolder.getApplication(), mapOf("action" to info.eventType) + args +
                        mapOf("event_name" to info.eventId, "page_name" to info.pageId, "ext_body" to args.toJson()))
                    DefaultLogSender().send(Gson().toJson(content))
                }
            }
        }

        /** Sends the stored reports, oldest first; stops at the first one the server does not take. */
        suspend fun flush() = sending.withLock {
            val dao = StatDatabase.instance.statInfoDao()
            // Each row is signed on its own through ReportUtils.buildReport just before it is
            // posted.
            for (info in dao.pending(BATCH)) {
                val report = ReportUtils.buildReport(info.content)
                // Any exception, whether from the network, the server or parsing, counts as not
                // sent, and the row stays stored.
                val sent = runCatching {
                    RxHttpRequest.post("report/report_event_xingju")
                        .setDomain(AppHosts.LOG_REPORT_URL)
                        .add("sign", report.sign)
                        .add("content", report.content)
                        .add("timestamp", report.timestamp)
                        .await<Any?>()
                }.isSuccess
                // Stopping at the first failure keeps the stored order, so newer rows do not go
                // out before an older one that failed.
                if (!sent) break
                // The row is deleted only after a successful post, so a crash in between sends it
                // again on the next flush.
                dao.delete(info)
            }
        }
    }
}
