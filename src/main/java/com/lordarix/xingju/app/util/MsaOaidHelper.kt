/*
 * Obtains the device OAID through the MSA identifier SDK, saves it in global SPUtils storage and
 * publishes it through oaidLiveData and currentOaid. Creating the object loads any OAID saved by
 * an earlier run. initCert loads the native library, takes a certificate from storage or from the
 * bundled asset, and hands it to the SDK; a rejected certificate sends control to fetchCert, which
 * downloads a new one, stores it and calls initCert again. After a good certificate, initSdk
 * registers this object as the listener, and onSupport saves the identifier or, when access is
 * limited, asks the user through PermissionCallback, whose grant reruns initSdk. Two counters cap
 * these loops.
 */
package com.lordarix.xingju.app.util

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.bun.miitmdid.core.MdidSdkHelper
import com.bun.miitmdid.interfaces.IIdentifierListener
import com.bun.miitmdid.interfaces.IPermissionCallbackListener
import com.bun.miitmdid.interfaces.IdSupplier
import com.lib.common.ext.showToast
import com.lib.common.util.SPUtils
import com.lib.common.util.XLog
import com.lordarix.xingju.http.getAutoCatchMainScope
import dialog.AppContextHolder
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import util.Logger2
import app.net.RxHttpRequest
import com.lib.base_module.api.NetUrl
import com.lordarix.xingju.data.response.MsaOaidCertBean
import java.io.IOException

object MsaOaidHelper : IIdentifierListener {
    /**
     * Posted only when the value differs, so observers are not notified again with the same
     * identifier.
     */
    val oaidLiveData = MutableLiveData<String>()

    /**
     * Written by the init block and by onSupport; Volatile makes each write visible to readers on
     * other threads.
     */
    @Volatile
    var currentOaid: String = ""

    /**
     * Process-wide budgets. initCert and fetchCert each decrement their counter before doing any
     * work, so each body runs at most 10 times: the 11th initCert call drops the counter to -1 and
     * returns. No shown code restores them.
     */
    private var initSdkRetries = 10
    private var certRetries = 10

    /**
     * Runs on first access to the object, so the cached identifier is available before any SDK
     * call completes.
     */
    init {
        val spOaid = SPUtils.getGlobalValue("", "msa_oaid") as String
        Logger2.logInfo("sp中获取的msaoaid = $spOaid", "MsaOaidHelper")
        if (spOaid.isBlank().not() && oaidLiveData.value != spOaid) {
            oaidLiveData.postValue(spOaid)
        }
        currentOaid = spOaid
        initSdkRetries = 10
        certRetries = 10
    }

    private fun initSdk() {
        // Only the certificate branch does more than log. Every other result, including unknown
        // codes, just records what the SDK reported about calling onSupport.
        when (MdidSdkHelper.InitSdk(AppContextHolder.context, false, true, false, false, this)) {
            1008610 -> Logger2.logDebug(
                "onMsaOaidInitResult: 获取接口是同步的，SDK内部会回调onSupport",
                "MsaOaidHelper"
            )

            1008611 -> Logger2.logError(
                "onMsaOaidInitResult: 不支持的设备厂商, SDK内部不会回调onSupport",
                "MsaOaidHelper"
            )

            1008612 -> Logger2.logError(
                "onMsaOaidInitResult: 不支持的设备, SDK内部不会回调onSupport",
                "MsaOaidHelper"
            )

            1008613 -> Logger2.logError(
                "onMsaOaidInitResult: 加载配置文件出错, SDK内部不会回调onSupport",
                "MsaOaidHelper"
            )

            1008614 -> Logger2.logDebug(
                "onMsaOaidInitResult: 获取接口是异步的，SDK内部会回调onSupport",
                "MsaOaidHelper"
            )

            1008615 -> Logger2.logError(
                "onMsaOaidInitResult: sdk调用出错, SSDK内部不会回调onSupport",
                "MsaOaidHelper"
            )

            1008616 -> {
                Logger2.logError(
                    "onMsaOaidInitResult: 证书未初始化或证书无效，SDK内部不会回调onSupport",
                    "MsaOaidHelper"
                )
                // Asks the server for a fresh certificate; this path uses up certRetries as well.
                fetchCert()
            }

            else -> XLog.logWithCaller(4, 7, "onMsaOaidInitResult: sdk版本高可能出现的情况，无法确定是否调用onSupport，不影响成功的OAID获取", "MsaOaidHelper")
        }
    }

