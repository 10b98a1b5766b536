/*
 * Runs a runtime permission request for dialog subclasses: checkSelfPermission keeps the ungranted
 * permissions, opens the alert pop and launches the request, whose result goes to granted or
 * grantRefused. granted(false) means nothing needed asking. The launcher is registered as a field,
 * before the fragment is created, as the Activity Result API requires.
 */
package com.lordarix.xingju.ui.dialog.permission

import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.lordarix.xingju.ui.dialog.base.BaseDialogFragment
import util.Logger2

abstract class BasePermissionDialog : BaseDialogFragment() {
    abstract fun showAlertPop()
    abstract fun closeAlertPop()

    abstract fun granted(isCheck: Boolean)

    abstract fun grantRefused(isGoSetting: Boolean, callback: (() -> Unit)?)

    private val requestMultiplePermissionsLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            onPermissionResult(permissions)
        }

    private fun onPermissionResult(permissions: Map<String, Boolean>) {
        // 结果处理
        val hasDenied = permissions.isEmpty() || permissions.containsValue(false)
        if (hasDenied) {
            // 检查是不是永久拒绝
            val isAlwaysDenied = permissions.entries.any {
                val permission = it.key
                val granted = it.value
                !granted && !shouldShowRequestPermissionRationale(permission)
            }
            if (isAlwaysDenied) grantRefused(true) { closeAlertPop() }
            else {
                closeAlertPop()
                grantRefused(false, null)
            }
        } else {
            closeAlertPop()
            granted(true)
        }
    }

    fun checkSelfPermission(permissions: Array<String>) {
        val permissions = permissions.filter {
            // Checked one by one so already granted permissions are not requested again.
            !checkSelfPermissionResult(arrayOf(it))
        }.toTypedArray()

        Logger2.log("permissionsToRequest:" + permissions.size, "dev")

        if (permissions.isNotEmpty()) {
            showAlertPop()
            requestMultiplePermissionsLauncher.launch(permissions)
        } else {
            // 关闭弹窗
            closeAlertPop()
            granted(false)
        }
    }

    fun checkSelfPermissionResult(permissions: Array<String>): Boolean {
        // The inner return exits the function directly; with no attached context the result is
        // false, and an empty array gives true.
        return context?.let { ctx ->
            return permissions.map {
                ContextCompat.checkSelfPermission(ctx, it)
            }.all {
                it == PackageManager.PERMISSION_GRANTED
            }
        } ?: false
    }
}
