/*
 * Starts the Umeng SDK and push once per process, keeps the ZID it returns as the device token,
 * fetches an AB id into MMKV, and publishes the splash ad slot id through a LiveData. initSdk must
 * run before devToken gives a real value. initAdConfig posts whatever slot id is stored under
 * splash_ad at the moment it runs.
 */
package com.lordarix.xingju.app

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.lib.base_module.api.NetUrl
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.app.presenter.ADConfigPresent
import com.lordarix.xingju.app.push.OnlinePushManager
import com.lordarix.xingju.data.response.ABIDBean
import com.lordarix.xingju.http.getAutoCatchMainScope
import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure
import dialog.AppContextHolder
import kotlinx.coroutines.launch
import rxhttp.wrapper.param.toAwaitResponse
import rxhttp.wrapper.param.RxHttp

/**
 * Starts the SDKs that may run only after the privacy consent, and fetches the ids the splash
 * screen waits for.
 */
object AppInitHelper {

    const val UM_APP_KEY = "YOUR_UMENG_APP_KEY"

    /**
     * Set before any SDK call and never reset, so a later call returns at once even if a step
     * below threw, and a failed start is not retried in this process.
     */
    private var sdkInitialized = false

    /**
     * The splash ad slot id: null until the ad config is known, "" when there is no slot.
     */
    val adIdLiveData = MutableLiveData<String?>()

    /**
     * The device token (Umeng ZID) sent as dev_token; "" until the SDK has been started.
     */
    var lastValue: String = ""

    val devToken: String
        get() = lastValue

    /**
     * Runs once per process, on consent (or when basic mode switches to full mode).
     */
    fun initSdk() {
        if (sdkInitialized) return
        sdkInitialized = true
        val context = AppContextHolder.getAppContext()
        UMConfigure.init(context, UM_APP_KEY, ConfigPresenter.getChannel(), UMConfigure.DEVICE_TYPE_PHONE, "")
        // A null ZID is stored as "", the same value as before the start.
        lastValue = UMConfigure.getUmengZID(context) ?: ""
        OnlinePushManager.initPush()
        Log.i("appLog", "sdk initialized, dev_token $lastValue")
    }

    /**
     * Fetches the AB id once and keeps it where ABTestPresenter reads it.
     */
    fun initABId() {
        val kv = MMKV.mmkvWithID("ab_test")
        // Only a non-empty stored id stops the request; with nothing stored, each call sends one.
        if (!kv.decodeString("ab_id", "").isNullOrEmpty()) return
        getAutoCatchMainScope().launch {
            val bean = RxHttp.get(NetUrl.AB_ID_URL + "/" + NetUrl.AB_ID).toAwaitResponse<ABIDBean>().await()
            // A null or empty ab_id is not written, so the next call asks again.
            bean.ab_id?.takeIf { it.isNotEmpty() }?.let { kv.encode("ab_id", it) }
        }
    }

    /**
     * After the account login: refreshes the ad config and hands the splash screen the splash
     * slot id stored from the last ad slot config.
     */
    fun initAdConfig() {
        ADConfigPresent.updateAdConfig()
        // The ?: "" keeps null off the LiveData, so observers read a missing key as no slot rather
        // than as unknown; postValue may be called from any thread.
        adIdLiveData.postValue(ConfigPresenter.getKv().decodeString("splash_ad", "") ?: "")
    }
}
