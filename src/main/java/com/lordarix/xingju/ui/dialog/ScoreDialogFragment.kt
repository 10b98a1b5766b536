/*
 * Shows a bottom sheet where a user rates a theater on a half-star bar and submits the score.
 * onAttach builds the six level images and tips, and onViewCreated reads the ScoreEntity argument,
 * wires the listeners and fills in the current average, the watch progress and any earlier score.
 * updateLevel turns each bar change into a number, a tip and an image. On submit, a logged-in
 * user's bar value is doubled into a 0–10 integer and sent through TheaterRepository; if that
 * succeeds, the theater is marked in VideoWatchPresent and the sheet closes, while users who are
 * not logged in are sent to the login page instead.
 */
package com.lordarix.xingju.ui.dialog

import util.Logger2
import android.content.Context
import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.lib.base_module.User
import com.lib.base_module.arch.viewModelFactory
import com.lib.common.ext.getAppColor
import com.lib.common.ext.showToast
import com.lib.common.util.Toaster
import com.lordarix.xingju.R
import com.lordarix.xingju.app.presenter.VideoWatchPresent
import com.lordarix.xingju.data.repository.TheaterRepository
import com.lordarix.xingju.data.response.MarkConfig
import com.lordarix.xingju.databinding.DialogScoreBinding
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.ui.activity.LoginOneKeyActivity
import com.lordarix.xingju.ui.dialog.base.BaseBottomSheetDialogFragment
import com.lordarix.xingju.ui.dialog.viewmodel.ScoreDialogViewModel
import kotlinx.coroutines.launch
import span.ValueSupplier
import stat.EventLogger
import stat.PageSource
import app.service.AppApiHelper
import androidx.appcompat.content.res.AppCompatResources
import java.util.ArrayList

/**
 * 评分弹层
 */
