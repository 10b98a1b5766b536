/*
 * Reads a view tree the way a user sees it and sends touches the way a finger does. views walks
 * the tree in drawing order. textViews builds on it and keeps only texts whose letter area no
 * later text overlaps; texts, text and agree all read from that list. tap, swipeUp and drag
 * dispatch MotionEvents and then idle the main looper, so posted click handling runs. screenshot
 * draws a decor view into a PNG.
 */
package com.lordarix.xingju

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The tests' eyes and finger: what a user can see on a screen, and a tap as a user makes it.
 * A view is seen when it is shown, has a size and lies (at least in part) inside its window; a text is
 * read when its view is seen and no text drawn after it lies over its letters.
 */
object Seen {
    /** The seen views under [root], in drawing order (depth first). */
    fun views(root: View): List<View> {
        val out = ArrayList<View>()
        val r = Rect()
        fun walk(v: View) {
            // A view that is not shown or is fully transparent hides its whole subtree.
            if (!v.isShown || v.alpha == 0f) return
            // A zero-sized or clipped-away group is not listed itself, but its children are still
            // walked.
            if (v.width > 0 && v.height > 0 && v.getGlobalVisibleRect(r)) out += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** The text views a user can read under [root]: seen, not blank, and not covered by a later text. */
    fun textViews(root: View): List<TextView> {
        val seen = views(root).filterIsInstance<TextView>().filter { it.text.isNotBlank() }
        val ink = seen.map { inkRect(it) }
        // A text later in drawing order lies on top, so of two overlapping texts at indices 0 and
        // 1, only index 1 is kept. Each text is compared with every later one.
        return seen.filterIndexed { i, _ ->
            !ink[i].isEmpty && (i + 1 until seen.size).none { j -> Rect.intersects(ink[i], ink[j]) }
        }
    }

    /** The texts a user can read under [root]. */
    fun texts(root: View): List<String> = textViews(root).map { it.text.toString() }

    /** The readable text view saying [text] under [root]. */
    fun text(text: String, root: View): TextView =
        textViews(root).firstOrNull { it.text.toString() == text } ?: error("no readable \"$text\" in ${texts(root)}")

    /** The text a user takes for "agree" in a consent dialog: a short readable text saying so. */
    fun agree(root: View): TextView? =
        textViews(root).firstOrNull { it.text.length <= 8 && "同意" in it.text && "不同意" !in it.text }

    /** Whether [view] stands in the middle of its window: centred across it, between its upper and lower thirds. */
    fun inTheMiddle(view: View): Boolean {
        val r = Rect().also { view.getGlobalVisibleRect(it) }
        val window = view.rootView
        // On a 1080 x 2220 px window, the centre x must be within 54 px of 540 and the centre y
        // must lie between 740 and 1480.
        return Math.abs(r.centerX() - window.width / 2) <= window.width / 20 && r.centerY() in window.height / 3..window.height * 2 / 3
    }

    /**
     * Taps [view] as a user does: a touch down and up at the centre of its seen part, handed to its window,
     * so the tap goes to whatever a user's finger would reach there; then the main looper runs. With [holdMillis]
     * the finger stays down that long (the clock runs) before it lifts: a long press.
     */
    fun tap(view: View, holdMillis: Long = 0) {
        val r = Rect()
        check(view.isShown && view.width > 0 && view.height > 0 && view.getGlobalVisibleRect(r)) {
            "${view.javaClass.simpleName} ${(view as? TextView)?.text ?: ""} cannot be seen (${view.width}x${view.height})"
        }
        val root = view.rootView
        val time = SystemClock.uptimeMillis()
        // Both events go to the root view, so the framework's own hit testing picks the receiver;
        // the up event is stamped 50 ms after the down.
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, time + if (action == MotionEvent.ACTION_UP) 50 else 0, action,
                r.exactCenterX(), r.exactCenterY(), 0)
            root.dispatchTouchEvent(event)
            event.recycle()
            // Only the gap between down and up advances the looper clock, so handlers posted for a
            // long press come due before the finger lifts.
            if (action == MotionEvent.ACTION_DOWN && holdMillis > 0) shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(holdMillis))
        }
        // Click handling posted by the up event runs here.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Swipes up over [view] as a finger does: down low ([from] of its height), a quick move up to [to], up; then the
     * main looper runs.
     */
    fun swipeUp(view: View, from: Float = 0.75f, to: Float = 0.2f) = move(view, from, to, 11, 15L)

    /** Drags a finger over [view] from [from] to [to] of its height, slowly and stopping before it lifts (no fling); then the main looper runs. */
    fun drag(view: View, from: Float, to: Float) = move(view, from, to, 16, 30L)

    private fun move(view: View, from: Float, to: Float, steps: Int, stepMillis: Long) {
        val time = SystemClock.uptimeMillis()
        // Sends steps + 1 events, each stepMillis apart: a down, steps - 1 moves and an up, all in
        // the view's own coordinates.
        for (step in 0..steps) {
            val action = when (step) { 0 -> MotionEvent.ACTION_DOWN; steps -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            // The y position moves linearly over the first ten steps and then holds at to. A drag
            // of 16 steps rests there for six moves, 180 ms, so the lift has no speed. A swipe of
            // 11 steps lifts one 15 ms step after it arrives.
            val event = MotionEvent.obtain(time, time + step * stepMillis, action, view.width / 2f,
                view.height * (from + (to - from) * minOf(step, 10) / 10), 0)
            view.dispatchTouchEvent(event)
            event.recycle()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Draws [view] (an activity's or a dialog's decor view) into [file] as a PNG, to look at. A video surface
     * (TextureView) draws only through a GPU, which the host has not (drawn here it comes out opaque white);
     * it is left out, as a device with no frame yet shows what lies below it.
     */
    fun screenshot(view: View, file: File) {
        // A bitmap needs a positive size, so a view that has not been laid out still gives a 1 x 1
        // image.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val surfaces = views(view).filterIsInstance<TextureView>()
        surfaces.forEach { it.visibility = View.INVISIBLE }
        view.draw(Canvas(bitmap))
        surfaces.forEach { it.visibility = View.VISIBLE }
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Where [view]'s letters lie in its window. */
    private fun inkRect(view: TextView): Rect {
        val r = Rect()
        view.getGlobalVisibleRect(r)
        // Before a text is laid out, its visible rect is used for its letters.
        val layout = view.layout ?: return r
        val offset = IntArray(2).also { view.getLocationInWindow(it) }
        var left = Float.MAX_VALUE
        var right = -Float.MAX_VALUE
        for (line in 0 until layout.lineCount) {
            left = minOf(left, layout.getLineLeft(line))
            right = maxOf(right, layout.getLineRight(line))
        }
        // This is the window position of the text's first line: the view's location plus its
        // compound left and extended top padding, less its scroll.
        val x = offset[0] + view.compoundPaddingLeft - view.scrollX
        val y = offset[1] + view.extendedPaddingTop - view.scrollY
        val letters = Rect(x + left.toInt(), y, x + right.toInt(), y + minOf(layout.height, view.height - view.extendedPaddingTop))
        // Letters that are clipped away entirely give an empty rect, which textViews treats as
        // unreadable.
        if (!letters.intersect(r)) letters.setEmpty()
        return letters
    }
}
