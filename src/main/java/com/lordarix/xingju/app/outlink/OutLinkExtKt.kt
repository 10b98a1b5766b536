/*
 * Stores the out-link info as JSON under "link_open_info" and reads it back. Reading returns
 * defaultLinkInfo when nothing is stored or parsing fails. Every save also posts the JSON to
 * outLinkInfoLd.
 */
package com.lordarix.xingju.app.outlink

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonSyntaxException
import com.lib.common.ext.gson
import com.lib.common.ext.toJson
import com.lib.common.util.SPUtils

internal val defaultLinkInfo = OutLinkInfo("", 16)
internal val outLinkInfoLd by lazy { MutableLiveData<String>() }

internal fun loadLinkInfo(): OutLinkInfo {
    val json = SPUtils.getUserValue("", "link_open_info") as String
    if (TextUtils.isEmpty(json)){
        return defaultLinkInfo
    }
    var linkInfo: OutLinkInfo? = null
    try {
        linkInfo = gson.fromJson(json, OutLinkInfo::class.java)
    } catch (e: JsonSyntaxException) {
        e.printStackTrace()
    }
    // Gson returns null for the text "null", and that case also ends at the default.
    return linkInfo ?: defaultLinkInfo
}

internal fun saveLinkInfo(linkInfo: OutLinkInfo?) {
    val json = linkInfo.toJson()
    SPUtils.putValue("link_open_info", json, false)
    outLinkInfoLd.postValue(json)
}
