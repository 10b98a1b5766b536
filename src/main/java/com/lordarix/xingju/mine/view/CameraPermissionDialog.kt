/*
 * Runs the camera permission flow as a dialog fragment. The check starts once, in onStart; the
 * base class then calls showAlertPop and closeAlertPop around the system prompt and ends with
 * granted or grantRefused. Both results dismiss the dialog, and onDismiss runs onResult after
 * onGranted or the toast.
 */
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
 * Asks for the camera permission (EditProfileActivity, ChoosePicHelper): while the system
 * request is open the rationale popup (CommonPermissionAlertDialog, PERMISSON_CAMEAR) shows; a grant
 * runs onGranted, a refusal a toast. onResult runs once the flow has finished, either way.
 */
class CameraPermissionDialog : BasePermissionDialog() {

    @JvmField
    val permissions: Array<String> = arrayOf(Manifest.permission.CAMERA)

    /**
     * Runs before the dialog closes, so it fires before onResult.
     */
    var onGranted: (() -> Unit)? = null
    var onResult: (() -> Unit)? = null

    /** EditProfileActivity's name for [onGranted]. */
    var grantedCallback: (() -> Unit)?
        get() = onGranted
        set(value) { onGranted = value }

    /**
     * Keeps the system prompt from being opened again when the fragment restarts.
     */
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
        // The popup is shown under the permission type as its tag; closeAlertPop finds it again by
        // the same tag.
        CommonPermissionAlertDialog().apply {
            arguments = Bundle().apply { putSerializable("Permisson_Type", PermissonType.PERMISSON_CAMEAR.type) }
        }.show(childFragmentManager, PermissonType.PERMISSON_CAMEAR.type)
    }

    override fun closeAlertPop() {
        (childFragmentManager.findFragmentByTag(PermissonType.PERMISSON_CAMEAR.type) as? CommonPermissionAlertDialog)?.dismiss()
    }

    /**
     * isCheck is not read; every grant runs onGranted and then closes the dialog.
     */
    override fun granted(isCheck: Boolean) {
        onGranted?.invoke()
        dismissAllowingStateLoss()
    }

    /**
     * The callback runs before the dismissal, so it comes before onResult.
     */
    override fun grantRefused(isGoSetting: Boolean, callback: (() -> Unit)?) {
        showToast("请授权相机权限")
        callback?.invoke()
        dismissAllowingStateLoss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, after a grant or after a refusal.
        onResult?.invoke()
    }
}
