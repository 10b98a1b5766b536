package com.lordarix.xingju.app.player.barrage

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.service.AppApiHelper
import com.lib.base_module.User
import com.lordarix.xingju.Seen
import com.lordarix.xingju.databinding.DialogBarrageInputLayoutBinding
import com.lordarix.xingju.databinding.ItemFindHotVideosV2Binding
import com.lordarix.xingju.ui.activity.shortvideo.PlayerHost
import com.lordarix.xingju.ui.fragment.HotVideoListFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 24: on the hot list's page the barrage button opens the input; it switches barrages on or off and sends one to the episode. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class BarrageJobTest {
    private val host = PlayerHost()

    @Before fun start() = host.start()
    @After fun stop() = host.stop()

    @Test
    fun switchAndSendFromTheHotList() {
        // sending asks a signed-in user (else the app opens its login page): sign in as the login page does
        val login = GlobalScope.async(Dispatchers.IO) {
            AppApiHelper.sendSmsCode("13800000000").await()
            User.set(AppApiHelper.loginBySms("13800000000", host.server.smsCode("13800000000")!!).await())
        }
        while (!login.isCompleted) host.run(100)
        // the find tab's hot list page, as the find tab's pager makes it
        val page = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val hot = HotVideoListFragment()
        page.supportFragmentManager.beginTransaction().add(android.R.id.content, hot).commitNow()
        host.run(4000)
        val row = DataBindingUtil.findBinding<ItemFindHotVideosV2Binding>(hot.binding.listRecyclerView.getChildAt(0))!!
        Thread.sleep(600) // the buttons take one click in 500 ms (of the wall clock)
        Seen.tap(row.barrageLayout.root)
        host.run(500)
        val dialog = hot.childFragmentManager.findFragmentByTag("barrage_input_dialog")!!
        val input = DataBindingUtil.findBinding<DialogBarrageInputLayoutBinding>(dialog.requireView())!!

        val before = BarragePlayController.turnOn()
        Thread.sleep(600)
        Seen.tap(input.backgroundView)
        host.run(3000)
        val user = host.server.state.users[User.get()!!.user_id!!.toInt()]!!
        assertNotEquals(before, BarragePlayController.turnOn())
        assertEquals(BarragePlayController.turnOn(), user.barrageOn)

        input.inputEditText.setText("好看")
        Thread.sleep(600)
        Seen.tap(input.sendButton)
        host.run(3000)
        val episode = hot.videoItems[0].recommendBean!!.theater_id
        assertEquals(listOf("好看"), host.server.state.barrages[episode]?.map { it.second })
    }
}
