/*
 * Shows the privacy notice as a centered, full-width dialog that cannot be cancelled. onCreate
 * sets the content, sizes the window, sends the two button clicks to choiceListener, and builds
 * two SpannableStrings whose ListenerSpan ranges run their own listener objects on tap. The
 * binding is inflated at construction, so it exists before show(). The span offsets are fixed
 * character positions and must be updated whenever the string resources change.
 */
package app.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import span.ListenerSpan
import com.lordarix.xingju.R
import com.lordarix.xingju.databinding.DialogPrivacyBinding
import util.Logger2
import app.lifecycle.AgreementTextUtils
import app.service.AppApiHelper
import app.service.CoroutineUtils
import app.vip.VipUtils

/**
 * 用户隐私信息提示
 */
class PrivacyDialog(context: Context) : Dialog(context, R.style.MyDialogTheme) {

    //定义公共属性以便调用
    val binding: DialogPrivacyBinding = DataBindingUtil.inflate<DialogPrivacyBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_privacy,
            null,
            false
        )

    /**
     * Optional. With no listener set, the buttons do nothing and the dialog stays open, since
     * neither click dismisses it and cancelling is disabled.
     */
    var choiceListener: PrivacyChoiceListener? = null
    interface PrivacyChoiceListener {
        fun onClick(choice: Boolean)
    }

    /**
     * All view setup runs here on the first show(), not in the constructor. choiceListener only
     * needs to be set before a click, because the lambdas read it on every click.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // 设置content view
        setContentView(binding.root)
        // 设置window属性
        val params = window
        params?.setGravity(Gravity.CENTER)

        // 设置点击外部无法消失
        setCancelable(false)
        val attributes = window!!.attributes.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            val screenHeight: Int = AgreementTextUtils.getScreenHeight(context!!)
            val statusBarHeight: Int = AgreementTextUtils.getStatusBarHeight(context!!)
            // Height is screen height plus status bar height minus Logger2.dpToPx(400F), truncated
            // to an int. Example: a screen of 2000, a status bar of 80 and a dpToPx result of 1200
            // give 880.
            height = (screenHeight + statusBarHeight - Logger2.dpToPx(
                400F
            )).toInt()
        }

        // Assigning the attributes back is what applies the new width and height to the window.
        this.window?.attributes = attributes

        // titleText reports true and linkText reports false. Neither dismisses the dialog, so the
        // listener must do it.
        binding.titleText.setOnClickListener { choiceListener?.onClick(true) }

        binding.linkText.setOnClickListener { choiceListener?.onClick(false) }
        // The same span objects mark both texts. Setting one span on two different Spannables
        // attaches it to each separately.
        val apiSpan = ListenerSpan()
        apiSpan.listener = AppApiHelper()

        val vipSpan = ListenerSpan()
        vipSpan.listener = VipUtils()

        val cSpan = ListenerSpan()
        cSpan.listener = VipUtils()

        val logSpan = ListenerSpan()
        logSpan.listener = VipUtils()

        val linkSpan = ListenerSpan()
        // 协议链接点击事件
        linkSpan.listener =
            PrivacyLinkListener()

        val leftString = context?.getString(R.string.privacy_text_left)
        val textLeft = SpannableString(leftString)
        // Offsets index into privacy_text_left and the end is exclusive, so this covers characters
        // 11 to 16. An offset past the string's length makes setSpan throw
        // IndexOutOfBoundsException.
        textLeft.setSpan(apiSpan, 11, 17, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        textLeft.setSpan(vipSpan, 18, 24, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        // This is the highest range, so privacy_text_left must be at least 110 characters long.
        textLeft.setSpan(cSpan, 104, 110, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        textLeft.setSpan(logSpan, 25, 37, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        textLeft.setSpan(linkSpan, 38, 51, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        binding.leftText.text = textLeft
        // Without LinkMovementMethod, taps on the text would not reach the spans.
        binding.leftText.movementMethod = LinkMovementMethod.getInstance()

        val rightString = context?.getString(R.string.privacy_text_right)
        val textRight = SpannableString(rightString)
        // Right-text offsets shift by the app_name length minus 2, so the ranges move with the app
        // name. Example: a 4-character name adds 2, which places apiSpan at 33 to 39.
        textRight.setSpan(
            apiSpan,
            31 + context.getString(R.string.app_name).length - 2,
            37 + context.getString(R.string.app_name).length - 2,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        textRight.setSpan(
            vipSpan,
            38 + context.getString(R.string.app_name).length - 2,
            44 + context.getString(R.string.app_name).length - 2,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        textRight.setSpan(
            logSpan,
            45 + context.getString(R.string.app_name).length - 2,
            57 + context.getString(R.string.app_name).length - 2,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        // This range ends at 71 plus the shift, so privacy_text_right must be at least that long
        // or setSpan throws.
        textRight.setSpan(
            linkSpan,
            58 + context.getString(R.string.app_name).length - 2,
            71 + context.getString(R.string.app_name).length - 2,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        binding.rightText.text = textRight
        binding.rightText.movementMethod = LinkMovementMethod.getInstance()
    }

    companion object {
        const val defaultValue = 0
    }
}
