/*
 * Supplies one fixed layout ID for every item and ignores both arguments.
 */
package com.lordarix.xingju.ui.view

class SignDialogAddTypeOne(private val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(list: Any, position: Int): Int {
        return layout
    }

}
