/*
 * Builds a settings screen whose rows show the app version, cache size, toggles for notifications,
 * a stored KB_UNLOCK flag, personalized ads and personalized content, and entries for account,
 * customer service, feedback chat, logoff and purchase records. initView fills each row from
 * stored config or system state and attaches a click handler that logs an event before acting.
 * initData fills the version row's hint from an upgrade check, and onResumeSafely re-reads the
 * notification permission and login state on every return. The openPushEnabled flag, set once in
 * onCreate and kept through saved state, is compared on each resume so the view model can be told
 * when notifications were turned off.
 */
package com.lordarix.xingju.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.NotificationUtils
import com.lib.base_module.User
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.showToast
import com.lib.common.ext.startActivityOf
import com.lib.dsbridge.ui.WebActivity
import com.lordarix.xingju.R
import com.lordarix.xingju.app.BaseActivity
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.app.outlink.OutLinkReceiver
import com.lordarix.xingju.databinding.ActivitySettingBinding
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.push.PushManager
import com.lordarix.xingju.ui.dialog.LogoutDialog
import com.lordarix.xingju.ui.dialog.base.CommonDialog
import com.lordarix.xingju.ui.utils.YoungModeHelper
import com.lordarix.xingju.ui.viewmodel.SettingViewModel
import app.listeners.CustomerServiceObserver
import com.lordarix.xingju.app.upgrade.UpgradeLauncher
import util.Logger2
import binder.ActivityBinder
import device.UniqueIdHelper
import dialog.AppContextHolder
import app.vip.setDebouncedClickListener
import stat.EventLogger
import stat.PageSource
import kotlinx.coroutines.launch

/**
 * Reached through the router path; the layout comes from the base class constructor, so binding
 * and viewModel are ready by the time initView runs.
 */
@Route(path = "/app/setting")
class SettingActivity : BaseActivity<SettingViewModel, ActivitySettingBinding>(R.layout.activity_setting) {

    /**
     * Created on the first logoff click and reused on later clicks; initObserver dismisses it once
     * the user data changes.
     */
    var logoutDialog: LogoutDialog? = null

    companion object {
        const val defaultCode = 0
    }

    override fun initView() {
        mToolbar.visibility = View.GONE
        binding.toolBar.setCenterTitle("设置")
        binding.toolBar.setCenterTitleColor(ColorUtils.getColor(com.lib.base_module.R.color.black))
        binding.toolBar.setBackTintColor(ColorUtils.getColor(com.lib.base_module.R.color.black))
        binding.logoutItem.setTitle("版本号v${AppUtils.getAppVersionName()}")
        // Sums the internal cache directory and, only when external storage is mounted, the
        // external cache directory; externalCacheDir can be null, so it is added only when
        // present.
        var cacheSize = Logger2.dirSize(cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            externalCacheDir?.let { cacheSize += Logger2.dirSize(it) }
        }
        // The literal "0kb" is also what the click handler below compares against, so changing the
        // empty-size text here means changing that check too.
        binding.privacyItem.hint = if (cacheSize == 0L) "0kb" else Logger2.formatSize(cacheSize)
        binding.vibrateSwitch.isChecked = ConfigPresenter.kv.decodeBool("personalize_ad_status", true)
        binding.autoPlaySwitch.isChecked = ConfigPresenter.isPersonalizeContentOn()

        binding.privacyItem.setDebouncedClickListener {
            // Skips clearing when the row already shows "0kb"; after a clear the hint is set to
            // "0kb", so a second tap does nothing until the screen is rebuilt.
            if (binding.privacyItem.hint != "0kb") {
                Logger2.deleteDir(cacheDir)
                // The two WebView databases are deleted only on this mounted-storage branch, the
                // same condition used for adding the external cache size.
                if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                    Logger2.deleteDir(externalCacheDir)
                    deleteDatabase("webview.db")
                    deleteDatabase("webviewCache.db")
                }
                EventLogger.log(
                    "page_setting_click_clear_buffer",
                    "page_setting",
                    eventType = ActionType.EVENT_TYPE_CLICK
                )
                binding.privacyItem.hint = "0kb"
            }
        }

        binding.cacheItem.setDebouncedClickListener {
            EventLogger.log(
                "page_setting_click_account_security",
                "page_setting",
                eventType = ActionType.EVENT_TYPE_CLICK
            )
            // Passes code 8 together with a block that opens AccountSafeActivity; which of these
            // runs, and when, is decided inside LoginOneKeyActivity.
            LoginOneKeyActivity.openLoginPageWithDefault(8) {
                startActivityOf(AccountSafeActivity::class.java)
            }
        }

        binding.accountItem.setDebouncedClickListener {
            EventLogger.log(
                "page_setting_adolescent_mode_click",
                "page_setting",
                eventType = ActionType.EVENT_TYPE_CLICK
            )
            // A logged-in user always goes to the introduce page; only the login path's block
            // checks YoungModeHelper and picks the main page when young mode is on.
            if(User.isLogin()) {
                routerBy(RouterJump.getRouteURL("/app/young/introduce"))
            } else {
                LoginOneKeyActivity.openLoginPageWithDefault(35) {
                    if (YoungModeHelper.isYoungModeOn()) {
                        routerBy(RouterJump.getRouteURL("/app/young/main"))
                    } else {
                        routerBy(RouterJump.getRouteURL("/app/young/introduce"))
                    }
                }
            }
        }

