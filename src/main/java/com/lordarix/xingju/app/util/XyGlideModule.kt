/*
 * Glide module that sets default request options, preferring RGB_565 decoding on older Android. It
 * also registers an OkHttp-based loader for InputStream data, built from an OkHttpClient with
 * default settings.
 */
package com.lordarix.xingju.app.util

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.resource.bitmap.Downsampler
import i0.f_2
import okhttp3.OkHttpClient
import v0.a_2
import x0.g_2
import java.io.InputStream

class XyGlideModule : a_2() {
    /**
     * CheckResult is suppressed because the value returned by requestOptions.t is not used.
     */
    @SuppressLint("CheckResult")
    override fun a(context: Context, builder: GlideBuilder) {
        val requestOptions = g_2().e(f_2.b)

        // 设置 Bitmap 默认编码格式
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            requestOptions.t(
                Downsampler.DECODE_FORMAT,
                DecodeFormat.PREFER_RGB_565
            )
        }

        builder.m = com.bumptech.glide.e_2(requestOptions)
    }

    override fun b(context: Context, glide: Glide, registry: Registry) {
        // 将Glide默认的网络请求方式由HttpURLConnection更改为OkHttp
        val client = OkHttpClient.Builder()
            .build()
        registry.i(InputStream::class.java, OkHttpUrlLoader.Factory(client))
    }
}
