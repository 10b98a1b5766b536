/*
 * Shows privacy text from LoginActivity, coloring each 《…》-bracketed title. The icon closes the
 * dialog and the content text confirms and then calls onConfirm, and each tap is debounced and
 * reported as a click event. The dialog is centered, 74.4% of screen width and not cancelable, and
 * OneKeyLoginShowListener handles its show event.
 */
package com.lordarix.xingju.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import com.blankj.utilcode.util.ScreenUtils
import com.lordarix.xingju.R
import com.lordarix.xingju.databinding.DialogLoginCheckPrivacyBinding
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.ui.activity.LoginActivity
import stat.EventLogger
import stat.PageSource
import app.vip.VipUtils
import java.util.regex.Pattern

class LoginCheckPrivacyDialog(activity: LoginActivity) :
    Dialog(activity, R.style.Dialog) {
    /**
     * Read only in onCreate, so it must be set before the first show; null leaves the layout's own
     * text in place.
     */
    var content: CharSequence? = null

    /**
     * Receives this dialog after it has been dismissed.
     */
    var onConfirm: ((LoginCheckPrivacyDialog) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflater = LayoutInflater.from(context)
        val binding = DialogLoginCheckPrivacyBinding.inflate(inflater);

        // LinkMovementMethod makes clickable spans in the text respond to taps; the color spans
        // added below are not clickable by themselves.
        binding.confirmText.movementMethod = LinkMovementMethod.getInstance()

        content?.let {
            val spannableContent = SpannableStringBuilder(it)
            // Matches 《 and 》 with only U+4E00 to U+9FA5 characters between them, or none; in
            // "同意《用户协议》" the span is 2 to 8, brackets included.
            val matcher = Pattern.compile("《[\\u4e00-\\u9fa5]*》").matcher(it)
            try {
                while (matcher.find()) {
                    val startIndex = matcher.start()
                    val endIndex = matcher.end()

                    val colorSpan = ForegroundColorSpan(Color.parseColor("#3A83FF"))
                    spannableContent.setSpan(
                        colorSpan,
                        startIndex,
                        endIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            } catch (_: Exception) {
            }
            binding.confirmText.text = spannableContent
        }

        VipUtils.setDebouncedClickListener(binding.iconView) {
            val page = PageSource.currentPageOr("")
            EventLogger.reportClick(
                "page_one_key_login_popup_close_click", page, ActionType.EVENT_TYPE_CLICK
            ) { putString("click", "action") }
            dismiss()
        }

        VipUtils.setDebouncedClickListener(binding.contentText) {
            val page = PageSource.currentPageOr("")
            EventLogger.reportClick(
                "page_one_key_login_popup_submit_click", page, ActionType.EVENT_TYPE_CLICK
            ) { putString("click", "action") }
            // Dismisses before the callback, so onConfirm runs with the dialog already closed.
            dismiss()
            onConfirm?.invoke(this)
        }

        setContentView(binding.root)
        window?.setGravity(Gravity.CENTER)
        val params = window!!.attributes
        // Width is 0.744 times ScreenUtils.getScreenWidth(). For example, 1080 gives 803 after truncation.
        params.width = (ScreenUtils.getScreenWidth() * 0.744f).toInt()
        window?.attributes = params

        // Only the icon or the confirm text can close the dialog.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        setOnShowListener(OneKeyLoginShowListener())
    }
}
