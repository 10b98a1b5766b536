/*
 * Holds A/B test groups as a JSON string and parses it into a string map on demand.
 */
package com.lordarix.xingju.data.response

import com.lib.common.ext.gson
import com.google.gson.reflect.TypeToken as TypeReference2

data class NewABTestBean(
    var groups: String?
) {
    fun convertMap(): Map<String, String> {
        val mapType = object : TypeReference2<Map<String, String>>() {}.type
        return try {
            gson.fromJson(groups, mapType)
        } catch (e: Exception) {
            e.printStackTrace()
            // Any parse failure yields an empty map instead of throwing.
            mapOf()
        }
    }


}
