/*
 * Loads the round's settings on each loadRedPacketRain call. It always posts a Pair to rainData,
 * whether or not the load succeeds, so observers get an answer either way.
 */
package com.lordarix.xingju.ui.activity.redPacketRain.model

import androidx.lifecycle.MutableLiveData
import app.net.RxHttpRequest
import app.redpacket.RedPacketRainCoinVM
import app.redpacket.RedPacketRainVM
import com.lib.base_module.api.NetUrl
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest

/**
 * The red-packet rain page's data. rainData's first value says whether the round's settings
 * loaded (false: the page offers no new round); coinResult's first whether coins were won.
 */
class RedPacketRainViewModel : BaseViewModel() {

    @JvmField
    val rainData = MutableLiveData<Pair<Boolean, RedPacketRainVM>>()

    val coinResult = MutableLiveData<Pair<Boolean, RedPacketRainCoinVM?>>()

    fun loadRedPacketRain() {
        rxHttpRequest {
            // A null body counts as not loaded. The second value is then an empty RedPacketRainVM,
            // never null.
            onRequest = {
                val bean = RxHttpRequest.get(NetUrl.RED_PACKET_RAIN).await<RedPacketRainVM?>()
                rainData.value = Pair(bean != null, bean ?: RedPacketRainVM())
            }
            // A failed request posts the same not-loaded pair as a null body.
            onError = {
                rainData.value = Pair(false, RedPacketRainVM())
            }
        }
    }
}
