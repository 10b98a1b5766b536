/*
 * Shows a full-screen dialog fragment with a title and description while the system permission
 * prompt is up. Callers set title and describe before show, because onViewCreated copies them into
 * the binding. onStart then sizes the window to the screen width and the app screen height.
 */
package com.lib.base_module.permission

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ScreenUtils
import com.lib.base_module.R
import com.lib.base_module.databinding.DialogCommonPermissionTipsBinding

class CommonPermissionTipsDialog : AppCompatDialogFragment() {
    lateinit var binding: DialogCommonPermissionTipsBinding
    var title: String? = null
    var describe: String? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NO_FRAME, R.style.common_permission_tips_dialog)
        val dialog = super.onCreateDialog(savedInstanceState)
        // Touching outside or pressing back closes it.
        dialog.setCanceledOnTouchOutside(true)
        setCancelable(true)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DialogCommonPermissionTipsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Window attributes are set here because the dialog window exists only after onCreateDialog.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.attributes?.apply {
            width = ScreenUtils.getScreenWidth()
            height = ScreenUtils.getAppScreenHeight()
        }?.let {
            dialog?.window?.attributes = it
        } ?: return
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.title.setText(title)
        binding.tip.setText(describe)
    }

    /**
     * Returns early when already added or when its Activity is destroyed.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        if (isAdded) {
            return
        }
        val activity = context as? Activity
        if (activity != null && activity.isDestroyed) {
            return
        }
        super.show(manager, tag)
    }
}
