/*
 * Centred dialog with a transparent style, shown from SettingActivity to confirm logging off. It
 * logs a show event on every show() call. confirmText only logs a cancel event and dismisses,
 * while cancelText logs the logoff event and passes the click to confirmClickListener. Back press
 * and outside touch can't close it, so one of the two buttons must be used.
 */
package com.lordarix.xingju.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.lordarix.xingju.R
import com.lordarix.xingju.databinding.DialogLogoutBinding
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.ui.activity.SettingActivity
import stat.EventLogger
import stat.PageSource
import app.vip.setDebouncedClickListener

class LogoutDialog(mContext: SettingActivity, confirmClickListener: View.OnClickListener) :
    Dialog(mContext, R.style.DialogTransparent) {

    lateinit var binding: DialogLogoutBinding
    /**
     * Set once from the non-null constructor parameter in init, so it is non-null unless
     * reassigned later.
     */
    var confirmClickListener: View.OnClickListener? = null

    init {
        this.confirmClickListener = confirmClickListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layoutFactory = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(layoutFactory, R.layout.dialog_logout, null, false)
        setContentView(binding.getRoot())
        getWindow()?.setGravity(Gravity.CENTER)
        // The window width is fixed to the dp_273 dimension, truncated to whole pixels; the height
        // keeps the style's value.
        val lp = getWindow()!!.getAttributes()
        lp.width = context.getResources().getDimension(R.dimen.dp_273).toInt()
        getWindow()?.setAttributes(lp)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        binding.confirmText.setDebouncedClickListener { view ->
            PageSource.currentPageOr("").let { from ->
                EventLogger.reportAction("pop_logoff_click_cancel", from, ActionType.EVENT_TYPE_CLICK, null)
            }
            dismiss()
        }

        binding.cancelText.setDebouncedClickListener { view ->
            PageSource.currentPageOr("").let { from ->
                EventLogger.reportAction("pop_logoff_click_logoff", from, ActionType.EVENT_TYPE_CLICK, null)
            }
            // The dialog stays open after this call; closing it is left to the listener.
            confirmClickListener?.onClick(view)
        }
    }

    override fun show() {
        // The show event is reported after super.show(), once per call.
        super.show()
        PageSource.currentPageOr("").let { from ->
            EventLogger.reportAction("pop_logoff_view", from, ActionType.EVENT_TYPE_SHOW, null)
        }
    }
}
