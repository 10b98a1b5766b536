/*
 * Flips the clicked view's selected state on every tap.
 */
package com.lordarix.xingju.ui.activity

import android.view.View

val ToggleSelectedClick: (View) -> Unit = {
    // 切换选中状态
    it.isSelected = !it.isSelected
}
