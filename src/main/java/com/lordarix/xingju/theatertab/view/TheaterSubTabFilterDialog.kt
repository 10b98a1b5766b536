/*
 * Shows a bottom sheet where the user picks secondary theater categories from a four-column grid
 * and returns the chosen ones through onConfirm. Callers set categories, a mixed list of title and
 * category models, and onConfirm before the fragment is created; a null or empty list closes the
 * sheet at once. Each category keeps its own selection state in isSelected. Item taps and the
 * reset control change that state, and updateConfirmText counts it into the confirm label. The
 * submitted flag links the submit handler to onDismiss, so only closings without a submit are
 * reported as dismissals.
 */
package com.lordarix.xingju.theatertab.view

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.lordarix.xingju.R
import com.lordarix.xingju.databinding.DialogTheaterSubTabFilterBinding
import com.lordarix.xingju.databinding.ItemTheaterSubTabInFilterDialogBinding
import com.lordarix.xingju.databinding.ItemTheaterSubTabTitleInFilterDialogBinding
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.theatertab.model.TheaterSecondaryCateTitleVM
import com.lordarix.xingju.theatertab.model.TheaterSecondaryCateVM
import com.lordarix.xingju.ui.dialog.base.BaseBottomSheetDialogFragment
import dialogext.getBottomSheetBehavior
import stat.EventLogger as EventReporter
import app.vip.setDebouncedClickListener

class TheaterSubTabFilterDialog : BaseBottomSheetDialogFragment() {

    private lateinit var binding: DialogTheaterSubTabFilterBinding

    /**
     * Titles and categories in display order. Only TheaterSecondaryCateVM entries can be selected;
     * other entries fill a whole row and are skipped when counting or submitting.
     */
    var categories: List<Any>? = null
    /**
     * Receives the selected categories on submit. The list may be empty, and it is null only when
     * categories is null.
     */
    var onConfirm: ((List<TheaterSecondaryCateVM>?) -> Unit)? = null
    /**
     * Set just before a submit dismisses the sheet, so onDismiss skips the dismiss event. It is
     * reset to false in onViewCreated whenever the view is built again.
     */
    private var submitted = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This check runs in onCreate, so categories must be assigned before the fragment is
        // shown; with nothing to show, the sheet closes without building its list.
        if (categories.isNullOrEmpty()) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Back press and an outside tap both close the sheet, and both pass through onDismiss.
        isCancelable = true
        dialog.setCanceledOnTouchOutside(true) //touch outside to close
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogTheaterSubTabFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Closing by the icon, back press or an outside tap reports a dismissal; a submit has
        // already set submitted, so it does not.
        if (!submitted) {
            EventReporter.report("page_theater_second_class_filter_dismiss", "", ActionType.EVENT_TYPE_CLICK) {
                putString("click", "action")
                putString("", "page")
                putString("page_theater_second_class_filter", "block")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to the sheet reports another page view.
        EventReporter.report("page_theater_second_class_filter_pv", "", ActionType.EVENT_TYPE_SHOW) {
            putString("page_view", "action")
            putString("", "page")
            putString("page_theater_second_class_filter", "block")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getBottomSheetBehavior().isHideable = false // 禁止下滑隐藏
        getBottomSheetBehavior().peekHeight = ScreenUtils.getScreenHeight() // 全屏

        submitted = false
        binding.icon.setDebouncedClickListener { dismiss() }
        // The confirmText view acts as a reset. It clears every category's selection in place and
        // refreshes the label, leaving the sheet open.
        binding.confirmText.setDebouncedClickListener {
            EventReporter.report("page_theater_second_class_filter_reset", "", ActionType.EVENT_TYPE_CLICK) {
                putString("click", "action")
                putString("", "page")
                putString("page_theater_second_class_filter", "block")
            }
            categories?.forEach {
                (it as? TheaterSecondaryCateVM)?.let {
                    it.isSelected.value = false
                }
            }
            updateConfirmText()
        }
        // The titleText view submits. It keeps selected categories in list order and reports their
        // ids joined by commas, so ids 3 and 7 give "3,7". It then calls onConfirm and closes the
        // sheet.
        binding.titleText.setDebouncedClickListener {
            submitted = true
            val selected = categories?.mapNotNull {
                if (it is TheaterSecondaryCateVM) {
                    if (it.isSelected.value == true) {
                        it
                    } else {
                        null
                    }
                } else {
                    null
                }
            }
            EventReporter.report("page_theater_second_class_filter_submit", "", ActionType.EVENT_TYPE_CLICK) {
                putString("click", "action")
                putString("", "page")
                putString("page_theater_second_class_filter", "block")
                putString("page_theater_second_class_filter_click", "element_type")
                putString(selected?.map { it.id }?.joinToString(",") ?: "", "classification_id")
            }
            onConfirm?.invoke(selected)
            dismiss()
        }

        val layoutParams = binding.recyclerView.layoutParams as ConstraintLayout.LayoutParams
        // The list is capped at 56% of ScreenUtils.getScreenHeight(); for a value of 2000 the cap is 1120 pixels, and
        // longer lists scroll inside that height.
        layoutParams.matchConstraintMaxHeight = (0.56f * ScreenUtils.getScreenHeight()).toInt()
        binding.recyclerView.layoutParams = layoutParams

        // grid(4) gives four spans per row. The lookup below gives each category cell one span and
        // every other model all four.
        binding.recyclerView.grid(4)
        binding.recyclerView.let {
            // 标题独占一行，分类项每行四个
            (it.layoutManager as GridLayoutManager).spanSizeLookup =
                object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // If the adapter has no models, the lookup falls back to a full row.
                        val model = binding.recyclerView.bindingAdapter.models?.get(position)
                        return if (model is TheaterSecondaryCateVM) 1 else 4
                    }
                }
        }

        binding.recyclerView.setup {
            addType<TheaterSecondaryCateVM>(R.layout.item_theater_sub_tab_in_filter_dialog)
            addType<TheaterSecondaryCateTitleVM>(R.layout.item_theater_sub_tab_title_in_filter_dialog)
            onBind {
                val model = getModel<Any>()
                when (model) {
                    is TheaterSecondaryCateTitleVM -> {
                        val binding = getBinding<ItemTheaterSubTabTitleInFilterDialogBinding>()
                        binding.setViewModel(model)
                    }

                    is TheaterSecondaryCateVM -> {
                        val binding = getBinding<ItemTheaterSubTabInFilterDialogBinding>()
                        // Gives the item binding the fragment's view lifecycle, so changes to the
                        // bound isSelected redraw the cell.
                        binding.lifecycleOwner = this@TheaterSubTabFilterDialog.viewLifecycleOwner
                        binding.setViewModel(model)
                        binding.root.setDebouncedClickListener {
                            // A null value counts as unselected, so the first tap selects the
                            // item.
                            model.isSelected.value = !(model.isSelected.value ?: false)
                            updateConfirmText()
                        }
                    }
                }
            }
        }.models = categories

        // Sets the label for selections already held in the models when the sheet opens.
        updateConfirmText()
    }

    /**
     * Counts selected categories across the whole list; a null list counts as zero.
     */
    private fun updateConfirmText() {
        val size = categories?.mapNotNull {
            if (it is TheaterSecondaryCateVM) {
                if (it.isSelected.value == true) {
                    it
                } else {
                    null
                }
            } else {
                null
            }
        }?.size ?: 0
        // With two of ten categories selected the label reads "确定(2)", and with none it reads
        // plain "确定".
        binding.filter = if (size == 0) "确定" else "确定($size)"
    }
}
