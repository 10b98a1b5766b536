/*
 * Flips a view's selected state on each call, from false to true and back.
 */
package com.lordarix.xingju.ui.dialog

import android.view.View

object ToggleSelectedClick : Function1<View, Unit> {
    override fun invoke(p1: View) {
        p1.isSelected = !p1.isSelected
    }
}
