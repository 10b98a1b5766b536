package com.lordarix.xingju.mine.view

import android.Manifest
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.lib.common.ext.showToast
import com.lordarix.xingju.ui.dialog.permission.BasePermissionDialog
import com.lordarix.xingju.ui.dialog.permission.CommonPermissionAlertDialog
import com.lordarix.xingju.ui.dialog.permission.PermissonType

/**
 * Asks for the storage (album) permission (EditProfileActivity, ChoosePicHelper): while the system
 * request is open the rationale popup (CommonPermissionAlertDialog, PERMISSON_STORAGE) shows; a grant
 * runs onGranted, a refusal a toast. onResult runs once the flow has finished, either way.
 */
class StoragePermissionDialog : BasePermissionDialog() {

    @JvmField
    val permissions: Array<String> = if (Build.VERSION.SDK_INT >= 33) arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
        else arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)

    var onGranted: (() -> Unit)? = null
    var onResult: (() -> Unit)? = null

    /** Runs onGranted at once when the permission is already held, else shows the request. */
    fun tryShow(manager: FragmentManager) {
        if (checkSelfPermissionResult(permissions)) onGranted?.invoke()
        else show(manager, "storage_permission_request")
    }

    private var requested = false

    override fun onStart() {
        super.onStart()
        // Once only: the fragment starts again when the system request closes.
        if (!requested) {
            requested = true
            checkSelfPermission(permissions)
        }
    }

    override fun showAlertPop() {
        CommonPermissionAlertDialog().apply {
            arguments = Bundle().apply { putSerializable("Permisson_Type", PermissonType.PERMISSON_STORAGE.type) }
        }.show(childFragmentManager, PermissonType.PERMISSON_STORAGE.type)
    }

    override fun closeAlertPop() {
        (childFragmentManager.findFragmentByTag(PermissonType.PERMISSON_STORAGE.type) as? CommonPermissionAlertDialog)?.dismiss()
    }

    override fun granted(isCheck: Boolean) {
        onGranted?.invoke()
        dismissAllowingStateLoss()
    }

    override fun grantRefused(isGoSetting: Boolean, callback: (() -> Unit)?) {
        showToast("请授权存储权限")
        callback?.invoke()
        dismissAllowingStateLoss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onResult?.invoke()
    }
}
