/*
 * Reacts to choices made in NewVideoDialog in young mode. Picking an episode jumps the activity to
 * that position. Picking a jump theater reports a click, routes to the play detail page for that
 * theater and closes the dialog. Follow changes are ignored.
 */
package com.lordarix.xingju.ui.activity.young

import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.gson
import com.lordarix.xingju.data.response.JumpTheaterItemBean
import com.lordarix.xingju.data.response.TheaterDetailItemBean
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.ui.dialog.NewVideoDialog
import java.net.URLEncoder
import util.Logger2
import stat.EventLogger
import stat.PageSource

class YoungModeEpisodeActionListener(
    private val activity: YoungModeShortVideoActivity
) : NewVideoDialog.OnEpisodeActionListener {

    override fun onEpisodeSelected(position: Int, item: TheaterDetailItemBean) {
        activity.jumpToEpisode(position)
    }

    override fun onFollowChanged(isFollow: Boolean) {
    }

    override fun onJumpTheaterSelected(item: JumpTheaterItemBean) {
        // theaterDetail!! throws if the activity has no theater detail, and this happens before
        // any navigation.
        EventLogger.reportClick(
            "page_drama_detail-pop_choose_tail-theater-click",
            PageSource.currentPageOr(""),
            ActionType.EVENT_TYPE_CLICK
        ) {
            putString("click", "action")
            putString(PageSource.currentPageOr(""), "page")
            putString(activity.theaterDetail!!.id, "page_args-theater_id")
            putString("pop_choose_tail", "block")
            putString("theater", "element_type")
            putString(item.theater_parent_id, "element_id")
        }
        // episodeNum only appears in the log; the route always opens at theater_num 0 and duration
        // 0.
        playTheater(
            theaterParentId = item.theater_parent_id,
            title = item.title,
            episodeNum = 0
        )
        activity.videoDialog?.dismiss()
    }

    private fun playTheater(
        theaterParentId: Int,
        title: String?,
        episodeNum: Int
    ) {
        // A theater_parent_id of 0 is taken as no target, so nothing is logged or opened.
        if (theaterParentId == 0) return
        Logger2.log(
            "播放短剧 $theaterParentId $title 第${episodeNum}集 第0秒",
            "video_go_page"
        )
        // ext_stat_json carries a freshly built DefArgsMap, serialized with gson and URL-encoded
        // as UTF-8, and show_id is added after the map is built.
        routerBy(
            RouterJump.getRouteURL(
                "/home/playDetail",
                mutableMapOf(
                    "theater_id" to theaterParentId.toString(),
                    "from_type" to 23.toString(),
                    "theater_num" to 0.toString(),
                    "duration" to 0.toString(),
                    "forceSwitch" to false.toString(),
                    "from_type_id" to "",
                    "ext_stat_json" to URLEncoder.encode(gson.toJson(EventLogger.DefArgsMap()), "UTF-8")
                ).apply { put("show_id", "-10000") }
            )
        )
    }
}
