/*
 * Base activity that wraps permission checks in suspend functions and notices when the activity
 * comes back to the front. checkPermissions waits on a launcher registered when the activity is
 * built, and its result reaches the waiting caller through the permissionCallback field.
 * checkNotificationPermission opens settings and answers after the activity resumes. onResume
 * registers the page with PageSource on every resume, but calls viewWillAppear only from the
 * second resume on.
 */
package com.lordarix.xingju.app

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Choreographer
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.NotificationUtils
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.baseUI.BaseViewModelActivity
import com.lib.common.awaitBackgroundWithTimeout
import binder.ActivityBinder
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import stat.PageSource
import app.ad2.StatPageProvider
import kotlin.coroutines.resume
import com.lordarix.xingju.R

abstract class BaseBasicActivity<VM : BaseViewModel, V : ViewDataBinding>(layoutId: Int) :
    BaseViewModelActivity<VM, V>(layoutId), StatPageProvider {

    // data binding variable id of the view model
    override fun setViewModelID(): Int = 14

    /**
     * Created as a field initializer so it is registered before the activity starts, as the
     * Activity Result API requires. The result counts as granted only if the map is non-empty and
     * every value is true, so an empty map gives false.
     */
    private val requestPermissionsLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { map ->
            val isGranted = map.isNotEmpty() && map.values.all { it }
            permissionCallback?.invoke(isGranted)
            // Cleared after one use so that a later result cannot call a finished caller's
            // callback.
            permissionCallback = null
        }

    @Suppress("SameParameterValue")
    suspend fun checkNotificationPermission(needRequest: Boolean = true): Boolean =
        suspendCancellableCoroutine { cancellable ->
            if (!NotificationUtils.areNotificationsEnabled()) {
                if (needRequest) {
                    ActivityBinder.openNotificationSettings(this@BaseBasicActivity)
                    // The caller is not resumed here. This coroutine first suspends in
                    // awaitBackgroundWithTimeout, then, once the activity is resumed, reads the
                    // enabled state again, so the answer reflects any change made in settings.
                    lifecycleScope.launch {
                        awaitBackgroundWithTimeout()
                        lifecycleScope.launchWhenResumed {
                            cancellable.resume(NotificationUtils.areNotificationsEnabled())
                        }
                    }
                } else {
                    cancellable.resume(false)
                }
            } else {
                cancellable.resume(true)
            }
        }

    /**
     * Only one pending request is tracked; a new call to checkPermissions replaces the previous
     * callback.
     */
    private var permissionCallback: ((Boolean) -> Unit)? = null

    suspend fun checkPermissions(
        permissions: Array<String>,
        needRequest: Boolean = true
    ): Boolean =
        suspendCancellableCoroutine { cancellable ->
            val isGranted = permissions.all {
                ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
            }
            if (isGranted) {
                cancellable.resume(true)
            } else if (needRequest) {
                // The caller is resumed from the launcher's result callback, not here.
                permissionCallback = {
                    cancellable.resume(it)
                }
                requestPermissionsLauncher.launch(permissions)
            } else {
                cancellable.resume(false)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (needRemoveWindowBg()) {
            // Deferred to the next frame, so the background is set after onCreate has returned.
            Choreographer.getInstance().postFrameCallback {
                // app color resource used as the window background
                window.setBackgroundDrawableResource(R.color.window_background)
            }
        }
        super.onCreate(savedInstanceState)
    }

    open fun needRemoveWindowBg() = true

    var firstResume = true

    override fun onResume() {
        PageSource.addPage(this)
        super.onResume()
        // The first resume comes right after creation and is skipped; each later one calls
        // viewWillAppear after super.onResume.
        if (firstResume) {
            firstResume = false
        } else {
            viewWillAppear()
        }
    }

    open fun viewWillAppear() {
    }

    final override fun statPageName(): String = "not set"
}
