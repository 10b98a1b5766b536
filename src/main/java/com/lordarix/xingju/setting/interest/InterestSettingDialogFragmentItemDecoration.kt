/*
 * RecyclerView decoration that adds no item spacing: getItemOffsets never writes to outRect, so
 * items keep the offsets outRect already holds.
 */
package com.lordarix.xingju.setting.interest

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class InterestSettingDialogFragmentItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
    }

}
