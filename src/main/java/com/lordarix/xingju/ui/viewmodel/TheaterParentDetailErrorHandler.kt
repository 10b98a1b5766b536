/*
 * Sets operationConfig to null whenever the detail request fails, whatever the error.
 */
package com.lordarix.xingju.ui.viewmodel

class TheaterParentDetailErrorHandler(
    private val viewModel: ShortVideoViewModel
) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        viewModel.operationConfig.value = null
    }
}
