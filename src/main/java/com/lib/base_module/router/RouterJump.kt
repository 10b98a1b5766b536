/*
 * Routes a link string to a destination: app links starting with "shdj" go through ARouter,
 * http(s) links open an in-app web page, and any other scheme goes to an ACTION_VIEW intent.
 * Before an app link is opened, startUri rewrites legacy paths and asks interruptNecessary whether
 * to stop. The jump can be stopped to bring the app to the front, by young mode, or to require
 * login. A login stop retries startUri once login succeeds. The lateinit listeners and callbacks
 * must be assigned before startUri or toWeb runs, or reading them throws
 * UninitializedPropertyAccessException.
 */
package com.lib.base_module.router

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.collection.ArrayMap
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.lib.common.bringAppToFront
import com.lib.common.ext.mainScope
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.Locale
import kotlinx.coroutines.launch
import util.Logger2
import app.config2.ActivityStack

object RouterJump {
    lateinit var interruptLoginActionListener: InterruptLoginActionListener

    lateinit var interruptYoungModeListener: InterruptYoungModeListener

    /**
     * Receives every link in startUri before any scheme check or interception, including the
     * default foreground link built for an empty input.
     */
    lateinit var onPreRouteCallback: (path: String) -> Unit

    /**
     * Returning true means the hook handled the url, so toWeb skips its own "/app/web/new" route.
     */
    lateinit var toWebHook: (url: String, pgName: String?) -> Boolean

    /**
     * Legacy path to current path, read by compatOldPath and isTheaterDetailRouter.
     */
    private val routerPathCompatMap by lazy {
        mapOf(
            "/app/videoInfo" to "/home/playDetail",
        )
    }

    private val needLoginRouterList = listOf(
        "/app/mineIncome",
        "/app/withDrawal",
    )

    /**
     * While young mode is on, only these paths get through interruptNecessary; every other path is
     * blocked.
     */
    private val notYoungModeInterceptRouterList = listOf(
        "/app/young/main",
        "/app/young/introduce",
        "/app/young/setPwd",
        "/app/young/playVideo",
        "/app/young/openSuccess",
        "/app/young/resetPwdTip",
    )

    private fun compatOldPath(uri: Uri): Uri {
        var now = uri
        val path = now.path ?: ""
        if (routerPathCompatMap.containsKey(path)) {
            now = now.buildUpon().path(routerPathCompatMap[path]).build()
        }
        return now
    }

    fun getRouteURL(path: String, params: Map<String, String>? = null): String {
        var url = "shdj://app.example$path"
        if (params != null && params.isNotEmpty()) {
            url = "$url?${map2Pair(params)}"
        }
        return url
    }

    /**
     * Returns true when the jump must not go ahead, checking in order: the injected move-to-front
     * predicate, young mode, login, then "/app/foreground". Only the login case uses retryBlock.
     * The method returns true at once, and retryBlock runs later on the main scope, only if
     * launchLogin reports success.
     */
    private fun interruptNecessary(
        uri: Uri,
        loginFromPageSource: Int,
        retryBlock: () -> Unit,
    ): Boolean {
        RouterInterceptor.injectMoveAppToFront?.also {
            if (it(uri.path ?: "")) {
                if (!ActivityStack.isForeground) {
                    bringAppToFront()
                }
                return true
            }
        }
        if (interruptYoungModeListener.isYoungMode()) {
            if (!notYoungModeInterceptRouterList.contains(uri.path)) {
                return true
            }
        }
        if (needLoginRouterList.contains(uri.path) && !interruptLoginActionListener.isLogin()) {
            // launchLogin suspends, so it runs in a coroutine and the blocked caller is not held
            // up.
            mainScope().launch {
                if (interruptLoginActionListener.launchLogin(loginFromPageSource)) {
                    retryBlock()
                }
            }
            return true
        }
        when (uri.path) {
            "/app/foreground" -> {
                if (!ActivityStack.isForeground) {
                    bringAppToFront()
                }
                return true
            }
            else -> return false
        }
    }

    /**
     * Joins entries as key=value separated by "&". Only values are URL-encoded; keys go in as they
     * are.
     */
    private fun map2Pair(map: Map<String, String>): String {
        var result = ""
        for ((key, value) in map) {
            if (!result.isBlank()) {
                result += "&"
            }
            result = try {
                "${result}$key=${URLEncoder.encode(value, "UTF-8")}"
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
                result
            }
        }
        return result
    }

    /**
     * -1 means "no flags", so it is replaced outright instead of OR-ed, because OR with -1 would
     * set every bit. Paths other than the two detail pages return the input unchanged.
     */
    private fun uriFlagApply(uri: Uri, flags: Int): Int {
        var f = flags
        when (uri.path) {
            "/home/playDetail", "/app/ellatia/detail" -> {
                if (f == -1) {
                    f = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                } else {
                    f = f or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                }
            }
            else -> { }
        }
        return f
    }

