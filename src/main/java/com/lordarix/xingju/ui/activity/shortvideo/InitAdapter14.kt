/*
 * Unlocks an episode with coins. It lowers the locally stored coin count by the drama's unlock
 * cost, asks the view model to buy the episode, and then reports the click.
 */
package com.lordarix.xingju.ui.activity.shortvideo

import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.ui.view.TheaterUnlockView
import util.Logger2

// 知币播放
class InitAdapter14(private val activity: ShortVideoActivity2) : (TheaterUnlockView, Int, Int, Int, Boolean) -> Unit {
    override fun invoke(p1: TheaterUnlockView, p2: Int, p3: Int, p4: Int, p5: Boolean) {
        // 使用知币解锁剧集，通过ConfigPresenter类读取和设置知币值
        Logger2.i("KB解锁剧集 parentId:$p2 dramaid:$p3 dramaNum:$p4", "okhttp.log.")
        // 当前知币数量
        val kbNum = ConfigPresenter.getKbNum()
        // 扣除解锁所需知币并请求解锁剧集
        ConfigPresenter.setKbNum(kbNum - activity.theaterDetail?.kb_data?.kb_unlock_cost!!)
        activity.viewModel.buyTheaterByKb(p2, p3, 1)
        // 上报知币解锁点击
        activity.viewModel.postKcoinsUnlock(
            "click",
            "unlock",
            if (ConfigPresenter.isKbUnlocked()) "1" else "0"
        )
    }
}
