/*
 * Shows a centered, full-width dialog that invites the user to turn on push notifications and
 * cannot be closed by back or an outside touch. A view event is logged on each show and a click
 * event for each of its three buttons. Two buttons only log and dismiss. The third also asks the
 * owning activity, in a coroutine, to check the notification permission.
 */
package com.lordarix.xingju.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.lordarix.xingju.R
import com.lordarix.xingju.app.BaseActivity
import com.lordarix.xingju.databinding.DialogAddFavBinding
import com.lordarix.xingju.log.ActionType
import app.vip.setDebouncedClickListener
import kotlinx.coroutines.launch
import stat.EventLogger
import stat.PageSource

class AddFavDialog(val activity: BaseActivity<*,*>) : Dialog(activity, R.style.Dialog) {

    lateinit var binding: DialogAddFavBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated in onCreate, so binding is not initialized until the dialog is first created by
        // show.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_add_fav, null, false)

        setContentView(binding.root)

        window?.setGravity(Gravity.CENTER)
        val lp = window!!.attributes
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = lp

        setCanceledOnTouchOutside(false)
        setCancelable(false)


        binding.favIcon.setDebouncedClickListener {
            EventLogger.log("pop_push_permission_guide_click_cancle", PageSource.currentPage(""), ActionType.EVENT_TYPE_CLICK, null)
            dismiss()
        }
        binding.titleView.setDebouncedClickListener {
            EventLogger.log("pop_push_permission_guide_click_later", PageSource.currentPage(""), ActionType.EVENT_TYPE_CLICK, null)
            dismiss()
        }
        binding.statusView.setDebouncedClickListener {
            EventLogger.log("pop_push_permission_guide_click_open", PageSource.currentPage(""), ActionType.EVENT_TYPE_CLICK, null)
            dismiss()
            // Runs on the activity's lifecycle scope because the dialog has just been dismissed;
            // the coroutine is cancelled if the activity is destroyed.
            activity.lifecycleScope.launch {
                activity.checkNotificationPermission(true)
            }
        }
    }

    override fun show() {
        // Logged after super.show(), so the event fires on every show, including repeated ones.
        super.show()
        EventLogger.log("pop_push_permission_guide_view", PageSource.currentPage(""), ActionType.EVENT_TYPE_SHOW, null)
    }

}
