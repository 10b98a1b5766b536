/*
 * Fills a click-event argument map for a theater inside a theme block: it first adds the
 * fragment's shared report parameters, then the theme id, the theater id as both theater and
 * element id, and the holder's 1-based position, read when invoked (model position 2 gives 3).
 */
package com.lordarix.xingju.theatertab.view

import com.drake.brv.BindingAdapter
import com.lordarix.xingju.theatertab.model.TabListNormalTheaterItemVM
import com.lordarix.xingju.theatertab.model.TabListThemeVM
import stat.EventLogger

/** 主题内剧场点击埋点参数。 */
internal class ThemeCoverClickReporter(
    private val holder: BindingAdapter.BindingViewHolder,
    private val theaterVm: TabListNormalTheaterItemVM,
    private val themeVm: TabListThemeVM,
    private val fragment: TheaterSubListNormal3cFragment,
) : (EventLogger.DefArgsMap) -> Unit {
    override fun invoke(p1: EventLogger.DefArgsMap) {
        fragment.addReportParams(p1)
        p1.putString(themeVm.themeId, "theme_id")
        p1.putString(theaterVm.id, "theater_id")
        p1.putString(holder.modelPosition + 1, "position")
        p1.putString("click", "action")
        p1.putString("theme", "block")
        p1.putString("theater", "element_type")
        p1.putString(theaterVm.id, "element_id")
    }
}
