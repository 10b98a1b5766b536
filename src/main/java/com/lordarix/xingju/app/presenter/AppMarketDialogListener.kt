/*
 * Handles the three buttons of the app market prompt dialog. Each handler first acts through the
 * given activity. It then reports the button on the auto-catching main scope through
 * AppMarketPresenter.reportAppMarket. Only the close handler invokes the optional callback.
 */
package com.lordarix.xingju.app.presenter

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.Utils
import com.lib.base_module.User
import com.lib.common.ext.showToast
import com.lib.dsbridge.ui.WebActivity
import com.lordarix.xingju.http.autoCatchMainScope
import com.lordarix.xingju.ui.dialog.AppMarketDialog
import dialog.AppContextHolder
import kotlinx.coroutines.launch

internal class AppMarketDialogListener(
    private val activity: Activity,
    private val callback: (() -> Unit)?
) : AppMarketDialog.AppMarketListener {
    override fun onEncourageClick() {
        // The market scheme targets this app's own package. If no app handles it, startActivity
        // throws, a toast is shown instead, and the report is still sent.
        try {
            val uri =
                Uri.parse("market://details?id=" + Utils.getApp().packageName)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
        } catch (e: Exception) {
            showToast("您的手机没有安装Android应用市场")
            e.printStackTrace()
        }
        autoCatchMainScope.launch {
            AppMarketPresenter.reportAppMarket(2)
        }
    }

    override fun onCloseClick() {
        // The callback runs before the report is launched, so a waiting caller resumes without
        // waiting for the network.
        callback?.invoke()
        autoCatchMainScope.launch {
            AppMarketPresenter.reportAppMarket(1)
        }
    }

    override fun onFeedbackClick() {
        // Opens the in-app web page under the "url" extra. A missing user makes
        // User.get()?.user_id append the text "null".
        activity.startActivity(
            Intent(activity, WebActivity::class.java).apply {
                putExtra(
                    "url",
                    StringBuilder("https://ccc-v2.aliyun.com/v-chat?token=YOUR_CHAT_TOKEN&userId=")
                        .append(User.get()?.user_id)
                        .append("&userName=")
                        .append(AppContextHolder.userName())
                        .append(User.get()?.user_id)
                        .toString()
                )
            })
        autoCatchMainScope.launch {
            AppMarketPresenter.reportAppMarket(3)
        }
    }

}
