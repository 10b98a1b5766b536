/*
 * Shows a bottom sheet that the user cannot cancel. In it the user picks one report reason from a
 * three-column grid, types a detail, and submits a report on a barrage item through
 * BarrageReportViewModel. The view model supplies the reason tags, which replace the grid's
 * models, and its success signal closes the sheet. The theater ids, episode number and barrage
 * text come only from the fragment arguments, which are read again on each button click. The
 * single selected reason is held in selectedReason, which the grid's click handler writes and the
 * submit button reads.
 */
package com.lordarix.xingju.ui.dialog.feedback

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.vip.setDebouncedClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lib.common.ext.getAppColor
import com.lib.common.ext.showToast
import com.lordarix.xingju.R
import com.lordarix.xingju.app.player.barrage.BarrageInputHelper
import com.lordarix.xingju.databinding.BarrageReportItemLayoutBinding
import com.lordarix.xingju.databinding.DialogBarrageReportBinding
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.ui.dialog.base.BaseBottomSheetDialogFragment
import com.lordarix.xingju.ui.viewmodel.BarrageReportViewModel
import dialog.AppContextHolder
import dimen.toPx
import app.viewmodel.BarrageReportBeanVM
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import stat.EventLogger
import stat.PageSource
import app.barrage.report.BarrageReportTextWatcher

