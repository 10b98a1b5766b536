/*
 * Walks the app's screens by touch and checks the controls on each. TabsRun supplies the server,
 * the application and a run step that returns the current activity. Every screen passes through
 * usable, which saves a screenshot and gathers one fault per bad control. It then fails with all
 * of them at once. controls picks the views, scrolls and touched judge them, and wayIn opens one
 * screen from a tab and closes it again.
 */
package com.lordarix.xingju

import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.lib.base_module.api.AppHosts
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.ui.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The screens a user reaches by touch from the start, on a phone of 360 x 740 dp: the consent dialog, the five tabs
 * and one way in from each (search, a drama's player, the welfare rules, sign-in, settings), and a tab after the
 * theater tab's hot list. On each, every control
 * (a shown view with a click listener that shows something) has a size, lies in its window (or in a list or scroll
 * view that brings it in) and is what a touch at its centre reaches. Each screen is saved as target/walk/NN-name.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xxhdpi")
class ScreensWalkTest {
    private val run = TabsRun()
    /**
     * Counts screenshots, so the files are numbered in the order they are taken: 00-consent.png,
     * then one for each tab and screen.
     */
    private var shots = 0

    @After
    fun stop() = run.stop()

    @Test
    fun everyControlOnTheWayInFromTheStartIsSizedOnScreenAndReached() {
        HostNetwork.connect()
        ConfigPresenter.getKv().encode("api_key_start", "testkey1")
        // The key is stored and the server address is set before the launch intent goes out.
        System.setProperty(AppHosts.SERVER_PROPERTY, run.server.start())
        run.app.startActivity(run.app.packageManager.getLaunchIntentForPackage(run.app.packageName)!!.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        run.run(3)
        val consent = ShadowDialog.getLatestDialog().window!!.decorView
        usable("consent", consent)
        Seen.tap(Seen.agree(consent)!!)
        val main = run.run(12)
        assertEquals(MainActivity::class.java, main.javaClass)

        // Each tab is reached by tapping its readable title, so a covered or off-screen title
        // fails in Seen.text.
        for (tab in MainActivity.MainTab.values()) {
            Seen.tap(Seen.text(tab.title, main.window.decorView))
            run.run(3)
            usable(tab.title, main.window.decorView)
        }
        wayIn(main, "剧场", "搜索", "SearchActivity")
        wayIn(main, "剧场", "逆光而行", "ShortVideoActivity2")
        wayIn(main, "福利", "规则", "WelfareDescribeActivity")
        wayIn(main, "我的", "登录/注册", "LoginActivity")
        wayIn(main, "我的", "iv_setting", "SettingActivity")

        // the theater tab's hot list stays with its tab: the next tab's controls are not under it
        Seen.tap(Seen.text("剧场", main.window.decorView))
        run.run(2)
        Seen.tap(Seen.text("热榜", main.window.decorView))
        run.run(3)
        Seen.tap(Seen.text("福利", main.window.decorView))
        run.run(2)
        usable("福利-after-热榜", main.window.decorView)
    }

    /** On [tab], taps the control reading [text] (or with that id), checks the screen it opens and any dialog on it, and closes them. */
    private fun wayIn(main: android.app.Activity, tab: String, text: String, opens: String) {
        Seen.tap(Seen.text(tab, main.window.decorView))
        run.run(2)
        val root = main.window.decorView
        // A readable text is tried first, then a view whose id entry name equals text, as with
        // iv_setting; first throws when neither exists.
        val control = Seen.textViews(root).firstOrNull { it.text.toString() == text }
            ?: Seen.views(root).first { idName(it) == text }
        Seen.tap(control)
        val screen = run.run(3)
        assertEquals("$tab > $text", opens, screen.javaClass.simpleName)
        usable("$tab-$text", screen.window.decorView)
        // Dialogs that the new screen shows are checked as well, then dismissed, so they do not
        // cover the next tab's controls.
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach {
            usable("$tab-$text-dialog", it.window!!.decorView)
            it.dismiss()
        }
        screen.finish()
        // The run step after finish lets the closing screen's posted work run before the next tab
        // is tapped.
        run.run(1)
    }

    /** Fails when a control under [root] is 0 px, off its window with nothing to scroll it in, or not what a touch at its centre reaches. */
    private fun usable(name: String, root: View) {
        // A '/' in a name, as in the 登录/注册 way in, would make a subdirectory, so it becomes '_'.
        Seen.screenshot(root, File("target/walk/%02d-%s.png".format(shots++, name.replace('/', '_'))))
        val faults = controls(root).mapNotNull { control ->
            val r = Rect()
            val label = "${control.javaClass.simpleName} ${idName(control)} \"${(control as? TextView)?.text ?: Seen.texts(control).firstOrNull() ?: ""}\""
            // The checks go in order: size, then presence in the window, then a hit test at the
            // centre of the visible part. A hit on the control itself, on an ancestor or on a
            // descendant is no fault. A point where nothing clickable is found is no fault either.
            when {
                control.width == 0 || control.height == 0 -> "$label is ${control.width}x${control.height} px"
                !control.getGlobalVisibleRect(r) -> if (scrolls(control)) null else "$label is off the screen"
                else -> touched(root, r.centerX(), r.centerY())
                    ?.takeIf { it !== control && !it.isInside(control) && !control.isInside(it) }
                    ?.let { "$label is under ${it.javaClass.simpleName} ${idName(it)}" }
            }
        }
        assertTrue("$name: $faults", faults.isEmpty())
    }

    /** The shown views with a click listener that show something: a text, an image, a background or a child that does. */
    private fun controls(root: View): List<View> {
        // Only the VISIBLE flag is checked here, because the walk below has already required the
        // view to be shown.
        fun showsSomething(v: View): Boolean = v.visibility == View.VISIBLE && (v.background != null ||
            (v is TextView && v.text.isNotBlank()) || (v is ImageView && v.drawable != null) ||
            (v is ViewGroup && (0 until v.childCount).any { showsSomething(v.getChildAt(it)) }))
        val out = ArrayList<View>()
        fun walk(v: View) {
            // A hidden view's subtree is skipped; a control's children are still walked, so nested
            // controls are each listed.
            if (!v.isShown) return
            if (v.hasOnClickListeners() && showsSomething(v)) out += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** Whether a list or scroll view holds [view], so that a user can bring it onto the screen. */
    private fun scrolls(view: View): Boolean = generateSequence(view.parent) { it.parent }
        .any { it is RecyclerView || it is ScrollView || it is NestedScrollView }

    /** The top-most clickable view at ([x], [y]) of [root]'s window: the one a touch there reaches. */
    private fun touched(root: View, x: Int, y: Int): View? {
        val r = Rect()
        fun find(v: View): View? {
            if (!v.isShown || v.alpha == 0f || !v.getGlobalVisibleRect(r) || !r.contains(x, y)) return null
            // Children are tried from last to first, so the one drawn on top wins. A non-clickable
            // view at the point does not stop the search, which then falls back to its parent.
            if (v is ViewGroup) for (i in v.childCount - 1 downTo 0) find(v.getChildAt(i))?.let { return it }
            return v.takeIf { it.isClickable || it.hasOnClickListeners() }
        }
        return find(root)
    }

    private fun View.isInside(other: View): Boolean = generateSequence(parent) { it.parent }.any { it === other }

    /**
     * Only positive ids are looked up; an id with no entry name, such as a generated one, gives an
     * empty string instead of throwing.
     */
    private fun idName(v: View): String = if (v.id > 0) runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault("") else ""
}
