/*
 * Non-cancelable bottom sheet dialog that inflates its view binding in onCreateView and then, in
 * onViewCreated, reads initData on a view model scoped to this fragment. An instance recreated
 * from saved state dismisses itself in onCreate instead of being shown again.
 */
package com.lordarix.xingju.setting.interest

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelLazy
import com.lordarix.xingju.databinding.SettingInterestDialogFragmentBinding
import com.lordarix.xingju.setting.interest.viewmodel.InterestSettingDialogViewModel
import com.lordarix.xingju.ui.dialog.base.BaseBottomSheetDialogFragment

class InterestSettingDialogFragment : BaseBottomSheetDialogFragment() {

    /**
     * Resolved lazily through the store and factory producers, so the view model is first created
     * by the access in onViewCreated and lives in this fragment's own store.
     */
    private val getViewModel: InterestSettingDialogViewModel by ViewModelLazy(
        InterestSettingDialogViewModel::class,
        InterestSettingDialogFragmentViewModelStoreProducer(this),
        InterestSettingDialogFragmentViewModelFactoryProducer
    )
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: SettingInterestDialogFragmentBinding


    companion object {
        const val ZERO = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A restored instance is not shown again
        if (savedInstanceState != null) dismissAllowingStateLoss()
        // Back presses and outside touches will not close the sheet, so only code can dismiss it.
        isCancelable = false;
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SettingInterestDialogFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }





    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getViewModel.apply {
            initData
        }
    }

}
