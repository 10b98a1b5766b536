/*
 * Two-argument function that ignores both arguments and returns the layout id it was built with.
 */
package com.lordarix.xingju.ui.view.statusview

import kotlin.jvm.internal.Lambda

class ItemStatusViewAddTypeLambda4(_id: Int) : Lambda<Int>(2), Function2<Any,Int,Int> {
    val layout = _id
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }

}
