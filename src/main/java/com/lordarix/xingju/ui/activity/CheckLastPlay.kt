/*
 * Handles a web-page request to continue watching: a saved last-play record reopens that title,
 * otherwise the theater tab opens, and the optional callback is told which.
 */
package com.lordarix.xingju.ui.activity

import com.lib.base_module.router.RouterJump
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler
import com.lordarix.xingju.app.player.lastplay.LastPlayHelper
import com.lordarix.xingju.data.response.JSBean
import com.lordarix.xingju.ui.activity.shortvideo.ShortVideoActivity2

internal fun checkLastPlay(callback: CompletionHandler<String>?, instance: WebviewJSBindHelper) {
    val lastPlayInfo = LastPlayHelper.obtainLastPlayInfo()
    // The resume branch needs no context, since the launcher is called statically with the
    // record's theaterId, theaterNum and duration.
    if (lastPlayInfo != null) {
        ShortVideoActivity2.PlayDetailLauncher.openPlayDetail(
            lastPlayInfo.theaterId,
            17,
            theaterNum = lastPlayInfo.theaterNum,
            duration = lastPlayInfo.duration,
            forceSwitch = false
        )
        if (callback != null) {
            // 给前端返回 go_play 表示拉起某部剧场播放
            callback.complete(JSBean.success("go_play"))
        }
    } else {
        val context = instance.findContext()
        // Without a context the tab jump cannot happen, so the page gets a failure instead.
        if (context == null) {
            callback?.complete(JSBean.fail())
            return
        }

        RouterJump.toMainTab(context, MainActivity.MainTab.PAGE_THEATER.type)
        if (callback != null) {
            // 给前端返回 go_theater 表示跳转到剧场页
            callback.complete(JSBean.success("go_theater"))
        }
    }

}
