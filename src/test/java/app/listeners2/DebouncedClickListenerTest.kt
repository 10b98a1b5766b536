/*
 * Checks that DebouncedClickListener runs its action for the first click and drops a second click
 * that comes at once. The dropped click must leave lastClickTime where the accepted one set it.
 * Moving lastClickTime 501 ms into the past then lets a third click through.
 */
package app.listeners2

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DebouncedClickListenerTest {

    @Test
    fun clicksWithinTheIntervalAreDroppedAndDoNotMoveTheWindow() {
        var clicks = 0
        // The action only counts its runs, so clicks holds the number of accepted clicks.
        val listener = DebouncedClickListener(500L) { clicks++ }
        val view = View(RuntimeEnvironment.getApplication())
        view.setOnClickListener(listener)

        view.performClick()
        val accepted = listener.lastClickTime
        view.performClick()
        assertEquals(1, clicks)
        // the dropped click leaves the window where the accepted one put it
        assertEquals(accepted, listener.lastClickTime)

        // once more than 500 ms lie behind the last accepted click, the next one runs
        listener.lastClickTime = System.currentTimeMillis() - 501
        view.performClick()
        assertEquals(2, clicks)
    }
}
