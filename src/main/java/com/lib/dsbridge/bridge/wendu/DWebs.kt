/*
 * Releases a DWebView by clearing its client and page, then destroying it after a delay.
 */
package com.lib.dsbridge.bridge.wendu

import com.lib.common.ext.mainScope
import com.lib.dsbridge.bridge.wendu.dsbridge.DWebView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun DWebView.tryRelease()
{
    webChromeClient = null
    javaScriptNamespaceInterfaces.remove("")
    loadUrl("about:blank")
    mainScope().launch {
        // Child views are removed and the view destroyed 200 ms after the blank page load starts.
        delay(200)
        removeAllViews()
        destroy()
    }
}
