/*
 * Shows a full-width reward popup that cannot be cancelled by back press or outside touch. The
 * coin amount is highlighted inside its title, and two buttons hand the dialog back to
 * caller-supplied callbacks. onCreate builds everything: it styles the text, fills the labels,
 * wires the clicks, starts a Lottie animation and an icon animation set, and keeps that set in
 * iconAnim. onStart and onStop then restart and cancel the same set, so the endless spin does not
 * run while the dialog is stopped.
 */
package com.lordarix.xingju.ui.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import app.ui.CoinAnimatorListener
import dialog.AppContextHolder
import com.lordarix.xingju.R
import com.lordarix.xingju.data.response.JSRewardDialogBean
import com.lordarix.xingju.databinding.DialogCoinWidgetBinding
import views.hideView
import views.startPulse
import app.vip.setDebouncedClickListener

/**
 * onDoubleClick and onCancel receive this dialog, and nothing here dismisses it afterwards, so
 * closing it is up to those callbacks.
 */
class CoinRewardDialog(
    context: Context,
    val contentBean: JSRewardDialogBean,
    val onDoubleClick: (dialog: Dialog) -> Unit,
    val onCancel: (dialog: Dialog) -> Unit,
) : Dialog(context, R.style.WhiteDesignDialog) {
    /**
     * Lets onStart and onStop reach the animator set built in onCreate; it stays null until
     * onCreate runs.
     */
    private var iconAnim: AnimatorSet? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window?.setGravity(Gravity.CENTER)
        val lp = window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = lp

        this.setCanceledOnTouchOutside(false)
        this.setCancelable(false)

        val binding = DialogCoinWidgetBinding.inflate(layoutInflater)
        //highlightText


        val content = contentBean.title
        val subContent = contentBean.coin.toString()
        // Finds the coin number as text inside the title. For the title "You got 50 coins" and
        // coin 50, startIndex is 8 and endIndex is 10, so only "50" is styled. indexOf takes the
        // first match and gives -1 when there is none.
        val startIndex = content.indexOf(subContent)
        val endIndex = startIndex + subContent.length

        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(content)

        val highlightColorSpan = ForegroundColorSpan(Color.parseColor("#FFE040"))
        // The true flag makes 30 a dp size rather than pixels.
        val highlightSizeSpan = AbsoluteSizeSpan(30, true)
        // the coin amount may be missing from the title
        if (startIndex >= 0) {
            spannableStringBuilder.setSpan(
                highlightColorSpan,
                startIndex,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableStringBuilder.setSpan(
                highlightSizeSpan,
                startIndex,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        val spannedString = SpannedString(spannableStringBuilder)
        binding.tvTime.text = spannedString
        binding.tvTitle.text =
            AppContextHolder.get().getString(R.string.coin_reward_dialog_subtitle_text, subContent)
        binding.tvContent.text =
            AppContextHolder.get().getString(R.string.coin_reward_dialog_subtitle_text,
                contentBean.remark)
        binding.btnDetail.text = contentBean.buttonTitle
        binding.tvName.setDebouncedClickListener { onCancel.invoke(this) }
        binding.btnDetail.setDebouncedClickListener { onDoubleClick.invoke(this) }
        // hides the countdown group once the Lottie animation ends
        binding.ivLottie.addAnimatorListener(AnimEndListener(binding))
        setContentView(binding.root)

        val packetImg = binding.ivIcon
        val animator = ObjectAnimator.ofFloat(packetImg, View.ROTATION, 0f, 360f)
            .setDuration(2000)
        animator.setInterpolator(LinearInterpolator())
        // -1 equals ValueAnimator.INFINITE, so the 2000 ms linear turn from 0 to 360 degrees
        // repeats without end, and the AnimatorSet holding it never finishes on its own.
        animator.repeatCount = -1
        animator.addListener(CoinAnimatorListener(binding))

        //设置显现动画
        val scaleAnim =
            ObjectAnimator.ofFloat(packetImg, View.SCALE_X, 0f, 1f)
                .setDuration(400)
        val scaleAnim2 =
            ObjectAnimator.ofFloat(packetImg, View.SCALE_Y, 0f, 1f)
                .setDuration(400)

        val set = AnimatorSet()
        // The spin and the 400 ms scale-in on both axes start together, so the icon grows from
        // nothing while it is already turning.
        set.playTogether(animator, scaleAnim, scaleAnim2)
        set.start()
        iconAnim = set

        binding.ivLottie.playAnimation()

        binding.btnDetail.startPulse()
    }

    override fun onStart() {
        super.onStart()
        // The set was already started in onCreate, so this only starts it again after onStop has
        // cancelled it, which leaves isStarted false.
        iconAnim?.let { if (!it.isStarted) it.start() }
    }

    override fun onStop() {
        // Cancelling before super.onStop stops the endless animation while the dialog is not
        // visible.
        iconAnim?.cancel()
        super.onStop()
    }

    /**
     * A nested rather than inner class, so it holds only the binding and no reference to the
     * dialog.
     */
    private class AnimEndListener(private val binding: DialogCoinWidgetBinding) :
        AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            binding.group5.hideView()
        }
    }

}
