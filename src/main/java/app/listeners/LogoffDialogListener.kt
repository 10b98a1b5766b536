package app.listeners

import com.lordarix.xingju.ui.activity.ActivityLiveDataObserver
import com.lordarix.xingju.ui.activity.LogoffActivity
import com.lordarix.xingju.ui.dialog.LogoffTipDialog

/**
 * Confirming the dialog starts logoff; a null LiveData means nothing is observed.
 */
class LogoffDialogListener(private val activity: LogoffActivity) : LogoffTipDialog.ClickListener {
    override fun onClick() {
        val liveData = activity.viewModel.logoffCallBack()
        liveData?.observe(activity, ActivityLiveDataObserver(6, activity))
    }
}
