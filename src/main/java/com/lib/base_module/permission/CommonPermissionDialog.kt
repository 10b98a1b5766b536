/*
 * Asks for runtime permissions while an explanatory pop is shown, and opens a dialog pointing to
 * system settings when a permission is permanently denied. build wraps a Builder whose texts and
 * callbacks drive the flow, and tryShow either reports that every permission is already held or
 * shows this fragment. Once the fragment starts, checkSelfPermission shows the tips pop as a child
 * fragment and launches the request for the missing permissions. onPermissionsResult then closes
 * the pops and reports the outcome, or first opens the reject dialog.
 */
package com.lib.base_module.permission

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.lib.base_module.R
import com.lib.base_module.util.permisson.PermissionHelper

/**
 * only call build method to create instance.
 */
class CommonPermissionDialog : AppCompatDialogFragment() {
    companion object {
        fun build(builder: Builder.() -> Unit): CommonPermissionDialog {
            return CommonPermissionDialog().apply {
                dialogBuilder = Builder().apply(builder)
            }
        }
    }

    fun onPermissionShown(dialog: DialogInterface) {
        dialogBuilder?.onPermissionShowCallback?.invoke()
    }

    fun onRejectShown(dialog: DialogInterface) {
        dialogBuilder?.onPermissionRejectShowCallback?.invoke()
    }

    private fun onPermissionsResult(result: Map<String, Boolean>) {
        // An empty result, as when the request is cancelled, counts as refusal. For example,
        // {CAMERA=false} with no rationale needed opens the reject dialog, while {CAMERA=false}
        // with a rationale only closes the pops.
        if (result.isEmpty() || result.containsValue(false)) {
            // 遍历查找里边有没有用户拒绝弹出的权限
            for ((key, value) in result) {
                // a denied permission that needs no rationale means the user will not be asked again
                if (!value && shouldShowRequestPermissionRationale(key).not()) {
                    // The pops stay open behind the reject dialog and close only when it is
                    // dismissed.
                    grantRefused(true) {
                        // 把弹窗都关了
                        closeAlertPop()
                    }
                    return
                }
            }

            // close alert pop first, then grant refused
            closeAlertPop()
            grantRefused(false, null)
        } else {
            // close alert pop first, then callback granted
            closeAlertPop()
            granted(true)
        }
    }

    private var dialogBuilder: Builder? = null
    private val TAG = "CommonPermissionDialog"
    /**
     * Registering in the property initializer keeps registration ahead of the fragment reaching
     * STARTED, which registerForActivityResult requires.
     */
    private val requestMultiplePermissionsLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        this::onPermissionsResult
    )

    fun tryShow(
        manager: FragmentManager
    ) {
        val permissions = dialogBuilder?.permissions
        // Null or empty permissions show nothing and invoke no callback.
        if (!permissions.isNullOrEmpty()) {
            if (checkSelfPermissionResult(permissions)) {
                // false marks that no request was made.
                dialogBuilder?.onGrantedCallback?.invoke(false)
                return
            }
            show(
                manager, "camera_permission_request"
            )
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Returns early when this instance is already added, so repeated calls do not add it
        // twice.
        if (isAdded) {
            return
        }
        val activity = context as? Activity
        if (activity != null && activity.isDestroyed) {
            return
        }
        super.show(manager, tag)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is set before super builds the dialog so that its theme applies.
        setStyle(STYLE_NO_FRAME, R.style.common_permission_dialog)
        val dialog = super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener {
                onPermissionShown(it)
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so the check and the request follow each time the fragment
        // starts.
        dialogBuilder?.permissions?.let {
            checkSelfPermission(it)
        }
    }

    @CallSuper
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dialogBuilder?.onDismiss?.invoke(dialog)
    }

    private fun granted(granted: Boolean) {
        dialogBuilder?.onGrantedCallback?.invoke(granted)
    }

    private fun showAlertPop() {
        CommonPermissionTipsDialog().apply {
            title = dialogBuilder?.permissionTitle
            describe = dialogBuilder?.permissionDescribe
        }.show(
            childFragmentManager, TAG
        )
    }

    /**
     * Dismisses the child tips pop, found by TAG, and then this dialog if it is still showing.
     */
    internal fun closeAlertPop() {
        (childFragmentManager.findFragmentByTag(TAG) as? CommonPermissionTipsDialog)?.dismiss()
        tryDismiss()
    }

    /**
     * Only refused=true shows anything. onRejectDismiss runs when the reject dialog closes, or at
     * once when the fragment has no context.
     */
    fun grantRefused(refused: Boolean, onRejectDismiss: (() -> Unit)?) {
        if (!refused) return
        // 告诉用户去设置开启权限

        // 弹窗再次提醒用户去授权
        val context = context ?: run {
            onRejectDismiss?.invoke()
            return
        }
        CommonPermissionRejectDialog(context).apply {
            title = dialogBuilder?.permissionRejectTitle
            content = dialogBuilder?.permissionRejectDescribe
            onConfirmClick = {
                dismiss()
                PermissionHelper.goSysPermissionSettingCompat(context)
            }
            setOnDismissListener {
                onRejectDismiss?.invoke()
            }
            setOnShowListener {
                onRejectShown(it)
            }
        }.show()
    }

    /**
     * Returns false when the fragment is detached. An empty array yields true, because all holds
     * for no elements.
     */
    fun checkSelfPermissionResult(permissions: Array<String>): Boolean {
        return context?.run {
            permissions.all {
                ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
            }
        } ?: false
    }

    fun checkSelfPermission(permissions: Array<String>) {
        val requestPermissions = mutableListOf<String>()
        for (permission in permissions) {
            // Example: with CAMERA granted and RECORD_AUDIO not granted, only RECORD_AUDIO is
            // requested.
            if (!checkSelfPermissionResult(arrayOf(permission))) {
                requestPermissions.add(permission)
            }
        }
        if (requestPermissions.isNotEmpty()) {
            showAlertPop()
            requestMultiplePermissionsLauncher.launch(
                requestPermissions.toTypedArray()
            )
        } else {
            // 所有权限都已授予
            closeAlertPop()
            // false tells the caller that no request was needed.
            granted(false)
        }
    }

    /**
     * Dismisses only when the dialog exists and is showing.
     */
    private fun tryDismiss() {
        val dialog = dialog
        if (dialog != null) {
            if (dialog.isShowing) {
                dismiss()
            }
        }
    }
}
