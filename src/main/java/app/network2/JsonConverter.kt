/*
 * Converts a Gson element tree into plain Java values. Objects become LinkedHashMaps that keep key
 * order, arrays become ArrayLists, and primitives become a Boolean, a String or a number type. Any
 * other element, such as JsonNull, yields null. The recursion applies the same rules at every
 * nesting level.
 */
package app.network2

import com.google.gson.internal.LazilyParsedNumber
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.JsonElement
import java.io.Serializable
import java.math.BigDecimal
import java.math.BigInteger

object JsonConverter {
    @JvmStatic
    fun toJavaObject(json: JsonElement): Serializable? {
        var result: Serializable? = null
        when {
            json is JsonObject -> {
                val map = json.asMap()
                val result2 = LinkedHashMap<String, Any?>()
                for ((key2, value2) in map) result2[key2] = toJavaObject(value2!!)
                return result2
            }
            json is JsonArray -> {
                val result3 = ArrayList<Any?>(json.size())
                for (element in json) {
                    result3.add(toJavaObject(element))
                }
                return result3
            }
            json is JsonPrimitive -> {
                result = if (json.isNumber) {
                    val ln = json.asNumber
                    // LazilyParsedNumber holds the raw digits, so the narrowest exact type is
                    // chosen from that text; any other Number kind passes through unchanged.
                    if (ln is LazilyParsedNumber) {
                        val valueStr = ln.toString()
                        if (valueStr.contains(".") || valueStr.contains("e", ignoreCase = true)) {
                            // For decimal or exponent text, "1.5" round-trips through Double and
                            // stays a Double, while "1.50" prints back as "1.5" and so becomes
                            // BigDecimal("1.50").
                            val d = ln.toDouble()
                            //如果转换为double，保存的字符串不变,result结果就为double类型,否则result就为BigDecimal类型
                            if (d.toString() == valueStr) d else BigDecimal(
                                valueStr
                            )
                        } else {
                            // For integer text, "42" stays a Long. "12345678901234567890" exceeds
                            // Long, and "007" prints back as "7", so both become BigInteger to
                            // keep the exact text.
                            val l = ln.toLong()
                            //当转换为long类型时，如果两种类型保存的字符串不一样,result为BigInteger类型,否则为long类型
                            if (l.toString() == valueStr) l else BigInteger(valueStr)
                        }
                    } else ln
                } else if (json.isBoolean) {
                    json.asBoolean
                } else {
                    json.asString
                }
                return result
            }
            else -> return null
        }
    }
}
