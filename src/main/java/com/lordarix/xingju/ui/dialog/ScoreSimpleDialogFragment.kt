/*
 * Bottom sheet dialog that lets a logged-in user rate a theater, whose id comes from the fragment
 * arguments. The rating bar moves in half stars, and each half star is one level from 0 to 10.
 * Each level picks a picture and tip from a six-entry table that onAttach fills before
 * onViewCreated first calls updateLevel. A delayed handler message closes the dialog after ten
 * seconds unless a submit or detach removes it first. Submitting sends the doubled rating through
 * TheaterRepository, and every show, slide, close and submit is logged through EventLogger. The
 * host hears onComplete on detach if it implements ActionCallback.
 */
package com.lordarix.xingju.ui.dialog

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

import util.Logger2

import com.lib.base_module.User
import com.lib.common.ext.showToast
import com.lib.common.util.Toaster
import com.lordarix.xingju.R
import com.lordarix.xingju.app.presenter.VideoWatchPresent
import com.lordarix.xingju.data.repository.TheaterRepository
import com.lordarix.xingju.databinding.DialogScoreSimpleBinding
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.ui.activity.LoginOneKeyActivity
import com.lordarix.xingju.ui.dialog.base.BaseBottomSheetDialogFragment

import app.service.AppApiHelper

import stat.EventLogger
import stat.PageSource

import app.ui.ActionCallback
import ui.SwitcherFactory

/**
 * 评分对话框
 */
class ScoreSimpleDialogFragment : BaseBottomSheetDialogFragment() {
    companion object {
        /**
         * Level 0 means unrated, and updateLevel then shows the tip and disables confirm.
         */
        const val DEFAULT_LEVEL: Int = 0
    }

