/*
 * Drives a round reward widget made of a progress view, a Lottie animation, text and an image.
 * setProgressState switches which parts are visible, and an A/B flag chooses between two layouts.
 * With the flag on, a coin count from the current User appears as "领N金币" once the daily reward is
 * marked received. When the window stops being visible, onWindowVisibilityChanged puts the
 * animated parts back in their resting state. Both constructors call initView, so binding is ready
 * before any other method runs.
 */
package com.lordarix.xingju.ui.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.lib.base_module.User
import com.lordarix.xingju.R
import com.lordarix.xingju.app.LogSwitch
import com.lordarix.xingju.app.presenter.ABTestPresenter
import com.lordarix.xingju.databinding.WelfareCircleBinding
import store.ListStore
import util.writeLog

/**
 * @Description 福利圈圈自定义View
 */
class WelfareCircleView : RelativeLayout {

    /**
     * Inflated by initView and attached to this view, so the layout's children become this
     * layout's children.
     */
    lateinit var binding: WelfareCircleBinding
    /**
     * Holds the last value passed to setProgressState.
     */
    var showProgress: Boolean = false
    /**
     * Evaluated once on first use, so the A/B branch stays fixed for the life of this view.
     */
    private val isBenchMarkWithHG by lazy { ABTestPresenter.isBenchMarkWithHG() }

    var toasting: Boolean = false

    constructor(context: Context?) : super(context) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    /**
     * Turns the progress view by 90 degrees about its pivot. It also hides the top layout, the
     * info layout and the second text until other code shows them.
     */
    fun initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.welfare_circle, this, true)

        binding.progressView.rotation = 90f

        binding.layoutTop.visibility = View.INVISIBLE
        binding.infoLayout.visibility = View.INVISIBLE
        binding.secondTextView.visibility = View.INVISIBLE
    }

    /**
     * The flag decides which view runs the animation: the first text view when the flag is off,
     * layoutContent when it is on. Clearing that view's animation and restoring alpha 1 and
     * translationY 0 means the next showing starts from rest. The Lottie view is stopped and
     * rewound to frame 0.
     */
    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)

        // 如果出现下面的情况, 恢复动画
        if (windowVisibility == View.INVISIBLE || windowVisibility == View.GONE) {
            if (!isBenchMarkWithHG) {
                binding.firstTextView.clearAnimation()
                binding.firstTextView.alpha = 1f
                binding.firstTextView.translationY = 0f
            } else {
                binding.layoutContent.clearAnimation()
                binding.layoutContent.alpha = 1f
                binding.layoutContent.translationY = 0f
            }
            binding.lottieView.stopAnimation()
            binding.lottieView.setFrame(0)
        }
    }

    fun setMaxProgress(max: Int) {
        binding.progressView.max = max
    }

    fun setProgress(progress: Int) {
        binding.progressView.progress = progress
    }

    /**
     * showProgress is stored first, then every branch below is chosen from it, the A/B flag and
     * the current User.
     */
    fun setProgressState(show: Boolean) {
        showProgress = show
        val message = "setProgressState $show"
        // The same message goes to logcat when the switch is on, and to writeLog under the same
        // tag otherwise.
        if (LogSwitch.logcatEnabled.value) {
            Log.e("FloatGoldJobPresent", message)
        } else {
            writeLog(message, "FloatGoldJobPresent")
        }

        if (showProgress) {
            binding.progressView.visibility = View.VISIBLE
            binding.lottieView.visibility = View.VISIBLE
            if (isBenchMarkWithHG) {
                binding.firstTextView.visibility = View.GONE
                // A missing user or a missing field counts as not received, so the count stays
                // hidden.
                if (User.get()?.user_daily_is_receive == true) {
                    val userDailyTaskCoin = User.get()?.user_daily_task_coin
                    // Only an exact 0 hides the count.
                    if (userDailyTaskCoin == 0) {
                        binding.textCount.visibility = View.GONE
                    } else {
                        binding.textCount.visibility = View.VISIBLE
                        // For example, a coin value of 50 shows "领50金币".
                        binding.textCount.text = "领" + userDailyTaskCoin + "金币"
                    }
                } else {
                    binding.textCount.visibility = View.GONE
                }
            } else {
                val items = ListStore.items
            }
            // The static image is hidden while progress is shown, in both A/B branches.
            binding.imageView.visibility = View.INVISIBLE
        } else {
            // Flag off and progress off: the ring, the animation and the count are hidden, and
            // only the image is shown.
            if (!isBenchMarkWithHG) {
                binding.firstTextView.visibility = View.INVISIBLE
                binding.progressView.visibility = View.INVISIBLE
                binding.lottieView.visibility = View.INVISIBLE
                binding.textCount.visibility = View.GONE

                binding.imageView.visibility = View.VISIBLE
            } else {
                binding.firstTextView.visibility = View.GONE
                // Flag on and progress off: once the reward is received, the Lottie view stays
                // visible with the count in place of the image. Otherwise the image is shown and
                // the Lottie view is hidden.
                if (User.get()?.user_daily_is_receive == true) {
                    binding.imageView.visibility = View.INVISIBLE
                    binding.progressView.visibility = View.INVISIBLE
                    binding.lottieView.visibility = View.VISIBLE
                    val userDailyTaskCoin = User.get()?.user_daily_task_coin
                    if (userDailyTaskCoin == 0) {
                        binding.textCount.visibility = View.GONE
                    } else {
                        binding.textCount.visibility = View.VISIBLE
                        binding.textCount.text = "领" + userDailyTaskCoin + "金币"
                    }
                } else {
                    binding.textCount.visibility = View.GONE
                    binding.imageView.visibility = View.VISIBLE
                    binding.progressView.visibility = View.INVISIBLE
                    binding.lottieView.visibility = View.INVISIBLE
                }
                // layoutContent is hidden only in the case where the flag is on and progress is
                // off.
                binding.layoutContent.visibility = View.INVISIBLE
            }
        }
    }
}
