/*
 * Handles a pause. For items with a theater item it computes the watched fraction and works out
 * the unlock type and coin cost by the same rules as InitTTPlayerEngine4. If a start time was
 * stamped, it reports the seconds watched since that start and a "pause" stay event.
 */
package com.lordarix.xingju.ui.activity.shortvideo

import app.ad.PlayItem
import com.lib.base_module.User
import com.lordarix.xingju.app.config.ConfigPresenter
import com.ss.ttvideoengine.TTVideoEngine
import util.Logger2

internal class InitTTPlayerEngine6(private val activity: ShortVideoActivity2) :
    (TTVideoEngine, PlayItem?, Int, Int, Int) -> Unit {
    override fun invoke(
        engine: TTVideoEngine,
        item: PlayItem?,
        currentPlayerId: Int,
        maxProgress: Int,
        curProgress: Int
    ) {
        Logger2.logDebug(
            "视频发生了暂停{item?.itemtag()}，" +
                    "max progress ${maxProgress}" +
                    " curProgress" +
                    curProgress,
            "shortVideoActivity2"
        )
        val theaterItem = item?.theaterItem
        if (theaterItem != null) {
            // This is double division, so a maxProgress of 0 yields NaN or Infinity rather than
            // throwing; 30000 of 60000 gives 0.5.
            val progress = curProgress.toDouble() / maxProgress
            // 空安全检查
            val theaterDetail = activity.theaterDetail
            val kbDataObj = theaterDetail?.kb_data
            val kbCostValue = kbDataObj?.kb_unlock_cost?.let {
                // 如果有金币数据，获取该集的金币花费
                if (theaterDetail?.isUserKb(activity.currentNum) == true) {
                    it.toString()
                } else {
                    "0"
                }
            } ?: "0"
            // 解锁类型判断
            val unLockType = when {
                // 判断是否是免费集
                activity.currentNum < (theaterDetail?.checkpoint ?: 0) -> "free"

                // 判断是否是会员
                User.isVip_2() -> "vip"

                // 判断是否使用了金币解锁
                theaterDetail?.isUserKb(activity.currentNum) == true -> "k_coin"

                // 判断是否是广告解锁
                else -> "ad"
            }

            val currentTimeMillis = System.currentTimeMillis() / 1000
            val resumeTimestamp = activity.resumeTimestamp
            // resumeTimestamp is set in seconds by InitTTPlayerEngine4 at each start: with a start
            // at 1000 and a pause at 1045, duration is 45, postReport gets 45 and the stay event
            // gets "45000".
            val duration = (currentTimeMillis - resumeTimestamp)
            // Without a stamped start nothing is reported; a zero-second pause still sends the
            // stay event but skips postReport.
            if (resumeTimestamp > 0) {
                if (duration > 0) {
                    activity.viewModel.postReport(1, duration.toInt())
                }
                activity.viewModel.postStayDrama(
                    ConfigPresenter.entrance,
                    activity.theaterId.toString(),
                    theaterItem.id.toString(),
                    activity.currentNum.toString(),
                    progress.toString(),
                    // 解锁方式
                    unLockType,
                    // 操作
                    "pause",
                    if (activity.currentNum > activity.theaterDetail?.checkpoint!!) "1" else "0",
                    (duration*1000).toString(),
                    kbCostValue,
                )
            }
        }
    }
}
