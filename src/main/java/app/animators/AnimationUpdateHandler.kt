/*
 * Routes each frame of one ValueAnimator to one of four UI targets, chosen by kind. Kind 0 hands
 * the frame to QProgress, and 1 moves the today-task dialog's progress view and its tip. Kind 2
 * fades the hot-video fragment's right image, and any other kind hands the frame to
 * DailySignInProgressBar. target must be the type that matches kind, or the cast throws
 * ClassCastException.
 */
package app.animators

import android.animation.ValueAnimator
import com.lib.base_module.widget.QProgress
import com.lordarix.xingju.databinding.DialogTodaytaskBinding
import com.lordarix.xingju.databinding.FragmentHomeVideoHotBinding
import com.lordarix.xingju.ui.fragment.HotVideoListFragment
import com.lordarix.xingju.ui.view.signin.DailySignInProgressBar

class AnimationUpdateHandler(
    val kind: Int,
    val target: Any
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> QProgress.onAnimatorUpdate(target as QProgress, animation)
            1 -> {
                val binding = target as DialogTodaytaskBinding
                // Only Float values are applied, so an animator that yields another type leaves
                // the dialog unchanged.
                if (animation.animatedValue is Float) {
                    val todayTaskView = binding.todayTaskView
                    todayTaskView.progress = animation.animatedValue as Float
                    todayTaskView.updateProgress()
                    todayTaskView.invalidate()
                    // The offset is set in a post so that width is read after layout: progress 0.5
                    // on a 400 px view shifts the tip by 200 px.
                    binding.progressTip.post {
                        // 进度提示跟随进度移动
                        binding.progressTip.translationX = todayTaskView.width * (animation.animatedValue as Float)
                    }
                }
            }

            2 -> {
                val fragment = target as HotVideoListFragment
                // 根据进度计算图片透明度
                val contentHeight = (fragment.binding as FragmentHomeVideoHotBinding).contentLayout.height.toFloat() // 内容区域的总高度
                // A zero height, as before layout, would make the division meaningless, so the
                // image is simply hidden.
                if (contentHeight > 0) {
                    val progress = animation.animatedValue as Float
                    // Alpha falls linearly as the animated value nears the content height: 300
                    // over a height of 600 gives 0.5.
                    val alpha = 1 - (progress / contentHeight)
                    (fragment.binding as FragmentHomeVideoHotBinding).rightImage.alpha = alpha
                } else {
                    (fragment.binding as FragmentHomeVideoHotBinding).rightImage.alpha = 0f
                }
            }
            else -> DailySignInProgressBar.onProgressUpdate(target as DailySignInProgressBar, animation)
        }
    }
}
