/*
 * A suspending callback that shows a success toast with the fixed text 领取成功 and a success icon.
 */
package com.lordarix.xingju.ui.activity.shortvideo

import com.lib.common.util.Toaster
import com.lordarix.xingju.R
import kotlinx.coroutines.CoroutineScope

internal class RewardSuccessToastSuspend : suspend (CoroutineScope) -> Unit  {
    override suspend fun invoke(scope: CoroutineScope) {
        Toaster.show("领取成功", false, R.mipmap.icon_toast_success, 17)
    }
}
