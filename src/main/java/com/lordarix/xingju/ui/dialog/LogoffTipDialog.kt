/*
 * Shows a centred tip dialog over LogoffActivity. Its logoff button closes the dialog and then
 * calls the caller's listener, while the dismiss, login and pay buttons only close it. Views are
 * looked up in onCreate, and an exposure event is logged after each call to show.
 */
package com.lordarix.xingju.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import com.lordarix.xingju.R
import app.vip.VipUtils
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.ui.activity.LogoffActivity
import stat.EventLogger
import stat.PageSource

/**
 * The caller sets listener before the logoff button is tapped; with no listener set, the tap only
 * closes the dialog.
 */
class LogoffTipDialog(activity: LogoffActivity) : Dialog(activity, R.style.CommonTipDialog) {
    internal var loggedIn = false

    // 根据登录状态更新视图
    var titleView: TextView? = null
    var contentView: TextView? = null

    var loginButton: TextView? = null
    var payButton: TextView? = null

    interface ClickListener {
        fun onClick()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.dialog_logoff_tip)

        window?.setGravity(Gravity.CENTER)

        loggedIn = initialLoggedIn

        // Each lookup may return null when the layout lacks that id, and the safe calls below then
        // skip that view.
        titleView = findViewById(R.id.tv_title)
        contentView = findViewById(R.id.tv_content)
        loginButton = findViewById(R.id.tv_login)
        payButton = findViewById(R.id.tv_pay)

        if (loggedIn) {
            titleView?.text = "温馨提示"
            contentView?.text = "您当前未登录，支付后请及时登录绑定个人账号"
            loginButton?.text = "去登录"
            payButton?.text = "继续支付"
        }

        // The confirm button hands the logoff to the listener; the cancel one only closes.
        findViewById<TextView>(R.id.logoff_btn)?.let { VipUtils.setDebouncedClickListener(it) { dismiss(); listener?.onClick() } }
        findViewById<TextView>(R.id.dismiss)?.let { VipUtils.setDebouncedClickListener(it) { dismiss() } }
        // The two other buttons only dismiss the dialog.
        loginButton?.let { button ->
            VipUtils.setDebouncedClickListener(button) {
                this.dismiss()
            }
        }
        payButton?.let { button ->
            VipUtils.setDebouncedClickListener(button) {
                this.dismiss()
            }
        }
    }

    /**
     * The event is logged after super.show(), so it is recorded on every show, while onCreate runs
     * only on the first one.
     */
    override fun show() {
        super.show()
        EventLogger.log(
            "pop_write_off_view",                      // 事件ID
            PageSource.currentPageOr(""), // 页面来源
            ActionType.EVENT_TYPE_SHOW,  // 事件类型
            null
        )
    }

    /**
     * Read after dismiss() inside the logoff click, so it can be set or replaced at any time
     * before that tap.
     */
    var listener: LogoffTipDialog.ClickListener? = null

    val initialLoggedIn: Boolean = false
}
