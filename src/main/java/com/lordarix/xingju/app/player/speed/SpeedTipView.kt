/*
 * Builds a speed banner for a player: a looping Lottie animation followed by one line of white
 * text, on a translucent black background. The constructor lays out both children once. attachTo
 * then adds the banner to a parent, or reuses it if it is already attached. It shows either an
 * animated "playing at this speed" tip with a highlighted prefix or a plain "switched to" message.
 * detach stops the animation and removes the banner, so the next attachTo adds it again.
 */
package com.lordarix.xingju.app.player.speed

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.lib.common.ext.getAppColor
import com.lordarix.xingju.R
import com.lordarix.xingju.app.player.speed.data.SpeedRate
import util.dp
import bindingadapter.ViewBindingAdapter2
import ext.show

class SpeedTipView(context: Context) : LinearLayout(context) {

    private val textView = AppCompatTextView(context)
    /**
     * Created lazily, but buildAnim reads it during init, so it exists from construction on.
     */
    private val lottie by lazy(LazyThreadSafetyMode.NONE) {
        LottieAnimationView(context)
    }

    private val highlight by lazy(LazyThreadSafetyMode.NONE) {
        getAppColor(com.lib.common.R.color.color_FFFFFFFF)
    }

    /**
     * %s receives rate.rate as text. The highlight length in attachTo assumes the format starts
     * with that value followed directly by 倍速.
     */
    private val formatTip = "%s倍速播放中"

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        setBackgroundColor(Color.parseColor("#99000000"))
        setPadding(12.dp(), 10.dp(), 12.dp(), 10.dp())

        // The animation is added before the text, so in this horizontal layout it sits at the
        // text's start.
        buildAnim()

        buildContent()

        ViewBindingAdapter2.setCornerRadius(this, 8f)
    }

    private fun buildAnim() {
        lottie.apply {
            setAnimation(R.raw.playing)
            repeatCount = LottieDrawable.INFINITE
        }.also {
            addView(
                it,
                LayoutParams(21.dp(), 10.dp()).apply {
                    marginEnd = 6.dp()
                }
            )
        }
    }

    private fun buildContent() {
        textView.apply {
            textSize = 14f
            setTextColor(Color.WHITE)
        }.also {
            addView(it, LayoutParams(WRAP_CONTENT, WRAP_CONTENT))
        }
    }

    /**
     * When the banner is already attached, the parent argument is ignored and the existing
     * position is kept. speedChanging picks the animated, highlighted tip over the plain message.
     */
    fun attachTo(parent: ViewGroup, rate: SpeedRate, speedChanging: Boolean = false) {
        if (this.parent == null) {
            parent.addView(
                this,
                FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                    gravity = Gravity.CENTER_HORIZONTAL
                    topMargin = 115.dp()
                }
            )
        } else {
            show()
        }

        // Visibility is reset on every call, so a plain message never shows an animation left over
        // from a previous call.
        lottie.isVisible = speedChanging

        if (speedChanging) {
            // For 1.5f the tip is "1.5倍速播放中", and the span below covers indices 0 to 5, which is
            // "1.5倍速".
            val tip = String.format(formatTip, rate.rate.toString())
            val spannable = SpannableString.valueOf(tip)
            // Highlight the leading "<rate>倍速" part
            spannable.setSpan(
                ForegroundColorSpan(highlight),
                0,
                (rate.rate.toString() + "倍速").length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            textView.text = spannable
            lottie.playAnimation()
        } else {
            textView.text = "已切换至${rate.rate}倍播放"
        }
    }

    /**
     * The animation is cancelled before removal. Once removed, parent is null, so the next
     * attachTo adds the banner anew.
     */
    fun detach() {
        lottie.cancelAnimation()
        (parent as? ViewGroup)?.removeView(this)
    }
}
