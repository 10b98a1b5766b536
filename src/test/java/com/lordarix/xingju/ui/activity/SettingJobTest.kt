package com.lordarix.xingju.ui.activity

import com.lib.base_module.User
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
import org.robolectric.shadows.ShadowDialog

/** Job 17: settings (the switches persist; logout). */
@RunWith(RobolectricTestRunner::class)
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
        assertTrue(setting.binding.vibrateSwitch.isChecked)
        setting.binding.vibrateSwitch.performClick()
        setting.binding.pushSwitch.performClick()
        val autoUnlock = setting.binding.pushSwitch.isChecked
        assertFalse(ConfigPresenter.kv.decodeBool("personalize_ad_status", true))
        setting.finish()

        val again = screens.open("/app/setting") as SettingActivity
        assertFalse(again.binding.vibrateSwitch.isChecked)
        assertEquals(autoUnlock, again.binding.pushSwitch.isChecked)
    }

    @Test
    fun logoutSignsThePhoneAccountOutAndTheDeviceGoesOnAsAGuest() {
        screens.phoneLogin("13800002222")
        val phoneUser = screens.serverUser()!!
        val setting = screens.open("/app/setting") as SettingActivity
        setting.binding.versionText.performClick()
        screens.run()
        val dialog = ShadowDialog.getLatestDialog() as LogoutDialog
        assertTrue(dialog.isShowing)
        dialog.binding.cancelText.performClick() // its "退出登录" button
        screens.until { setting.isFinishing }
        assertFalse(User.isLogin())
        assertNotEquals(phoneUser.userId.toString(), User.get()!!.user_id)
        assertEquals("", phoneUser.token)
    }
}
