/*
 * Toggles the settings switches and reopens the page to check the values persist, including a flag
 * written to `ConfigPresenter`'s key-value store. Then, for a phone login, it confirms logout in
 * the `LogoutDialog`. Afterwards the client holds a user other than the phone account, and that
 * account's token on the server is empty.
 */
package com.lordarix.xingju.ui.activity

import com.lib.base_module.User
import com.lordarix.xingju.Seen
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.ui.dialog.LogoutDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Settings (the switches persist; logout). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class SettingJobTest {

    private val screens = AccountScreens()

    @Before
    fun start() {
        screens.start()
    }

    @After
    fun stop() = screens.stop()

    @Test
    fun theSwitchesPersistAcrossVisits() {
        val setting = screens.open("/app/setting") as SettingActivity
        // The vibrate switch starts out on.
        assertTrue(setting.binding.vibrateSwitch.isChecked)
        Seen.tap(setting.binding.vibrateSwitch)
        Seen.tap(setting.binding.pushSwitch)
        // The push switch's state after the tap is recorded and compared on the next visit, rather
        // than fixed in advance.
        val autoUnlock = setting.binding.pushSwitch.isChecked
        // The read defaults to true, so a false here means the taps wrote false to the store.
        assertFalse(ConfigPresenter.kv.decodeBool("personalize_ad_status", true))
        setting.finish()

        val again = screens.open("/app/setting") as SettingActivity
        // The second visit builds a new activity that reads the saved values back.
        assertFalse(again.binding.vibrateSwitch.isChecked)
        assertEquals(autoUnlock, again.binding.pushSwitch.isChecked)
    }

    @Test
    fun logoutSignsThePhoneAccountOutAndTheDeviceGoesOnAsAGuest() {
        screens.phoneLogin("13800002222")
        val phoneUser = screens.serverUser()!!
        val setting = screens.open("/app/setting") as SettingActivity
        Seen.tap(Seen.text("退出登录", setting.window.decorView))
        // Gives the logout dialog time to show before it is fetched.
        screens.run()
        val dialog = ShadowDialog.getLatestDialog() as LogoutDialog
        assertTrue(dialog.isShowing)
        Seen.tap(Seen.text("退出登录", dialog.window!!.decorView))
        screens.until { setting.isFinishing }
        assertFalse(User.isLogin())
        // The device is still signed in as a user, but with a user id other than the phone
        // account's.
        assertNotEquals(phoneUser.userId.toString(), User.get()!!.user_id)
        // The server empties the phone account's token on logout.
        assertEquals("", phoneUser.token)
    }
}
