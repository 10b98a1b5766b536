/*
 * Runs when the video engine reports that a play item has completed. For the bean now shown in a
 * recommend V2 holder, it replaces any countdown with a new one that shows the intro and offers
 * watch-again and next buttons. It then disables the ad container and posts a completion report.
 * The countdown holder is stored on the adapter, so a later completion or either button can clear
 * it through clearCountdown.
 */
package com.lordarix.xingju.ui.fragment

import android.text.TextUtils

import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import app.ad.PlayItem

import ext.loadImage

import util.Logger2

import com.lordarix.xingju.databinding.HolderPlayVideoRecommendV2Binding
import com.lordarix.xingju.databinding.ItemVideoPlayBinding
import com.ss.ttvideoengine.TTVideoEngine

internal class TtEngineCompleteHandler(private val fragment: VideoFragment, private val itemBinding: ItemVideoPlayBinding) : (TTVideoEngine, PlayItem?) -> Unit {
    override fun invoke(engine: TTVideoEngine, item: PlayItem?) {
        val bean = item?.bean ?: return
        // 只在当前播放的 item 上显示倒计时
        if (bean != fragment.currentBean) return
        // Other holder types get no countdown, and they also skip the ad-container and report
        // steps below.
        val binding = fragment.currentBinding as? HolderPlayVideoRecommendV2Binding ?: return
        val adapter = fragment.adapter
        // With no adapter, the countdown is skipped, but the container is still disabled and the
        // report is still posted.
        if (adapter != null) {
            //如果已经存在，先关闭
            if (adapter.countdownHolder != null) {
                adapter.clearCountdown()
            }
            //开启一个展示
            val bindingCountDown = com.lordarix.xingju.ui.activity.shortvideo.CountdownHolder(binding, bean)
            bindingCountDown.introLayout.isVisible = true
            // A null or empty class name hides the type label as INVISIBLE, which keeps its layout
            // space.
            if (TextUtils.isEmpty(bean.class_name)) {
                bindingCountDown.typeText.isInvisible = true
            } else {
                bindingCountDown.typeText.isVisible = true
                bindingCountDown.typeText.text = bean.class_name
            }
            loadImage(bindingCountDown.playImage, bean.cover_url)
            bindingCountDown.recTitleText.text = bean.title
            bindingCountDown.introText.text =
                if (TextUtils.isEmpty(bean.introduction)) "暂无简介" else bean.introduction
            // The first label uses secondsLeft before the timer starts; for example, a value of 5
            // shows 5S.
            bindingCountDown.timeText.text = "${bindingCountDown.secondsLeft}S"
            bindingCountDown.countDownTimer.start()
            bindingCountDown.watchText.setOnClickListener {
                //跳转到播放页面
                adapter.clearCountdown()
                adapter.onItemClickListener?.onEndItemClick(bean, EndPageType.WATCH_AGAIN)
            }
            bindingCountDown.nextText.setOnClickListener {
                //直接开始下一剧
                adapter.clearCountdown()
                adapter.easyPlay?.next()
            }
            // The holder is stored only after setup, so the next completion finds it and clears it
            // first.
            adapter.countdownHolder = bindingCountDown
        }
        itemBinding.adContainer.isEnabled = false
        Logger2.logDebug("video complete", "TTVideoEngineMyLog")
        fragment.viewModel.postReport(3, 1)
    }
}
