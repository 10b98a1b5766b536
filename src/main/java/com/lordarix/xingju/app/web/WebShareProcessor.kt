/*
 * Passes share requests from a web page to WeChat. Each entry point parses the message JSON with
 * gson into ShareWebData and maps its platform text to a SharePlatform. It then builds a ShareInfo
 * whose thumbnail is decoded from base64 image data, sends an image or a link, and reports success
 * or failure through the bridge callback.
 */
package com.lordarix.xingju.app.web

import androidx.annotation.Keep
import com.lib.base_module.util.decodeBase64Image
import com.lib.common.ext.gson
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler
import com.lordarix.xingju.data.response.JSBean
import com.lordarix.xingju.share.SharePlatform
import com.lordarix.xingju.share.ShareUtils
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import share.ShareInfo
import util.Logger2

object WebShareProcessor {

    fun shareImage(msg: Any, callback: CompletionHandler<String>?) {
        val shareData = gson.fromJson(msg.toString(), ShareWebData::class.java)
        // "pyq" picks WEI_XIN_PYQ; "contacts" and any other value fall back to WEI_XIN.
        val sharePlatform = when (shareData.platform) {
            "contacts" -> SharePlatform.WEI_XIN
            "pyq" -> SharePlatform.WEI_XIN_PYQ
            else -> SharePlatform.WEI_XIN
        }
        val shareInfo = buildShareInfo(shareData)
        val shareResult = if (ShareUtils.checkShareAvailable(sharePlatform)) {
            // Without thumbnail bytes nothing is sent, and the share counts as failed.
            if (shareInfo.thumbData != null) {
                val wxMediaMessage = WXMediaMessage(WXImageObject(shareInfo.thumbData))
                ShareUtils.sendMessage(wxMediaMessage, sharePlatform)
                true
            } else {
                false
            }
        } else {
            false
        }
        Logger2.onTrue(shareResult) {
            callback?.complete(JSBean.success())
        }
        Logger2.onFalse(shareResult) {
            callback?.complete(JSBean.fail())
        }
    }

    fun buildShareInfo(shareData: ShareWebData): ShareInfo {
        val shareInfo = ShareInfo(shareData.link, shareData.title, shareData.desc, shareData.imageUrl)
        // Only imageData becomes the thumbnail; imageUrl goes into ShareInfo unchanged and is not
        // fetched here.
        shareData.imageData?.let {
            shareInfo.thumbData = it.decodeBase64Image()
        }
        return shareInfo
    }
    fun shareLink(msg: Any, callback: CompletionHandler<String>?) {
        val shareData = gson.fromJson(msg.toString(), ShareWebData::class.java)
        val sharePlatform = when (shareData.platform) {
            "contacts" -> SharePlatform.WEI_XIN
            "pyq" -> SharePlatform.WEI_XIN_PYQ
            else -> SharePlatform.WEI_XIN
        }
        val shareInfo = buildShareInfo(shareData)
        // Unlike shareImage, no availability check happens here; the result comes from
        // ShareUtils.shareLink alone.
        val shareResult = ShareUtils.shareLink(sharePlatform, shareInfo)
        Logger2.onTrue(shareResult) {
            callback?.complete(JSBean.success())
        }

        Logger2.onFalse(shareResult) {
            callback?.complete(JSBean.fail())
        }
    }

    @Keep
    class ShareWebData {
        var link: String? = null
            private set
        val title: String = ""
        var desc: String? = null
            private set
        var imageData: String? = null
            private set
        var imageUrl: String? = null
            private set
        /**
         * When the JSON has no platform key, this initial "contacts" stays, which selects WEI_XIN.
         */
        val platform: String = "contacts"
    }
}
