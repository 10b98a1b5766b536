/*
 * Builds the callback settings for unfollowing one theater. The request body runs
 * UnFollowTheaterRequest, which writes into the DSL's awaited LiveData. Failures go to
 * UnFollowTheaterErrorHandler, which signals through the LiveData supplied here.
 */
package com.lordarix.xingju.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lib.base_module.net.HttpRequestCallBackDsl

class UnFollowTheaterDsl(
  private val theaterId: Int,
  private val followState: Int,
  private val liveData: MutableLiveData<String>?
) : (HttpRequestCallBackDsl<String>) -> Unit {
  override fun invoke(p1: HttpRequestCallBackDsl<String>) {
    p1.onRequest = { UnFollowTheaterRequest(p1, theaterId, followState).run { load() } }
    p1.loadingMessage = "."
    p1.requestCode = "v1/theater/doing_look_v2"
    p1.onError = UnFollowTheaterErrorHandler(liveData)
  }
}
