/*
 * Shows a frameless, top-anchored member-expiry popup that fills its texts and images from string
 * arguments, logs a show event when shown and a click event when tapped, and closes itself after
 * five seconds. Callers attach the arguments and set both callbacks before calling show, since the
 * show event reads the arguments right after super.show. The inherited dismissCallback is pointed
 * at dismissCallback4.
 */
package com.lordarix.xingju.ui.dialog.member.expire

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.lordarix.xingju.R
import com.lordarix.xingju.databinding.DialogMemberExpireBinding
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.ui.dialog.base.BaseDialogFragment
import app.vip.setDebouncedClickListener
import bindingadapter.ImageBindingAdapter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import stat.EventLogger
import stat.PageSource
import util.Logger2

/**
 * 会员到期弹窗
 * 弹窗在5秒后自动关闭
 */
class MemberExpireDialog : BaseDialogFragment() {
    /**
     * Assigned in onCreateView; reading it earlier throws.
     */
    private lateinit var binding: DialogMemberExpireBinding

    /**
     * Invoked after the click event is logged; when null, a tap only logs.
     */
    var clickCallback: (() -> Unit)? = null
    var dismissCallback4: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle runs before super.onCreateDialog so the created dialog picks up the transparent
        // style theme.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogBottomBackgroundTransparent)
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(true)
        isCancelable = true
        dialog.window?.let { window ->
            val params = window.attributes
            // Anchors the window to the top of the screen instead of the centre.
            params.gravity = Gravity.TOP
            params.windowAnimations = R.style.DialogBottomBackgroundTransparent
            window.setAttributes(params)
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
        Logger2.setupDialog(this)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // FLAG_NOT_TOUCH_MODAL lets touches outside the popup reach the screen behind it, and
        // clearing FLAG_DIM_BEHIND keeps that screen undimmed.
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // 5秒后自动关闭弹窗
        lifecycleScope.launch {
            // Runs in the fragment's lifecycleScope, so if the dialog is destroyed sooner the
            // delay is cancelled and no second dismiss follows.
            delay(5000L)
            // After onSaveInstanceState a plain dismiss throws IllegalStateException, so the
            // state-loss variant is used then.
            if (isStateSaved) {
                dismissAllowingStateLoss()
            } else {
                dismiss()
            }
        }

        // Wrapped in a lambda so dismissCallback4 is read when the dialog closes, not now; a later
        // reassignment still takes effect.
        dismissCallback = {
            dismissCallback4?.invoke()
        }

        // 点击弹窗：上报点击事件并回调
        binding.root.setDebouncedClickListener {
            EventLogger.log("pop_drama_detail_click", PageSource.resolve(""), ActionType.EVENT_TYPE_CLICK) {
                put("click", "action")
                // getInt yields 0 for a missing key, which the > 0 check leaves out of the event.
                arguments?.getInt("key_theater_id")?.let { id ->
                    if (id > 0) {
                        put(id, "theater_id")
                    }
                }
                arguments?.getInt("key_user_group")?.let { user_group ->
                    if (user_group != -1) {
                        put(user_group, "user_group")
                    }
                }
            }

            clickCallback?.invoke()
        }

        arguments?.getString("key_title")?.let { title ->
            binding.messageText.setText(title)
        }

        arguments?.getString("key_tip")?.let { text ->
            binding.dateText.setText(text)
        }

        arguments?.getString("key_icon_url")?.let { iconUrl ->
            if (iconUrl.isNullOrEmpty().not()) {
                ImageBindingAdapter.loadImage(binding.badgeImage, iconUrl)
            }
        }

        // No button URL shows the text title; otherwise the title is hidden and the URL image is
        // loaded into icon instead.
        val btnUrl = arguments?.getString("key_btn_url")
        if (btnUrl.isNullOrEmpty()) {
            binding.titleText.visibility = View.VISIBLE
            binding.icon.visibility = View.GONE
        } else {
            binding.titleText.visibility = View.GONE
            binding.icon.visibility = View.VISIBLE
            ImageBindingAdapter.loadImage(binding.icon, btnUrl)
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        // Logs once per show call, with the same theater and user group fields as the click event.
        EventLogger.log("pop_drama_detail_show", PageSource.resolve(""), ActionType.EVENT_TYPE_SHOW) {
            put("show", "action")
            arguments?.getInt("key_theater_id")?.let { id ->
                if (id > 0) {
                    put(id, "theater_id")
                }
            }
            arguments?.getInt("key_user_group")?.let { user_group ->
                if (user_group != -1) {
                    put(user_group, "user_group")
                }
            }
        }
    }

    companion object {
        const val defaultState = 0
    }
}
