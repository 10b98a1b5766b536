/*
 * Builds a developer debug screen that stays hidden until a password dialog is confirmed, and then
 * lets the tester view and change app settings. initData hides the root view and, once the
 * activity is resumed, shows PwdDialog: confirming reveals the screen, and dismissing finishes the
 * activity. initView seeds each public MutableLiveData field from a global setting, then observes
 * it to mark which view in a pair or group of option views is selected, so any code that later
 * sets these fields restyles the buttons. The camera path runs through switch(), the cache file
 * behind feedbackImageUri and takePictureLauncher, in that order.
 */
package com.lordarix.xingju.ui.activity

import android.net.Uri
import android.os.Build
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.view.children
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.channel.WalleHelper
import app.vip.setDebouncedClickListener
import device.UniqueIdHelper
import app.listeners.DebugClickListener
import app.listeners.DebugExampleClickListener
import app.listeners.DebugMenuClickListener
import app.listeners.DebugOptionClickListener
import app.listeners.DebugSwitchClickListener
import app.service.CoroutineUtils
import ui.click.MultiActionClickListener
import com.lib.base_module.User
import com.lib.base_module.api.NetUrl
import com.lib.common.ext.showToast
import com.lib.common.ext.toJson
import com.lib.common.util.SPUtils
import com.lordarix.xingju.R
import com.lordarix.xingju.app.BaseFloatViewActivity
import com.lordarix.xingju.app.LogSwitch
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.app.presenter.ABTestPresenter
import com.lordarix.xingju.app.presenter.ServerTimePresent
import com.lordarix.xingju.app.util.MsaOaidHelper
import com.lordarix.xingju.databinding.ActivityDebugBinding
import com.lordarix.xingju.ui.viewmodel.DebugViewModel
import dialog.AppContextHolder
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DebugActivity : BaseFloatViewActivity<DebugViewModel, ActivityDebugBinding>(R.layout.activity_debug) {


    override fun showToolBar(): Boolean = true

    override fun registerEventBus(): Boolean = false

    /**
     * Seeded from NetUrl.isProdEnvironment(); its observer keeps tvDev and tvProd in opposite
     * selected states.
     */
    val prodEnvironment = MutableLiveData<Boolean>()


    /**
     * Mirrors ServerTimePresent.isLocalTime; when true, localTimeOn is selected and localTimeOff
     * is not.
     */
    val serverTimeEnabled = MutableLiveData<Boolean>()
    val logEnabled = MutableLiveData<Boolean>()

    /**
     * Mirrors LogSwitch.showAdLog and drives the adLogOn/adLogOff pair, separately from
     * logEnabled.
     */
    val logSwitchLive = MutableLiveData<Boolean>()

    /**
     * Holds the current A/B group string; only the exact values A, B, C or D select a button, and
     * anything else leaves all four unselected.
     */
    val abTestInfo = MutableLiveData<String>()

    /**
     * Compared against two fixed labels in its observer; any other string leaves both log-file
     * buttons unselected.
     */
    val httpFileLogState = MutableLiveData<String>()


    /**
     * Registered as a property initializer because result launchers must be registered before the
     * activity is started; a cancelled pick delivers a null Uri and leaves the preview unchanged.
     */
    val pickImageLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent(), { uri ->
            uri?.let { binding.ivPickedImg.setImageURI(it) }
        })

    /**
     * The contract reports true only when the camera app wrote into the Uri passed to launch, so
     * the preview reloads that same cache file.
     */
    val takePictureLauncher = registerForActivityResult(ActivityResultContracts.TakePicture(), {
        if (it) {
            binding.ivPickedImg.setImageURI(feedbackImageUri)
        }
    })


    override fun initData() {
        // Hides the content first so nothing is visible behind the dialog before the password is
        // accepted.
        CoroutineUtils.hide(binding.root)
        // The block waits for the resumed state, so the dialog fragment is shown only while the
        // activity is in the foreground.
        lifecycleScope.launchWhenResumed {
            PwdDialog().also {
                it.onConfirmCallback = {
                    CoroutineUtils.show(binding.root)
                }
                // Finishes the activity rather than leaving the hidden screen open behind a closed
                // dialog.
                it.onDismissCallback = {
                    finish()
                }
            }.show(supportFragmentManager, "pwdInput")
        }
    }

    companion object {}

    override fun initView() {
        mToolbar.setCenterTitle("调试")

        with(binding) {
            // The value is set before observe is called, so the first callback already reflects
            // the current environment.
            prodEnvironment.value = NetUrl.isProdEnvironment()
            prodEnvironment.observe(this@DebugActivity) {
                tvDev.isSelected = !it
                tvProd.isSelected = it
            }

            // A single listener instance is shared by both buttons of the pair.
            val netClickListener = DebugOptionClickListener(this@DebugActivity, 2)

            tvDev.setOnClickListener(netClickListener)
            tvProd.setOnClickListener(netClickListener)

            logEnabled.value = LogSwitch.isLogSwitchOn
            logEnabled.observe(this@DebugActivity) {
                tvLogOff.isSelected = !it
                tvLogOn.isSelected = it
            }

            val logClickListener = DebugOptionClickListener(this@DebugActivity, 3)
            tvLogOff.setOnClickListener(logClickListener)
            tvLogOn.setOnClickListener(logClickListener)


            listOf(tvUserId, tvDeviceId, tvOaid, tvMsaOaid, tvGitCode).forEach {
                it.setOnClickListener(DebugClickListener(this@DebugActivity, 1))
            }

            // With no logged-in user the safe call yields null, and the view shows empty text.
            tvUserId.text = User.get()?.user_id
            tvDeviceId.text = UniqueIdHelper.instance.uniqueId()
            tvOaid.text = ConfigPresenter.getOaid()
            tvMsaOaid.text = MsaOaidHelper.currentOaid
            tvGitCode.text = "6ec42ee5"

            tvJumpWeb.setOnClickListener(DebugClickListener(this@DebugActivity, 2))
            tvJumpScheme.setOnClickListener(DebugSwitchClickListener(this@DebugActivity, 2))
            tvAppendHideNav.setOnClickListener(DebugOptionClickListener(this@DebugActivity, 5))
            tvAppendTitle.setOnClickListener {
                // Appends navTitle to the typed web address once; blank input is left alone.
                etWeb.text.toString().takeIf { url -> url.isNotBlank() }?.let { url ->
                    val queryParameterNames = Uri.parse(url).queryParameterNames
                    if (!queryParameterNames.contains("navTitle")) {
                        etWeb.setText(if (queryParameterNames.isEmpty()) url + "?navTitle=" else url + "&navTitle=")
                    }
                }
            }
            tvAppendStatPageName.setOnClickListener(DebugClickListener(this@DebugActivity, 3))

            llExampleWeb.children.forEach { child ->
                (child as? TextView)?.setOnClickListener(DebugExampleClickListener(this@DebugActivity, child, 0))
            }
            llExampleScheme.children.forEach { child ->
                (child as? TextView)?.setOnClickListener(MultiActionClickListener(5, this@DebugActivity, child))
            }

            tvPickAlbum.setOnClickListener(DebugOptionClickListener(this@DebugActivity, 4))

            // 申请相机权限后拍照
            fun switch() {
                lifecycleScope.launchWhenResumed {
                    val success = checkPermissions(
                        arrayOf(android.Manifest.permission.CAMERA)
                    )
                    // If the camera permission is refused, a toast is shown and the camera is
                    // never launched.
                    if (!success) {
                        "请授权相机权限".showToast()
                        return@launchWhenResumed
                    }
                    // The file is created on the IO dispatcher to keep disk work off the main
                    // thread; createNewFile returns false when the file already exists, so
                    // repeated photos reuse the same file.
                    withContext(Dispatchers.IO) {
                        File(cacheDir, "feedbackImg.png").createNewFile()
                    }
                    takePictureLauncher.launch(feedbackImageUri)
                }
            }

            tvTakePhoto.setOnClickListener {
                switch()
            }

            // The save row is visible only while the random-id switch is on, and here this
            // reflects the stored flag read at startup.
            ivRandomDid.isSelected = SPUtils.get(false, "sp_key_new_random_uuid") as Boolean
            CoroutineUtils.setVisible(randomDidSaveLayout, ivRandomDid.isSelected)
            ivRandomDid.setOnClickListener(DebugSwitchClickListener(this@DebugActivity, 0))
            ivRandomDidSave.isSelected = SPUtils.get(false, "sp_key_new_random_uuid_save") as Boolean
            ivRandomDidSave.setOnClickListener(DebugOptionClickListener(this@DebugActivity, 0))

            // Falls back to "0" for the theater id and "default" for the channel when the channel
            // data is missing.
            val theaterId = WalleHelper.getTheaterId(AppContextHolder.getContext()) ?: "0"
            val channel = WalleHelper.getChannelInfo(AppContextHolder.getContext())?.channel ?: "default"
            val infoMap = WalleHelper.getChannelInfo(AppContextHolder.getContext())?.extraInfo.toJson()
            tvWalleInfo.text = "Walle读取：\n channel = $channel \n theaterId = $theaterId \n infoMap = $infoMap"

            abTestInfo.value = ABTestPresenter.getCurrentGroup()
            abTestInfo.observe(this@DebugActivity) {
                // With group "B", only abB is selected; each letter maps to exactly one button.
                abA.isSelected = "A" == it
                abB.isSelected = "B" == it
                abC.isSelected = "C" == it
                abD.isSelected = "D" == it
            }
            val abTestClickListener = DebugOptionClickListener(this@DebugActivity, 1)
            abA.setOnClickListener(abTestClickListener)
            abB.setOnClickListener(abTestClickListener)
            abC.setOnClickListener(abTestClickListener)
            abD.setOnClickListener(abTestClickListener)

            logSwitchLive.value = LogSwitch.showAdLog
            logSwitchLive.observe(this@DebugActivity) {
                adLogOff.isSelected = !it
                adLogOn.isSelected = it
            }
            val adLogClickListener = DebugClickListener(this@DebugActivity, 4)
            adLogOn.setOnClickListener(adLogClickListener)
            adLogOff.setOnClickListener(adLogClickListener)

            // Resets the first-open and new-user markers in both the key-value store and SPUtils,
            // so those first-run flows can be triggered again.
            clearFirst.setDebouncedClickListener {
                ConfigPresenter.getKv().encode("is_first_open", true)
                ConfigPresenter.getKv().encode("is_show_new_login_dialog", 0)
                SPUtils.put(false, "new_user_red_packet_cant_show")
                SPUtils.put(false, "new_user_red_packet_dialog_showed")

                "用户第一次打开&用户今天首次打开变量以及重置".showToast()
            }




            serverTimeEnabled.value = ServerTimePresent.isLocalTime
            serverTimeEnabled.observe(this@DebugActivity) {
                localTimeOff.isSelected = !it
                localTimeOn.isSelected = it
            }
            val timeClickListener = DebugClickListener(this@DebugActivity, 0)
            localTimeOn.setOnClickListener(timeClickListener)
            localTimeOff.setOnClickListener(timeClickListener)
            // The label is always the literal text true.
            tvGromoreSdk.text = true.toString()

            tvOpenAggsdkLog.setOnClickListener(
                DebugMenuClickListener(1)
            )

            httpFileLogState.value = LogSwitch.httpFileLogStateStr
            clearHttpLog.setOnClickListener(
                DebugMenuClickListener(2)
            )
            httpFileLogState.observe(this@DebugActivity) { value ->
                logFileOk.isSelected = "开启" == value
                logFileNo.isSelected = "关闭" == value
            }


            val httpLogClickListener = DebugSwitchClickListener(this@DebugActivity, 1)
            logFileOk.setOnClickListener(httpLogClickListener)
            logFileNo.setOnClickListener(httpLogClickListener)
            // Read once from isHttpFileLogEnabled and not bound to httpFileLogState, so it only
            // changes when the screen is rebuilt.
            tvHttpLogState.text =
                if (LogSwitch.isHttpFileLogEnabled) "开启" else "关闭"


        }
    }

    /**
     * Computed on every read but always points at feedbackImg.png in cacheDir, the file switch()
     * creates. From API 24 a FileProvider content Uri is used because passing a file Uri to
     * another app throws FileUriExposedException. The authority packageName + ".provider" must
     * match a provider declared in the manifest, or getUriForFile throws.
     */
    val feedbackImageUri: Uri
        get() = if (Build.VERSION.SDK_INT >= 24) {
            //getUriForFile(context, authority, file) authority 一般为包名 + ".xxxx" xxxx 自定义
            FileProvider.getUriForFile(
                this,
                packageName + ".provider",
                File(cacheDir, "feedbackImg.png")
            )
        } else Uri.fromFile(File(cacheDir, "feedbackImg.png"))


}