class ScoreDialogFragment : BaseBottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView, so any use before the view is created throws.
     */
    internal lateinit var binding: DialogScoreBinding
    /**
     * Assigned only in onViewCreated from the key_score_entity argument; onResume and the submit
     * handler both read it.
     */
    private lateinit var scoreEntity: ScoreEntity
    /**
     * Six entries indexed 0 to 5, filled in onAttach; index 0 serves level 0 and any value outside
     * 1 to 10.
     */
    val levelResources = ArrayList<LevelRes>()

    private val viewModel by ViewModelLazy(
        ScoreDialogViewModel::class,
        { viewModelStore },
        { viewModelFactory() }
    )

    // 滑动评分
    private fun onRatingChanged(value: Float) {
        // The bar value is doubled onto the 0–10 level scale: 3.5 becomes 7, the same value
        // that is submitted.
        updateLevel((value * 2).toInt())
    }

    // 根据评分切换等级图片和文案
    private fun updateLevel(level: Int) {
        // Level 0 means nothing is rated yet, so the confirm button is disabled and a zero score
        // cannot be submitted from here.
        if (level == 0) {
            binding.tvCommentTip.visibility = View.VISIBLE
            binding.tvCommentScore.visibility = View.INVISIBLE
            binding.tvScoreNumberUnit.visibility = View.INVISIBLE
            binding.tvConfirm.isEnabled = false
        } else {
            binding.tvCommentTip.visibility = View.GONE
            binding.tvCommentScore.visibility = View.VISIBLE
            binding.tvScoreNumberUnit.visibility = View.VISIBLE
            binding.tvConfirm.isEnabled = true
        }
        binding.tvCommentScore.text = level.toString()
        // Each pair of levels shares one entry: level 7 or 8 picks index 4, and a level of 11 or a
        // negative value falls to index 0.
        val item: LevelRes = when (level) {
            1, 2 -> levelResources[1]
            3, 4 -> levelResources[2]
            5, 6 -> levelResources[3]
            7, 8 -> levelResources[4]
            9, 10 -> levelResources[5]
            else -> levelResources[0]
        }
        binding.tvComment.text = item.tip
        binding.isStatus.setImageResource(item.res)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Clearing first keeps exactly six entries when the fragment is attached again, so the
        // indices in updateLevel stay aligned.
        this.levelResources.clear()
        // The string array needs at least six items, or the indexing below throws.
        val levelRes = resources.getStringArray(R.array.level_comments)
        this.levelResources.apply {
            add(LevelRes(R.drawable.icon_rating_emoji_0, levelRes[0]))
            add(LevelRes(R.drawable.viewfinder_one_star, levelRes[1]))
            add(LevelRes(R.drawable.viewfinder_one_two, levelRes[2]))
            add(LevelRes(R.drawable.viewfinder_three_four, levelRes[3]))
            add(LevelRes(R.drawable.viewfinder_four_five, levelRes[4]))
            add(LevelRes(
                R.drawable.viewfinder_five_star, levelRes[5]))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_score, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the show event is logged each time the sheet comes back to
        // the foreground, not once per creation.
        EventLogger.logNow(
            "score_pop_uv",
            PageSource.currentPageOr(""),
            ActionType.EVENT_TYPE_SHOW) {
                putString("show", "action")
                putString(PageSource.currentPageOr(""), "page")
                putString(scoreEntity.theater.theaterId, "theater_id")
                putString("score_pop", "element_type")
                putString(scoreEntity.theater.theaterId, "page_theater_id")
            }
    }

    override fun onStart() {
        super.onStart()
        // Dragging is turned off so the sheet cannot be swiped down to close.
        Logger2.bottomSheetBehavior(this).apply {
            setDraggable(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without the argument the sheet dismisses and returns before any listener or view content
        // is set up.
        arguments?.getSerializable("key_score_entity")?.let {
            scoreEntity = it as ScoreEntity
        } ?: kotlin.run {
            dismiss()
            return
        }

        // The listener also fires when the rating is set in code, so the saved score applied
        // further down runs updateLevel through here as well.
        binding.rbAverage.setOnRatingBarChangeListener { _, rating, _ ->
            onRatingChanged(rating)
        }

        // Each view made by this factory fills the whole area, and the in and out animations slide
        // between level images when setImageResource is called in updateLevel.
        binding.isStatus.setFactory {
            ImageView(requireContext()).apply {
                scaleType = ImageView.ScaleType.FIT_XY
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
        }
        binding.isStatus.setInAnimation(context, R.anim.push_left_in)
        binding.isStatus.setOutAnimation(context, R.anim.push_left_out)
        binding.tvConfirm.setOnClickListener {
            // The bar is read at click time: 4.5 stars is sent as 9.
            val rating = binding.rbAverage.rating
            EventLogger.logNow(
                "score_pop_cilick_submit",
                PageSource.currentPageOr(""),
                ActionType.EVENT_TYPE_CLICK) {
                    putString("click", "action")
                    putString(PageSource.currentPageOr(""), "page")
                    putString(scoreEntity.theater.theaterId, "page_theater_id")
                    putString(scoreEntity.theater.theaterId, "theater_id")
                    putString("score_pop_submit", "element_type")
                }
            if (User.isLogin()) {
                lifecycleScope.launch {
                    try {
                        // If the request fails, await throws and control jumps to the catch, so
                        // the sheet stays open and only a toast is shown.
                        TheaterRepository.markTheater(scoreEntity.theater.theaterId, (rating * 2).toInt()).await()
                        // The theater is marked only after the server accepted the score.
                        VideoWatchPresent.markShowMark(scoreEntity.theater.theaterId)
                        Toaster.showCustomView(R.layout.img_toast_mark, true, 17)
                        dismiss()
                    } catch (e: Exception) {
                        showToast("评论失败，稍后再试")
                    }
                }
            } else {
                // No request is made for users who are not logged in, and the sheet stays open.
                LoginOneKeyActivity.openLoginPageWithDefault(12)
            }
        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        viewModel.ruleText.observe(viewLifecycleOwner, Observer {
            binding.tvCondition.text = it
        })

        binding.tvExpanded.setOnClickListener {
            // A maxLines of 2 counts as collapsed; each click switches between 2 lines and no
            // limit, updating the label and arrow to match.
            if (binding.tvCondition.maxLines == 2) {
                binding.tvCondition.maxLines = Int.MAX_VALUE
                binding.tvExpanded.text = "收起"
                binding.tvExpanded.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    AppCompatResources.getDrawable(requireContext(), R.mipmap.ic_a_up),
                    null
                )
            } else {
                binding.tvCondition.maxLines = 2
                binding.tvExpanded.text = "展开"
                binding.tvExpanded.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null, null,
                    AppCompatResources.getDrawable(requireContext(), R.mipmap.ic_a_down),
                    null
                )
            }
        }

        // The score is text; anything that does not parse is treated as 0 and shows the no-score
        // layout.
        val score = try {
            scoreEntity.theater.score.toFloat()
        } catch (e: Exception) {
            0f
        }
        if (score == 0f) {
            binding.scoreGroup.visibility = View.GONE
            binding.llNoScore.visibility = View.VISIBLE
        } else {
            binding.scoreGroup.visibility = View.VISIBLE
            binding.llNoScore.visibility = View.GONE
        }
        binding.tvScoreNumber.text = scoreEntity.theater.score
        binding.tvCommentPersionNum.text = "${scoreEntity.theater.num} 人评分"
        binding.rbCurAverage.setAdapter(AppApiHelper())
        binding.rbCurAverage.isEnabled = false
        // The total is on the 0–10 scale and is truncated before halving: 7.8 becomes 7 and shows
        // 3.5 stars on the disabled bar.
        binding.rbCurAverage.rating = (scoreEntity.totalScore().toInt() / 2f)
        val markConfig = MarkConfig(1, 5, 20)
        val watchedDuring = scoreEntity.watchedDuring
        // point serves as both the progress bar maximum and the number of minutes named in the
        // hint text.
        val point = markConfig.point
        // This builds the "已看" label followed by the watched/point fraction, with only the
        // fraction coloured in the accent colour.
        val s = ValueSupplier("已看")
        s.appendSpan(" ${watchedDuring}/${point} ", ForegroundColorSpan(getAppColor(R.color.Accent)))
        s.finish()
        binding.tvProgressDes.text = s

        binding.pbWatch.setBorder(Logger2.dpToPx(1f).toInt())
        binding.pbWatch.max = point
        binding.pbWatch.progress = watchedDuring
        binding.tvSimpleCondition.text = "观看 ${point} 分钟，即可参与评分哦～"

        // canComment decides whether the rating panel or the watch-condition panel is shown.
        if (scoreEntity.canComment()) {
            binding.clStatusCommentCondition.visibility = View.GONE
            binding.clStatusCommentContent.visibility = View.VISIBLE
            val newScore = scoreEntity.score
            if (newScore > 0) {
                binding.tvConfirm.text = "更新"
            }
            // A saved score of 7 puts 3.5 stars on the bar, and calling updateLevel directly makes
            // sure the level view matches that score.
            binding.rbAverage.rating = newScore / 2f
            updateLevel(newScore.toInt())
        } else {
            binding.clStatusCommentCondition.visibility = View.VISIBLE
            binding.clStatusCommentContent.visibility = View.GONE
        }
        // Half a star is the lowest value that can be picked, and it submits as 1.
        binding.rbAverage.minRating = 0.5f
    }

    /**
     * res is the drawable shown for a level and tip is its text from level_comments.
     */
    data class LevelRes(val res: Int, val tip: String)

}
