/*
 * Returns the same layout id for any item and position.
 */
package com.lordarix.xingju.ui.dialog

class VipGoodsListLayout(
    private val layout: Int,
) : Function2<Any, Int, Int> {
    override fun invoke(item: Any, position: Int): Int {
        return layout
    }
}
