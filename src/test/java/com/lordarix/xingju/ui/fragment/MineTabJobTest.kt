/*
 * Drives the mine tab and the pages it leads to with AppRun, whose server user record a test edits
 * before opening a page, so the screens can be compared with known values. Views are read the way
 * a user sees them: Seen lists the views actually visible and run.texts collects their text. The
 * message tests open MessageCenterActivity through a Robolectric controller, which lets a test end
 * the page's lifecycle and open a new page to see what the server kept.
 */
package com.lordarix.xingju.ui.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import com.lib.base_module.router.RouterJump
import com.lordarix.xingju.Seen
import com.lordarix.xingju.databinding.ItemMessageCenterBinding
import com.lordarix.xingju.mine.view.EditProfileActivity
import com.lordarix.xingju.ui.AppRun
import com.lordarix.xingju.ui.activity.MainActivity
import com.lordarix.xingju.ui.activity.MessageCenterActivity
import com.lordarix.xingju.ui.activity.kb.KbHistoryActivity
import com.lordarix.xingju.ui.dialog.OperationDialog
import com.lordarix.xingju.ui.dialog.WriteOffDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubserver.Catalogue
import java.io.File
import java.time.Duration

/**
 * The mine tab shows the account from the server: login state, id, VIP state and coin balance (its block
 * opens 账户明细); its first-visit popups come in turn; a picture from the album becomes the avatar; the messages
 * show, unread until seen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class MineTabJobTest {

    private val run = AppRun()

    @Before
    fun start() = run.start()

    @After
    fun stop() = run.stop()

    @Test
    fun theMineTabShowsProfileVipStateAndCoinBalance() {
        run.user.freeKb = 30
        run.user.chargeKb = 12
        // The expiry is in seconds: three days less 60 s from now, which the tab must show as 3
        // days left. The 30 free coins plus 12 charged coins must show as the total 42.
        run.user.vipExpiredAt = System.currentTimeMillis() / 1000 + 3 * 86400 - 60

        val main = run.openTab(MainActivity.MainTab.PAGE_MINE.type)
        val me = main.supportFragmentManager.fragments.filterIsInstance<MeFragment>().single().binding
        // the device account is a guest: the name line offers the phone login
        assertEquals(listOf("登录/注册", "ID:${run.user.userId}", "续费", "剩余 3 天过期", "42"),
            listOf(me.tvNickname, me.tvUserId, me.tvVipInfo, me.tvVipSubtitle, me.tvCount).map { it.text.toString() })
        // The same texts must also be among the visible ones, since a bound TextView can hold its
        // text while hidden.
        val seen = run.texts(main.window.decorView)
        assertTrue(seen.toString(), seen.containsAll(listOf("登录/注册", "ID:${run.user.userId}", "续费", "剩余 3 天过期", "42")))

        // the coin block names the page it opens once, and that entry opens it
        assertEquals(seen.toString(), 1, seen.count { it == "账户明细" })
        Seen.tap(Seen.text("账户明细", main.window.decorView))
        val detail = run.next(KbHistoryActivity::class.java)
        assertTrue(run.texts(detail.window.decorView).contains("账户明细"))
    }

    @Test
    fun theTeenagerPromptComesFirstAndThePopupsAfterItsClose() {
        val main = run.openTab(MainActivity.MainTab.PAGE_MINE.type)
        // On a first visit the teenager prompt, a WriteOffDialog, must be the one dialog showing,
        // and the operation popup must not be added yet. Here single throws if no prompt or more
        // than one is showing.
        val prompt = ShadowDialog.getShownDialogs().filterIsInstance<WriteOffDialog>().single { it.isShowing }
        val me = main.supportFragmentManager.fragments.filterIsInstance<MeFragment>().single()
        assertNull(me.childFragmentManager.findFragmentByTag("operate_dialog"))

        Seen.tap(Seen.text("我知道了", prompt.window!!.decorView))
        run.run(3000)
        assertFalse(prompt.isShowing)
        assertTrue(me.childFragmentManager.findFragmentByTag("operate_dialog") is OperationDialog)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPictureFromTheAlbumIsSavedAsTheAvatar() {
        // a phone account (the mine tab shows a signed-in user's avatar)
        run.user.mobile = "13800001111"
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val picture = File(app.cacheDir, "album.jpg")
        // A 64 × 64 pure red JPEG is written to the cache. Red is what the final pixel check looks
        // for, so another colour here means changing that check too.
        picture.outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        RouterJump.startUri(app, RouterJump.getRouteURL("/app/setting/editProfile"))
        val edit = run.next(EditProfileActivity::class.java)
        Seen.tap(edit.binding.ivAvatar)
        Seen.tap(Seen.text("从相册选择", ShadowDialog.getLatestDialog().window!!.decorView))
        // the album hands back the picture the user chose
        shadowOf(edit).receiveResult(Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*"),
            Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        run.run(500)
        Seen.tap(Seen.text("保存", edit.window.decorView))
        repeat(50) { if (!edit.isFinishing) run.run(200) }
        assertTrue(edit.isFinishing)

        // the saved avatar comes back from the server: on the mine tab and on the page opened again
        val me = run.openTab(MainActivity.MainTab.PAGE_MINE.type).supportFragmentManager.fragments.filterIsInstance<MeFragment>().single().binding
        RouterJump.startUri(app, RouterJump.getRouteURL("/app/setting/editProfile"))
        val again = run.next(EditProfileActivity::class.java)
        for (avatar in listOf(me.ivAvatar, again.binding.ivAvatar)) {
            val shown = avatar.drawable.toBitmap()
            // JPEG compression shifts the colour slightly, so the centre pixel only has to be
            // clearly red (red above 200, green and blue below 60) and need not be exactly
            // 0xFFFF0000.
            val centre = shown.getPixel(shown.width / 2, shown.height / 2)
            assertTrue(Integer.toHexString(centre), Color.red(centre) > 200 && Color.green(centre) < 60 && Color.blue(centre) < 60)
        }
    }

    @Test
    fun theMessagesShowUnreadAndComeBackReadOnceSeen() {
        val first = openMessages()
        val seen = run.texts(first.get().window.decorView)
        assertTrue(seen.toString(), seen.containsAll(listOf("会员消息", "开通会员，会员剧集随心看，开屏免广告。", "系统消息", "欢迎来到星剧！新用户赠送的剧币已到账，快去看剧吧。")))
        assertEquals(2, unreadMarks(first.get()))
        // A second on the page first, so the rows have been on screen long enough to count as seen
        // before the page goes.
        run.run(1000)
        // leaving the page reports the messages seen as read
        first.pause().stop().destroy()
        run.run(1000)
        // A new page instance reads the messages again, so zero marks shows the read state was
        // kept past the first page's end.
        assertEquals(0, unreadMarks(openMessages().get()))
    }

    @Test
    fun scrollingToTheEndOfMoreMessagesThanAPageShowsEachOnce() {
        // more than a page of 20
        synchronized(run.server.state) {
            // This adds 25 messages numbered 101 to 125 in their first field, with mtime values
            // rising by one from a fixed base. Together with the catalogue's own messages, they
            // need more than one page of 20.
            run.server.state.messages += (1..25).map { Catalogue.Message(100 + it, 2, "第${it}条系统消息", 1748900000L + it, "") }
        }
        val page = openMessages().get()
        val list = page.binding.recyclerView
        val contents = run.server.state.messages.sortedByDescending { it.mtime }.map { it.content }
        // what each row of the list showed, by its place in the list, looked at while the list scrolls
        val shown = sortedMapOf<Int, String>()
        repeat(12) {
            for (row in list.children.filter { it in Seen.views(page.window.decorView) }) {
                run.texts(row).firstOrNull { it in contents }?.let { shown[list.getChildAdapterPosition(row)] = it }
            }
            // Twelve drags, each from three quarters to one quarter of the list, with a second
            // between them for the next page to arrive. The values must equal every content once
            // each, newest first, so a row that is missing, repeated or out of place fails.
            Seen.drag(list, 0.75f, 0.25f)
            run.run(1000)
        }
        assertEquals(contents, shown.values.toList())
    }


    /** Opens the message page and runs until its rows are there (sooner than a row counts as seen). */
    private fun openMessages() = Robolectric.buildActivity(MessageCenterActivity::class.java).setup().also { page ->
        repeat(300) { if (page.get().binding.recyclerView.childCount == 0) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); Thread.sleep(10) } }
    }

    /** The rows' unread marks a user sees. */
    private fun unreadMarks(page: MessageCenterActivity): Int {
        val seen = Seen.views(page.window.decorView)
        // A row's divider serves as its unread mark, and a row counts only when that divider is
        // among the visible views.
        return page.binding.recyclerView.children.count { DataBindingUtil.getBinding<ItemMessageCenterBinding>(it)?.divider in seen }
    }
}
