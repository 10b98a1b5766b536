/*
 * Answers a web page's request for how long a page has been viewed today, by reading
 * data.pageNameId from the JSON argument and looking up that page's exposure record in
 * PageDayExposureMaxHelper.pageMap; the time goes back in whole seconds with code 200.
 */
package com.lordarix.xingju.ui.activity

import android.text.TextUtils
import com.lib.common.ext.toJson
import com.lib.common.util.TimeDateUtils
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler
import com.lordarix.xingju.data.response.JSBean
import expose.PageDayExposureMaxHelper
import org.json.JSONObject
import util.Logger2

fun WebviewJSBindHelper.JSApi.pageBrowserTime(word: Any?, callback: CompletionHandler<String>?) {
    // A null argument returns without ever completing the callback.
    word?.let {
        val dataJson = JSONObject(it.toString()).getJSONObject("data")
        var pageNameId = ""
        if (dataJson.has("pageNameId")) {
            pageNameId = dataJson.getString("pageNameId")
        }
        // Stays 0 when the id is missing or empty, or when no record exists for today.
        var showTime = 0
        if (pageNameId.isNotEmpty()) {
            val curDate = TimeDateUtils.formatDate(System.currentTimeMillis())
            if (!TextUtils.isEmpty(curDate)) {
                val pageFromTimeMap = PageDayExposureMaxHelper.pageMap
                // A record from another day does not count, because exposeDate must equal today's
                // formatted date string.
                if (pageFromTimeMap.contains(pageNameId) &&
                    curDate == pageFromTimeMap[pageNameId]?.exposeDate
                ) {
                    Logger2.logInfo(
                        "get page expose time:" + pageNameId + " ," +
                                "show time:" + (pageFromTimeMap[pageNameId]?.exposeTime ?: 0L) +
                                " , isCurrentPage:" + false,
                        "PageDayExposureMaxHelper"
                    )
                    // Converts milliseconds to whole seconds by integer division, so 12500 ms
                    // gives 12.
                    showTime =
                        ((pageFromTimeMap[pageNameId]?.exposeTime ?: 0L) / 1000).toInt()
                }
            }
        }
        callback?.complete(JSBean(code = 200, data = showTime).toJson())
    }
}
