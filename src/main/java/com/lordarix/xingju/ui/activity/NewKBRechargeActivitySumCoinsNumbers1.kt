/*
 * Turns a regex match into an Int; text that isn't a valid Int throws NumberFormatException.
 */
package com.lordarix.xingju.ui.activity

object NewKBRechargeActivitySumCoinsNumbers1 : Function1<MatchResult, Int> {
    override fun invoke(it: MatchResult): Int {
        return it.value.toInt()
    }
}
