package app.listeners

import com.lordarix.xingju.ui.activity.ActivityLiveDataObserver
import com.lordarix.xingju.ui.activity.LogoffActivity
import com.lordarix.xingju.ui.dialog.LogoffDialog

/**
 * Confirming the dialog starts logoff; a null LiveData means nothing is observed.
 */
class LogoffDialogListener(private val activity: LogoffActivity) : LogoffDialog.ClickListener {
    override fun onClick() {
        val liveData = activity.viewModel.logoff()
        liveData?.observe(activity, ActivityLiveDataObserver(6, activity))
    }
}
