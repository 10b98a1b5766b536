/*
 * A function that ignores both arguments and returns the layout it was built with.
 */
package com.lordarix.xingju.ui.dialog

class VipRightsAddTypeLayout2(private val layout:Int):Function2<Any, Int, Int?>{

    override fun invoke(p1: Any, p2: Int): Int? {
        return layout
    }

}
