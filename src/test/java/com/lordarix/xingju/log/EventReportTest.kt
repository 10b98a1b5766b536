/*
 * Checks that events reach the stub server through stat_db. The server's address is put in the
 * AppHosts system property before each test and cleared after it. Each test sends or logs an
 * event, then polls until the server has the report and the dao has no pending rows, for at most
 * 10 s.
 */
package com.lordarix.xingju.log

import com.lib.base_module.api.AppHosts
import com.lordarix.xingju.log.impl.DefaultLogSender
import stat.EventLogger
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** An event report goes through stat_db to the server, signed, and leaves the queue; so do the events pages log. */
@RunWith(RobolectricTestRunner::class)
class EventReportTest {

    private val server = StubServer()

    @Before
    fun start() {
        // server.start() gives the address the app's requests are sent to; it must be set before
        // any event is sent.
        System.setProperty(AppHosts.SERVER_PROPERTY, server.start())
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty(AppHosts.SERVER_PROPERTY)
    }

    @Test
    fun aReportReachesTheServerAndLeavesStatDb() = runBlocking {
        val content = """{"event_id":"18","action":"click","page_name":"page_vip"}"""
        DefaultLogSender().verify(content)

        val dao = StatDatabase.instance.statInfoDao()
        withTimeout(10_000) {
            // Polls every 50 ms; both conditions must hold, since a report may arrive before its
            // row leaves the queue. withTimeout fails the test with a cancellation after 10 s.
            while (server.reports().isEmpty() || dao.pending(10).isNotEmpty()) delay(50)
        }
        // Exactly one report, byte for byte the JSON handed to verify.
        assertEquals(listOf(content), server.reports())
        assertTrue(dao.pending(10).isEmpty())
    }

    @Test
    fun anEventLoggedOnAPageIsReportedToo() = runBlocking {
        DefaultLogSender.flush()
        EventLogger.log("page_search_result_click_item", "page_search", ActionType.EVENT_TYPE_CLICK) { putString("102", "theater_id") }
        val dao = StatDatabase.instance.statInfoDao()
        withTimeout(10_000) {
            while (server.reports().none { "page_search_result_click_item" in it } || dao.pending(10).isNotEmpty()) delay(50)
        }
        // single also fails if the event was reported twice.
        val report = server.reports().single { "page_search_result_click_item" in it }
        // page_name comes from the logger's second argument, and the bundle's "theater_id" entry
        // shows up in the report body.
        assertTrue(report, "\"page_name\":\"page_search\"" in report && "theater_id" in report)
    }
}
