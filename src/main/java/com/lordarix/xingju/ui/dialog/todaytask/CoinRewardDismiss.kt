/*
 * Dismisses its argument, which must be a Dialog or the cast throws.
 */
package com.lordarix.xingju.ui.dialog.todaytask

import android.app.Dialog

// 对应 dismiss 操作
private object CoinRewardDismiss : (Any) -> Unit {
    override fun invoke(dialog: Any) {
        (dialog as Dialog).dismiss()
    }
}