    fun initCert() {
        // Calls that come back from fetchCert also count against this budget.
        if (--initSdkRetries < 0) {
            Logger2.logInfo("initMSAOAID: 尝试初始化sdk达上限", "MsaOaidHelper")
            return
        }
        Logger2.logInfo("initMSAOAID: 尝试初始化sdk : $initSdkRetries", "MsaOaidHelper")
        try {
            // Loaded before any MdidSdkHelper call; if it fails, the attempt ends without falling
            // back to fetchCert.
            System.loadLibrary("msaoaidsec")
        } catch (e: UnsatisfiedLinkError) {
            Log.e("MsaOaidHelper", "initMSAOAID: so库加载失败，e = $e")
            return
        }
        // A certificate downloaded and saved by fetchCert takes priority over the bundled asset.
        var certPem: String? = SPUtils.getGlobalValue("", "msa_oaid_new_cert") as String

        if (certPem.isNullOrBlank()) {
            // 本地没有保存的证书时读取 assets 中自带的证书
            val context = AppContextHolder.context
            certPem = try {
                context.assets.open("com.lordarix.xingju.cert.pem").bufferedReader(Charsets.UTF_8)
                    .use { reader ->
                        val builder = StringBuilder()
                        // Adds the newline back after every line so the PEM text keeps its line
                        // structure.
                        while (true) {
                            val line = reader.readLine() ?: break
                            builder.append(line)
                            builder.append('\n')
                        }
                        builder.toString()
                    }
            } catch (e: IOException) {
                Logger2.logError("loadPemFromAssetFile: loadPemFromAssetFile failed", "MsaOaidHelper")
                null
            }
        }

        // A null or empty certificate, from a failed asset read or an empty file, is treated like
        // a rejected one and leads to fetchCert.
        val result = if (certPem.isNullOrEmpty()) {
            showToast("注意：未能找到oaid证书")
            false
        } else {
            try {
                MdidSdkHelper.InitCert(AppContextHolder.context, certPem)
            } catch (e: UnsatisfiedLinkError) {
                e.printStackTrace()
                Log.e("MsaOaidHelper", "initMSAOAID: 证书初始化失败，catch异常 so库报错，e = $e")
                return
            }
        }

        Logger2.logInfo("initMSAOAID: 初始化证书结果 = $result", "MsaOaidHelper")
        if (result.not()) {
            Logger2.logError("initMSAOAID: 证书初始化失败，非catch异常", "MsaOaidHelper")
            // 证书解析失败，尝试从接口中获取证书更新内容
            fetchCert()
        } else {
            initSdk()
        }
    }

    private fun fetchCert() {
        if (--certRetries < 0) {
            Logger2.logInfo("initMSAOAID: 尝试从接口中获取证书达上限", "MsaOaidHelper")
            return
        }
        Logger2.logError("initMSAOAID: 尝试从接口中获取证书:" + certRetries, "MsaOaidHelper")
        getAutoCatchMainScope().launch {
            runCatching {
                // The next initCert picks up the stored content when it reads storage. Any
                // exception from the request or from storing lands in onFailure.
                SPUtils.putGlobalValue(RxHttpRequest.get(NetUrl.UPDATE_MSA_OAID_CERT).await<MsaOaidCertBean>().content, "msa_oaid_new_cert")
            }.onSuccess {
                initCert()
            }.onFailure {
                // Waits one second before retrying; each retry uses one unit of certRetries, so at
                // most ten requests run per process.
                delay(1000)
                fetchCert()
            }
        }
    }

    override fun onSupport(idSupplier: IdSupplier?) {
        if (idSupplier == null) {
            Logger2.logError("onSupport: 获取oaid结果为null", "MsaOaidHelper")
            return
        }
        // An unsupported device ends here without logging. A limited one only gets the permission
        // prompt, and the identifier is read on the initSdk rerun after consent.
        if (idSupplier.isSupported) {
            if (idSupplier.isLimited) {
                if (idSupplier.isSupportRequestOAIDPermission) {
                    MdidSdkHelper.requestOAIDPermission(AppContextHolder.context, PermissionCallback())
                }
            } else {
                val oaid = idSupplier.oaid
                // Saved first, so the init block on the next process start can publish it before
                // the SDK answers.
                SPUtils.putGlobalValue(oaid, "msa_oaid")
                Logger2.logInfo("onSupport: msaOaid写入sp， = $oaid", "MsaOaidHelper")
                currentOaid = oaid
                if (oaid != oaidLiveData.value) {
                    oaidLiveData.postValue(oaid)
                }
                Logger2.logInfo("onSupport: 获取到了oaid = $currentOaid", "MsaOaidHelper")
            }
        }
    }

    /**
     * As a nested class it can call the private initSdk; a grant reruns it so that onSupport
     * receives a new result.
     */
    class PermissionCallback : IPermissionCallbackListener {
        override fun onGranted(granted: Array<String?>?) {
            Logger2.logInfo("onGranted: 用户授权获取oaid", "MsaOaidHelper")
            initSdk()
        }

        /**
         * Neither denial callback retries, so the identifier stays whatever was cached before.
         */
        override fun onDenied(denied: MutableList<String?>?) {
            Logger2.logError("onDenied: 用户本次不允许获取oaid权限", "MsaOaidHelper")
        }

        override fun onAskAgain(denied: MutableList<String?>?) {
            Logger2.logError("onAskAgain: 用户永久不允许获取oaid权限", "MsaOaidHelper")
        }
    }
}
