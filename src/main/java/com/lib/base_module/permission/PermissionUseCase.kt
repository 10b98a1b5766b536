package com.lib.base_module.permission

import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class PermissionUseCase(private val activity: AppCompatActivity) {

    /**
     * registerForActivityResult must run before the activity reaches STARTED, so this class has to
     * be constructed during activity creation, not on demand.
     */
    private val requestPermissionsLauncher: ActivityResultLauncher<Array<String>> =
        activity.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            onPermissionResult(permissions)
        }

    /**
     * Holds one pending request only. Starting a second request before the first returns replaces
     * this callback, so the first caller's coroutine never resumes.
     */
    private var permissionCallback: ((Boolean) -> Unit)? = null

    /**
     * Kiểm tra quyền đã được cấp hay chưa, nếu cần thì yêu cầu cấp quyền.
     *
     * @param permissions Mảng quyền cần kiểm tra.
     * @return `true` nếu quyền đã được cấp hoặc vừa được cấp thành công.
     * @return `false` nếu quyền bị từ chối.
     */
    suspend fun checkPermissions(permissions: Array<String>, showDialog: Boolean = true): Boolean {
        return suspendCancellableCoroutine { cont ->
            val allGranted = permissions.all {
                ContextCompat.checkSelfPermission(
                    activity,
                    it
                ) == PackageManager.PERMISSION_GRANTED
            }

            if (allGranted) {
                cont.resume(true)
            } else if (showDialog) {
                // The callback clears itself before resuming, so a later result cannot resume the
                // same continuation twice.
                permissionCallback = { granted ->
                    permissionCallback = null
                    cont.resume(granted)
                }
                requestPermissionsLauncher.launch(permissions)
            } else {
                cont.resume(false)
            }
        }
    }

    /**
     * Xử lý kết quả yêu cầu cấp quyền.
     *
     * @param permissions Map<String, Boolean> chứa kết quả cho từng quyền.
     */
    private fun onPermissionResult(
        permissions: Map<String, Boolean>
    ) {
        // An empty result map, as when the request is dismissed, counts as not granted.
        val allGranted = permissions.isNotEmpty() && permissions.entries.all { it.value }
        permissionCallback?.invoke(allGranted)
    }

    val lifecycleScope: LifecycleCoroutineScope get() = activity.lifecycleScope
}
