/*
 * A no-argument function object that holds an ApiError and a dialog; its invoke body is empty.
 */
package com.lordarix.xingju.app.player.barrage

import com.lib.base_module.api.ApiError

class BarrageInputDialogHandleTask1(
    val tipData: ApiError,
    private val binding: BarrageInputDialog):
    () -> Unit {

    override fun invoke() {
    }
}
