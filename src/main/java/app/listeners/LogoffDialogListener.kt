/*
 * When the logoff dialog is confirmed, observes the view model's logoff LiveData. Every emission,
 * whatever its value, shows a toast, clears the user, token, per-user storage and both job timers,
 * then finishes the activity after 500 ms. If logoffCallBack returns null, nothing happens.
 */
package app.listeners

import android.os.Handler
import android.os.Looper
import com.lib.base_module.User
import com.lib.common.ext.showLongToast
import com.lib.common.util.SPUtils
import com.lordarix.xingju.app.presenter.FloatGoldJobPresent
import com.lordarix.xingju.ui.activity.LogoffActivity
import com.lordarix.xingju.ui.dialog.LogoffTipDialog

class LogoffDialogListener(private val activity: LogoffActivity) : LogoffTipDialog.ClickListener {
    override fun onClick() {
        val liveData = activity.viewModel.logoffCallBack()
        liveData?.observe(activity) {
            showLongToast("注销成功")
            User.clear()
            SPUtils.removeValue("user_token", false)
            SPUtils.getMMKVInUser().clearAll()
            FloatGoldJobPresent.clearNewUserJobTimer()
            FloatGoldJobPresent.clearKbJobTimer()
            Handler(Looper.getMainLooper()).postDelayed({
                // The activity may already be finishing by the time the delay ends.
                if (!activity.isFinishing) {
                    activity.finish()
                }
            }, 500L)
        }
    }
}
