/*
 * Top-level entry point that drops null or blank links and forwards the rest to
 * RouterJump.startUri. The context defaults to the current context and falls back to the
 * application context. The String extension passes its receiver as the url and markPoint as the
 * login page source.
 */
package com.lib.base_module.router

import android.content.Context
import android.os.Bundle
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import dialog.AppContextHolder

@JvmOverloads
fun routerBy(
    url: String?,
    context: Context = AppContextHolder.currentContext() ?: AppContextHolder.appContext(),
    bundle: Bundle? = null,
    flags: Int = -1,
    loginFromPageSource: Int = -1,
    callback: NavigationCallback? = null,
) {
    // The Boolean from startUri is discarded, so callers cannot tell a blocked or failed jump from
    // a started one.
    url?.takeIf { !it.isBlank() }
        ?.also {
            RouterJump.startUri(context, it, bundle, flags, loginFromPageSource, callback)
        }
}

/** [routerBy] in the callers' extension form: this link, opened from [context]; [markPoint] is the login page's source. */
@JvmName("routerByLink")
fun String?.routerBy(
    context: Context = AppContextHolder.currentContext() ?: AppContextHolder.appContext(),
    bundle: Bundle? = null,
    flags: Int = -1,
    markPoint: Int = -1,
    callback: NavigationCallback? = null,
) = routerBy(url = this, context = context, bundle = bundle, flags = flags, loginFromPageSource = markPoint, callback = callback)
