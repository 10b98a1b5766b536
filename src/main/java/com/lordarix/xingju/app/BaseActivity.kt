/*
 * Base activity that reports how long each page stays in the foreground and wraps permission
 * checks as suspend functions. onResume stores the resume time; onPause turns it into a span and
 * logs it under the page name from statPageName. checkPermissions parks its continuation in
 * permissionCallback, and the launcher's result resumes it. checkNotificationPermission builds on
 * it: it checks the enabled state first, then the runtime permission, then falls back to the
 * settings page.
 */
package com.lordarix.xingju.app

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.Choreographer
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import activityhelper.ActivityDelegate
import binder.ActivityBinder
import stat.PageSource
import stat.EventLogger.reportAction
import app.ad2.StatPageProvider
import com.blankj.utilcode.util.NotificationUtils
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.baseUI.BaseViewModelActivity
import com.lib.common.awaitBackgroundWithTimeout
import com.lordarix.xingju.app.presenter.AppStartTrack
import com.lordarix.xingju.log.ActionType
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import com.lordarix.xingju.R

abstract class BaseActivity<VM : BaseViewModel, V : ViewDataBinding>(layoutId: Int) : BaseViewModelActivity<VM, V>(layoutId),
    StatPageProvider {

    private val delegate = ActivityDelegate()

    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the activity reaches STARTED.
     */
    private val requestPermissionsLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        onPermissionsResult(result)
    }

    /**
     * Resumes the currently suspended checkPermissions call; it is set just before a launch and
     * cleared once the result arrives.
     */
    private var permissionCallback: ((Boolean) -> Unit)? = null

    /**
     * Stays true until the first onResume ends, so viewWillAppear runs only on later resumes.
     */
    var firstResume = true

    // elapsedRealtime at the latest resume (ms, then the span once paused) and the same in seconds
    var durationTs = 0L
    var durationTime = 0L

    // data binding variable id of the view model (BR.viewModel)
    override fun setViewModelID(): Int = 14

    /**
     * Sentinel value: onPause skips the duration report while the name is empty or equals this
     * string.
     */
    override fun statPageName(): String = "not set"

    open fun viewWillAppear() {
    }

    private fun onPermissionsResult(result: Map<String, Boolean>) {
        // An empty result map counts as denied, so a request that returns no answers reads as
        // false.
        val isGranted = result.isNotEmpty() && result.values.all { it }
        permissionCallback?.invoke(isGranted)
        // Cleared after one use so a later result cannot resume a finished continuation.
        permissionCallback = null
    }

    suspend fun checkPermissions(
        permissions: Array<String>,
        needRequest: Boolean = true
    ): Boolean =
        suspendCancellableCoroutine { cancellable ->
            val isGranted = permissions.all {
                ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
            }
            // With an empty array, all() is true, so the call resumes true at once without any
            // request.
            if (isGranted) {
                cancellable.resume(true)
            } else if (needRequest) {
                // Set before launch so that onPermissionsResult can find the continuation when the
                // answer comes back.
                permissionCallback = {
                    cancellable.resume(it)
                }
                requestPermissionsLauncher.launch(permissions)
            } else {
                cancellable.resume(false)
            }
        }

    open fun isPageLevel(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // The frame callback fires after the first frame is drawn, so the window background
        // changes only once content is showing.
        if (needRemoveWindowBg()) {
            // Swapped at the first frame, as BaseBasicActivity does
            Choreographer.getInstance().postFrameCallback {
                window.setBackgroundDrawableResource(R.color.window_background)
            }
        }
        super.onCreate(savedInstanceState)
    }

    open fun needRemoveWindowBg() = true


    override fun onResume() {
        AppStartTrack.recordFirstActivityShow(TAG)
        PageSource.addPage(this)
        durationTs = SystemClock.elapsedRealtime()
        // Example: resuming at an elapsedRealtime of 125400 ms stores 125400 and 125.
        durationTime = durationTs / 1000
        super.onResume()
        if (firstResume) {
            firstResume = false
        } else {
            viewWillAppear()
        }
    }

    override fun onPause() {
        super.onPause()
        val ts = SystemClock.elapsedRealtime()
        // From here durationTs holds the foreground span in ms instead of the resume time.
        durationTs = ts - durationTs
        if (!TextUtils.isEmpty(statPageName()) && statPageName() != "not set") {
            // Computed from whole seconds: a resume at 125400 ms and a pause at 190900 ms give 190
            // - 125 = 65.
            val duration = (ts / 1000 - durationTime).toInt()
            // Only spans from 1 second up to one second short of a day are reported.
            if (duration > 0 && duration < 60 * 60 * 24) {
                reportAction(
                    "action_page_duration",
                    statPageName(),
                    ActionType.EVENT_TYPE_ACTION
                ) {
                    putString("page_leave", "action")
                    putString(statPageName(), "page")
                    putString(duration, "page_duration")
                    putString(duration, "action_args-duration")
                }
            }
        }
    }

    private suspend fun openNotificationPageResumeResult(continuation: CancellableContinuation<Boolean>) {
        ActivityBinder.openNotificationSettings(this) // 去设置中心
        // Waits for the app to go to the background after the settings page opens, so that the
        // resume check below waits for the user's return.
        awaitBackgroundWithTimeout()
        // The block runs once the lifecycle is resumed again, which is when the user comes back
        // from settings.
        lifecycleScope.launchWhenResumed {
            continuation.resume(NotificationUtils.areNotificationsEnabled())
        }
    }

    /**
     * True when notifications are enabled. Otherwise, with [autoRequest], asks for the runtime
     * permission (Android 13+) and, unless [onlyAutoRequest], sends the user to the settings page
     * and answers with the state found on return.
     */
    open suspend fun checkNotificationPermission(
        autoRequest: Boolean = true,
        onlyAutoRequest: Boolean = false,
    ): Boolean {
        if (NotificationUtils.areNotificationsEnabled()) return true
        if (!autoRequest) return false
        // On Android 13+ the runtime POST_NOTIFICATIONS request is tried first; a grant finishes
        // the check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            checkPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS))
        ) {
            return true
        }
        if (onlyAutoRequest) return false
        // Suspends until the enabled state is read after returning from the settings page.
        return suspendCancellableCoroutine { continuation ->
            lifecycleScope.launch { openNotificationPageResumeResult(continuation) }
        }
    }
}
