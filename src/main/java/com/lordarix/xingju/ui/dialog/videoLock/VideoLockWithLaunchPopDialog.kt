/*
 * Shows a frameless popup pinned to the top of the screen, with no dim behind it, filled from its
 * arguments: title, tip, badge image and an optional button image. The calls run in order:
 * onCreateDialog sets the window style and gravity, onCreateView inflates the binding, onStart
 * makes the window transparent and non-modal, and onViewCreated fills the views and wires
 * behaviour. The popup closes on a tap or after five seconds. It reports a show event from show()
 * and a click event on tap, and both read the same theater and group arguments.
 */
package com.lordarix.xingju.ui.dialog.videoLock

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.lordarix.xingju.R
import com.lordarix.xingju.databinding.DialogMemberExpireBinding
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.ui.dialog.base.BaseDialogFragment
import app.vip.setDebouncedClickListener
import ext.loadImage
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import stat.EventLogger
import stat.PageSource
import util.Logger2

class VideoLockWithLaunchPopDialog : BaseDialogFragment() {
    lateinit var binding: DialogMemberExpireBinding
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is set before super.onCreateDialog because the dialog is built with the theme
        // in effect at that call.
        setStyle(STYLE_NO_FRAME, R.style.MyFullScreenDialog)
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.setCanceledOnTouchOutside(true)
        isCancelable = true

        val window = dialog.window
        window?.let {
            val p = it.attributes
            p.gravity = Gravity.TOP
            p.windowAnimations = R.style.MyFullScreenDialog
            it.attributes = p
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogMemberExpireBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onStart() {
        super.onStart()
        Logger2.log(this)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Non-touch-modal lets touches outside the popup reach the windows beneath, so the
        // underlying screen stays usable while it is shown.
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // 5s 自动关闭
        lifecycleScope.launch {
            // lifecycleScope is cancelled when the fragment is destroyed, so the timer never
            // dismisses a dead fragment.
            delay(5_000)
            // Plain dismiss() commits a transaction, which throws once state has been saved.
            if (!isStateSaved) {
                dismiss()
            } else {
                // 如果状态已保存，使用 dismissAllowingStateLoss 方式移除
                dismissAllowingStateLoss()
            }
        }

        dismissCallback = { this::class.java }

        binding.root.setDebouncedClickListener {
            EventLogger.report("pop_vip_page_ad_click", PageSource.currentPageOr(""), ActionType.EVENT_TYPE_CLICK) {
                put("click", "action")
                put("vip_page_play", "page")
                // 剧场ID
                arguments?.getInt("key_theater_id")?.let { theaterId ->
                    if (theaterId > 0) {
                        // getInt returns 0 for a missing key, so only this check drops an absent
                        // id; with no key_theater_id the event simply has no element_id.
                        put(theaterId, "element_id")
                    }
                }
                // 用户分组
                arguments?.getString("key_user_group")?.let { userGroup ->
                    put(userGroup, "user_group")
                }
            }
            dismissAllowingStateLoss()
        }
        // Missing keys leave the layout's default text in place.
        arguments?.getString("key_title")?.let { binding.messageText.text = it }
        arguments?.getString("key_tip")?.let { binding.dateText.text = it }
        arguments?.getString("key_icon_url")?.let {
            // An empty URL keeps the layout's default badge rather than loading nothing.
            if (it.isNotEmpty())
                binding.badgeImage.loadImage(it)
        }
        val btnUrl = arguments?.getString("key_btn_url")
        // With no button URL, the text label is shown instead of the image; otherwise the label is
        // hidden and the image is loaded.
        if (btnUrl.isNullOrEmpty()) {
            binding.titleText.visibility = View.VISIBLE
            binding.icon.visibility = View.GONE
        } else {
            binding.titleText.visibility = View.GONE
            binding.icon.visibility = View.VISIBLE
            binding.icon.loadImage(btnUrl)
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        // This reads arguments, so they must be set before show() is called.
        EventLogger.report("pop_vip_page_ad_show", PageSource.currentPageOr(""), ActionType.EVENT_TYPE_SHOW) {
            put("show", "action")
            put("vip_page_play", "page")
            // 剧场ID
            arguments?.getInt("key_theater_id")?.let { theaterId ->
                if (theaterId > 0) {
                    put(theaterId, "element_id")
                }
            }
            // 用户分组
            arguments?.getString("key_user_group")?.let { userGroup ->
                put(userGroup, "user_group")
            }
        }
    }
}