class BarrageReportDialog : BaseBottomSheetDialogFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists. The handlers in onViewCreated capture their own non-null local copy instead of
     * reading this field.
     */
    private var binding: DialogBarrageReportBinding? = null
    private val _viewModel: BarrageReportViewModel by lazy {
        ViewModelProvider(this)[BarrageReportViewModel::class.java]
    }
    /**
     * The one tag currently checked, or null until the user taps a tag. The submit button refuses
     * to send while it is null.
     */
    private var selectedReason: BarrageReportBeanVM? = null
    /**
     * Invoked from onDismiss, so it runs after the close button, after a successful report, or
     * after any other dismissal.
     */
    var dismissCallback: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        return super.onCreateDialog(savedInstanceState).apply {
            // Both are false so neither a back press nor a touch outside closes the sheet. Only
            // the close button or a successful report dismisses it.
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            // Panning keeps the focused input visible above the keyboard instead of resizing the
            // sheet.
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            if (this is BottomSheetDialog) {
                // Opens fully expanded so the whole form is visible without dragging.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DialogBarrageReportBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Returns silently if the view is already gone, leaving no listeners or observers
        // attached.
        val binding = binding ?: return

        // 设置输入框背景
        binding.reasonInput.background = BarrageInputHelper.multiLineBackground

        // 初始化举报原因列表
        binding.reasonList.run {
            grid(3)
            setup {
                addType<BarrageReportBeanVM>(R.layout.barrage_report_item_layout)

                onBind {
                    val model = getModel<BarrageReportBeanVM>()
                    val itemBinding = getBinding<BarrageReportItemLayoutBinding>()

                    itemBinding.textView.text = model.tag
                    // Text colour and background are chosen from isCheck on every bind, so
                    // flipping a model's flag and notifying its row is enough to restyle it.
                    if (model.isCheck) {
                        itemBinding.textView.setTextColor(getAppColor(R.color.white))
                        itemBinding.textView.background =
                            ContextCompat.getDrawable(AppContextHolder.getAppContext(), R.drawable.bg_report_select)
                    } else {
                        itemBinding.textView.setTextColor(Color.parseColor("#FF4D4D4D"))
                        itemBinding.textView.background =
                            ContextCompat.getDrawable(AppContextHolder.getAppContext(), R.drawable.bg_report_unselect)
                    }
                    // 单选：取消上一次的选中项，再选中当前项
                    itemBinding.root.setDebouncedClickListener {
                        // If the user taps the tag that is already selected, oldItem and model are
                        // the same object: it is unchecked and then rechecked, so it stays
                        // selected. notifyItemChanged uses model.index, which must match the
                        // adapter position or the wrong row is redrawn.
                        selectedReason?.let { oldItem ->
                            oldItem.isCheck = false
                            notifyItemChanged(oldItem.index)
                        }

                        model.isCheck = true
                        notifyItemChanged(model.index)

                        selectedReason = model
                    }
                }
            }
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    outRect.bottom = 4.toPx()
                    outRect.top = 4.toPx()
                    // position % 3 gives the column in the three-wide grid. For example, position
                    // 4 gives 1, the middle column, which gets 4.toPx() on both sides. The outer
                    // columns get that space only on their inner side, so the grid's outer edges
                    // stay flush.
                    when (parent.getChildAdapterPosition(view) % 3) {
                        0 -> {
                            outRect.right = 4.toPx()
                        }

                        1 -> {
                            outRect.left = 4.toPx()
                            outRect.right = 4.toPx()
                        }

                        2 -> {
                            outRect.left = 4.toPx()
                        }
                    }
                }
            })
        }

        // 关闭按钮
        binding.closeButton.setDebouncedClickListener {
            // The sheet is dismissed before the arguments are read, and the click is still logged
            // afterwards. With no arguments nothing is logged, and missing content is logged as an
            // empty string.
            dismiss()
            val args = arguments ?: return@setDebouncedClickListener
            val mTheaterParentId = args.getInt("key_theater_parent_id")
            val barrageContent = args.getString("key_theater_barrage_content")
            val mTheaterId = args.getInt("key_theater_id")

            EventLogger.reportClick(
                "pop_whistle_blowing_edit_close_click",
                PageSource.currentPageOr(""),
                ActionType.EVENT_TYPE_CLICK,
            ) {
                putInt(mTheaterId, "theater_id")
                putInt(mTheaterParentId, "theater_parent_id")
                putString(barrageContent ?: "", "bullet_screen")
                putString("bullet_screen", "element_type")
            }

        }

        // 提交按钮
        binding.submitButton.setDebouncedClickListener {
            // Without arguments the click does nothing. getInt returns 0 for a missing key, which
            // the parent id check below rejects; the theater id and episode number are not
            // checked.
            val args = arguments ?: return@setDebouncedClickListener
            val mTheaterParentId = args.getInt("key_theater_parent_id")
            val mTheaterNum = args.getInt("key_theater_num")
            val barrageContent = args.getString("key_theater_barrage_content")
            val mTheaterId = args.getInt("key_theater_id")
            // The checks run in order: a reason is chosen, the detail is non-empty, then the
            // parent id is positive and the content is present. Each failure shows a toast and
            // leaves the sheet open.
            if (selectedReason == null) {
                showToast("请选择投诉类型")
                return@setDebouncedClickListener
            }

            val reportDetail = binding.reasonInput.text.toString()
            if (reportDetail.isNotEmpty()) {
                // For example, a parent id of 0 from a missing key stops here even when a reason
                // and a detail have been given.
                if (mTheaterParentId <= 0 || barrageContent.isNullOrEmpty()) {
                    showToast("参数无效请稍后再试！")
                    return@setDebouncedClickListener
                }
                // 提交举报
                _viewModel.postBarrageReport(
                    mTheaterParentId,
                    reportDetail,
                    mTheaterNum,
                    selectedReason!!.id,
                    barrageContent,
                )
                // The sheet stays open after posting and closes only when reportSuccess delivers
                // true. The click is logged as soon as the request is started, not after it
                // succeeds.
                EventLogger.reportClick(
                    "pop_whistle_blowing_edit_submit_click",
                    PageSource.currentPageOr(""),
                    ActionType.EVENT_TYPE_CLICK,
                ) {
                    putInt(mTheaterId, "theater_id")
                    putInt(mTheaterParentId, "theater_parent_id")
                    putString(barrageContent, "bullet_screen")
                    putString("bullet_screen", "element_type")
                }
            } else {
                showToast("请填写投诉内容")
            }
        }

        // 设置输入框
        binding.reasonInput.addTextChangedListener(
            BarrageReportTextWatcher(binding, this@BarrageReportDialog)
        )

        // Starts loading the tags. Each list delivered to the observer below replaces the grid's
        // models, and selectedReason is not reset.
        _viewModel.loadBarrageReportTags()
        // 观察数据和状态
        _viewModel.tags.observe(this) { binding.reasonList.models = it }

        // A false value leaves the sheet open for another try. The isAdded check skips the toast
        // and the dismiss once the fragment is no longer attached.
        _viewModel.reportSuccess.observe(this) { success ->
            if (isAdded) {
                if (success) {
                    showToast("\u5f39\u5e55\u6295\u8bc9\u6210\u529f")
                    dismiss()
                }
            }
        }

    }


    companion object {
        const val DEFAULT_INT = 0
    }
}
