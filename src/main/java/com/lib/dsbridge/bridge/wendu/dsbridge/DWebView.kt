/*
 * A WebView with a two-way JSON bridge. Calls from the page arrive at BridgeInterface.call, which
 * splits the method name, finds the registered object by namespace, calls a marked method by
 * reflection and returns a JSON string with code and data. Calls from native code go through
 * callHandler, which numbers them and holds them in callInfoList until the page announces itself
 * with _dsb.dsinit; after that they are sent straight away. Scripts are always posted to the main
 * thread, and the call queue is guarded by the view's own lock.
 */
package com.lib.dsbridge.bridge.wendu.dsbridge

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.WebView
import org.json.JSONObject

/**
 * The WebView the H5 pages run in (DSBridge). Native objects registered with [addJavascriptObject]
 * under a namespace answer the page's calls "namespace.method" through the "_dsbridge" JavaScript
 * interface: a method taking (Object) answers at once, a method taking (Object, CompletionHandler)
 * answers later through the page's callback.
 */
open class DWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {

    /** What the page may ask of the title bar of the screen that holds this view. */
    interface TitleBarCallback

    /** A title bar the page may show or hide. */
    interface TitleBarVisibilityCallback : TitleBarCallback

    /** Told when the page scrolls. */
    interface ScrollCallback

    @JvmField
    var titleBarCallback: TitleBarCallback? = null

    @JvmField
    var scrollCallback: ScrollCallback? = null

    /** The registered objects by namespace ("" is the default namespace). */
    val javaScriptNamespaceInterfaces = HashMap<String, Any>()

    private val mainHandler = Handler(Looper.getMainLooper())

    /** The id of the next native-to-page call. */
    @JvmField
    var callID = 0

    /** Calls made before the page's bridge started; the page's "_dsb.dsinit" flushes them and sets this to null. */
    @JvmField
    var callInfoList: ArrayList<CallInfo>? = ArrayList()

    /** A call from native code to the page; its JSON is what window._handleMessageFromNative receives. */
    class CallInfo(val callbackId: Int, val method: String = "", val data: String = "[]") {
        // data is put in as a string, so the page receives the argument array as JSON text inside
        // the message.
        override fun toString(): String =
            JSONObject().put("method", method).put("callbackId", callbackId).put("data", data).toString()
    }

    fun runOnMainThread(runnable: Runnable) {
        // Runs the runnable at once when already on the main thread, and otherwise queues it.
        if (Looper.myLooper() == Looper.getMainLooper()) runnable.run() else mainHandler.post(runnable)
    }

    private fun dispatchStartupQueue() {
        // The list is taken and set to null under the lock, so every call either lands in this
        // list or goes straight to the page. A second dsinit finds null and returns.
        val pending = synchronized(this) { callInfoList.also { callInfoList = null } } ?: return
        for (info in pending) evaluateJavascript("window._handleMessageFromNative($info)")
    }

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        webChromeClient = DWebViewChromeClient()
        // Registered under BRIDGE_NAME, so the page reaches it as window._dsbridge.call(...).
        super.addJavascriptInterface(BridgeInterface(), BRIDGE_NAME)
    }

    fun addJavascriptObject(obj: Any?, namespace: String?) {
        // A null object is ignored and a null namespace means the default one. Registering a
        // namespace again replaces its object.
        if (obj != null) javaScriptNamespaceInterfaces[namespace ?: ""] = obj
    }

    fun removeJavascriptObject(namespace: String?) {
        javaScriptNamespaceInterfaces.remove(namespace ?: "")
    }

    /** Runs the script in the page, on the main thread. */
    fun evaluateJavascript(script: String) {
        // Posted even from the main thread, so the script always runs after the current message.
        mainHandler.post { evaluateJavascript(script, null) }
    }

    /** Calls a function the page registered, with the arguments as a JSON array. */
    fun callHandler(method: String, args: Array<Any?>?) {
        // Null args send "[]"; the arguments (1, "a") become [1,"a"].
        val json = org.json.JSONArray((args ?: emptyArray()).toList()).toString()
        synchronized(this) {
            // Ids are taken under the lock, so each call gets a distinct one.
            val info = CallInfo(callID++, method, json)
            val pending = callInfoList
            if (pending != null) {
                pending.add(info)
                return
            }
            // The guard skips the call silently if the page has not defined the handler.
            evaluateJavascript("window._handleMessageFromNative&&window._handleMessageFromNative($info)")
        }
    }

    private inner class BridgeInterface {

        /** [methodName] is "namespace.method" or "method"; [argStr] is {"data": ..., "_dscbstub": callback name}. */
        @JavascriptInterface
        fun call(methodName: String, argStr: String?): String {
            if (methodName == "_dsb.dsinit") {
                dispatchStartupQueue()
                return result(0, null)
            }
            val dot = methodName.lastIndexOf('.')
            // Splits at the last dot: "ui.setTitle" gives namespace "ui" and method "setTitle",
            // "a.b.c" gives "a.b" and "c", and "close" uses the default namespace.
            val namespace = if (dot < 0) "" else methodName.substring(0, dot)
            val name = methodName.substring(dot + 1)
            val target = javaScriptNamespaceInterfaces[namespace] ?: return result(-1, "no object for $methodName")
            // Unparsable or missing arguments fall back to an empty object, and data is then null.
            val args = runCatching { JSONObject(argStr ?: "{}") }.getOrDefault(JSONObject())
            val data = args.opt("data")
            val callback = args.optString("_dscbstub", "")
            // Only public methods marked @JavascriptInterface qualify, and javaClass.methods
            // includes inherited public ones.
            val methods = target.javaClass.methods.filter { it.name == name && it.isAnnotationPresent(JavascriptInterface::class.java) }
            // An async method wins over a sync one of the same name. It returns code 0 at once,
            // and the real result comes later through the handler.
            val async = methods.firstOrNull { it.parameterTypes.size == 2 && it.parameterTypes[1] == CompletionHandler::class.java }
            if (async != null) {
                async.invoke(target, data, object : CompletionHandler<Any?> {
                    override fun complete(retValue: Any?) = answer(retValue, true)
                    override fun setProgressData(value: Any?) = answer(value, false)
                    private fun answer(value: Any?, done: Boolean) {
                        // With no callback name there is nothing to call, so nothing is sent.
                        if (callback.isEmpty()) return
                        // quote turns the result JSON into a JavaScript string literal. On
                        // completion the callback is deleted from window, and the try/catch hides
                        // a callback that is missing.
                        val script = "try{$callback(${JSONObject.quote(result(0, value))});" +
                            (if (done) "delete window.$callback;" else "") + "}catch(e){}"
                        evaluateJavascript(script)
                    }
                })
                return result(0, null)
            }
            // With no async match, the first one-parameter method is used, and its return value
            // becomes data.
            val sync = methods.firstOrNull { it.parameterTypes.size == 1 } ?: return result(-1, "no method $methodName")
            return result(0, sync.invoke(target, data))
        }

        /**
         * Null data is written as JSON null, e.g. {"code":0,"data":null}.
         */
        private fun result(code: Int, data: Any?): String = JSONObject().put("code", code).put("data", data ?: JSONObject.NULL).toString()
    }

    companion object {
        const val BRIDGE_NAME = "_dsbridge"
    }
}
