/*
 * On a status-view retry, asks the view model to reload the theater detail, passing false.
 */
package app.ad

import com.lordarix.xingju.ui.activity.shortvideo.ShortVideoActivity2
import statusconfig.StatusRetryListener

class ShortVideoRefreshCallback(val activity: ShortVideoActivity2) : StatusRetryListener {
    override fun onRetry() {
            activity.viewModel.theaterParentDetail(false)
    }
}
