package com.lordarix.xingju.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lordarix.xingju.data.response.SimpleTheaterListBean
import java.security.MessageDigest
import app.net.toAwaitRes
import rxhttp.wrapper.param.RxHttp

/**
 * Posts the young-mode status with a hashed password and loads the parent theater list, publishing
 * each result through LiveData.
 */
class YoungModeViewModel : BaseViewModel() {

    /** The password goes as lower-case hex of its MD5 (the app's other signs are MD5 hex too). */
    private val HEX_DIGITS = "0123456789abcdef"


    val theaterListData = MutableLiveData<SimpleTheaterListBean>()

    var statusData = MutableLiveData<Any>()

    fun setYoungModeStatus(status: Int, password: String) {
        rxHttpRequest {
            onRequest = {
                // the password is sent as the hex form of the digest of the salted value
                val digest = MessageDigest.getInstance("MD5").digest((password + "brightfield").toByteArray())
                val hex = StringBuilder(digest.size * 2)
                for (byte in digest) {
                    // The high nibble goes first, so each byte gives two hex digits; byte 0x3A
                    // appends '3' then 'A'.
                    hex.append(HEX_DIGITS[(byte.toInt() and 0xf0) shr 4])
                    // Masking with 0xf also strips the sign from negative bytes, keeping the index
                    // within 0..15.
                    hex.append(HEX_DIGITS[byte.toInt() and 0xf])
                }
                statusData.value = RxHttp.postForm("v1/teenager_mode/status")
                    .add("password", hex.toString())
                    .add("status", status)
                    .toAwaitRes<Any>()
                    .await()
            }

        }
    }
    /**
     * Whatever comes back replaces the previous theaterListData value.
     */
    fun theaterYoungModeList() {
        rxHttpRequest {
            onRequest = {
                theaterListData.value = RxHttp.get("v1/teenager_mode/theater/parent/list")
                    .toAwaitRes<SimpleTheaterListBean>()
                    .await()
            }
        }
    }
}
