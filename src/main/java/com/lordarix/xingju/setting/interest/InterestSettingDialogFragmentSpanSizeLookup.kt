/*
 * Grid span lookup giving every position exactly one span, whatever the span count.
 */
package com.lordarix.xingju.setting.interest

import androidx.recyclerview.widget.GridLayoutManager

class InterestSettingDialogFragmentSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return 1
    }
}
