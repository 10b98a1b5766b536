/*
 * Shows a dialog that cannot be cancelled and that asks the user whether to leave a purchase. The
 * VIP-channel check picks which drawables and strings fill its layout. Once the view exists, it
 * logs a show event and wires three buttons. Each button logs its own click event with the same
 * page and pop-type arguments, then dismisses the dialog. Only the close icon and cancel button
 * also run onCloseListener. The binding is nullable so that onDestroy can drop it.
 */
package com.lordarix.xingju.app.vip.retrieve

import addPageAndTypeNameArgsTo
import util.Logger2
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lib.base_module.User
import com.lordarix.xingju.R
import com.lordarix.xingju.databinding.DialogVipRetrieveNormalBinding
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.ui.dialog.base.BaseDialogFragment
import app.vip.setDebouncedClickListener
import stat.PageNames
import stat.PageSource
import dialogs.BaseDialog

class VipRetrieveNormalDialog : BaseDialogFragment(), BaseDialog {
    /**
     * This is null before onCreateView and after onDestroy, so every access in onViewCreated goes
     * through a safe call.
     */
    private var binding: DialogVipRetrieveNormalBinding? = null
    /**
     * This is run after the close icon or the cancel button is pressed, but not after confirm.
     */
    var onCloseListener: (() -> Unit)? = null
    override fun dismiss() {
        dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(false)
        setCancelable(false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogVipRetrieveNormalBinding.inflate(inflater, container, false)
        // The VIP-channel branch loads the "big" title and content strings and big icons. The
        // other branch reuses the big VIP title as its content and pairs it with the small title
        // and icon.
        if (User.isVipChannel()) {
            binding?.run {
                closeIcon.setImageResource(R.drawable.ic_dialog_vip_retrieve_normal_cancel_big)
                contentText.text = getString(R.string.tv_vip_retrieve_normal_big_vip_content)
                vipIcon.setImageResource(R.drawable.ic_dialog_vip_retrieve_normal_vip_big)
                titleText.text = getString(R.string.tv_vip_retrieve_normal_big_vip_title)
            }
        } else {
            binding?.run {
                closeIcon.setImageResource(R.drawable.ic_dialog_vip_retrieve_normal_vip_big)
                contentText.text = getString(R.string.tv_vip_retrieve_normal_big_vip_title)
                vipIcon.setImageResource(R.drawable.ic_dialog_vip_retrieve_normal_vip_small)
                titleText.text = getString(R.string.vip_retrieve_normal_small_title)
            }

        }
        // The !! cannot fail here, because the binding was assigned a few lines above and nothing
        // in between clears it.
        return binding!!.root
    }

    override fun onDestroy() {
        // The binding is cleared before super.onDestroy so the fragment stops holding the view
        // tree.
        binding = null
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        Logger2.register(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.run {
            icon.setDebouncedClickListener {
                PageSource.trackEvent(
                    "vip_page_pop_close_click",
                    PageNames.resolve(""),
                    ActionType.EVENT_TYPE_CLICK
                ) {
                    it.putString("click", "action")
                    addPageAndTypeNameArgsTo("", it, "page", "normal_pop", "pop_type_name")
                    // Bundle.getInt returns 0 for a missing key, so the page_source argument is
                    // skipped only when the fragment has no arguments at all.
                    arguments?.getInt("page_source")?.run {
                        it.putString(this, "page_source")
                    }

                }
                // The dialog is dismissed before the listener runs, so the callback sees it
                // already closing.
                dismissAllowingStateLoss()
                onCloseListener?.invoke()
            }

            cancelButton.setDebouncedClickListener {

                PageSource.trackEvent(
                    "vip_page_pop_cancel_click",
                    PageNames.resolve(""),
                    ActionType.EVENT_TYPE_CLICK
                ) {
                    it.putString("click", "action")
                    addPageAndTypeNameArgsTo("", it, "page", "normal_pop", "pop_type_name")
                    arguments?.getInt("page_source")?.run {
                        it.putString(this, "page_source")
                    }

                }
                dismissAllowingStateLoss()
                onCloseListener?.invoke()
            }

            confirmButton.setDebouncedClickListener {
                PageSource.trackEvent(
                    "vip_page_pop_keep_buying_click",
                    PageNames.resolve(""),
                    ActionType.EVENT_TYPE_CLICK
                ) {
                    it.putString("click", "action")
                    addPageAndTypeNameArgsTo("", it, "page", "normal_pop", "pop_type_name")
                    arguments?.getInt("page_source")?.run {
                        it.putString(this, "page_source")
                    }

                }
                // Confirm only closes the dialog, and onCloseListener is not called.
                dismissAllowingStateLoss()
            }

            // This event is logged each time onViewCreated runs, so it is logged again if the view
            // is recreated.
            PageSource.trackEvent(
                "vip_page_pop_show",
                PageNames.resolve(""),
                ActionType.EVENT_TYPE_SHOW
            ) {
                it.putString("page_view", "action")
                addPageAndTypeNameArgsTo("", it, "page", "normal_pop", "pop_type_name")
                arguments?.getInt("page_source")?.run {
                    it.putString(this, "page_source")
                }

            }
        }
    }

    companion object {
        const val defaultValue = 0
    }
}
