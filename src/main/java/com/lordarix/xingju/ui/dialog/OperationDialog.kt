/*
 * Shows a non-cancellable image popup. onCreateView inflates the layout and keeps the picture and
 * button views, and the dialog's show listener then loads the config's images into them. Clicks
 * either route to jump_url and close, or just close. Every dismissal reaches onDismiss, which
 * hands control back to the caller through dismissListener.
 */
package com.lordarix.xingju.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.lib.base_module.router.routerBy
import com.lordarix.xingju.R
import com.lordarix.xingju.data.response.OperationConfigBean
import com.lordarix.xingju.ui.dialog.base.BaseDialogFragment

/**
 * Operation popup from /pop/v1/get_pop_win (OperationPresenterRequest): the config's picture
 * with its button picture and a close button. The picture and the button open jump_url; every
 * way out calls dismissListener once, so the caller's queue goes on.
 */
class OperationDialog : BaseDialogFragment() {

    companion object {
        /** Close button (ClickHandler kind 10). */
        @JvmStatic
        fun handleClick(dialog: OperationDialog) {
            // Closes without routing; the state-loss variant still dismisses after the host has
            // saved its state.
            dialog.dismissAllowingStateLoss()
        }

        /** Show listener (as PermissionDialogShowListener type 1): binds the config once shown. */
        @JvmStatic
        fun onDialogShown(dialog: OperationDialog) {
            dialog.bindConfig()
        }
    }

    /**
     * Read only when the dialog is shown, so it must be set before show() or both images stay
     * empty.
     */
    var data: OperationConfigBean? = null
    var dismissListener: (() -> Unit)? = null
    var dismissListenerId: Int = 0
    private var pictureView: ImageView? = null
    private var buttonView: ImageView? = null

    /** Set before show(): back press and outside touch don't close the popup. */
    fun prepare() {
        // Outside touches are blocked in onCreateDialog either way; this also blocks the back key.
        isCancelable = false
    }

    /** Picture or button click (LeftClickListener kind 7): opens the config's link and closes. */
    fun handleClick() {
        // Routes before dismissing, so dismissListener runs only after routerBy has returned.
        routerBy(data?.jump_url)
        dismissAllowingStateLoss()
    }

    private fun bindConfig() {
        val config = data ?: return
        // A missing view or a null URL skips that image; Glide.with(view) ties each load to the
        // view's lifecycle.
        pictureView?.let { view -> config.picture?.let { Glide.with(view).load(it).into(view) } }
        buttonView?.let { view -> config.button_picture?.let { Glide.with(view).load(it).into(view) } }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(false)
            setOnShowListener { onDialogShown(this@OperationDialog) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_operation, container, false).apply {
            // The !! calls require dialog_operation to contain all three ids; a missing one throws
            // while the view is built.
            findViewById<ImageView>(R.id.iv_close)!!.setOnClickListener { handleClick(this@OperationDialog) }
            pictureView = findViewById<ImageView>(R.id.iv_pic)!!.apply {
                setOnClickListener { handleClick() }
            }
            buttonView = findViewById<ImageView>(R.id.iv_sure)!!.apply {
                setOnClickListener { handleClick() }
            }
        }
    }

    override fun onDismiss(dialog: android.content.DialogInterface) {
        super.onDismiss(dialog)
        // Cleared after the call, so a second dismissal does not run it again.
        dismissListener?.invoke()
        dismissListener = null
    }
}
