/*
 * Checks the theater tab's DragFloatConstraintLayout. When the tab opens it rests 92dp in from the
 * page's right and bottom edges. After a simulated slow drag that lifts in the left half, it
 * settles 12dp from the left edge and stays fully inside the page vertically.
 */
package com.lordarix.xingju.theatertab

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.lib.base_module.router.RouteConstants
import com.lib.base_module.router.RouterJump
import com.lordarix.xingju.Seen
import com.lordarix.xingju.TabsRun
import com.lordarix.xingju.ui.view.dragview.DragFloatConstraintLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The theater tab's floating view; a class of its own, as a second start of the tab in one JVM loses TheaterTabJobTest's 热榜 tap. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class TheaterFloatingViewTest {

    private lateinit var run: TabsRun

    @Before
    fun start() {
        run = TabsRun().start()
    }

    @After
    fun stop() = run.stop()

    @Test
    fun restsInsideTheTheaterPageAtTheBottomRightAndSnapsToTheLeftSideAfterADragIntoTheLeftHalf() {
        run.open(RouterJump.getRouteURL(RouteConstants.PATH_MAIN, mapOf(RouteConstants.TAB_TYPE to "theater")))
        run.run(3)
        // Walks every ViewGroup under the decor view and takes the first direct child that is a
        // DragFloatConstraintLayout.
        val view = run.current!!.window.decorView.let { root -> Seen.views(root).filterIsInstance<ViewGroup>() }
            .flatMap { g -> (0 until g.childCount).map { g.getChildAt(it) } }.filterIsInstance<DragFloatConstraintLayout>().first()
        val page = view.parent as View
        val dp = view.resources.displayMetrics.density
        // Offsets are in dp scaled by density, which is 3 under xxhdpi, so 92dp is 276 px; 1f is
        // the allowed error in pixels.
        assertEquals(page.width - 92 * dp, view.x, 1f)
        assertEquals(page.height - 92 * dp, view.y, 1f)
        // a finger drags it 200dp left and 100dp up, slowly, and lifts in the page's left half
        val time = SystemClock.uptimeMillis()
        for (step in 0..10) {
            val action = when (step) { 0 -> MotionEvent.ACTION_DOWN; 10 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            // Each move covers one ninth of the path from 60dp inside the bottom-right corner, 30
            // ms apart. minOf(step, 9) keeps the up event at the last move point, 200dp left and
            // 100dp up.
            val event = MotionEvent.obtain(time, time + step * 30L, action, page.width - 60 * dp - 200 * dp * minOf(step, 9) / 9,
                page.height - 60 * dp - 100 * dp * minOf(step, 9) / 9, 0)
            view.dispatchTouchEvent(event)
            event.recycle()
        }
        run.run(1)
        assertEquals(12 * dp, view.x, 1f)
        assertTrue("${view.y} in ${page.height}", view.y > 0 && view.y + view.height < page.height)
    }
}
