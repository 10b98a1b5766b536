/*
 * Filters the first touch of each gesture on the hot list, reading the fragment's load state,
 * player binding and barrage controller. Whenever it returns true, RecyclerView routes the rest of
 * that gesture to the empty onTouchEvent, so the list and its rows never receive the tap.
 */
package com.lordarix.xingju.ui.fragment

import android.graphics.Point
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.lordarix.xingju.log.ActionType
import stat.EventLogger

/**
 * 拦截按下事件：首次加载时收起热榜；点中弹幕时弹出举报浮层并上报；
 * 否则关闭已显示的举报浮层。
 */
class HotTop10TouchListener(private val fragment: HotVideoListFragment) :
    RecyclerView.OnItemTouchListener {
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                // While firstLoad is true the tap is consumed before any barrage check, so it
                // cannot open a report popup.
                if (fragment.firstLoad) {
                    fragment.setHotTopVisible(false)
                    return true
                }
                fragment.playBinding?.let {
                    val location = intArrayOf(0, 0)
                    it.textureView.getLocationOnScreen(location)
                    // The hit point keeps x as given but shifts y up by the texture view's
                    // on-screen top; with that top at 200 and a touch at y 500, the query uses y
                    // 300.
                    val info = fragment.barrageController.getBarrageInfoByClick(
                        Point(
                            e.x.toInt(),
                            e.y.toInt() - location[1]
                        )
                    )
                    // The popup's y adds the same offset back, so a barrage whose rect top is 300
                    // is shown at 500.
                    info?.let { barrageInfo ->
                        fragment.barrageController.showBarrageReportPop(
                            rv,
                            barrageInfo.data.content,
                            barrageInfo.drawState.getRect().left.toInt(),
                            barrageInfo.drawState.getRect().top.toInt() + location[1]
                        ) {
                            // Missing current video ids are passed to the dialog as 0.
                            fragment.barrageController.showBarrageReportDialog(
                                fragment.childFragmentManager,
                                fragment.currentVideo?.parent_id ?: 0,
                                fragment.currentVideo?.num ?: 0,
                                fragment.currentVideo?.theater_id ?: 0,
                                barrageInfo.data.content
                            )
                        }
                        EventLogger.log(
                            //弹幕点击
                            "pub_whistle_blowing_bullet_screen_click",
                            "page_rank",
                            ActionType.EVENT_TYPE_CLICK
                        ) {
                            // 短剧ID
                            putString(fragment.currentVideo?.theater_id ?: 0, "theater_id")
                            // 父短剧ID
                            putString(fragment.currentVideo?.parent_id ?: 0, "theater_parent_id")
                            // 弹幕内容
                            putString(barrageInfo.data.content, "bullet_screen")
                        }
                        return true
                    }
                    // This is reached only when no barrage was hit; an open popup is dismissed and
                    // that tap is consumed.
                    if (fragment.barrageController.isShowBarrageReportPop()) {
                        fragment.barrageController.dismissBarrageReportPop()
                        return true
                    }
                }

            }
        }
        // Non-down events and unmatched downs pass through to the list.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {

    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {


    }

}
