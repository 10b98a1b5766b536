/*
 * Two-argument function; invoke ignores its inputs and yields the given layout.
 */
package com.lordarix.xingju.setting.interest

class InterestSettingDialogFragmentAddType3(private val layout: Int) : Lambda2<Any, Int, Int> {
    override fun invoke(a: Any, b: Int): Int = layout
}
