/*
 * Assembles analytics report payloads. buildContent fills a ContentBean from stored settings,
 * device and network info and the caller's key-value map, with map entries overriding computed
 * fields. buildReport then wraps a content string with a seconds timestamp and an MD5 sign and
 * keeps the result in report. Any supplied rank is also persisted.
 */
package com.lordarix.xingju.config

import android.content.ContextWrapper
import android.os.Build
import android.util.Log
import com.blankj.utilcode.util.NetworkUtils
import com.lordarix.xingju.R
import com.lib.base_module.User
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.data.response.member.ReportBean
import device.UniqueIdHelper
import java.net.URLEncoder
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object ReportUtils {
    /**
     * Holds the last bean from buildReport; reading it before the first call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var report: ReportBean
    fun buildReport(content: String): ReportBean {
        report = ReportBean()
        // Whole seconds, truncated: 5999 ms gives 5.
        val timestamp = System.currentTimeMillis() / 1000
        report.timestamp = timestamp
        // the sign is the lowercase MD5 hex of "app" followed by the timestamp in seconds
        val SIGN = "app${timestamp}"
        val md5 = MessageDigest.getInstance("MD5")
        val digest = md5.digest(SIGN.toByteArray())
        // Each digest byte becomes two lowercase hex digits, so the 16-byte MD5 yields a
        // 32-character sign.
        val signHex = digest.joinToString("") { String.format("%02x", it) }
        report.sign = signHex
        report.content = content
        // Logs the raw content string before returning.
        Log.d("httprank", content)
        return report
    }

    fun buildContent(
        context: ContextWrapper?,
        content: Map<String, String?>
    ): ReportBean.ContentBean {
        val content1 = ReportBean.ContentBean()
        // Device id, brand and model are filled only after UM is initialized; before that they
        // stay empty strings.
        val initUM = ConfigPresenter.isUmInitialized()
        // A missing user_id becomes an empty uid.
        content1.uid = ConfigPresenter.kv.decodeString("user_id", "")?:""
        content1.oaid = ConfigPresenter.oaid
        // Stored as an int with default 0 and sent as its decimal text, such as "0".
        content1.is_vip = ConfigPresenter.kv.decodeInt("is_vip", 0).toString()
        // A null context leaves app_id and app_name empty.
        content1.app_id = context?.packageName ?: ""
        content1.app_name = context?.getString(R.string.app_name) ?: ""
        content1.device_id = if (initUM) UniqueIdHelper.instance.getDeviceId() else ""
        content1.os = "android"
        // URL-encoded as UTF-8, so a space in the name becomes +.
        content1.brand =
            if (initUM && Build.MANUFACTURER != null) URLEncoder.encode(
                Build.MANUFACTURER,
                "utf-8"
            ) else ""
        content1.model = if (initUM && Build.MODEL != null) URLEncoder.encode(
            Build.MODEL,
            "utf-8"
        ) else ""
        content1.system = Build.VERSION.RELEASE
        // Fixed literal, not read from the installed package.
        content1.app_version = "1.0.2"
        content1.entrance = ConfigPresenter.entrance
        // When User.get() is null, toString on the null gives the text null; a vip_expired_time
        // map entry overrides this below.
        content1.vip_expired_time = User.get()?.vip_expired_timestamp.toString()
        // other network types leave the field unset
        when (NetworkUtils.getNetworkType()) {
            NetworkUtils.NetworkType.NETWORK_4G -> content1.network = "4G"
            NetworkUtils.NetworkType.NETWORK_5G -> content1.network = "5G"
            NetworkUtils.NetworkType.NETWORK_WIFI -> content1.network = "wifi"
            NetworkUtils.NetworkType.NETWORK_3G -> content1.network = "3G"
            NetworkUtils.NetworkType.NETWORK_2G -> content1.network = "2G"
            else -> {}
        }
        content1.link_id = User.get()?.link_id
        // Computed at build time but replaceable by created_at and created_date map entries.
        content1.created_at = (System.currentTimeMillis() / 1000).toString()
        // Uses the device's default locale with a year-month-day pattern.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        content1.created_date = simpleDateFormat.format(Date())
        // Known keys copy their value onto the bean, overriding earlier defaults such as entrance;
        // unknown keys are ignored. The aid and eid values must be non-null, since the !! throws
        // NullPointerException otherwise.
        for (str in content.keys) {
            when (str) {
                "account_id" -> content1.account_id = content[str]
                "action" -> content1.action = content[str]
                "ad_channel" -> content1.ad_channel = content[str]
                "ad_entrance" -> content1.ad_entrance = content[str]
                "ad_id" -> content1.ad_id = content[str]
                "ad_type" -> content1.ad_type = content[str]
                "aid" -> content1.aid = content[str]!!
                "balance" -> content1.balance = content[str]
                "category_name" -> content1.category_name = content[str]
                "eid" -> content1.eid = content[str]!!
                "eid_is_pay" -> content1.eid_is_pay = content[str]
                "entrance" -> content1.entrance = content[str]
                "event_id" -> content1.event_id = content[str]
                "event_name" -> content1.event_name = content[str]
                "ext_body" -> content1.ext_body = content[str]
                "fail_code" -> content1.fail_code = content[str]
                "fail_msg" -> content1.fail_msg = content[str]
                "is_auto_unlock" -> content1.is_auto_unlock = content[str]
                "k_coin" -> content1.k_coin = content[str]
                "money" -> content1.money = content[str]
                "num" -> content1.num = content[str]
                "num_kcoins" -> content1.num_kcoins = content[str]
                "num_vip" -> content1.num_vip = content[str]
                "order_id" -> content1.order_id = content[str]
                "order_type" -> content1.order_type = content[str]
                "page_name" -> content1.page_name = content[str]
                "payment" -> content1.payment = content[str]
                "percent" -> content1.percent = content[str]
                "play_speed" -> content1.play_speed = content[str]
                "rank" -> {
                    content1.rank = content[str]
                    // Also stored under RANK in the kv store, so the value is kept beyond this
                    // call.
                    ConfigPresenter.kv.encode("RANK", content[str])
                }
                "signin_days" -> content1.signin_days = content[str]
                "skip_to" -> content1.skip_to = content[str]
                "sku_id" -> content1.sku_id = content[str]
                "sort" -> content1.sort = content[str]
                "source" -> content1.source = content[str]
                "tab_name" -> content1.tab_name = content[str]
                "task_id" -> content1.task_id = content[str]
                "task_type" -> content1.task_type = content[str]
                "time" -> content1.time = content[str]
                "type" -> content1.type = content[str]
                "unlock_type" -> content1.unlock_type = content[str]
                "vid" -> content1.vid = content[str]
                "vid_is_pay" -> content1.vid_is_pay = content[str]
                "vip_entrance" -> content1.vip_entrance = content[str]
                "vip_expired_time" -> content1.vip_expired_time = content[str]
                "click_content" -> content1.click_content = content[str]
                "created_at" -> content1.created_at = content[str]
                "created_date" -> content1.created_date = content[str]
            }
        }
        // Falls back to ConfigPresenter.rank when the map lacked rank or mapped it to null.
        if (content1.rank == null) {
            content1.rank = ConfigPresenter.rank
        }
        // Logs the final rank, after any fallback.
        Log.d("afefefeqq", "${content1.rank}")
        return content1
    }

}
