/*
 * Handles a tap on the unlock view's watch-ad option. It stores the pending unlock on the page and
 * saves vid, eid and sort in the key-value store. It then sends the ad-entry report in the
 * background. A rewarded ad is shown only if both default options equal 1.
 */
package com.lordarix.xingju.ui.activity.shortvideo

import android.util.Log
import util.Logger2
import app.lifecycle.Defaults
import com.lib.common.util.Toaster
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.ui.view.TheaterUnlockView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import model.PendingAdUnlock

class UnlockViewHandler(
    private val activity: ShortVideoActivity2
) : Function5<TheaterUnlockView, Int, Int, Int, Int, Unit> {
    override fun invoke(
        view: TheaterUnlockView,
        parentId: Int,
        dramaid: Int,
        dramaNum: Int,
        unlockNum: Int
    ) {
        activity.pendingAdUnlock = PendingAdUnlock(parentId, dramaid, dramaNum, unlockNum)
        Logger2.logMessage(
            "看广告 parentId:$parentId dramaid:$dramaid dramaNum:$dramaNum unlockNum$unlockNum",
            "okhttp.log."
        )
        Log.i(
            "appLog",
            "埋点激励点击 ${"剧id(parentId):"}" +
                    "$parentId 集数id(dramaid):$dramaid 集数dramaNum:$dramaNum 卡点数unlockNum $unlockNum"
        )
        Log.i("appLog", "存值 vid $parentId $dramaid $dramaNum")
        // These keys take the page's theater id and detail id, not parentId and dramaid; a missing
        // detail is saved as the text "null".
        ConfigPresenter.getKv().encode("vid", activity.theaterId.toString())
        ConfigPresenter.getKv().encode(
            "eid",
            activity.theaterDetail?.id.toString(),
        )
        ConfigPresenter.getKv().encode(
            "sort",
            dramaNum.toString()
        )
        // The report runs on GlobalScope, so it is not tied to the page's lifecycle and is sent
        // whether or not the ad is shown.
        GlobalScope.launch(Dispatchers.IO) {
            logAdEntryClick(activity, parentId, dramaid, dramaNum)
        }
        if (Defaults.optionOne == 1 && Defaults.optionTwo == 1) {
            activity.adController.showRewardVideoAd(0)
        } else {
            Toaster.showMessage("广告未准备好，请稍后再试")
        }
    }
}