        binding.feedbackItem.setDebouncedClickListener {
            EventLogger.log(
                "page_setting_click_about",
                "page_setting",
                eventType = ActionType.EVENT_TYPE_CLICK
            )
            startActivityOf(AboutUsActivity::class.java)
        }

        binding.languageItem.setDebouncedClickListener {
            EventLogger.log(
                "page_setting_click_contect_servicer",
                "page_setting",
                eventType = ActionType.EVENT_TYPE_CLICK
            )
            // The first argument joins user id and mobile with '+', using an empty string when
            // mobile is null; with no user, the user id is interpolated as "null". The returned
            // LiveData is observed with this activity as owner, so CustomerServiceObserver
            // receives results only while the screen is alive.
            viewModel.botTokenCallBack("${User.get()?.user_id}+${User.get()?.mobile ?: ""}", UniqueIdHelper.uniqueId(),
                "用户ID：${User.get()?.user_id}平台名称：${AppUtils.getAppName()}v${AppUtils.getAppVersionName()}").observe(this, CustomerServiceObserver())
        }


        binding.logoutItem.setDebouncedClickListener {
            EventLogger.log(
                "page_setting_click_version",
                "page_setting",
                eventType = ActionType.EVENT_TYPE_CLICK
            )
            lifecycleScope.launch {
                // The third argument is true here and false in initData; on failure only the
                // result's msg is shown as a toast.
                val upgradeResult = UpgradeLauncher.checkUpgrade(this@SettingActivity, true, true)
                if (upgradeResult.isFail()) {
                    showToast(upgradeResult.msg)
                }
            }
        }

        binding.updateItem.setDebouncedClickListener {
            EventLogger.log(
                "page_setting_click_clear_feedback",
                "page_setting",
                eventType = ActionType.EVENT_TYPE_CLICK
            )
            val intent = Intent(this, WebActivity::class.java)
            // The chat page URL is built from the user id and the name from AppContextHolder, and
            // is handed to WebActivity under the "url" extra.
            intent.putExtra("url", "https://ccc-v2.aliyun.com/v-chat?token=YOUR_CHAT_TOKEN&userId=${User.get()?.user_id}&userName=${AppContextHolder.userName()}${User.get()?.user_id}")
            startActivity(intent)
        }


        binding.soundSwitch.setNoAutoFitTouch(true)
        binding.soundSwitch.setDebouncedClickListener {
            // Read before logging so the event records the state at tap time, which decides the
            // branch below.
            val notificationPermissionEnabled = NotificationUtils.areNotificationsEnabled()
            EventLogger.log(
                "page_setting_notification_click",
                PageSource.currentPageOr(""),
                eventType = ActionType.EVENT_TYPE_CLICK
            ) {
                putString(if (notificationPermissionEnabled) "open" else "close", "button_status")
            }

            if (notificationPermissionEnabled) {
                ActivityBinder.openNotificationSettings(this)
            } else {
                // The permission check suspends inside the coroutine, and the switch is set from a
                // fresh permission read only after it returns, so a denied request leaves the
                // switch unchecked.
                lifecycleScope.launch {
                    checkNotificationPermission(true)
                    binding.soundSwitch.isChecked = NotificationUtils.areNotificationsEnabled()
                }
            }
        }

        binding.pushSwitch.isChecked = ConfigPresenter.isKbUnlocked()
        binding.pushSwitch.setNoAutoFitTouch(true)
        binding.pushSwitch.setDebouncedClickListener {
            // The new value is the inverse of isKbUnlocked(); it is written under KB_UNLOCK and
            // the switch is set to that same value, not toggled on its own.
            val isKbUnLock = !ConfigPresenter.isKbUnlocked()
            ConfigPresenter.kv.encode("KB_UNLOCK", isKbUnLock)
            binding.pushSwitch.isChecked = isKbUnLock
        }

        binding.vibrateSwitch.setNoAutoFitTouch(true)
        binding.vibrateSwitch.setDebouncedClickListener {
            // Uses the same key and default of true as the initial switch state in initView; for
            // example, a stored true logs "off", writes false and unchecks the switch.
            val personalizeAdStatus =
                ConfigPresenter.kv.decodeBool("personalize_ad_status", true)
            EventLogger.log(
                "page_setting_individuation_switch_ad_click",
                PageSource.currentPageOr(""),
                eventType = ActionType.EVENT_TYPE_CLICK
            ) {
                putString("click", "action")
                putString(if (personalizeAdStatus) "off" else "on", "individuation_switch")
            }
            ConfigPresenter.kv.encode("personalize_ad_status", !personalizeAdStatus)
            binding.vibrateSwitch.isChecked = !personalizeAdStatus
        }

