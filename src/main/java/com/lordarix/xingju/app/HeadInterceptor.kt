/*
 * OkHttp interceptor that adds account and device headers to each request and, after a 401,
 * retries once with a new token. The 401 handling runs only when ConfigPresenter.isUmInitialized
 * is true. awaitNewToken either finds a different token already in User or waits for
 * AccountLoginManager to log in again. On success the failed response is closed and the request is
 * rebuilt, so that Authorization carries the new token. Until isUmInitialized is true, several
 * device headers are sent empty.
 */
package com.lordarix.xingju.app

import android.os.Build
import android.provider.Settings
import android.util.Log
import dialog.AppContextHolder
import com.lib.base_module.User
import com.lib.base_module.api.WebUAUtils
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.app.presenter.ABTestPresenter
import com.lordarix.xingju.app.util.MsaOaidHelper
import device.UniqueIdHelper
import kotlinx.coroutines.runBlocking
import app.ad.AdConfig
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.net.URLEncoder

class HeadInterceptor : Interceptor {

    /**
     * Returns at once when User holds a non-blank token that differs from the one the failed
     * request sent, as when another request has already refreshed it. Otherwise it waits for login
     * and treats any exception as failure.
     */
    private suspend fun awaitNewToken(oldToken: String?): Boolean {
        val currToken = User.get()?.token
        if (!currToken.isNullOrBlank() && currToken != oldToken) {
            return true
        } else {
            return try {
                Log.i("AppLog", "awaitNewToken")
                AccountLoginManager.awaitAccountLogin() != null
            } catch (ex: Exception) {
                ex.printStackTrace()
                false
            }
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val resp = chain.proceed(buildHeaders(chain).build())
        // Read from the response, so the token compared below is the one that was actually sent.
        val request = resp.request
        if (!ConfigPresenter.isUmInitialized() || resp.code != 401) {
            return resp
        }
        // Interceptors run synchronously, so runBlocking holds this OkHttp thread while login is
        // awaited.
        return runBlocking {
            val oldToken = request.header("Authorization")
            val newToken = awaitNewToken(oldToken)
            if (newToken) {
                resp.close()
                // The headers are rebuilt from the original chain request. Only one retry is made,
                // and its response is returned whatever its code.
                val newReq = buildHeaders(chain).build()
                return@runBlocking chain.proceed(newReq)
            } else {
                return@runBlocking resp
            }
        }
    }

    companion object {

        /**
         * addHeader appends rather than replaces, so a header the caller already set is sent
         * alongside the new value.
         */
        internal fun buildHeaders(chain: Interceptor.Chain): Request.Builder {
            val req = chain.request()
            val headers = req.newBuilder()
            val umInited = ConfigPresenter.isUmInitialized()
            val isSupportH265 = if (umInited && AdConfig.supportsH265()) "1" else "0"

            headers.addHeader("X-App-Id", "80")

            headers.addHeader("Authorization", User.get()?.token ?: "")
            headers.addHeader("platform", "1")
            // Build strings are URL-encoded as UTF-8, because OkHttp rejects non-ASCII header
            // values.
            headers.addHeader(
                "manufacturer",
                if (!umInited || Build.MANUFACTURER == null) "" else URLEncoder.encode(
                    Build.MANUFACTURER,
                    "utf-8"
                )
            )

            headers.addHeader(
                "version_name",
                "1.0.2"
            )
            headers.addHeader("user_agent", WebUAUtils.getWebSettingUa())
            headers.addHeader("dev_token", if (umInited) AppInitHelper.lastValue else "")
            headers.addHeader("app_version", "1.0.2")
            headers.addHeader("device_platform", "android")
            headers.addHeader(
                "personalized_recommend_status",
                if (ConfigPresenter.isPersonalizeContentOn()) "1" else "0"
            )
            headers.addHeader(
                "device_type",
                if (!umInited || Build.MODEL == null) "" else URLEncoder.encode(
                    Build.MODEL,
                    "utf-8"
                )
            )
            headers.addHeader(
                "device_brand",
                if (!umInited || Build.BRAND == null) "" else URLEncoder.encode(
                    Build.BRAND,
                    "utf-8"
                )
            )
            headers.addHeader("os_version", Build.VERSION.RELEASE)
            headers.addHeader("channel", ConfigPresenter.getChannel())
            headers.addHeader("raw_channel", ConfigPresenter.getChannelName())
            headers.addHeader("oaid", if (!umInited) "" else ConfigPresenter.getOaid())
            headers.addHeader("msa_oaid", if (!umInited) "" else MsaOaidHelper.currentOaid)
            headers.addHeader("uuid", ConfigPresenter.getUuid())
            headers.addHeader("device_id", if (!umInited) "" else UniqueIdHelper.getDeviceId())
            headers.addHeader("ab_id", ABTestPresenter.getAbId())
            headers.addHeader("support_h265", isSupportH265)
            // pageRatio caches the scale, and a value of zero or less means it has not been read
            // yet. The system FONT_SCALE (1.0 if unset) is then read once and stored, so a system
            // scale of 1.15 is sent as "1.15" on this and later requests.
            var fontScale = ConfigPresenter.pageRatio
            if (fontScale <= 0f) {
                fontScale = Settings.System.getFloat(
                    AppContextHolder.getContext().contentResolver,
                    Settings.System.FONT_SCALE, 1.0f
                )
                ConfigPresenter.pageRatio = fontScale
            }
            headers.addHeader("font_scale", fontScale.toString())
            headers.addHeader("platform", "1")
            return headers
        }
    }
}
