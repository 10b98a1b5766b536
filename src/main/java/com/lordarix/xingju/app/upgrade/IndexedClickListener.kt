/*
 * Runs one of two screen actions from a single click listener class, chosen by index: a tap
 * countdown on the about page, and the logoff confirmation on the logoff page, opened only after a
 * consent check. target is cast to the activity the index names at click time, so a mismatched
 * pair throws ClassCastException, and any other index does nothing.
 */
package com.lordarix.xingju.app.upgrade

import android.content.Intent
import android.view.View
import com.lib.common.ext.showToast
import com.lordarix.xingju.ui.activity.AboutUsActivity
import com.lordarix.xingju.ui.activity.LogoffActivity
import com.lordarix.xingju.ui.dialog.LogoffTipDialog
import app.listeners.LogoffDialogListener

/**
 * A click listener that picks what it does by [index] (an R8-merged click class in the first commit,
 * defined nowhere). Both cases are read from the callers' fields: kind 5 is AboutUsActivity's logo
 * (its counter starts at 5), kind 7 is LogoffActivity's confirm text (its agreement box).
 */
class IndexedClickListener(private val index: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            5 -> {
                // Each tap counts down; at 0 the debug page opens and the count starts again.
                val activity = target as AboutUsActivity
                // From 5 the taps leave 4, 3, 2, 1, 0, so the fifth tap opens the page; <= also
                // catches a counter already below zero.
                activity.counter--
                if (activity.counter <= 0) {
                    // The debug page (DebugActivity) is named by class name, so the about page does
                    // not need the debug page's code to build.
                    activity.startActivity(Intent().setClassName(activity, "com.lordarix.xingju.ui.activity.DebugActivity"))
                    activity.counter = 5
                }
            }
            7 -> {
                val activity = target as LogoffActivity
                // The agreement image's selected state is the consent check; the dialog is built
                // only when it holds.
                if (activity.binding.imageView.isSelected) {
                    val dialog = LogoffTipDialog(activity)
                    dialog.listener = LogoffDialogListener(activity)
                    dialog.show()
                } else {
                    showToast("请先勾选同意注销协议")
                }
            }
        }
    }
}
