/*
 * Callable action for a cover click on the hot ranking page; invoking it only writes an info log
 * line.
 */
package com.lordarix.xingju.ui.activity

import android.util.Log
import com.lordarix.xingju.theatertab.model.HotTheaterBean

internal class TheaterHotCoverClickAction(private val receiver: TheaterHotActivity, bean: HotTheaterBean) : Function0<Unit> {
    override fun invoke() {
        Log.i("lordaRixLog", "点击hot封面")
    }
}
