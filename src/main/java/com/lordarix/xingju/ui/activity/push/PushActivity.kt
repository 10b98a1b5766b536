/*
 * Handles a tap on a system push notification. onCreate and onNewIntent both read title, content,
 * scheme and extra from the intent and pass them to onSysNoticeOpened. That method reports the
 * click and stores a per-user flag. It then parses the scheme URL, and for the play-detail path
 * starts SplashActivity with the theater name and id. Finally it removes its own task, so nothing
 * of this screen stays behind.
 */
package com.lordarix.xingju.ui.activity.push

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.lib.base_module.User
import com.lib.common.util.SPUtils
import com.lordarix.xingju.push.PushManager
import com.lordarix.xingju.ui.activity.MiddleActivity
import com.lordarix.xingju.ui.activity.SplashActivity
import java.net.URL
import java.net.URLDecoder
import util.Logger2

class PushActivity : Activity() {

    val TAG = "Push:PushActivity"


    private fun onSysNoticeOpened(title: String?, content: String?, scheme: String?, extra: String?) {
        Logger2.logInfo("OfflinePushClick title:${title};content:${content};scheme:${scheme}", TAG)
        PushManager.reportClickPush(scheme, extra)
        // The key appends the user id; with no user, Kotlin string concatenation gives the suffix
        // "null".
        SPUtils.putGlobalValue(true, "is_click_push_notification" + User.get()?.user_id)
        if (scheme != null) parseUrl(scheme)
        // Called after parseUrl, so any launch it makes is already started before this task goes
        // away.
        finishAndRemoveTask()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.run {
            val title = getStringExtra("title")
            val content = getStringExtra("content")
            val scheme = getStringExtra("scheme")
            val customContent = getStringExtra("extra")
            onSysNoticeOpened(title, content, scheme, customContent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    /**
     * Covers the case where this activity is reused with a new notification intent instead of
     * being created again.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.run {
            val title = getStringExtra("title")
            val content = getStringExtra("content")
            val scheme = getStringExtra("scheme")
            val customContent = getStringExtra("extra")
            onSysNoticeOpened(title, content, scheme, customContent)
        }
    }


    /**
     * url的解析
     */
    fun parseUrl(url: String) {
        var url = url
        // The rewritten string is what java.net.URL parses, and the path compared below comes from
        // that result.
        url = url.replace(":///", "https://")
        val req = URL(url)
        val map: MutableMap<String, String>?
        val path = req.path
        val query = req.query
        if (query != null) {
            // Pairs split on "&", keys end at the first "=" and values are URL-decoded. A missing
            // value becomes "", and a repeated key keeps its last value. Example:
            // "theater_id=12&theater_name=a%20b" gives {theater_id=12, theater_name=a b}.
            map = query.split("&").associate { it.split("=")[0] to URLDecoder.decode(it.split("=").getOrElse(1) { "" }, "UTF-8") }
                    .toMutableMap()
        } else {
            map = null
        }

        var id: Int? = null
        var name: String? = null
        if (map != null) {
            // id stays null when the parameter is absent or not an integer.
            id = map["theater_id"]?.toIntOrNull()
            name = map["theater_name"]
        }

        Log.e("OfflinePushClick id:", "$id")
        Log.e("OfflinePushClick", path)
        Log.e("OfflinePushClick", "$name")
        // Only this exact path starts anything; any other path is just logged.
        if (path == "/home/playDetail") {
            val intent = Intent(this, SplashActivity::class.java)
            // NEW_TASK lets SplashActivity live on after this activity removes its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra(MiddleActivity.Key.MIDDLE_SCHEME.value, "/home/playDetail")

            // String interpolation turns a null name into the text "null", while the id extra is
            // put as a nullable Int.
            intent.putExtra("PUSH_NO_NAME", "$name")
            intent.putExtra("PUSH_NO_ID", id)
            startActivity(intent)

        } else {
            Log.e("OfflinePushClick", "不一致")
        }
    }
}
