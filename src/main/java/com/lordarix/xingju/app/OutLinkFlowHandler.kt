/*
 * Consumes a flow of out-link events and acts only on play-page links that match the link the
 * theater receiver currently holds. For such a link it reports and resets the receiver's link,
 * then routes to the link's page. Each emission launches a coroutine that waits until the
 * lifecycle is resumed, and collection runs in the same lifecycle scope.
 */
package com.lordarix.xingju.app

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleCoroutineScope
import com.lib.base_module.router.routerBy
import com.lordarix.xingju.app.outlink.OutLinkData
import com.lordarix.xingju.app.outlink.OutLinkInfo
import com.lordarix.xingju.app.outlink.OutLinkReceiver
import com.lordarix.xingju.app.outlink.OutLinkType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * 处理外链数据流
 *
 */
class OutLinkFlowHandler(
    private val scope: LifecycleCoroutineScope,
    private val activity: AppCompatActivity
) {
    /**
     * Calling handler(flow) starts collecting right away in scope, and collection ends when that
     * scope ends.
     */
    operator fun invoke(flow: Flow<OutLinkData<*>>) {
        flow.onEach { outLinkData ->
            scope.launchWhenResumed {
                val valid = when (outLinkData.type) {
                    OutLinkType.PLAY_PAGE -> {
                        val info = outLinkData.info as OutLinkInfo
                        val curLink = OutLinkReceiver.theaterReceiver.linkInfo
                        // Both links must be valid and share either linkId or linkUrl. For
                        // example, the same linkId with a different linkUrl still passes.
                        val isValid = curLink != null && curLink.isValid() &&
                                info.isValid() &&
                                (info.linkId == curLink.linkId || info.linkUrl == curLink.linkUrl)
                        if (isValid) {
                            true
                        } else {
                            false
                        }
                    }
                    else -> false
                }
                // Events of other types and links that don't match stop here and never route.
                if (!valid) return@launchWhenResumed
                when (outLinkData.type) {
                    OutLinkType.PLAY_PAGE -> {
                        val info = outLinkData.info as OutLinkInfo
                        if (info.isValid()) {
                            when (val type = OutLinkType.PLAY_PAGE) {
                                OutLinkType.PLAY_PAGE -> {
                                    OutLinkReceiver.theaterReceiver.reportAndResetLink()
                                }
                                else -> {
                                }
                            }
                            routerBy(info.route(), activity) // 路由到播放页
                        }
                    }
                    else -> {
                    }
                }
            }
        }.launchIn(scope)
    }
}
