/*
 * Supplies the WebView user-agent string from the first non-blank of an in-memory copy, the value
 * saved through SPUtils and the system default, caching whichever is used. Reading the system
 * default also saves it, and refreshUA forces that read.
 */
package com.lib.base_module.api

import android.webkit.WebSettings
import dialog.AppContextHolder
import com.lib.common.util.SPUtils

object WebUAUtils {
    private var webUA: String? = null

    private fun getOriginUA(): String {
        return WebSettings.getDefaultUserAgent(AppContextHolder.getContext()).also {
            SPUtils.putGlobalValue(it, "web_setting_ua")
        }
    }

    fun getWebSettingUa(): String {
        return webUA?.takeIf { it.isNotBlank() }
            ?: ((SPUtils.getGlobalValue("", "web_setting_ua") as String)
                .takeIf { it.isNotBlank() }
                ?: getOriginUA()).also { webUA = it }
    }

    fun refreshUA() {
        webUA = getOriginUA()
    }
}
