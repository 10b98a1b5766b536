/*
 * Shows a grid of gender and interest options that the user can toggle and then save. initData
 * asks the view model to load, and the observed items list becomes the RecyclerView models. Each
 * tap flips a model's selected flag and asks the view model to recompute its selection. The view
 * model's hasChanges flag drives the confirm button's selected state and decides whether leaving
 * the page first shows a save prompt. The screen closes only when the observed saveResult reports
 * success.
 */
package com.lordarix.xingju.setting.interest

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.lib.common.ext.showToast
import com.lib.common.ext.toJson
import helper.StatusViewHelper
import com.lordarix.xingju.R
import com.lordarix.xingju.app.BaseActivity
import com.lordarix.xingju.data.response.Resource
import com.lordarix.xingju.databinding.ActivityMineInterestSettingBinding
import com.lordarix.xingju.databinding.SettingInterestCateTitleBinding
import com.lordarix.xingju.databinding.SettingInterestGenderItemBinding
import com.lordarix.xingju.databinding.SettingInterestGenderTitleBinding
import com.lordarix.xingju.databinding.SettingInterestItemLayoutBinding
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.ui.dialog.base.CommonDialog
import util.dp
import interest.AllOptionItem
import interest.InterestGenderItem
import interest.InterestGenderTitle
import interest.InterestItem
import stat.EventLogger
import statusview.attachTo
import statusview.initStyle
import app.vip.setDebouncedClickListener

/**
 * 兴趣配置
 */
