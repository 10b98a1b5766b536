/*
 * Function object holding an ApiError and the dialog; invoking it only reads the error's runtime
 * class.
 */
package com.lordarix.xingju.app.player.barrage.compat

import com.lib.base_module.api.ApiError

internal class HandleTaskAction2(
    private val tipData: ApiError,
    private val dialog: HuaweiBarrageInputDialog
): () -> Unit {
    override fun invoke() {
        tipData.javaClass
    }
}
