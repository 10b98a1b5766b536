/*
 * A two-argument function object that returns its stored layout value whatever receiver and
 * position it is given.
 */
package com.lordarix.xingju.ui.dialog

class RecommendVideoDialog1InvokeInlinedAddType2(val layout: Int) : (Any, Int) -> Int {
    override fun invoke(receiver: Any, position: Int): Int {
        return layout
    }
}
