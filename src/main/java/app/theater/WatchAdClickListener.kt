/*
 * Handles the sign dialog's watch-ad button and starts the reward video only when the ad load
 * status is 1; otherwise it shows a toast.
 */
package app.theater

import android.view.View
import com.lib.common.util.Toaster
import com.lordarix.xingju.theatertab.view.TheaterFragment
import com.lordarix.xingju.ui.activity.MainActivity
import app.lifecycle.Defaults
import kotlin.jvm.internal.Ref

class WatchAdClickListener(
    val fragment: TheaterFragment,
    val num: Ref.IntRef
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (Defaults.adLoadStatus != 1) {
            Toaster.showMessageDefaults("广告未准备好，请稍后再试")
        } else {
            val activity = fragment.activity
            // fragment.activity must be a MainActivity, or this cast throws.
            activity as MainActivity
            activity.tabIndex = 0
            activity.detailPresenter.showRewardVideoAd(1)
        }
        // Whether or not the ad starts, the dialog closes, the sign state refreshes and the click
        // is reported with num's current value.
        fragment.signDialog.dismiss()
        fragment.viewModel.refreshSignState()
        fragment.viewModel.reportSignInEvent("click", "watch_at", "signin", num.element.toString())
    }
}
