/*
 * Loads a theater parent's detail for ShortVideoViewModel, decrypts and parses it, and writes the
 * result into the view model's LiveData. On a first load (refresh false) it also requests the
 * pop-up configuration for position 7, running it alongside the detail request. On a refresh only
 * the detail is fetched. Both branches then decrypt, log and publish in the same way. load is a
 * CoroutineScope extension so that async can start both requests in the caller's scope.
 */
package com.lordarix.xingju.ui.viewmodel

import android.util.Log
import app.ad.AdConfig
import com.google.gson.Gson
import com.lib.base_module.api.AppHosts
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.data.repository.TheaterRepository
import com.lordarix.xingju.data.response.OperationConfigBean
import com.lordarix.xingju.data.response.TheaterDetailBean
import com.lordarix.xingju.ui.utils.YoungModeHelper
import crypto.decrypt
import kotlinx.coroutines.CoroutineScope
import rxhttp.async
import rxhttp.wrapper.param.awaitResult
import app.net.RxHttpRequest

class TheaterParentDetailLoader(
    private val refresh: Boolean,
    private val viewModel: ShortVideoViewModel
) {
    suspend fun CoroutineScope.load() {
        
      if (!refresh){
          // 弹窗配置与详情并发请求
          val popRequest = RxHttpRequest.get("/pop/v1/get_pop_win")
              .add("position", 7, true)
          // The request uses the pop host only if no domain has been set on it yet.
          popRequest.setDomainIfAbsent(AppHosts.pop_URL)
          val popDef = popRequest
              .awaitResult<OperationConfigBean>()
              .async(this)
          val rspDef = TheaterRepository.getTheaterParentDetail(viewModel.currentIndex)
              .async(this)
          // popDef is awaited first, so operationConfig is published before the detail even when
          // the detail arrives earlier. An exception here ends load before the detail is handled.
          viewModel.operationConfig.value = popDef.await()
          rspDef.await().let {
              // The response carries ciphertext and a nonce. Decrypting them gives the JSON text
              // that Gson parses into TheaterDetailBean.
              val json: String = decrypt(it.data, it.nonce)
              val bean = Gson().fromJson(json, TheaterDetailBean::class.java)
              Log.i("lordaRixLog", "theaterParentDetail详情 rsp " + bean)
              
              val l = bean.earliest_expiry_time ?: 0L
              AdConfig.log("加载播放详情页，最早过期时间： ${AdConfig.formatTime(l)}")
              // The welfare flag is true only when pay_type is exactly 1.
              viewModel.isFirstWelfareVisible.value = bean.pay_type == 1
              // The bean is published first, and jumpIds is then read back from the same LiveData.
              viewModel._theaterParentDetail.value = bean
              
              viewModel._theaterParentDetail.value?.jumpIds?.let { ids ->
                  if (!YoungModeHelper.isYoungModeOn() && ConfigPresenter.isPersonalizeContentOn()) {
                      // Ids are processed only when young mode is off and personalized content is
                      // on. For example, "3,,5" becomes ["3","5"] once blank entries are dropped.
                      val processedIds = ids.split(",").filter { it.isNotBlank() }
                      processedIds.isEmpty()
                  }
              }
          }
      }else{
          // The refresh branch fetches the detail alone and leaves operationConfig as it was.
          TheaterRepository.getTheaterParentDetail(viewModel.currentIndex).await().let {
              val json: String = decrypt(it.data, it.nonce)
              val bean = Gson().fromJson(json, TheaterDetailBean::class.java)
              Log.i("lordaRixLog", "theaterParentDetail详情 rsp " + bean)
              
              val l = bean.earliest_expiry_time ?: 0L
              AdConfig.log("加载播放详情页，最早过期时间： ${AdConfig.formatTime(l)}")
              viewModel.isFirstWelfareVisible.value = bean.pay_type == 1
              viewModel._theaterParentDetail.value = bean
              
              viewModel._theaterParentDetail.value?.jumpIds?.let { ids ->
                  if (!YoungModeHelper.isYoungModeOn() && ConfigPresenter.isPersonalizeContentOn()) {
                      val processedIds = ids.split(",").filter { it.isNotBlank() }
                      processedIds.isEmpty()
                  }
              }
          }
      }
    }
}
