package com.lordarix.xingju.app.outlink.theater

import androidx.lifecycle.MutableLiveData
import com.lordarix.xingju.app.outlink.OutLinkType
import com.lordarix.xingju.app.outlink.defaultLinkInfo
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.ui.utils.YoungModeHelper
import app.net.RxHttpRequest
import com.lordarix.xingju.app.outlink.OutLinkData
import com.lordarix.xingju.app.outlink.OutLinkInfo
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import logging.logInfo
import stat.EventLogger
import stat.PageSource
import app.theater2.TheaterReceiveData

class TheaterReceiver {

    val theaterAvailable = MutableLiveData<Boolean>()
    /**
     * Replays only the latest link to new collectors (the main screen's OutLinkFlowHandler). tryEmit
     * never suspends, and with a full buffer the oldest value is dropped.
     */
    val eventFlow = MutableSharedFlow<OutLinkData<*>>(1,
        0,
        BufferOverflow.DROP_OLDEST)
    var linkInfo: OutLinkInfo? = null
        private set
    val outLinkType: OutLinkType get() = OutLinkType.PLAY_PAGE
    private var lastFetchTime = 0L
    private val timeoutMs = 20_000L

    fun reportAndResetLink() {

        // Report only an available link whose open count is not yet positive
        linkInfo?.let {
            if (it.isAvailable() && it.openCount <= 0) {
                EventLogger.reportAction("theater_open_action", PageSource.currentPageOr(""), ActionType.EVENT_TYPE_ACTION) {
                    putString(it.setId, "set_id")
                    putString(it.theaterId, "theater_id")
                    putString("link_open", "source")
                }
            }
        }

        linkInfo = null
        // Clearing the replay cache first means late collectors only see the default link emitted
        // below, not the link just reset.
        synchronized(eventFlow) {
            eventFlow.resetReplayCache()
        }
        eventFlow.tryEmit(OutLinkData(defaultLinkInfo, OutLinkType.PLAY_PAGE))
    }

    suspend fun obtainTheaterData() {
        // Skips the request if the last fetch was within 20 000 ms or is still running (the start
        // asks twice at once: the foreground and the main screen); a failed fetch clears
        // lastFetchTime, so it can be retried at once.
        if (System.currentTimeMillis() - lastFetchTime <= timeoutMs) {
            return
        }
        //如果是青少年模式则不请求
        if (YoungModeHelper.isYoungModeOn()) return
        lastFetchTime = System.currentTimeMillis()
        val result = runCatching { RxHttpRequest.get("v1/ref_theater").await<TheaterReceiveData?>() }
        if (result.isSuccess) {
            val data = result.getOrNull()
            logInfo("obtain theaterId success: $data", "theaterReceive")
            if (data == null) {
                linkInfo = defaultLinkInfo
            } else {
                linkInfo = OutLinkInfo(data.theater_parentId, data.set_id, 1, 0, data.schema ?: "")
            }
            val available: Boolean = this.linkInfo?.isAvailable() ?: false
            // Only the first outcome is posted. Later fetches leave theaterAvailable unchanged,
            // which lets AfterFirstDataLoadObserver fire just once.
            if (this.theaterAvailable.value == null) {
                this.theaterAvailable.postValue(available)
            }
            lastFetchTime = System.currentTimeMillis()
            eventFlow.tryEmit(OutLinkData(this.linkInfo, OutLinkType.PLAY_PAGE))
        }
        result.exceptionOrNull()?.let {
            lastFetchTime = 0L
            logInfo("obtain theaterId failed: ${it.stackTraceToString()}", "theaterReceive")
            // A failure before any success still posts false, so first-load observers are not left
            // waiting.
            if (this.theaterAvailable.value == null) {
                this.theaterAvailable.postValue(false)
            }
        }
    }

    companion object {
        @JvmField
        val skipActivities = arrayOf("MiddleActivity", "SplashActivity", "HotSplashActivity")
    }
}