@Route(path = "/app/setting/interest")
class MineInterestSettingActivity :
    BaseActivity<MineInterestSettingVM, ActivityMineInterestSettingBinding>(R.layout.activity_mine_interest_setting) {

    companion object {
        /**
         * Doubles as a zero pixel offset in the item decoration and as resource id 0, meaning no
         * resource, when binding backgrounds and icons.
         */
        const val DEFAULT_VALUE = 0
    }

    override fun registerEventBus(): Boolean = false

    override fun showToolBar(): Boolean = false

    override fun initView() {
        binding.statusView.initStyle()
        binding.statusView.attachTo()
        binding.backIcon.setDebouncedClickListener {
            onBackPressed()
        }
        binding.interestList.apply {
            // The six-column grid lets row width follow the model type: gender items span 3, so
            // two fit per row; interest items span 2, so three fit per row. Every other model, or
            // a missing model list, spans all 6 and takes a full row.
            layoutManager = GridLayoutManager(context, 6).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return binding.interestList.bindingAdapter.models?.get(position)?.run {
                            when (this) {
                                is InterestGenderItem -> {
                                    3
                                }

                                is InterestItem -> {
                                    2
                                }

                                else -> {
                                    6
                                }
                            }
                        } ?: 6
                    }
                }
            }

            // Spacing follows the span layout above. An interest item in its group's first row
            // gets no top gap, and all other interest items get 10dp above. For example, index 2
            // gives 2/3 = 0, so no gap, while index 3 gives 1, so 10dp. Every interest item gets
            // 10dp below.
            addItemDecoration(object : RecyclerView.ItemDecoration() {

                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    val model = binding.interestList.bindingAdapter.models?.get(
                        binding.interestList.getChildAdapterPosition(view)
                    )
                    when (model) {
                        is InterestItem -> {
                            outRect.run {
                                top = if (model.index / 3 == 0) DEFAULT_VALUE else 10.dp
                                bottom = 10.dp
                            }
                        }

                        is InterestGenderTitle, is AllOptionItem -> {
                            // Section headers get 8dp above so groups stand apart, except the
                            // header at adapter position 0, which sits flush at the top.
                            outRect.run {
                                val position = binding.interestList.getChildAdapterPosition(view)
                                top = if (position != 0) 8.dp else DEFAULT_VALUE
                            }
                        }

                        else -> {}
                    }
                }
            })

            // Each model class maps to its own layout, and onBind checks the model type to pick
            // the matching generated binding class.
            setup {
                addType<InterestGenderTitle>(R.layout.setting_interest_gender_title)
                addType<InterestGenderItem>(R.layout.setting_interest_gender_item)
                addType<AllOptionItem>(R.layout.setting_interest_cate_title)
                addType<InterestItem>(R.layout.setting_interest_item_layout)
                onBind {
                    when (val model = getModel<Any>()) {
                        is InterestGenderTitle -> {
                            val binding = getBinding<SettingInterestGenderTitleBinding>()
                            binding.setData(model)
                        }

                        is InterestGenderItem -> {
                            val binding = getBinding<SettingInterestGenderItemBinding>()
                            binding.setData(model)
                            // Setting the Activity as lifecycle owner lets layout expressions that
                            // observe LiveData on the model update on their own when selected
                            // changes.
                            binding.setLifecycleOwner(this@MineInterestSettingActivity)
                            // The second-checked case is tested first, so it wins when both flags
                            // are true. When neither is true, resource 0 removes the highlight
                            // background.
                            binding.root.setBackgroundResource(
                                when {
                                    model.isSecondChecked -> R.drawable.general_item_right_background
                                    model.isFirstChecked -> R.drawable.general_item_left_background
                                    else -> DEFAULT_VALUE
                                }
                            )
                            binding.firstIcon.setImageResource(
                                when {
                                    model.isSecondChecked -> R.drawable.interest_gender_boy_icon_gray
                                    model.isFirstChecked -> R.drawable.interest_gender_boy_icon_white
                                    else -> DEFAULT_VALUE
                                }
                            )
                            binding.secondIcon.setImageResource(
                                when {
                                    model.isSecondChecked -> R.drawable.interest_gender_girl_icon_white
                                    model.isFirstChecked -> R.drawable.interest_gender_girl_icon_dark
                                    else -> DEFAULT_VALUE
                                }
                            )
                            // A null selected value counts as unselected, so the first tap sets it
                            // to true. The view model is told afterwards so that it can recompute
                            // the selection and hasChanges.
                            binding.root.setDebouncedClickListener {
                                model.selected.value = model.selected.value != true
                                viewModel.updateGenderSelection(false)
                            }
                        }

                        is AllOptionItem -> {
                            val binding = getBinding<SettingInterestCateTitleBinding>()
                            binding.setData(model)
                            binding.setLifecycleOwner(this@MineInterestSettingActivity)
                        }

                        is InterestItem -> {
                            val binding = getBinding<SettingInterestItemLayoutBinding>()
                            binding.setInterest(model)
                            binding.setLifecycleOwner(this@MineInterestSettingActivity)
                            // Same toggle as the gender item, but it triggers the interest
                            // recompute instead.
                            binding.root.setDebouncedClickListener {
                                model.selected.value = model.selected.value != true
                                viewModel.updateInterestSelection(false)
                            }
                        }
                    }
                }
            }
        }

        // The click is logged before saving, with a JSON StatIdsBean of the current gender and
        // interest selections. Null selection lists are replaced with empty ones, so the JSON is
        // always built. The tap saves even when hasChanges is false.
        binding.confirmText.setDebouncedClickListener {
            EventLogger.log(
                "page_preferences_save_click",
                "page_preferences",
                ActionType.EVENT_TYPE_CLICK
            ) {
                putString("click", "action")
                putString("page_preferences", "page")
                putString("save", "element_type")
                putString(
                    MineInterestSettingVM.StatIdsBean(
                        viewModel.selectedGenders ?: emptyList(),
                        viewModel.selectedInterests ?: emptyList()
                    ).toJson(),
                    "element_args-save_choose"
                )
            }
            viewModel.saveInterest()
        }
    }

    override fun onBackPressed() {
        // A null hasChanges counts as no changes, so the page closes straight away without a
        // prompt.
        if (viewModel.hasChanges.value != true) {
            super.onBackPressed()
            return
        }

        // Cancel discards the edits and closes the page. Save logs the same selection payload
        // under a pop_save element and starts saveInterest but does not finish here. The
        // saveResult observer closes the page only on success, so on failure the user stays on the
        // page after a toast.
        val dialog = CommonDialog.Builder2.build {
            title = "是否保存本次修改?"
            cancelButton = "取消" to { dialog: CommonDialog? ->
                dialog?.dismiss()
                finish()
            }
            confirmButton = "保存" to { dialog: CommonDialog? ->
                dialog?.dismiss()
                EventLogger.log(
                    "page_preferences_pop_save_click",
                    "page_preferences",
                    ActionType.EVENT_TYPE_CLICK
                ) {
                    putString("click", "action")
                    putString("page_preferences", "page")
                    putString("pop_save", "element_type")
                    putString(
                      MineInterestSettingVM.StatIdsBean(
                          viewModel.selectedGenders ?: emptyList(),
                          viewModel.selectedInterests ?: emptyList()
                      ).toJson(),
                      "element_args-save_choose"
                    )
                }
                viewModel.saveInterest()
            }
        }
        dialog.show(supportFragmentManager, "back_alert_dialog")
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so returning from another screen counts as another page view.
        EventLogger.log("page_preferences_set_show", "page_preferences", ActionType.EVENT_TYPE_SHOW) {
            putString("page_view", "action")
            putString("page_preferences", "page")
        }
    }

    override fun initData() {
        viewModel.loadData()
    }

    override fun initObserver() {
        // The selected state gives the confirm button its active look only while hasChanges is
        // exactly true.
        viewModel.hasChanges.observe(this) {
            binding.confirmText.isSelected = it == true
        }
        viewModel.items.observe(this) {
            // Assigning models replaces the whole adapter list, and the span and decoration
            // lookups above then read from this new list.
            binding.interestList.models = it
        }

        // Only Success closes the page. DataError shows the server message, or a generic failure
        // text when the message is null. DataEmpty always shows the generic text, and Loading
        // changes nothing.
        viewModel.saveResult.observe(this) { result ->
            when (result) {
                is Resource.Success -> {
                    "保存成功".showToast()
                    finish()
                }

                is Resource.DataError -> {
                    (result.message ?: "保存失败").showToast()
                }

                is Resource.DataEmpty -> {
                    "保存失败".showToast()
                }

                is Resource.Loading -> {}
            }
        }
    }

    /**
     * The error state offers a retry that runs the same loadData call as initData.
     */
    override fun showErrorUi(errMessage: String) {
        binding.statusView.apply {
            showError(errMessage)
            StatusViewHelper.setOnRetry(this) {
                viewModel.loadData()
            }
        }
    }

    override fun showSuccessUi() {
        binding.statusView.showSuccess()
    }

    override fun showLoadingUi() {
        binding.statusView.showLoading()
    }

    /**
     * The empty state also wires retry to reload, so the user can refetch from either state.
     */
    override fun showEmptyUi() {
        binding.statusView.apply {
            showEmpty("暂无数据")
            StatusViewHelper.setOnRetry(this) {
                viewModel.loadData()
            }
        }
    }

    override fun statPageName(): String {
        // Matches the page name used in every event logged on this screen.
        return "page_preferences"
    }
}