    private lateinit var binding: DialogScoreSimpleBinding
    private var callback: ActionCallback? = null
    /**
     * Stays -1 until onViewCreated reads a positive id, and analytics and submission use it
     * afterwards.
     */
    private var theaterId: Int = -1
    /**
     * Filled in onAttach with six entries: index 0 for unrated or out-of-range levels, and indices
     * 1 to 5 for each pair of levels.
     */
    private val levelResources = arrayListOf<LevelRes>()
    /**
     * Message what 1 means auto-dismiss, posted in onViewCreated and removed on submit and detach;
     * the constructing thread needs a Looper because myLooper() is asserted non-null.
     */
    private val dismissHandler: Handler =
        object : Handler(Looper.myLooper()!!) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // The delayed message can arrive after the fragment is removed, so dismissing is
                // skipped then.
                if (isAdded) {
                    dismissAllowingStateLoss()
                }
            }
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host receives onComplete from onDetach only when its context implements
        // ActionCallback.
        if (context is ActionCallback) {
            callback = context
        }
        val array = this.resources.getStringArray(R.array.level_comments)
        // Clearing first keeps exactly six entries if the fragment attaches again;
        // R.array.level_comments must hold at least six strings or indexing throws.
        levelResources.clear()
        levelResources.add(LevelRes(R.drawable.score_1, array[0]))
        levelResources.add(LevelRes(R.drawable.score_2, array[1]))
        levelResources.add(LevelRes(R.drawable.score_3, array[2]))
        levelResources.add(LevelRes(R.drawable.score_4, array[3]))
        levelResources.add(LevelRes(R.drawable.score_5, array[4]))
        levelResources.add(LevelRes(R.drawable.score_6, array[5]))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_score_simple, container, false)
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Drops a pending auto-dismiss so it cannot fire against a detached fragment.
        dismissHandler.removeMessages(1)
        callback?.onComplete()
        callback = null
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so one dialog can record several show events.
        EventLogger.log("score_pop_uv", PageSource.currentPageOr(""), ActionType.EVENT_TYPE_SHOW) {
            putString("show", "action")
            putString(PageSource.currentPageOr(""), "page")
            putString(theaterId, "theater_id")
            putString("score_pop", "element_type")
            putString(theaterId, "page_theater_id")
        }
    }

    override fun onStart() {
        super.onStart()
        Logger2.getBehavior(this)
            .setDraggable(false)
    }

    internal fun updateLevel(level: Int) {
        // Unrated keeps the score and cancel texts' space with INVISIBLE, while a rated level
        // removes the tip entirely with GONE.
        if (level == 0) {
            //未评分
            binding.tipText.visibility = View.VISIBLE
            binding.scoreText.visibility = View.INVISIBLE
            binding.cancelText.visibility = View.INVISIBLE
            binding.confirmText.isEnabled = false
        } else {
            //已评分
            binding.tipText.visibility = View.GONE
            binding.scoreText.visibility = View.VISIBLE
            binding.cancelText.visibility = View.VISIBLE
            binding.confirmText.isEnabled = true
        }
        binding.scoreText.text = "$level"
        // Each pair of levels shares a picture and tip: level 7 (3.5 stars) falls in 7..8 and uses
        // levelResources[4], while negatives or values above 10 fall back to index 0.
        val levelRes = when (level) {
            in 1..2 -> {
                levelResources[1]
            }

            in 3..4 -> {
                levelResources[2]
            }

            in 5..6 -> {
                levelResources[3]
            }

            in 7..8 -> {
                levelResources[4]
            }

            in 9..10 -> {
                levelResources[5]
            }

            else -> {
                levelResources[0]
            }
        }
        binding.titleText.text = levelRes.tip
        binding.switcher.setImageResource(levelRes.res)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument becomes -1, and any id not above 0 closes the dialog before the timer
        // or any listener is set up.
        val id = arguments?.getInt("key_threat_id") ?: -1
        if (id <= 0) {
            dismissAllowingStateLoss()
            return
        }
        theaterId = id
        // 10秒内未操作则自动关闭
        dismissHandler.sendEmptyMessageDelayed(1, 10 * 1000)
        binding.ratingBar.setAdapter(AppApiHelper())
        binding.ratingBar.rating = 0f
        // The rating bar scale is stars, each half star being one level: 0.5 gives level 1, 5.0
        // gives level 10.
        binding.ratingBar.minRating = 0.5f
        // Each change redraws the level and logs a slide event; toInt truncates, so 2.5 stars
        // gives level 5.
        binding.ratingBar.setOnRatingBarChangeListener { RatingBar, rating, _ ->
            val level = (2 * rating).toInt()
            updateLevel(level)

            EventLogger.log(
                "score_pop_slide",
                PageSource.currentPageOr(""),
                ActionType.EVENT_TYPE_SLIDE
            ) {
                // A rating of 0 counts as a slide left and anything above it as a slide right;
                // score_star keeps only the whole-star part, so 3.5 logs 3.
                if (rating <= 0) {
                    putString("score_star_slideleft", "action")
                } else {
                    putString("score_star_slideright", "action")
                }
                putString(rating.toInt(), "score_star")
                putString(PageSource.currentPageOr(""), "page")
                putString(theaterId, "theater_id")
                putString("score_pop", "element_type")
            }
        }
        binding.switcher.setFactory(SwitcherFactory(this))
        binding.confirmText.setOnClickListener {
            submitScore()
        }
        binding.closeImage.setOnClickListener {
            // The close button dismisses first and then logs its own close event.
            dismissAllowingStateLoss()
            EventLogger.log("score_pop_cilick_close", PageSource.currentPageOr(""), ActionType.EVENT_TYPE_CLICK) {
                putString("click", "action")
                putString(PageSource.currentPageOr(""), "page")
                putString(theaterId, "theater_id")
                putString("score_pop_fail", "element_type")
                putString(theaterId, "page_theater_id")
            }
        }
        // Starts unrated, so confirm stays disabled until at least half a star is chosen.
        updateLevel(DEFAULT_LEVEL)
    }

    internal fun submitScore() {
        // Read before the login check, and the auto-dismiss is cancelled here as well, so the
        // dialog stays open while the user logs in.
        val score = (binding.ratingBar.rating)
        dismissHandler.removeMessages(1)
        EventLogger.log("score_pop_cilick_submit", PageSource.currentPageOr(""), ActionType.EVENT_TYPE_CLICK) {
            putString("click", "action")
            putString(PageSource.currentPageOr(""), "page")
            putString(theaterId, "page_theater_id")
            putString(theaterId, "theater_id")
            putString("score_pop_submit", "element_type")
        }
        // Without a login nothing is sent, and the user has to tap confirm again after logging in.
        if (!User.isLogin) {
            LoginOneKeyActivity.openLoginPageWithDefault(13)
            return
        }
        //提交评论
        lifecycleScope.launch {
            try {
                // Uses the level scale again, so 4.5 stars sends 9; the coroutine runs in the
                // fragment's lifecycleScope and ends with the fragment's lifecycle.
                TheaterRepository.markTheater(theaterId, (score * 2).toInt()).await()
                // Reached only after the request succeeds, and it runs before the success toast
                // and the dismiss.
                VideoWatchPresent.markShowMark(theaterId)
                Toaster.showCustomView(R.layout.toast_comment_success, true, Gravity.CENTER, 8)
                dismissAllowingStateLoss()
            } catch (e: Exception) {
                // Any exception from the request or the steps after it leaves the dialog open with
                // a failure toast.
                showToast("评论失败，稍后再试")
            }
        }
    }

    /**
     * Pairs a drawable resource with the tip text shown for one band of levels.
     */
    private data class LevelRes(val res: Int, val tip: String)
}
