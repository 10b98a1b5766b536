/*
 * Shows withdrawal sub-stages from the activity-scoped WithDrawalViewModel in a three-column grid,
 * plus an action button that passes the current stage info to stageCallback. onCreateView inflates
 * the binding and onViewCreated builds the grid adapter, both before onStart. onStart reloads the
 * adapter's models, the header and the button from the view model every time the dialog starts.
 * The chosen sub-stage is the first one whose state is 1, and the user cannot change it from the
 * grid.
 */
package com.lordarix.xingju.app.widgetprovider

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.vip.setDebouncedClickListener
import com.drake.brv.BindingAdapter
import com.lib.common.ext.showToast
import com.lordarix.xingju.R
import com.lordarix.xingju.data.response.WithDrawSubStageInfo
import com.lordarix.xingju.data.response.WithDrawalMoneyInfo
import com.lordarix.xingju.databinding.LayoutWithdrawStageItemBinding
import com.lordarix.xingju.databinding.WithdrawStageBinding
import com.lordarix.xingju.ui.dialog.base.BaseDialogFragment
import com.lordarix.xingju.ui.viewmodel.WithDrawalViewModel
import app.service.CoroutineUtils
import com.drake.brv.utils.setup
import com.drake.brv.utils.grid
import util.Logger2

class WithdrawStageDialog : BaseDialogFragment() {

    private var binding: WithdrawStageBinding? = null
    private var adapter: BindingAdapter? = null
    /**
     * Index into sub_stage of the first entry with state 1, or -1 when there is none. It is
     * recomputed in each onStart.
     */
    private var selectedIndex = -1
    private val viewModel: WithDrawalViewModel by activityViewModels()

    /**
     * Receives the whole info object and selectedIndex, which may be -1 when no sub-stage has
     * state 1.
     */
    var stageCallback: ((stage: WithDrawalMoneyInfo, index: Int) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Taps outside the dialog do not close it, so the close image is the intended way out.
            setCanceledOnTouchOutside(false)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = WithdrawStageBinding.inflate(inflater, container, false)
        binding?.imageView?.setDebouncedClickListener {
            dismiss()
        }
        return binding?.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        val stage = viewModel.withDrawalMoneyInfo
        stage?.let {
            // For example, states [2, 1, 0] give index 1, while [2, 0] or a null sub_stage give
            // -1.
            selectedIndex = it.sub_stage?.indexOfFirst { sub -> sub.state == 1 } ?: -1
            // The adapter was created in onViewCreated, which runs before onStart, so it is set by
            // this point.
            adapter?.models = it.sub_stage
            viewModel.withDrawalMoneyInfo?.let { info ->
                binding?.firstTextView?.text = "${Logger2.formatAmount(info.cash_amount)}元提现档"
                val selected = info.sub_stage?.getOrNull(selectedIndex)
                // getOrNull(-1) returns null, so with no state-1 stage the button is drawn grey.
                if (selected == null) {
                    binding?.secondTextView?.setTextColor(Color.parseColor("#999999"))
                    binding?.secondTextView?.setBackgroundColor(Color.parseColor("#f4f4f4"))
                    binding?.secondTextView?.text = "立即提现"
                } else {
                    binding?.secondTextView?.setTextColor(Color.parseColor("#ffffff"))
                    binding?.secondTextView?.setBackgroundResource(R.drawable.sy_red_main_ff3e00_bg)
                    // is_show_ad only changes the label, and the click below does the same thing
                    // either way.
                    binding?.secondTextView?.text = if (selected.is_show_ad) {
                        "看广告 直接提现${Logger2.formatAmount(selected.cash_amount)}元"
                    } else {
                        "立即提现${Logger2.formatAmount(selected.cash_amount)}元"
                    }
                }
                // The listener is attached in both branches, so a tap on the grey button still
                // calls stageCallback, passing -1 as the index.
                binding?.secondTextView?.setDebouncedClickListener {
                    stageCallback?.invoke(info, selectedIndex)
                }
            }
        }
        // Width is applied on each start, after the content has been filled.
        Logger2.setDialogWidthRatio(this, 0.744f)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding was set in onCreateView, and !! throws if that did not happen.
        binding!!.recyclerView.apply {
            grid(3)
            this@WithdrawStageDialog.adapter = setup {
                addType<WithDrawSubStageInfo>(R.layout.layout_withdraw_stage_item)
                onBind {
                    val binding = getBinding<LayoutWithdrawStageItemBinding>()
                    val item = getModel<WithDrawSubStageInfo>()

                    // Every branch sets the same views, so a recycled row does not keep the icon,
                    // lines or selected states of a previously bound item. State 2 shows the icon
                    // and bottom line, state 1 shows the top line, and any other state clears them
                    // all. The stageStatus colour is set only for state 2.
                    if (item.state == 2) {
                        CoroutineUtils.show(binding.stageIcon)
                        CoroutineUtils.show(binding.bottomLine)
                        CoroutineUtils.hide(binding.topLine)
                        binding.stageStatus.setTextColor(Color.parseColor("#FF0055"))
                        binding.stageTime.setSelected(true)
                        binding.rootLayout.setSelected(true)
                        binding.stageTitle.setSelected(true)
                    } else if (item.state == 1) {
                        CoroutineUtils.hide(binding.stageIcon)
                        CoroutineUtils.show(binding.topLine)
                        CoroutineUtils.hide(binding.bottomLine)
                        binding.stageStatus.setSelected(true)
                        binding.stageTime.setSelected(true)
                        binding.rootLayout.setSelected(true)
                        binding.stageTitle.setSelected(true)
                    } else {
                        CoroutineUtils.hide(binding.stageIcon)
                        CoroutineUtils.hide(binding.topLine)
                        CoroutineUtils.hide(binding.bottomLine)
                        binding.stageStatus.setSelected(false)
                        binding.stageTime.setSelected(false)
                        binding.rootLayout.setSelected(false)
                        binding.stageTitle.setSelected(false)
                    }
                    // The title is hidden when desc is null or empty. Its text is replaced only
                    // when desc is non-null, so a null desc leaves the old text in a hidden view.
                    CoroutineUtils.setShown(binding.stageTitle, !item.desc.isNullOrEmpty())
                    item.desc?.let {
                        binding.stageTitle.text = it
                    }
                    binding.stageStatus.text = Logger2.formatAmount(item.cash_amount)

                }
                singleMode = true
                onClick(
                    R.id.root_layout
                ) {
                    val item = getModel<WithDrawSubStageInfo>()
                    // Tapping a row only shows its selected_text as a toast and does not change
                    // selectedIndex or the button.
                    if (!TextUtils.isEmpty(item.selected_text)) {
                        showToast(item.selected_text)
                    }
                }
            }
        }
    }


}
