/*
 * Sends an unfollow request for one theater, then posts a FollowChangeEvent on the default
 * EventBus. The event carries the caller's followState as eventCode. The post runs only after
 * followTheater returns, so subscribers are not notified when the request throws.
 */
package com.lordarix.xingju.ui.viewmodel

import com.lib.base_module.net.HttpRequestCallBackDsl
import com.lordarix.xingju.data.repository.TheaterRepository
import event.FollowChangeEvent
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.EventBus

class UnFollowTheaterRequest(
  private val dsl: HttpRequestCallBackDsl<String>,
  private val theaterId: Int,
  private val followState: Int
) {
  suspend fun CoroutineScope.load() {
          dsl.iAwaitLiveData?.value = TheaterRepository.followTheater(
          2,
          theaterId,
          false
      )
       EventBus.getDefault().post(FollowChangeEvent(theaterId, false).apply {
          eventCode = followState
      })
  }
}