    /**
     * Null or blank input gives "". A malformed escape such as "%zz" makes decode throw
     * IllegalArgumentException, which is caught, so the input comes back undecoded.
     */
    fun decodeStr(str: String?): String {
        var s = str
        try {
            if (s.isNullOrBlank()) s = null
            if (s != null) {
                s = URLDecoder.decode(s, "UTF-8")
            }
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
        return s ?: ""
    }

    fun encodeStr(str: String): String {
        var s = str
        try {
            s = URLEncoder.encode(s, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        return s
    }

    fun isTheaterCollectionDetailRouter(path: String?): Boolean {
        return TextUtils.equals(path, "/app/collectionDetails")
    }

    /**
     * True for "/home/playDetail" itself or a legacy path mapped to it, such as "/app/videoInfo".
     */
    fun isTheaterDetailRouter(path: String?): Boolean {
        return TextUtils.equals(path, "/home/playDetail")
                || (routerPathCompatMap.containsKey(path)
                && TextUtils.equals(routerPathCompatMap[path], "/home/playDetail"))
    }

    /**
     * Returns false when the jump is intercepted, throws, or finds no handling activity; otherwise
     * true. A true result only means the jump was started, not that ARouter reached its target. An
     * empty link becomes the foreground route, which interruptNecessary stops after bringing the
     * app to the front.
     */
    fun startUri(
        context: Context,
        str: String,
        bundle: Bundle? = null,
        flags: Int = -1,
        loginFromPageSource: Int = -1,
        callback: NavigationCallback? = null,
    ): Boolean {
        var s = str
        Logger2.logDebug("startUri $str", "startUri")
        if (TextUtils.isEmpty(s)) {
            s = getRouteURL("/app/foreground")
        }
        onPreRouteCallback(s)
        if (s.startsWith("shdj")) {
            try {
                val uri = compatOldPath(Uri.parse(s))
                // This block runs after a successful login. If young mode is on by then and the
                // path is not allowed, it opens the young main page and finishes the top activity.
                // Otherwise it re-runs startUri with the original str, which goes through every
                // check again.
                if (interruptNecessary(uri, loginFromPageSource) {
                        if (interruptYoungModeListener.isYoungMode()
                            && !notYoungModeInterceptRouterList.contains(uri.path)
                        ) {
                            routerBy(getRouteURL("/app/young/main"))
                            ActivityStack.activities.lastOrNull()?.finish()
                            return@interruptNecessary
                        }
                        startUri(context, str, bundle, flags, loginFromPageSource, callback)
                    }
                ) {
                    // 被拦截，开始重试
                    return false
                }
                val postcard = ARouter.getInstance()
                    .build(uri)
                    .with(bundle)
                // uriFlagApply keeps -1 for ordinary paths, and that leaves the postcard without
                // flags.
                val i = uriFlagApply(uri, flags)
                if (i != -1) {
                    postcard.withFlags(i)
                }
                postcard.navigation(context, callback)
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        } else if (
            s.lowercase(Locale.getDefault()).startsWith("http://")
            || s.lowercase(Locale.getDefault()).startsWith("https://")
        ) {
            toWeb(context, s)
        } else {
            val intent = Intent(Intent.ACTION_VIEW)
            if (flags != -1) {
                intent.flags = flags
            }
            intent.data = Uri.parse(s)
            // Checking for a handler first keeps startActivity from throwing
            // ActivityNotFoundException on unknown schemes.
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
            } else {
                Log.e("Activity", "Can't find activity handle the link")
                return false
            }
        }
        return true
    }

    /**
     * Opens "/app/main" with tab_type and, if not blank, sub_tab_type. onArrive is wrapped in a
     * NavCallback, so it runs only when ARouter reports arrival.
     */
    fun toMainTab(
        mContext: Context,
        type: String,
        subTabType: String? = null,
        bundle: Bundle? = null,
        onArrive: (() -> Unit)? = null,
    ) {
        val params = ArrayMap<String, String>()
        params["tab_type"] = type
        subTabType?.takeIf { !it.isBlank() }
            ?.also {
                params["sub_tab_type"] = it
            }
        startUri(
            mContext, getRouteURL("/app/main", params),
            bundle,
            callback = onArrive?.let {
                object : NavCallback() {
                    override fun onArrival(postcard: Postcard) {
                        it()
                    }
                }
            }
        )
    }

    /**
     * Explicit arguments win over query parameters in url. hide_nav is "1" when hideNav is true,
     * or when it is null and dHiddenNavi is "1" or "true". Opaque URIs such as "mailto:a" are
     * treated as having no parameters, since getQueryParameter throws on them. title, page_name
     * and dShowLoading are put only when not blank.
     */
    @JvmOverloads
    fun toWeb(
        context: Context,
        url: String,
        hideNav: Boolean? = null,
        title: String? = null,
        pageName: String? = null,
    ) {
        val uri = Uri.parse(url)
        val hideNavStr = (hideNav ?: (
            if (uri.isOpaque) {
                "0"
            } else {
                uri.getQueryParameter("dHiddenNavi")
            }.let { it == "1" || it == "true" }
        )).let {
            if (it) {
                "1"
            } else {
                "0"
            }
        }
        val bundle = bundleOf("url" to url, "hide_nav" to hideNavStr)
        val navTitle = if (title != null) {
            title
        } else {
            if (uri.isOpaque) {
                null
            } else {
                uri.getQueryParameter("navTitle")
            }
        }
        if (navTitle?.takeIf { !it.isBlank() } != null) {
            bundle.putString("title", navTitle)
        }
        val statPageName = pageName ?: if (uri.isOpaque) {
            null
        } else {
            uri.getQueryParameter("statPageName")
        }
        if (statPageName?.takeIf { !it.isBlank() } != null) {
            bundle.putString("page_name", statPageName)
        }
        val dictShowLoading =  if (uri.isOpaque) {
            null
        } else {
            uri.getQueryParameter("dShowLoading")
        }
        if (dictShowLoading?.takeIf { !it.isBlank() } != null) {
            bundle.putString("dShowLoading", dictShowLoading)
        }

        // The hook receives the pageName argument, not the statPageName read from the query.
        if (!toWebHook(url, pageName)) {
            startUri(
                context,
                getRouteURL("/app/web/new"),
                bundle
            )
        }
    }

    interface InterruptYoungModeListener {

        fun isYoungMode(): Boolean

    }

    interface InterruptLoginActionListener {
        fun isLogin(): Boolean

        suspend fun launchLogin(pageSource: Int): Boolean
    }
}
