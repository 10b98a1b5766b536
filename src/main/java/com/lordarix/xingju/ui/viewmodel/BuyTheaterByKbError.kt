/*
 * Handles a failed theater purchase: shows the throwable's message as a toast, then sets
 * isVipPopShown on the given view model to false.
 */
package com.lordarix.xingju.ui.viewmodel

import com.lib.common.ext.showToast

/** 购买剧集失败时提示错误并重置状态 */
internal class BuyTheaterByKbError(
    private val viewModel: ShortVideoViewModel
) : (Throwable) -> Unit {
    override fun invoke(msg: Throwable) {
        showToast(msg.message)
        viewModel.isVipPopShown.value = false
    }
}
