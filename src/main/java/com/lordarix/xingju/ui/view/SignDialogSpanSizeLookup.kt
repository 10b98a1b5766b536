/*
 * Makes day-7 sign-in items span two grid columns and every other item one.
 */
package com.lordarix.xingju.ui.view

import androidx.recyclerview.widget.GridLayoutManager
import com.drake.brv.utils.models
import com.lordarix.xingju.data.response.SignListInfoBean

class SignDialogSpanSizeLookup(private val dialog: SignDialog) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        // Throws if the list has no models, and every model at a position must be a
        // SignListInfoBean.
        val model: SignListInfoBean = dialog.binding.rvSignInList.models!![position] as SignListInfoBean
        return if (model.day == 7) {
            2
        } else {
            1
        }
    }
}
