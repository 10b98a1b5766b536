package com.lordarix.xingju.mine.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.lordarix.xingju.databinding.DialogDatePickBinding
import com.lordarix.xingju.ui.dialog.base.BaseDialogFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Bottom sheet picking a date on the wheel (EditProfileActivity's birthday). initialDate is
 * (year, month 1-12, day); confirm closes it and hands the picked date to the listener.
 */
class DatePickDialog : BaseDialogFragment() {

    fun interface OnDatePickListener {
        fun onPick(year: Int, month: Int, day: Int)
    }

    var initialDate: Triple<Int, Int, Int>? = null
    var listener: OnDatePickListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogDatePickBinding.inflate(inflater, container, false)
        initialDate?.let { (year, month, day) -> binding.wheelLayout.setDefaultValue(year, month, day) }
        binding.cancelText.setOnClickListener { dismissAllowingStateLoss() }
        binding.confirmText.setOnClickListener {
            dismissAllowingStateLoss()
            val wheel = binding.wheelLayout
            listener?.onPick(wheel.selectedYear, wheel.selectedMonth, wheel.selectedDay)
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }
}

/**
 * EditProfileActivity's birthday choice: stores it in seconds (as the user info carries it), shows
 * it as yyyy/MM/dd like the loaded birthday, and re-checks for changes.
 */
class DatePickHandler(private val activity: EditProfileActivity) : DatePickDialog.OnDatePickListener {
    override fun onPick(year: Int, month: Int, day: Int) {
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.set(year, month - 1, day)
        val viewModel = activity.viewModel
        viewModel.editedInfo.birthday = calendar.timeInMillis / 1000L
        viewModel.state.errorTitle.value = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(calendar.time)
        viewModel.updateHasChanges()
    }
}
