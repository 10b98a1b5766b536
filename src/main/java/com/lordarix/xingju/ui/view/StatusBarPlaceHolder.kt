/*
 * Takes the width the parent allows and a height equal to the status bar height, reserving that
 * strip at the top of a layout.
 */
package com.lordarix.xingju.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import util.getStatusBarHeight

class StatusBarPlaceHolder @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    override fun onMeasure(width: Int, height: Int) {
        setMeasuredDimension(View.getDefaultSize(suggestedMinimumWidth, width), getStatusBarHeight(context))
    }
}
