package com.lordarix.xingju.ui.fragment

import com.lordarix.xingju.Seen
import com.lordarix.xingju.ui.AppRun
import com.lordarix.xingju.ui.activity.MainActivity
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Job 16: the mine tab shows the account from the server: login state, id, VIP state and coin balance (its block opens 账户明细); its first-visit popups come in turn. */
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
        run.user.vipExpiredAt = System.currentTimeMillis() / 1000 + 3 * 86400 - 60

        val main = run.openTab(MainActivity.MainTab.PAGE_MINE.type)
        val me = main.supportFragmentManager.fragments.filterIsInstance<MeFragment>().single().binding
        // the device account is a guest: the name line offers the phone login
        assertEquals(listOf("登录/注册", "ID:${run.user.userId}", "续费", "剩余 3 天过期", "42"),
            listOf(me.tvNickname, me.tvUserId, me.tvVipInfo, me.tvVipSubtitle, me.tvCount).map { it.text.toString() })
        val seen = run.texts(main.window.decorView)
        assertTrue(seen.toString(), seen.containsAll(listOf("登录/注册", "ID:${run.user.userId}", "续费", "剩余 3 天过期", "42")))

        // the coin block's right text names the page the block opens
        Seen.tap(me.tvKbMx)
        val detail = run.next(KbHistoryActivity::class.java)
        assertTrue(run.texts(detail.window.decorView).contains(me.tvKbMx.text.toString()))
    }

    @Test
    fun theTeenagerPromptComesFirstAndThePopupsAfterItsClose() {
        val main = run.openTab(MainActivity.MainTab.PAGE_MINE.type)
        val prompt = ShadowDialog.getShownDialogs().filterIsInstance<WriteOffDialog>().single { it.isShowing }
        val me = main.supportFragmentManager.fragments.filterIsInstance<MeFragment>().single()
        assertNull(me.childFragmentManager.findFragmentByTag("operate_dialog"))

        Seen.tap(Seen.text("我知道了", prompt.window!!.decorView))
        run.run(3000)
        assertFalse(prompt.isShowing)
        assertTrue(me.childFragmentManager.findFragmentByTag("operate_dialog") is OperationDialog)
    }
}
