/*
 * Logs messages through Android's Log and Logger2, prefixed with the calling frame's file, line
 * and method. logWithCaller fills in a missing tag or message and passes on to printLog. printLog
 * reads the stack frame at the given depth, builds a tag and a text, then branches on type: 7
 * pretty-prints JSON and 8 indents XML, each bracketed by LogBorder.printLine calls, while every
 * other type goes to Logger2. The public fields are shared switches that every call reads.
 */
package com.lib.common.util

import android.text.TextUtils
import android.util.Log
import com.google.gson.Gson
import constants.TextConstants
import java.io.StringReader
import java.io.StringWriter
import javax.xml.transform.OutputKeys
import javax.xml.transform.Transformer
import javax.xml.transform.TransformerFactory
import javax.xml.transform.stream.StreamResult
import javax.xml.transform.stream.StreamSource
import logborder.LogBorder
import util.Logger2
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object XLog {
    @JvmField
    var tagEnabled = true

    @JvmField
    var loggingEnabled = true

    /**
     * Gson is built on the first non-String message and then reused.
     */
    @JvmField
    val gsonProvider = lazy { Gson() }

    @JvmStatic
    fun logWithCaller(type: Int, callPosition: Int, log: Any?, tag: String?) =
        when {
            // With only a tag, the tag itself is logged as the message under the caller-derived
            // tag. With only a message, the tag becomes the caller's class. With neither,
            // "execute" is logged. Otherwise both pass through unchanged.
            !tag.isNullOrEmpty() && log == null -> printLog(type, callPosition, tag, null)
            tag.isNullOrEmpty() && log != null -> printLog(type, callPosition, log, null)
            tag.isNullOrEmpty() && log == null -> printLog(type, callPosition, "execute", null)
            else -> printLog(type, callPosition, log, tag)
        }

    @JvmStatic
    fun printLog(type: Int, logLevel: Int, msgObj: Any?, customTag: String?) {
        if (!loggingEnabled) return

        // The stack trace array starts at the innermost frame, so logLevel must also count
        // printLog and any wrapper such as logWithCaller; an index past the array's end throws.
        val caller = Thread.currentThread().stackTrace[logLevel]
        var callerClassName = caller.className
        val callFileNameSuffix = caller.fileName?.let { if (it.endsWith(".java")) ".java" else ".kt" } ?: "un know fileName suffix"
        // Example: class "com.app.MainActivity$onCreate$1" from MainActivity.kt becomes
        // "MainActivity$onCreate$1.kt" here, and "MainActivity.kt" after the $ step below; any
        // file not ending in .java is labelled .kt.
        callerClassName = callerClassName.split(".").let {
            if (it.isNotEmpty()) {
                """${it[it.size - 1]}$callFileNameSuffix"""
            } else callerClassName
        }
        callerClassName.let {
            if (it.contains("$")) {
                callerClassName = """${it.split("$")[0]}$callFileNameSuffix"""
            }
        }
        // A negative line number (unknown or native frame) is shown as 0.
        val lineNumber = caller.lineNumber.let { if (it < 0) 0 else it }
        val methodName = caller.methodName

        // Without a custom tag the caller's class name is used as the tag
        val tagName = customTag ?: callerClassName
        // When tagEnabled is false the tag is null; an empty custom tag falls back to "XLog".
        val tag: String? = when {
            tagEnabled && (!tagName.isNullOrEmpty()) -> tagName
            tagEnabled && (tagName.isNullOrEmpty()) -> "XLog"
            else -> null
        }

        // Objects other than String are serialised to JSON by the shared Gson.
        val msg = when (msgObj) {
            null -> "Log with null object"
            is String -> msgObj
            else -> gsonProvider.value.toJson(msgObj)
        }

        // For example "[ (MainActivity.kt:42)#onCreate ] ", which is placed before every message.
        val url = """[ ($callerClassName:${lineNumber})#$methodName ] """

        when (type) {
            // pretty-printed JSON
            7 -> {
                var skin = msg
                // Text starting with { or [ is re-indented by 4; if parsing fails the
                // JSONException is swallowed and the raw text is printed.
                try {
                    skin = when {
                        skin.startsWith("{") -> JSONObject(skin).toString(4)
                        skin.startsWith("[") -> JSONArray(skin).toString(4)
                        else -> skin
                    }
                } catch (e: JSONException) {
                }
                val text = url + TextConstants.LINE_SEPARATOR + skin
                LogBorder.printLine(tag, true)
                // Trailing empty lines are dropped, and each remaining line is logged at debug
                // level with a ║ prefix.
                text.split(TextConstants.LINE_SEPARATOR).dropLastWhile { it.isEmpty() }.forEachIndexed { _, line ->
                    Log.d(tag, "\u2551 $line")
                }
                LogBorder.printLine(tag, false)
            }

            // indented XML
            8 -> {
                val finalMsg = if (msg != null) {
                    try {
                        val xmlInput = StreamSource(StringReader(msg))
                        val xmlOutput = StreamResult(StringWriter())
                        val transformer: Transformer = TransformerFactory.newInstance().newTransformer()
                        transformer.setOutputProperty(OutputKeys.INDENT, "yes")
                        transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2")
                        // Indentation of 2 is requested; replaceFirst then breaks after the first
                        // '>', so a leading XML declaration gets its own line.
                        transformer.transform(xmlInput, xmlOutput)
                        xmlOutput.writer.toString().replaceFirst(">", ">\n")
                    } catch (e: Exception) {
                        // On any transform failure the stack trace is printed and the unformatted
                        // message is used.
                        e.printStackTrace()
                        msg
                    }.let { "$url\n$it" }
                } else {
                    url + "Log with null object"
                }

                LogBorder.printLine(tag, true)
                finalMsg.split(TextConstants.LINE_SEPARATOR).forEachIndexed { index, line ->
                    if (!TextUtils.isEmpty(line) && line != "\n" && line != "\t" && !TextUtils.isEmpty(line.trim())) {
                        Log.d(tag, "\u2551 $line")
                    }
                }
                LogBorder.printLine(tag, false)
            }

            // 7 equals Log.ASSERT, so that level takes the JSON branch above instead of reaching
            // Logger2.
            Log.VERBOSE, Log.INFO, Log.DEBUG, Log.ERROR, Log.WARN -> Logger2.log(type, tag, url + msg)
            else -> Logger2.log(type, tag, url + msg)
        }
    }
}
