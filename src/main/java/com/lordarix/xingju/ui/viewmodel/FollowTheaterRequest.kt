/*
 * Configures a callback request DSL that follows or unfollows a theater through TheaterRepository
 * and writes the response into the DSL's live data. It then broadcasts a FollowChangeEvent tagged
 * with eventCode on the default EventBus.
 */
package com.lordarix.xingju.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lib.base_module.net.HttpRequestCallBackDsl
import com.lordarix.xingju.data.repository.TheaterRepository
import event.FollowChangeEvent
import org.greenrobot.eventbus.EventBus

/** 关注剧集 */
internal class FollowTheaterRequest(
    private val theaterId: Int,
    private val eventCode: Int,
    private val data: MutableLiveData<String>?,
    private val isFollow: Boolean,
    private val isSilent: Boolean
) : (HttpRequestCallBackDsl<String>) -> Unit {
    override fun invoke(dsl: HttpRequestCallBackDsl<String>) {
        dsl.onRequest = {
            dsl.iAwaitLiveData?.value = TheaterRepository.followTheater(2, theaterId, isFollow, isSilent)
            val event = FollowChangeEvent(theaterId, true)
            event.eventCode = eventCode
            EventBus.getDefault().post(event)
        }
        dsl.loadingMessage = "."
        dsl.requestCode = "v1/theater/doing_look_v2"
        // On failure the marker "error" goes into the optional data live data. The event is not
        // posted if followTheater throws, because posting comes after that call.
        dsl.onError = { data?.value = "error" }
    }
}
