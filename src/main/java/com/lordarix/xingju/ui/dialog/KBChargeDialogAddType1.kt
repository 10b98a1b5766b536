/*
 * A two-argument function that ignores both arguments and always returns the layout it was built
 * with.
 */
package com.lordarix.xingju.ui.dialog

class KBChargeDialogAddType1(private val layout: Int) : Function2<Any?, Int, Int?> {
    override fun invoke(n: Any?, v: Int): Int? {
        return layout
    }
}
