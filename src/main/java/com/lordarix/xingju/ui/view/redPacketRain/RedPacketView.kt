/*
 * Shows one red packet that falls and fades through two ObjectAnimators built lazily from
 * packetInfo. Each lazy value is computed once, on first access by down, click, pause, resume or
 * the companion accessors. packetInfo must be set before then; if it is null at that moment, the
 * animator stays null for this view. down stores the callbacks and starts the fall. A click starts
 * the fade, and the fade's end cancels the fall, which hides the view.
 */
package com.lordarix.xingju.ui.view.redPacketRain

import android.content.Context
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.animation.ObjectAnimator
import androidx.appcompat.widget.AppCompatImageView
import app.vip.setDebouncedClickListener
import app.redpacket.RedPacketRainConfig
import app.ui.recycle.Recyclable

class RedPacketView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs), Recyclable {

    var packetInfo: RedPacketRainConfig? = null
    /**
     * Moves translationY from startY to stopY at constant speed. Later changes to packetInfo do
     * not rebuild it.
     */
    private val mDownAnimator by lazy {
        packetInfo?.let {
            ObjectAnimator.ofFloat(
                this,
                "translationY",
                it.startY,
                it.stopY
            )
                .apply {
                    duration = it.downDuration
                    interpolator = LinearInterpolator()
                    addListener(DownAnimationListener(this@RedPacketView))
                }
        }
    }

    private val mClickAnimator by lazy {
        packetInfo?.let {
            // Fades the packet out over clickDuration.
            ObjectAnimator.ofFloat(this, "alpha", 1f, 0f)
                .apply {
                    duration = it.clickDuration
                    interpolator = LinearInterpolator()
                    addListener(ClickAnimationListener(this@RedPacketView))
                }
        }
    }

    /**
     * Invoked by DownAnimationListener when the fall starts.
     */
    var onDownStart: (() -> Unit)? = null

    /**
     * Invoked by ClickAnimationListener when the fade starts.
     */
    var onClickStart: (() -> Unit)? = null

    fun click(callback: ()->Unit) {
        // Each accepted click starts the fade, then runs the callback.
        this@RedPacketView.setDebouncedClickListener {
            mClickAnimator?.start()
            callback()
        }
    }

    fun down(onDown: () -> Unit, onClick: () -> Unit) {
        // Stored before start, so they are already in place when the listener's onAnimationStart
        // fires.
        onDownStart = { onDown() }
        onClickStart = { onClick() }
        mDownAnimator?.start()
    }

    fun pause() {
        mDownAnimator?.pause()
        mClickAnimator?.pause()
    }

    fun resume() {
        mDownAnimator?.resume()
        mClickAnimator?.resume()
    }

    override fun recycle() {
        // Clears only the image and background. Animators, callbacks and packetInfo are left as
        // they are.
        setImageResource(0)
        setBackgroundResource(0)
        setImageDrawable(null)
    }

    companion object {

        /**
         * Give the listener classes access to the private lazy animators. Calling these also
         * builds an animator if it has not been built yet.
         */
        fun getDownAnimatorOf(redPacketView: RedPacketView) = redPacketView.mDownAnimator

        fun getClickAnimatorOf(redPacketView: RedPacketView) = redPacketView.mClickAnimator
    }
}
