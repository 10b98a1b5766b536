/*
 * Drives ActivityLifecycleTracker by hand with two Robolectric activities and the shadow clock,
 * and records ActivityStack's callbacks as strings. Only the first start and the last stop of
 * overlapping activities should switch the foreground state. The durations reported should equal
 * the clock advances between those switches.
 */
package app.config2

import android.app.Activity
import android.os.SystemClock
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ActivityLifecycleTrackerTest {

    private val events = mutableListOf<String>()
    /**
     * Each callback becomes text, so the whole sequence can be checked with one assertEquals.
     */
    private val listener = object : ActivityStack.ForegroundListener {
        override fun onForeground(activity: Activity, backgroundDuration: Long) {
            events += "foreground $backgroundDuration"
        }

        override fun onBackground(activity: Activity, foregroundDuration: Long) {
            events += "background $foregroundDuration"
        }
    }

    /**
     * ActivityStack is global, and the test ends with one activity still counted as started, so
     * the count and the listener are reset for the next test.
     */
    @After
    fun tearDown() {
        ActivityStack.foregroundListeners.remove(listener)
        ActivityStack.startedCount = 0
    }

    @Test
    fun onlyTheFirstStartAndTheLastStopSwitchTheAppBetweenForegroundAndBackground() {
        val tracker = ActivityLifecycleTracker()
        ActivityStack.addForegroundListener(listener)
        // get() returns the activity without driving its lifecycle, so only the tracker calls
        // below move the count.
        val first = Robolectric.buildActivity(Activity::class.java).get()
        val second = Robolectric.buildActivity(Activity::class.java).get()

        tracker.onActivityStarted(first)
        assertTrue(ActivityStack.isForeground)
        // isForeground and foregroundState are checked together, so both must change on the same
        // call.
        assertTrue(ActivityStack.foregroundState.value)

        // moving to a second screen starts it before the first one stops: still in front
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5))
        tracker.onActivityStarted(second)
        // The count goes 1, 2, 1 and never reaches 0, so no background event fires.
        tracker.onActivityStopped(first)
        assertTrue(ActivityStack.isForeground)

        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        // The count reaches 0 after 5 s + 2 s in front, which gives background 7000.
        tracker.onActivityStopped(second)
        assertFalse(ActivityStack.isForeground)
        assertFalse(ActivityStack.foregroundState.value)

        ShadowSystemClock.advanceBy(Duration.ofSeconds(3))
        // Starting again after 3 s behind gives foreground 3000.
        tracker.onActivityStarted(first)

        // the first foreground reports 0; then 7 s in front and 3 s behind
        assertEquals(listOf("foreground 0", "background 7000", "foreground 3000"), events)
        // Holds because the shadow clock was moved forward 10 s in all.
        assertTrue(SystemClock.elapsedRealtime() > 0)
    }
}
