/*
 * Full-screen, cancelable popup that explains why a permission is requested. The caller puts a
 * PermissonType type string under "Permisson_Type" in the arguments. onViewCreated uses that
 * string to pick a title and body from a fixed map. An optional callback runs once the dialog is
 * shown. The binding is set in onCreateView, so it is ready before onViewCreated reads it.
 */
package com.lordarix.xingju.ui.dialog.permission

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lordarix.xingju.R
import com.lordarix.xingju.databinding.DialogPermissionAlertBinding
import com.lordarix.xingju.ui.dialog.base.BaseDialogFragment
import util.Logger2

class CommonPermissionAlertDialog : BaseDialogFragment() {
    lateinit var binding: DialogPermissionAlertBinding
    var callback: (() -> Unit)? = null

    /**
     * Keys are PermissonType type strings, and each pair holds the title and then the body; the
     * map is built lazily on first use.
     */
    private val map by lazy {
        mapOf(
            PermissonType.PERMISSON_CALENDAR.type to Pair(
                first = "日历提醒使用权限说明",
                second = "该权限用于在日历中添加或修改福利活动签到等日程提醒。"
            ),
            PermissonType.PERMISSON_CAMEAR.type to Pair(
                first = "相机使用权限申请",
                second = "该权限用于在线客服上、意见反馈、上传/更换头像等，便于用户拍照上传图片。"
            ),
            PermissonType.PERMISSON_STORAGE.type to Pair(
                first = "存储权限申请",
                second = "该权限用户上传头像、意见反馈、在线客服上传图片和视频场景中读取和写入相册和文件内容。"
            )
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is set before super builds the dialog, so the full-screen theme applies to it.
        setStyle(STYLE_NO_FRAME, R.style.translucentActivityFullScreenTheme)
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(true)
        isCancelable = true
        // Once shown, the callback runs (when one is set).
        dialog.setOnShowListener { callback?.invoke() }
        dialog.window?.attributes?.windowAnimations = R.style.translucentActivityFullScreenTheme
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogPermissionAlertBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        Logger2.onFragmentStart(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val key = arguments?.getString("Permisson_Type")
        // An unknown or missing key leaves the layout's default texts in place.
        map[key]?.let {
            binding.titleText.text = it.first
            binding.contentText.text = it.second
        }
    }
}
