/*
 * A full-width, centred dialog with two choices that reports agree or decline to listener. Neither
 * button dismisses it, so closing is left to the listener.
 */
package com.lordarix.xingju.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.lordarix.xingju.R
import com.lordarix.xingju.databinding.DialogPrivacyCancleBinding

/**
 * Shown when the privacy agreement is declined: agree after all, or read the privacy policy
 * (which offers the basic mode).
 */
class PrivacyCancleDialog(context: Context) : Dialog(context, R.style.MyDialogTheme) {

    /**
     * Inflated at construction, so binding is usable before show(); the width comes from the
     * window attributes set in onCreate.
     */
    val binding: DialogPrivacyCancleBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.dialog_privacy_cancle,
        null,
        false
    )

    /**
     * Nullable; if it is unset, the buttons do nothing.
     */
    var listener: CancelListener? = null

    interface CancelListener {
        fun onClick(agree: Boolean)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.setGravity(Gravity.CENTER)
        // 设置点击外部无法消失
        setCancelable(false)
        // The attributes are read, changed and assigned back, since the window applies new
        // attributes only on that assignment.
        window?.attributes = window?.attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
        }
        binding.leftText.setOnClickListener { listener?.onClick(true) }
        binding.rightText.setOnClickListener { listener?.onClick(false) }
    }
}
