package com.lordarix.xingju.mine.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.lordarix.xingju.databinding.DialogGenderPickBinding
import com.lordarix.xingju.ui.dialog.base.BaseDialogFragment

/**
 * Bottom sheet choosing a gender (male, female, unknown) for EditProfileActivity; each choice closes
 * it and hands the picked Gender to the listener, cancel just closes it.
 */
class GenderPickDialog : BaseDialogFragment() {

    fun interface OnGenderPickListener {
        fun onPick(gender: Gender)
    }

    var listener: OnGenderPickListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogGenderPickBinding.inflate(inflater, container, false)
        binding.maleOption.setOnClickListener { pick(Gender.MALE) }
        binding.femaleOption.setOnClickListener { pick(Gender.FEMALE) }
        binding.unknownOption.setOnClickListener { pick(Gender.UNKNOWN) }
        binding.cancelText.setOnClickListener { dismissAllowingStateLoss() }
        return binding.root
    }

    private fun pick(gender: Gender) {
        dismissAllowingStateLoss()
        listener?.onPick(gender)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }
}

/** EditProfileActivity's gender choice: stores the type, shows its name and re-checks for changes. */
class GenderPickHandler(private val activity: EditProfileActivity) : GenderPickDialog.OnGenderPickListener {
    override fun onPick(gender: Gender) {
        val viewModel = activity.viewModel
        viewModel.editedInfo.gender = gender.type
        viewModel.state.errorMessage.value = when (gender) {
            Gender.MALE -> "男"
            Gender.FEMALE -> "女"
            else -> "未知"
        }
        viewModel.updateHasChanges()
    }
}
