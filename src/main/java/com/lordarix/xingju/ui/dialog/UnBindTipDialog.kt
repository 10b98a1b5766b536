/*
 * Centered, full-width confirmation dialog for WithDrawalActivity that back presses and outside
 * taps cannot close. Builder gathers the title, message, button text, type, element id and
 * callback, and build copies them into the dialog's private fields. onCreate then binds them to
 * the views, so they must be set before the dialog is shown. Tapping the confirm text logs an
 * event picked by type, runs the callback and dismisses.
 */
package com.lordarix.xingju.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.lordarix.xingju.R
import com.lordarix.xingju.databinding.DialogUnBindTipBinding
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.ui.activity.WithDrawalActivity
import app.vip.setDebouncedClickListener
import stat.EventLogger
import stat.PageSource

class UnBindTipDialog(activity: WithDrawalActivity) : Dialog(activity, R.style.MyDialogtyle) {

    private var onConfirm: (() -> Unit)? = null
    /**
     * Readable by callers but set only by Builder.build; 1 and 2 select the logged event, and
     * other values log nothing.
     */
    var type: Int = 0
        private set
    private var title: CharSequence? = null
    private var message: String? = null
    private var confirmText: String? = null
    private var elementId: String? = null
    /**
     * Inflated with a null parent when the dialog is constructed, before onCreate attaches it as
     * content.
     */
    private val binding: DialogUnBindTipBinding = DataBindingUtil.inflate(
        LayoutInflater.from(activity),
        R.layout.dialog_un_bind_tip,
        null,
        false
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // 设置弹窗宽度
        window?.setGravity(Gravity.CENTER)
        // MATCH_PARENT widens the window to the screen; the attributes are assigned back so the
        // change takes effect.
        val layoutParams: WindowManager.LayoutParams = window!!.attributes
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = layoutParams

        setCanceledOnTouchOutside(false)
        setCancelable(false)

        // Unset fields are shown as empty text.
        binding.secondText.text = title ?: ""
        binding.thirdText.text = message ?: ""
        binding.firstText.text = confirmText ?: ""
        binding.firstText.setDebouncedClickListener {
            if (type ==1){
                EventLogger.log(
                    "page_exchange-change_account_sucess_pop_confim-click",
                    PageSource.getPageName(""),
                    ActionType.EVENT_TYPE_CLICK
                ) {
                    putString("click", "action")
                    putString(PageSource.getPageName(""), "page")
                    putString("change_account_sucess_pop_confim", "element_type")
                }
            }else if (type ==2){
                EventLogger.log(
                    "page_exchange-unblind_account_pop_confim-click",
                    PageSource.getPageName(""),
                    ActionType.EVENT_TYPE_CLICK
                ) {
                    putString("click", "action")
                    putString(PageSource.getPageName(""), "page")
                    putString("unblind_account_pop_confim", "element_type")
                    // Falls back to an empty element_id when setElementId was not called.
                    putString(elementId ?: "", "element_id")
                }
            }

            // The callback runs before dismiss; with no callback the tap only logs and dismisses.
            onConfirm?.invoke()
            dismiss()
        }
    }

    class Builder {
        private var title: CharSequence? = null
        private var message: CharSequence? = null
        /**
         * Defaults to 1, unlike the dialog's own 0, so a built dialog logs the type-1 event unless
         * setType says otherwise.
         */
        private var type: Int = 1
        private var confirmText: CharSequence? = null
        private var elementId: String? = null
        private var onConfirm: (() -> Unit)? = null

        fun setTitle(title: CharSequence): Builder {
            this.title = title
            return this
        }

        fun setElementId(id: String): Builder {
            this.elementId = id
            return this
        }

        fun setType(typeA: Int): Builder {
            this.type = typeA
            return this
        }

        fun setMessage(message: CharSequence): Builder {
            this.message = message
            return this
        }

        fun setConfirmText(text: CharSequence): Builder {
            this.confirmText = text
            return this
        }

        fun setOnConfirm(callback: () -> Unit): Builder {
            this.onConfirm = callback
            return this
        }

        fun build(activity: WithDrawalActivity): UnBindTipDialog {
            val dialog = UnBindTipDialog(activity)
            dialog.title = title
            // The cast needs message to be a String or null; any other CharSequence type throws
            // ClassCastException here, unlike title, which is kept as a CharSequence.
            dialog.message = message as String?
            dialog.type = type
            // Same String-or-null requirement as message.
            dialog.confirmText = confirmText as String?
            dialog.elementId = elementId
            dialog.onConfirm = onConfirm
            return dialog
        }
    }
}
