/*
 * Function-typed click listener that finishes its TheaterHotActivity and ignores the clicked view.
 */
package com.lordarix.xingju.ui.activity

import android.view.View

internal class TheaterHotFinishClickListener(private val receiver: TheaterHotActivity) : Function1<View, Unit> {
    override fun invoke(it: View) {
        receiver.finish()
    }
}
