/*
 * Returns the layout id given at construction, whatever the two arguments are.
 */
package com.lordarix.xingju.ui.activity

import kotlin.jvm.internal.Lambda

class VipGoodsLayoutProvider1(private val layout: Int):Lambda<Any>(2), (Any?, Any?) -> Any{
    override fun invoke(p1: Any?, p2: Any?): Any {
        return layout
    }
}
