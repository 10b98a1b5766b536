/*
 * Shows a red-packet-rain coin reward as a centered, full-width dialog that cannot be cancelled.
 * It builds the text from the reward bean, highlighting the coin figure inside the title, and
 * hands clicks on the two buttons to the caller's callbacks. It also runs a spinning, scaling
 * icon, a Lottie view and pulsing views. The icon AnimatorSet is kept in a field so onStop can
 * cancel it and onStart can start it again. show() reports a page-view event once the dialog is on
 * screen.
 */
package com.lordarix.xingju.ui.dialog.redPacketRain

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import app.ui.CoinAnimatorListener
import com.lordarix.xingju.R
import com.lordarix.xingju.data.response.JSRewardDialogBean
import com.lordarix.xingju.databinding.DialogCoinRedPacketRainBinding
import com.lordarix.xingju.log.ActionType
import dialog.AppContextHolder
import views.startPulse
import views.stopPulse
import stat.EventLogger
import stat.PageSource
import app.vip.setDebouncedClickListener

class RedPacketRainCoinRewardDialog(
    context: Context,
    val reward:JSRewardDialogBean,
    private val doubleCallback: (Dialog) -> Unit,
    private val closeCallback: (Dialog) -> Unit
): Dialog(context, R.style.DialogTheme) {
    /**
     * Null until onCreate builds it; onStart and onStop use it to resume and halt the endless icon
     * rotation.
     */
    private var iconAnimator: AnimatorSet? = null

    override fun onStart() {
        super.onStart()
        // onCreate has already started the set before the first onStart, so the isStarted check
        // prevents a second start; after onStop cancels it, isStarted is false and the set runs
        // again.
        iconAnimator?.let { if (!it.isStarted) it.start() }
    }

    override fun onStop() {
        // Cancelled before super.onStop so the infinitely repeating rotation does not keep running
        // while the dialog is hidden.
        iconAnimator?.cancel()
        super.onStop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 居中显示，宽度铺满
        window?.setGravity(Gravity.CENTER)
        // The width change only takes effect once the changed attributes are assigned back to the
        // window, which the next line does.
        window!!.attributes.run {
            width = WindowManager.LayoutParams.MATCH_PARENT
            window?.attributes = this
        }
        setCanceledOnTouchOutside(false)
        // With both flags false, neither the back key nor an outside touch closes the dialog; only
        // the callbacks' code can.
        setCancelable(false)
        val binding = DialogCoinRedPacketRainBinding.inflate(layoutInflater)
        val description = reward.title
        val coinsText = reward.coin.toString()
        // 找到数字部分的位置并设置高亮
        val start = description.indexOf(coinsText, startIndex = 0)
        // Only the first occurrence is styled: for a title "Got 500 coins" with coin 500, start is
        // 4 and end is 7.
        val end = start + coinsText.length
        // 简单构建SpannableString
        val finalSpannable = SpannableStringBuilder().apply {
            // 添加完整描述文本
            append(description)

            // 单独设置数字部分的颜色和大小
            // 颜色设置
            setSpan(
                ForegroundColorSpan(Color.parseColor("#FFE040")), // 数字颜色
                start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // 大小设置
            setSpan(
                AbsoluteSizeSpan(30, true), // 30sp，true表示使用sp单位
                start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // Wrapping in SpannedString passes an immutable copy of the text and its two spans.
        binding.tvTime.setText(SpannedString(finalSpannable))
        // The same coin_amount resource fills both this line and the content line, once with the
        // coin count and once with the remark.
        binding.tvTitle.text = AppContextHolder.get().getString(R.string.coin_amount, reward.coin.toString())
        binding.tvContent.text = AppContextHolder.get().getString(R.string.coin_amount, reward.remark)
        binding.btnDetail.text = reward.buttonTitle
        binding.tvName.text = reward.closeTilte
        // The click passes this dialog to closeCallback without dismissing it here.
        binding.tvName.setDebouncedClickListener {
            closeCallback.invoke(this)
        }
        binding.btnDetail.setDebouncedClickListener {
            doubleCallback.invoke(this)
        }
        // When the Lottie animation ends, only group5's pulse stops; the pulse on btnDetail keeps
        // running.
        binding.ivLottie.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                binding.group5.stopPulse()
            }
        })
        setContentView(binding.root)
        // The rotation repeats forever, so this set runs until the dialog stops; the scale-in finishes after 400 ms
        // while the spin continues at 2000 ms per full turn.
        binding.ivIcon.run {
            // 旋转动画
            val rotation = ObjectAnimator.ofFloat(this, View.ROTATION, 0f, 360f).apply {
                setDuration(2000)
                setInterpolator(LinearInterpolator()) // 匀速旋转
                setRepeatCount(ObjectAnimator.INFINITE) // 无限重复
                // 给旋转动画添加监听器
                addListener(CoinAnimatorListener(binding))
            }
            // 放大动画
            val scaleX = ObjectAnimator.ofFloat(this, View.SCALE_X, 0f, 1f)
                .apply { duration = 400 }
            val scaleY = ObjectAnimator.ofFloat(this, View.SCALE_Y, 0f, 1f)
                .apply { duration = 400 }

            // 组合动画
            iconAnimator = AnimatorSet().apply {
                playTogether(rotation, scaleX, scaleY) // 旋转 + 放大同时进行
                // Started during onCreate, before the dialog is shown, which is why onStart guards
                // against a second start.
                start()
            }
        }
        binding.ivLottie.playAnimation()
        binding.btnDetail.startPulse()
    }

    override fun show() {
        super.show()
        // The event block below reads PageSource.get("") again rather than reusing this value.
        val source = PageSource.get("")
        EventLogger.reportShow(
            "page_welfare_red_envelope_rain_settlement_pv",
            source,
            ActionType.EVENT_TYPE_SHOW
        ) {
            put("page_view", "action")
            put(PageSource.get(""), "page")
            put("daily_task", "block")
            put("red_envelope_rain", "element_type")
            // Logs the reward's coin count with the show event.
            put(reward.coin, "gold_num")
        }
    }

}
