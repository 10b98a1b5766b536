/*
 * Turns taps on a short-video page into single-tap and double-tap actions. The first tap waits 300
 * ms so that a second tap can arrive, and a tap on a page other than currentPosition is dropped. A
 * single tap on a watchable episode opens the pause panel and the ad through adController, and a
 * double tap likes the item through theaterLike. clickCount is shared activity state, and each
 * path that reaches its end sets it back to zero.
 */
package com.lordarix.xingju.ui.activity.shortvideo

import android.util.Log
import androidx.core.view.isVisible
import com.lib.base_module.User
import com.lordarix.xingju.data.response.TheaterDetailItemBean
import app.lifecycle.Defaults
import app.ad.AdConfig
import app.vip.setDebouncedClickListener
import kotlinx.coroutines.delay

suspend fun ShortVideoActivity2.adapterItemClick(position: Int, item: TheaterDetailItemBean?) {
    // clickCount is 1 on the first tap of a sequence and above 1 when another tap comes in before
    // the count is reset.
    clickCount++
    if (clickCount == 1) {
        // 等待可能的第二次点击
        delay(300)
    } else {
        // A later tap cancels clickJob and then falls through to the double-tap branch, because
        // clickCount is above 1.
        clickJob?.cancel()
    }
    // A click on an item that is no longer the current page is dropped and clickCount is
    // reset.
    if (position != currentPosition) {
        clickJob?.cancel()
        clickCount = 0
        return
    }
    // Tapping the action button hides both the button and the right container.
    binding.actionButton.setDebouncedClickListener {
        binding.rightContainer.isVisible = false
        binding.actionButton.isVisible = false
    }

    if (clickCount == 1) { //单击
        if (isEpisodeWatchable(item?.num ?: 0)) {
            if (binding.rightContainer.isVisible) {
                Log.i("acmeLog", "关闭暂停插屏广告")
            } else {
                if (AdConfig.bannerSwitch == 1 && AdConfig.detailBannerSwitch == 1) {
                    Log.i("acmeLog", "打开暂停插屏广告 banner免广 ${Defaults.countTwo == 1 && User.isVipActive()} isVip ${User.isVip().value}")
                    releasePlayerIfPlaying()
                    // The panel stays hidden only when Defaults.countTwo is 1 and VIP is active;
                    // the player is released and adController.show still runs either way.
                    if (Defaults.countTwo != 1 || !User.isVipActive()) {
                        binding.rightContainer.isVisible = true
                        binding.actionButton.isVisible = true
                    }

                    binding.actionButton.setDebouncedClickListener {
                        binding.rightContainer.isVisible = false
                        binding.actionButton.isVisible = false
                    }


                    adController.show(binding.actionButton)
                }
            }
        }
    } else { //双击喜欢
        // An item that is null or already liked is left alone.
        if (item != null && !item.is_like) {
            theaterLike(this, item)
        }
    }

    clickCount = 0
}
