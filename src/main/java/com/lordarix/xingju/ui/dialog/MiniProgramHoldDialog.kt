/*
 * Shows a non-cancelable dialog with a picture and an enter button, whose images come from a
 * MiniProgramConfig the caller assigns to config. onCreateView inflates the layout, wires the
 * close and enter clicks and stores the picture and button views. onViewCreated caps the picture
 * height, then onStart calls bindConfig to load the images. Show, close and enter events are each
 * logged with isNewStyle turned into "new" or "old".
 */
package com.lordarix.xingju.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.blankj.utilcode.util.ScreenUtils
import com.lordarix.xingju.R
import com.lordarix.xingju.data.response.MiniProgramConfig
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.ui.dialog.base.BaseDialogFragment
import util.Logger2
import ext.loadImage
import stat.EventLogger
import stat.PageSource

class MiniProgramHoldDialog : BaseDialogFragment() {

    companion object {
        const val NEW_STYLE = "new"
        const val OLD_STYLE = "old"

        /**
         * Called from the dialog's show listener, so it logs again every time the dialog is shown.
         */
        @JvmStatic
        fun reportShow(dialog: MiniProgramHoldDialog) {
            EventLogger.log("pop_theater_mini_program_notice_view", PageSource.currentPageOr(""),
                ActionType.EVENT_TYPE_SHOW) {
                putString(if (dialog.isNewStyle) NEW_STYLE else OLD_STYLE, "pop_type_name") }
        }

        @JvmStatic
        fun onCloseClick(dialog: MiniProgramHoldDialog) {
            EventLogger.log("pop_theater_mini_program_notice_close_click", PageSource.currentPageOr(""),
                ActionType.EVENT_TYPE_CLICK) {
                putString(if (dialog.isNewStyle) NEW_STYLE else OLD_STYLE, "pop_type_name") }
            dialog.dismiss()
        }
    }

    /**
     * Must be set before onStart; if it is still null when onStart runs, bindConfig loads no
     * images.
     */
    var config: MiniProgramConfig? = null
    var pictureView: ImageView? = null
    var buttonView: ImageView? = null
    var isNewStyle = false


    fun bindConfig() {
        // A null config or picture view skips both images; a null button view skips only the
        // button image.
        val config = this.config ?: return
        val pictureView = this.pictureView ?: return
        val buttonView = this.buttonView
        config.picture?.let { pictureView.loadImage(it) }
        config.button_picture?.let { buttonView?.loadImage(it, 0, 6) }
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Back presses and outside touches do not close the dialog; only the close and enter
            // views do.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            setOnShowListener { reportShow(this@MiniProgramHoldDialog) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_mini_program_hold, null).apply {
            findViewById<ImageView>(R.id.iv_close)!!.setOnClickListener {
                onCloseClick(this@MiniProgramHoldDialog)
            }

            findViewById<ImageView>(R.id.iv_enter)!!.setOnClickListener {
                EventLogger.log("pop_theater_mini_program_notice_button_click", PageSource.currentPageOr(""),
                    ActionType.EVENT_TYPE_CLICK) {
                    putString(if (isNewStyle) NEW_STYLE else OLD_STYLE, "pop_type_name") }
                dismiss()
            }
            pictureView = findViewById<ImageView>(R.id.iv_pic)
            // The enter view is also the button image target, so bindConfig draws the button
            // picture on the clickable view.
            buttonView = findViewById<ImageView>(R.id.iv_enter)
        }

    }

    override fun onStart() {
        super.onStart()
        Logger2.logStart(this)
        bindConfig()
    }

    /**
     * Runs after onCreateView has stored pictureView; for example, a screen width of 1080 caps the
     * picture at 1620.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Picture height is capped at 1.5 times the value from ScreenUtils.getScreenWidth(), truncated to an Int.
        pictureView?.setMaxHeight((ScreenUtils.getScreenWidth().times( 1.5)).toInt())
    }
}
