/*
 * Refreshes the ad configuration from the server at most once per hour after a success. A flag
 * stops overlapping launches, and a 3-second gate inside the request drops repeats. updateAdConfig
 * launches a coroutine from getAutoCatchMainScope and runs requestAdConfig on the IO dispatcher.
 * lastSuccessTime advances only on a non-empty list, so failed or empty responses leave the next
 * call free to retry.
 */
package com.lordarix.xingju.app.presenter

import android.util.Log
import com.lib.base_module.api.NetUrl
import com.lib.common.util.SPUtils
import com.lordarix.xingju.data.response.AdInfoListBean
import com.lordarix.xingju.http.getAutoCatchMainScope
import util.Logger2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toAwaitResponse

object ADConfigPresent {


    var lastRequestTime = 0L
    var isUpdating = false
    var lastSuccessTime = 0L

    /**
     * 广告配置更新
     * 加入防抖机制、避免短时间内重复请求
     * 控制刷新频率
     */

    fun updateAdConfig() {
        // The 0 start value lets the first call run; after a success at T, a call at T+30min is
        // skipped and one at T+61min runs if no update is in flight.
        if (System.currentTimeMillis() - lastSuccessTime > 60 * 60 * 1000 && !isUpdating) {
            isUpdating = true
            getAutoCatchMainScope().launch {
                withContext(Dispatchers.IO) {
                    requestAdConfig()
                    // Reset only after requestAdConfig returns, so calls made while the request
                    // runs are ignored.
                    isUpdating = false
                    Logger2.log("更新广告的配置完成", "anr debug")
                }
            }
        }

    }

    /**
     * 广告配置的请求
     */
    suspend fun requestAdConfig() {
        //3s内重复刷新，不处理
        if (System.currentTimeMillis() - lastRequestTime > 3000) {
            // The gate also covers direct callers of requestAdConfig; a rejected call leaves
            // lastSuccessTime unchanged.
            lastRequestTime = System.currentTimeMillis()
        } else {
            Logger2.log("三秒内不再请重复请求广告", "anr debug")
            return
        }

        try {
            SPUtils.getGlobalValue("", "gromore_user_policy_tag") as String

            val requestAdConfig: AdInfoListBean = RxHttp.get(NetUrl.AD_CONFIG_INFO).toAwaitResponse<AdInfoListBean>().await()

            // An empty list counts as failure, so the hourly gate stays open.
            if (requestAdConfig.list.isEmpty()) {
                Logger2.log("获取广告配置失败", "anr debug")
                return
            }
            Log.i("appLog", "广告配置请求成功")
            lastSuccessTime = System.currentTimeMillis()
            Logger2.log("广告配置请求成功", "anr debug")
        } catch (e: Exception) {
            Log.i("appLog", "广告配置请求失败")
            Logger2.log("广告配置请求失败", "anr debug")
            e.printStackTrace()
        }
    }
}
