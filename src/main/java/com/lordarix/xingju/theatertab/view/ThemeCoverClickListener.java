/*
 * Handles a click on a cover inside a theme block of TheaterSubListNormal3cFragment. It logs a
 * theme-cover click built from the holder, the item, the theme and the fragment, then opens the
 * play detail for the item. The arguments map carries the fragment's report params plus the theme
 * id and a 1-based position.
 */
package com.lordarix.xingju.theatertab.view;

import android.view.View;

import com.drake.brv.BindingAdapter;
import com.lordarix.xingju.log.ActionType;
import com.lordarix.xingju.theatertab.model.TabListNormalTheaterItemVM;
import com.lordarix.xingju.theatertab.model.TabListThemeVM;
import com.lordarix.xingju.ui.activity.shortvideo.ShortVideoActivity2;

import stat.EventLogger;
import stat.PageSource;

public final class ThemeCoverClickListener implements View.OnClickListener {
    public final TabListNormalTheaterItemVM itemVM;
    public final TheaterSubListNormal3cFragment fragment;
    public final TabListThemeVM themeItem;
    public final BindingAdapter.BindingViewHolder viewHolder;

    public ThemeCoverClickListener(BindingAdapter.BindingViewHolder bindingViewHolder, TabListNormalTheaterItemVM tabListNormalTheaterItemVM, TabListThemeVM tabListThemeVM, TheaterSubListNormal3cFragment theaterSubListNormal3cFragment) {
        this.itemVM = tabListNormalTheaterItemVM;
        this.fragment = theaterSubListNormal3cFragment;
        this.themeItem = tabListThemeVM;
        this.viewHolder = bindingViewHolder;
    }

    @Override
    public final void onClick(View view) {
        final TabListNormalTheaterItemVM tabListNormalTheaterItemVM = this.itemVM;
        final TheaterSubListNormal3cFragment theaterSubListNormal3cFragment = this.fragment;
        final TabListThemeVM tabListThemeVM = this.themeItem;
        final BindingAdapter.BindingViewHolder bindingViewHolder = this.viewHolder;
        String currentPage = PageSource.INSTANCE.currentPageOr("");
        // The reporter gets the same four objects the listener holds, so the logged event can
        // describe the same theme and position as the navigation arguments.
        ThemeCoverClickReporter extraParams = new ThemeCoverClickReporter(bindingViewHolder,
                tabListNormalTheaterItemVM, tabListThemeVM, theaterSubListNormal3cFragment);
        EventLogger.INSTANCE.log("page_theater_theme_cover_click", currentPage, ActionType.EVENT_TYPE_CLICK, extraParams);
        int id = tabListNormalTheaterItemVM.getId();
        int i = 4;
        EventLogger.DefArgsMap defArgsMap = new EventLogger.DefArgsMap();
        theaterSubListNormal3cFragment.addReportParams(defArgsMap);
        // putString takes the value first and the key second; both entries are added after the
        // fragment's params.
        defArgsMap.putString(String.valueOf(tabListThemeVM.getThemeId()), "theme_id");
        // Position is model position plus one here; the first card in the adapter (position 0)
        // reports "1".
        defArgsMap.putString(String.valueOf(bindingViewHolder.getModelPosition() + 1), "position");
        // This call uses the overload without a show id, unlike the other theater listeners.
        ShortVideoActivity2.openPlayDetail(id, i, "", "", 0, 0, false, defArgsMap);
    }
}
