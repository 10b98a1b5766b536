/*
 * Answers a retry request by logging it and asking the activity's view model to reload the theater
 * parent detail, passing true.
 */
package young.player

import android.util.Log

import com.lordarix.xingju.ui.activity.young.YoungModeShortVideoActivity

import statusconfig.StatusRetryListener

class RetryClickListener(private val activity: YoungModeShortVideoActivity) : StatusRetryListener {
    override fun onRetry() {
        Log.i("lordaRixLog", "theaterParentDetail onRetry")
        activity.viewModel.theaterParentDetail(true)
    }
}
