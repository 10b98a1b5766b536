/*
 * On a click of the hot-ranking entry, shows the ranking panel through the fragment, then logs a
 * click event whose extra fields are filled in by HotTop10LogHandler.
 */
package com.lordarix.xingju.ui.fragment

import android.view.View
import com.lordarix.xingju.log.ActionType
import stat.EventLogger

internal class HotTop10ViewClickHandler(
    private val fragment: HotVideoListFragment
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        fragment.setHotTopVisible(true)

        EventLogger.log(
            "page_rank_view_hot_click",
            "page_rank",
            ActionType.EVENT_TYPE_CLICK,
            HotTop10LogHandler(fragment)
        )
    }
}