        binding.autoPlaySwitch.setNoAutoFitTouch(true)
        binding.autoPlaySwitch.setDebouncedClickListener {
            // Turning personalized content off first asks for confirmation in a dialog, while
            // turning it on applies at once; both paths post the LiveData value, persist the flag
            // and relaunch the app, so the stored value is what the relaunched app starts from.
            if (ConfigPresenter.isPersonalizeContentOn()) {
                CommonDialog.Builder2.build {
                    title = "确定关闭吗?"
                    message =
                        "关闭后无法看到个性化推荐内容，并重启应用，可能会影响你的看剧体验"
                    fullWidth = true
                    hideDivider = false
                    cancelButton = "取消" to { dialog: CommonDialog? -> dialog?.dismiss() }
                    confirmButton = "确定" to { dialog: CommonDialog? ->
                        dialog?.dismiss()
                        EventLogger.log(
                            "page_setting_individuation_switch_content_click",
                            PageSource.currentPageOr(""),
                            eventType = ActionType.EVENT_TYPE_CLICK
                        ) {
                            putString("click", "action")
                            putString("off", "individuation_switch")
                        }
                        ConfigPresenter.personalizeContentStatus.postValue(false)
                        ConfigPresenter.kv.encode("personalize_content_status", false)
                        binding.autoPlaySwitch.isChecked = false
                        AppUtils.relaunchApp(false)
                    }
                }.show(supportFragmentManager, "cancel_personalize_dialog")
            } else {
                EventLogger.log(
                    "page_setting_individuation_switch_content_click",
                    PageSource.currentPageOr(""),
                    eventType = ActionType.EVENT_TYPE_CLICK
                ) {
                    putString("click", "action")
                    putString("on", "individuation_switch")
                }
                ConfigPresenter.personalizeContentStatus.postValue(true)
                ConfigPresenter.kv.encode("personalize_content_status", true)
                binding.autoPlaySwitch.isChecked = true
                AppUtils.relaunchApp(false)
            }
        }

        binding.versionText.setDebouncedClickListener {
            EventLogger.log(
                "page_setting_click_logoff",
                "page_setting",
                eventType = ActionType.EVENT_TYPE_CLICK
            )
            // Built lazily once; its click listener starts viewModel.logout(), whose result
            // reaches initObserver through userLiveData.
            if (logoutDialog == null) {
                logoutDialog = LogoutDialog(this, View.OnClickListener { viewModel.logout() })
            }
            logoutDialog?.show()
        }

        binding.aboutItem.setDebouncedClickListener {
            routerBy(RouterJump.getRouteURL("/app/autoBuyRecord"))
        }

    }

    /**
     * Whether notifications were enabled when the activity was first created; restored from saved
     * state after recreation and not reassigned anywhere else.
     */
    private var openPushEnabled = false

    override fun registerEventBus(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A saved value takes priority, so a rotation does not replace the first-launch reading
        // with the current permission state.
        openPushEnabled = savedInstanceState?.getBoolean("isOpenPush")
            ?: NotificationUtils.areNotificationsEnabled()
        val linkReceiver = OutLinkReceiver.theaterReceiver
    }

    override fun onResumeSafely() {
        super.onResumeSafely()
        EventLogger.log(
            "page_setting_view",
            "page_setting",
            eventType = ActionType.EVENT_TYPE_SHOW
        ) {
            putString(PageSource.previousPage(), "from_page")
        }
        PushManager.updatePushSwitchState()
        // Calls updateNotice only when notifications were enabled at creation and are now
        // disabled, for example after the user turned them off in system settings.
        if (!NotificationUtils.areNotificationsEnabled() && openPushEnabled) {
            viewModel.updateNotice()
        }
        binding.soundSwitch.isChecked = NotificationUtils.areNotificationsEnabled()
        // INVISIBLE rather than GONE keeps the logoff row's layout space when logged out.
        if (User.get()?.isLogin() == true) {
            binding.versionText.visibility = View.VISIBLE
        } else {
            binding.versionText.visibility = View.INVISIBLE
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stored before calling super so the value is in the bundle that onCreate reads back.
        outState.putBoolean("isOpenPush", openPushEnabled)
        super.onSaveInstanceState(outState)
    }

    override fun initObserver() {
        super.initObserver()
        // Any emission is treated as logoff completing: the dialog closes, the logoff row is
        // hidden (4 is View.INVISIBLE) and the screen finishes.
        viewModel.userLiveData.observe(this) {
            logoutDialog?.dismiss()
            binding.versionText.setVisibility(4)
            finish()
        }
    }

    /**
     * Matches the page name passed to the click and view events in this activity.
     */
    override fun statPageName(): String {
        return "page_setting"
    }

    override fun initData() {
        lifecycleScope.launch {
            // The version row shows the upgrade check's data as its hint, or an empty hint when
            // the check fails or returns null data.
            val resource = UpgradeLauncher.checkUpgrade(this@SettingActivity, true, false)
            if (resource.isSuccessful) {
                binding.logoutItem.hint = resource.data ?: ""
            } else {
                binding.logoutItem.hint = ""
            }
        }
    }

}
