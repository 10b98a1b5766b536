/*
 * JS bridge entry that passes the argument and callback unchanged to WebShareProcessor.shareImage.
 */
package com.lordarix.xingju.ui.activity

import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler
import com.lordarix.xingju.app.web.WebShareProcessor

fun WebviewJSBindHelper.JSApi.shareWithImage(word: Any, callback: CompletionHandler<String>?) {
    WebShareProcessor.shareImage(word, callback)
}
