/*
 * Returns the fixed layout id for every model and viewType given.
 */
package com.lordarix.xingju.ui.dialog

class AddTypeLayoutFactory1(val layout: Int) : (Any, Int) -> Int {

    override fun invoke(receiver: Any, viewType: Int): Int {
        return layout
    }
}
