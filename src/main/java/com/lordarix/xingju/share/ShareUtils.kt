/*
 * Builds web-page share messages and sends them through an IWXAPI created lazily from appId.
 * shareLink calls checkShareAvailable first. It then builds the message on the IO dispatcher,
 * where loadThumbBitmap and getThumbData supply a compressed thumbnail, and passes it to
 * sendMessage, which trims the text and sends the request. Set appId before the first getApi call.
 */
package com.lordarix.xingju.share

import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.lib.common.ext.mainScope
import com.lib.common.ext.showToast
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import dialog.AppContextHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import java.io.ByteArrayOutputStream
import sharemodel.BitmapResultTarget
import share.ShareInfo

object ShareUtils {
    var appId: String? = null

    /**
     * The lazy reads appId only on first access, so later changes to appId don't reach the api.
     */
    private val apiLazy: Lazy<IWXAPI> = lazy {
        WXAPIFactory.createWXAPI(AppContextHolder.getContext(), appId)
    }

    private var defaultThumbRes: Int = -1

    /**
     * Returns JPEG bytes, or null when loading takes over 3000 ms, throws IllegalStateException,
     * or yields a null bitmap.
     */
    private suspend fun getThumbData(info: ShareInfo) =
        withTimeoutOrNull(3000L) {
            try {
                loadThumbBitmap(info)
            }catch (e: IllegalStateException) {
                e.printStackTrace()
                null
            }
        }?.let { bitmap ->
            ByteArrayOutputStream().use {
                // Quality drops by 10 per pass. The integer division means sizes up to 33791 bytes
                // (33791 / 1024 = 32) pass the test.
                var quality = 100
                // 逐步降低质量，直到缩略图不超过 32KB
                do {
                    // Reset so that the measured size covers only this pass's encoding.
                    it.reset()
                    bitmap.compress(
                        Bitmap.CompressFormat.JPEG,
                        quality,
                        it
                    )
                    quality -= 10
                } while (it.toByteArray().size / 1024 > 32.0)
                it.toByteArray()
            }
        }

    /**
     * Suspends until BitmapResultTarget resumes cc with the 150x150 center-cropped bitmap.
     */
    private suspend fun loadThumbBitmap(info: ShareInfo) = suspendCancellableCoroutine<Bitmap?> { cc ->
        val application = AppContextHolder.getContext()
        val options = Glide.with(application).asBitmap().let {
            // A null or blank thumbUrl falls back to defaultThumbRes.
            if (!info.thumbUrl.isNullOrBlank()) {
                it.load(info.thumbUrl)
            }
            else {
                it.load(defaultThumbRes)
            }
        }.override(150, 150).apply(RequestOptions().transform(CenterCrop()))
        options.into(BitmapResultTarget(cc))
    }

    fun getApi(): IWXAPI = apiLazy.value

    fun sendMessage(message: WXMediaMessage, platform: SharePlatform) {
        val req = SendMessageToWX.Req()
        req.message = message
        req.scene = when (platform) {
            SharePlatform.WEI_XIN -> SendMessageToWX.Req.WXSceneSession
            SharePlatform.WEI_XIN_PYQ -> SendMessageToWX.Req.WXSceneTimeline
        }
        
        // 标题最长512，描述1024
        message.title?.let {
            if (it.length > 512) {
                message.title = it.substring(0, 512)
            }
        }
        message.description?.let{
            if (it.length > 1024) {
                message.description = it.substring(0, 1024)
            }
        }
        getApi().sendReq(req)
    }

    /**
     * True means only that sending was scheduled on the main scope, not that it succeeded.
     */
    fun shareLink(platform: SharePlatform, info: ShareInfo): Boolean {
        if (!checkShareAvailable(platform)) {
            return false
        }
        mainScope().launch {
            val message = withContext(Dispatchers.IO) {
                val media = WXWebpageObject()
                val url = info.url ?: ""
                media.webpageUrl = if (url.startsWith("http")) {
                    val channel = when (platform) {
                        SharePlatform.WEI_XIN, SharePlatform.WEI_XIN_PYQ -> "wechat"
                        else -> "unknown"
                    }
                    if (url.contains("?")) {
                        "$url&channel=$channel"
                    }
                    else {
                        "$url?channel=$channel"
                    }
                }
                else {
                    url
                }
                // This runs inside the IO context, so getThumbData may suspend here for up to 3
                // seconds.
                WXMediaMessage(media).apply {
                    title = info.title
                    description = info.description
                    // 缩略图配置
                    thumbData = getThumbData(info)
                }
            }
            // Sent from the main scope after the IO block returns.
            sendMessage(message, platform)
        }
        return true
    }
    /**
     * 检查分享可用性
     * return 返回 true代表可以往下分享 否则请终止操作
     */
    fun checkShareAvailable(platform: SharePlatform): Boolean {
        // 检查是否安装微信
        if (!getApi().isWXAppInstalled) {
            showToast("你还没有安装微信，安装后再来分享吧！")
            return false
        }
        // 期望分享朋友圈 但是微信不在最近版本内
        if (platform == SharePlatform.WEI_XIN_PYQ && !(getApi().isWXAppInstalled && getApi().wxAppSupportAPI >= 553779201)) {
            showToast("微信版本过低，分享不到朋友圈")
            return false
        }
        return true
    }
}
