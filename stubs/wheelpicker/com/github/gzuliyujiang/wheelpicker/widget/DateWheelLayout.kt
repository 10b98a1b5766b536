// Stand-in for AndroidPicker's DateWheelLayout (com.github.gzu-liyujiang.AndroidPicker, served by no
// registry): three wheels side by side picking a year, a month and a day of that month. Written from
// this project's callers, which only place it in a dialog layout.
package com.github.gzuliyujiang.wheelpicker.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.NumberPicker
import java.util.Calendar

open class DateWheelLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val yearWheel = NumberPicker(context)
    private val monthWheel = NumberPicker(context)
    private val dayWheel = NumberPicker(context)

    init {
        orientation = HORIZONTAL
        val today = Calendar.getInstance()
        yearWheel.minValue = today.get(Calendar.YEAR) - 100
        yearWheel.maxValue = today.get(Calendar.YEAR)
        yearWheel.value = today.get(Calendar.YEAR)
        monthWheel.minValue = 1
        monthWheel.maxValue = 12
        monthWheel.value = today.get(Calendar.MONTH) + 1
        dayWheel.minValue = 1
        for (wheel in listOf(yearWheel, monthWheel, dayWheel)) {
            addView(wheel, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        yearWheel.setOnValueChangedListener { _, _, _ -> fitDays() }
        monthWheel.setOnValueChangedListener { _, _, _ -> fitDays() }
        fitDays()
        dayWheel.value = today.get(Calendar.DAY_OF_MONTH)
    }

    val selectedYear: Int get() = yearWheel.value
    val selectedMonth: Int get() = monthWheel.value
    val selectedDay: Int get() = dayWheel.value

    /** Turns the wheels to year, month (1-12) and day. */
    fun setDefaultValue(year: Int, month: Int, day: Int) {
        yearWheel.value = year
        monthWheel.value = month
        fitDays()
        dayWheel.value = day
    }

    private fun fitDays() {
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.set(yearWheel.value, monthWheel.value - 1, 1)
        dayWheel.maxValue = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
    }
}
