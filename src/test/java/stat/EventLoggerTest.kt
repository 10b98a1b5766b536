/*
 * Checks EventLogger's queue directly. The queue is cleared before each test, and simple mode, a
 * flag in ConfigPresenter's key-value store, is switched off after each, since both outlive a
 * test. One test logs with an empty id and then with id 18 and caller values for ab_id, last_page
 * and action, and reads the queued event back. The other turns simple mode on and expects nothing
 * queued.
 */
package stat

import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.app.presenter.ABTestPresenter
import com.lordarix.xingju.log.ActionType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** EventLogger's rules: empty ids are dropped, ab_id and last_page win over the caller's, simple mode queues nothing. */
@RunWith(RobolectricTestRunner::class)
class EventLoggerTest {

    @Before
    fun clear() = EventLogger.queue.clear()

    @After
    fun leaveSimpleMode() {
        ConfigPresenter.getKv().encode("is_simple_model", false)
    }

    @Test
    fun anEventCarriesTheAbIdAndLastPageOverTheCallersValues() {
        EventLogger.log("", "page_vip", ActionType.EVENT_TYPE_CLICK)
        assertTrue(EventLogger.queue.isEmpty())

        EventLogger.log("18", "page_vip", ActionType.EVENT_TYPE_CLICK) {
            putString("mine", "ab_id")
            putString("mine", "last_page")
            putString("click", "action")
        }
        // poll takes the one event the second call queued; the empty-id call before it must have
        // added nothing.
        val info = EventLogger.queue.poll()!!
        val args = info.defArgsBuilder!!
        assertEquals("click", info.eventType)
        assertEquals("click", args["action"])
        assertEquals(ABTestPresenter.getAbId(), args["ab_id"])
        assertEquals(PageSource.previousPage(), args["last_page"])
    }

    @Test
    fun simpleModeQueuesNothing() {
        ConfigPresenter.getKv().encode("is_simple_model", true)
        EventLogger.log("18", "page_vip", ActionType.EVENT_TYPE_CLICK)
        assertTrue(EventLogger.queue.isEmpty())
    }
}
