/*
 * Shows a centred modal from the dialog_write_off layout with three tappable views, and logs a
 * show event each time show is called. The close view only dismisses, while the confirm view and
 * the tv_open_model view get their handlers through VipUtils.setDebouncedClickListener.
 */
package com.lordarix.xingju.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.lordarix.xingju.R
import com.lordarix.xingju.log.ActionType
import stat.EventLogger
import stat.PageSource
import app.vip.VipUtils

/**
 * A centred dialog whose confirm button records the last teenager time and closes it; its open
 * text opens teen mode (TeenagerDialogInitView2).
 */
class WriteOffDialog(context: Context) : Dialog(context, R.style.Dialog_Default) {

    private var closeView: TextView? = null
    private var confirmView: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_write_off)
        window?.setGravity(Gravity.CENTER)
        // Both views are nullable; if the layout lacks an id, the safe calls below skip that
        // listener.
        closeView = findViewById(R.id.closeView)
        confirmView = findViewById(R.id.confirmView)
        closeView?.setOnClickListener { dismiss() }
        confirmView?.let {
            VipUtils.setDebouncedClickListener(it) { _ ->
                dismiss()
                // This runs only after dismiss has been requested, so the time is stored on the
                // same tap that closes the dialog.
                VipUtils.setLastTeenagerTime()
            }
        }
        // The handler object is built once here and receives this dialog, not a fresh instance per
        // tap.
        findViewById<View>(R.id.tv_open_model)?.let { VipUtils.setDebouncedClickListener(it, TeenagerDialogInitView2(this)) }
    }

    override fun show() {
        super.show()
        // Logged after super.show, and an empty page name is sent when no current page is set.
        EventLogger.log(
            "pop_write_off_view",
            PageSource.currentPageOr(""),
            ActionType.EVENT_TYPE_SHOW,
            null,
        )
    }

    companion object {
        private const val DEFAULT_TYPE = 0
    }
}
