package com.lordarix.xingju.app.player.barrage

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.lordarix.xingju.app.player.barrage.data.BarrageInputData
import com.lordarix.xingju.app.player.barrage.model.BarrageModel
import com.lordarix.xingju.databinding.DialogBarrageInputLayoutBinding
import com.lordarix.xingju.ui.activity.shortvideo.PlayerHost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 24: the barrage input switches barrages on or off and sends one; the episode's list gives it back. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class BarrageJobTest {
    private val host = PlayerHost()

    @Before fun start() = host.start()
    @After fun stop() = host.stop()

    @Ignore("waits on Toaster (com.lib.common): nothing sets its toast layouts, so every toast throws Resources.NotFoundException #0xffffffff; not yet seen passing")
    @Test
    fun switchSendAndTheListGivesItBack() {
        val page = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val episode = 101001
        val callback = object : BarrageInputDialog.Callback {
            override fun sendStat() {}
            override fun onDismiss() {}
            override fun toggleStat() {}
            override fun storeDrafts(text: String) {}
            override fun clearDrafts() {}
        }
        val tasks = object : BarrageInputDialog.TaskCallback {
            override fun onComplete(from: String, global: String) {}
            override fun onNode(from: String, global: String) {}
        }
        BarragePlayController().showBarrageInput(page.supportFragmentManager, BarrageInputData(101, episode, 1, 12_000L), callback, tasks)
        host.run(500)
        val dialog = page.supportFragmentManager.findFragmentByTag("barrage_input_dialog")!!
        val input = DataBindingUtil.findBinding<DialogBarrageInputLayoutBinding>(dialog.requireView())!!

        val before = BarragePlayController.turnOn()
        Thread.sleep(600) // the dialog's buttons take one click in 500 ms (of the wall clock)
        input.backgroundView.performClick()
        host.run(3000)
        assertNotEquals(before, BarragePlayController.turnOn())

        input.inputEditText.setText("好看")
        Thread.sleep(600)
        input.sendButton.performClick()
        host.run(3000)
        val list = GlobalScope.async(Dispatchers.IO) { BarrageModel().load(episode) }
        host.run(500)
        assertEquals(listOf("好看" to 12_000L), runBlocking { list.await() }.map { it.content to it.time })
    }
}
