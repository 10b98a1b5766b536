package com.lordarix.xingju.ui.activity.shortvideo

import androidx.databinding.DataBindingUtil
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.lordarix.xingju.R
import com.lordarix.xingju.Seen
import com.lordarix.xingju.data.response.OperationConfigBean
import com.lordarix.xingju.ui.dialog.NewVideoDialog
import com.lordarix.xingju.databinding.HolderPlayVideoDetailV2Binding
import android.view.View
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * A drama opens in the player as the theater tab opens it; the episode list jumps to an episode and a swipe goes
 * on; a locked episode is bought with coins, or unlocked by a rewarded ad; a user out of coins reads so and reaches the
 * goods. A long press plays faster, a double tap likes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class PlayDramaJobTest {
    private val host = PlayerHost()

    @Before fun start() = host.start()
    @After fun stop() { TTAdSdk.setTestFill(false); host.stop() }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the panel's lines measured in the fonts' own widths
    fun swipeToTheLockedEpisodeAndUnlockItWithCoins() {
        // drama 101: episodes 1-2 free, 3 on costs 20 coins; a new user holds 60 free coins
        val player = host.openPlayer(1)
        assertEquals(6, player.itemList.count { it.detailItem != null })
        assertEquals(0, player.currentPosition)
        println("--- player shows: " + host.texts(player.window.decorView))

        // the episode panel first: 选集, episode 2, then a swipe up
        Seen.tap(Seen.text("选集", page(player, 1).bottomLayout))
        host.run(500)
        Seen.tap(Seen.text("2", (ShadowDialog.getLatestDialog() as NewVideoDialog).window!!.decorView))
        host.run(3000)
        assertEquals(1, player.currentPosition)
        Seen.swipeUp(player.binding.videoList)
        host.run(2000)
        assertEquals(2, player.currentPosition)
        assertFalse(player.isEpisodeWatchable(3))
        val page = page(player, 3)
        println("--- unlock panel: " + host.texts(page.unlockView))
        assertTrue(page.unlockView.binding.kbUnlockLayout.isShown)

        Seen.tap(page.unlockView.binding.tvKbUnlock)
        host.run(3000)
        val user = host.server.state.users.values.single()
        assertEquals(40, user.balance)
        assertTrue(player.isEpisodeWatchable(3))
        assertFalse(user.isVip(System.currentTimeMillis() / 1000))

        // episodes 4 and 5 take the other 40 coins; on episode 6 the user cannot pay: the goods open, and once
        // closed the panel reads the lack and its charge choice opens them again
        for (num in 4..6) {
            Seen.swipeUp(player.binding.videoList)
            host.run(3000)
            if (num < 6) Seen.tap(page(player, num).unlockView.binding.tvKbUnlock)
            host.run(3000)
        }
        assertEquals(0, user.balance)
        val goods = ShadowDialog.getLatestDialog()
        Seen.tap(goods.findViewById<android.view.View>(R.id.iv_close)!!)
        host.run(500)
        assertFalse(goods.isShowing)
        val panel = page(player, 6).unlockView
        assertTrue(host.texts(panel).toString(), host.texts(panel).containsAll(listOf(" 剧币，余额不足（", "0", "看广告解锁第6集")))
        Seen.tap(Seen.text("开通会员 · 充值剧币", panel))
        host.run(1000)
        assertTrue(goods.isShowing)
    }

    private fun page(player: ShortVideoActivity2, num: Int) =
        (0 until player.binding.videoList.childCount).map { player.binding.videoList.getChildAt(it) }
            .mapNotNull { DataBindingUtil.findBinding<HolderPlayVideoDetailV2Binding>(it) }
            .first { it.unlockView.item?.num == num }

    @Test
    fun theMemberExpireBannerShowsItsIconInTheIconViewAndItsButtonImageOnThePayButton() {
        val player = host.openPlayer(1)
        // the popup of position 7 as the server sends it; the next page shows it
        val icon = "https://img.app.example/vip/icon.png"
        player.viewModel.operationConfig.value = OperationConfigBean(title = "会员已到期", picture = icon, button_picture = "https://img.app.example/vip/btn.png")
        Seen.swipeUp(player.binding.videoList)
        host.run(2000)
        var banner = player.memberExpireDialog!!.requireView()
        assertEquals(icon, loading(banner, R.id.icon))
        assertEquals("https://img.app.example/vip/btn.png", loading(banner, R.id.pay_img))
        // no button image: the text button instead, and the icon still shows
        player.viewModel.operationConfig.value = OperationConfigBean(title = "会员已到期", picture = icon)
        Seen.swipeUp(player.binding.videoList)
        host.run(2000)
        banner = player.memberExpireDialog!!.requireView()
        assertEquals(icon, loading(banner, R.id.icon))
        assertTrue(banner.findViewById<View>(R.id.icon)!!.isShown && banner.findViewById<View>(R.id.vip_expire_title)!!.isShown)
        assertFalse(banner.findViewById<View>(R.id.pay_img)!!.isShown)
    }

    /** The address Glide was last asked to load into the view [id] under [root] (its request sits on the view's tag), or null. */
    private fun loading(root: View, id: Int): Any? = root.findViewById<View>(id)!!.getTag(R.id.glide_custom_view_target_tag)
        ?.let { r -> r.javaClass.getDeclaredField("model").apply { isAccessible = true }.get(r) }

    @Test
    fun aRewardedAdUnlocksTheLockedEpisode() {
        TTAdSdk.setTestFill(true) // the ad stand-in fills (else it answers "no ad")
        val player = host.openPlayer(3)
        val page = page(player, 3)
        assertFalse(player.isEpisodeWatchable(3))

        Seen.tap(page.unlockView.binding.clAdUnlock)
        host.run(8000) // the rewarded ad plays 5 s, rewards and closes
        val user = host.server.state.users.values.single()
        assertEquals(1, user.unlocks[101]?.get(3))
        assertEquals(60, user.balance)
        assertTrue(player.isEpisodeWatchable(3))
    }

    @Test
    fun withNoAdTheAdChoiceUnlocksNothing() {
        val player = host.openPlayer(3)
        val page = page(player, 3)
        Seen.tap(page.unlockView.binding.clAdUnlock)
        host.run(8000)
        val user = host.server.state.users.values.single()
        assertEquals(null, user.unlocks[101]?.get(3))
        assertFalse(player.isEpisodeWatchable(3))
    }

    @Test
    fun aLongPressPlaysFasterAndBringsTheSpeedEntryBackAndADoubleTapLikes() {
        val player = host.openPlayer(1, 4000) // the controls hide a while after the episode starts
        assertFalse(host.texts(player.window.decorView).toString(), "倍速" in host.texts(player.window.decorView))
        val page = DataBindingUtil.findBinding<HolderPlayVideoDetailV2Binding>(player.binding.videoList.getChildAt(0))!!
        val from = player.playerHelper.getCurrentPosition()
        Seen.tap(page.videoFrame, holdMillis = 2000)
        assertTrue(player.playerHelper.getCurrentPosition() - from >= 3000) // 2 s held at the long-press speed
        Seen.text("倍速", player.window.decorView)
        Seen.tap(player.binding.backIcon)
        assertTrue(Seen.texts(player.speedPopup!!.contentView).containsAll(listOf("1.0X", "2.0X")))
        player.speedPopup!!.dismiss()

        Seen.tap(page.videoFrame)
        Seen.tap(page.videoFrame)
        host.run(1000)
        assertTrue(player.currentItem!!.id in host.server.state.users.values.single().likes)
    }

    @Test
    fun aSingleTapOnTheNextEpisodeAfterATapAndASwipePausesItAndDoesNotLikeIt() {
        val player = host.openPlayer(1)
        Seen.tap(page(player, 1).videoFrame)
        // a quick swipe over nearly the whole screen: the next episode settles within the 300 ms a second tap is waited for
        Seen.swipeUp(player.binding.videoList, from = 0.95f, to = 0.05f)
        host.run(2000)
        assertEquals(1, player.currentPosition)
        assertTrue(player.playerHelper.isPlaying())

        Seen.tap(page(player, 2).videoFrame)
        host.run(1000)
        assertFalse(player.currentItem!!.id in host.server.state.users.values.single().likes)
        assertFalse(player.playerHelper.isPlaying()) // a single tap pauses
    }

    @Test
    fun aPauseReportsTheStayWithItsStopType() {
        val player = host.openPlayer(1)
        Seen.tap(page(player, 1).videoFrame) // a single tap pauses
        // the opening may report a "switch" stay first, so the pause's report is looked for among them all
        val stopTypes = {
            host.server.reports().map { JsonParser.parseString(it).asJsonObject }.filter { it["event_name"]?.asString == "stay_drama" }
                .map { JsonParser.parseString(it["ext_body"]?.asString ?: "").takeIf { body -> body.isJsonObject }?.asJsonObject?.get("stop_type")?.asString }
        }
        repeat(50) { if ("pause" !in stopTypes()) host.run(200) }
        assertTrue(stopTypes().toString(), "pause" in stopTypes())
    }
}
