/*
 * Handles a click on a normal theater card's title. It records the entrance tag, posts a cover
 * click through the fragment's view model and logs a title-click event. It then opens the play
 * detail with the fragment's report params, a position and the item's show id. The fragment
 * supplies both the view model and the report params, so it must still be attached when the click
 * arrives.
 */
package com.lordarix.xingju.theatertab.view;

import android.view.View;

import com.drake.brv.BindingAdapter;
import com.lordarix.xingju.app.config.ConfigPresenter;
import com.lordarix.xingju.log.ActionType;
import com.lordarix.xingju.theatertab.model.TabListNormalTheaterItemVM;
import com.lordarix.xingju.theatertab.viewmodel.TheaterSubListNormal3cViewModel;
import com.lordarix.xingju.ui.activity.shortvideo.ShortVideoActivity2;

import stat.EventLogger;
import stat.PageSource;

public final class NormalTheaterTitleClickListener implements View.OnClickListener {
    public final TheaterSubListNormal3cFragment fragment;
    public final Object item;
    public final BindingAdapter.BindingViewHolder viewHolder;

    public NormalTheaterTitleClickListener(TheaterSubListNormal3cFragment theaterSubListNormal3cFragment, Object item, BindingAdapter.BindingViewHolder bindingViewHolder) {
        this.fragment = theaterSubListNormal3cFragment;
        this.item = item;
        this.viewHolder = bindingViewHolder;
    }

    @Override
    public final void onClick(View view) {
        final TheaterSubListNormal3cFragment theaterSubListNormal3cFragment = this.fragment;
        final Object item = this.item;
        final BindingAdapter.BindingViewHolder bindingViewHolder = this.viewHolder;
        // The entrance is set first, with the same tag that is passed to postClickCover below.
        ConfigPresenter.INSTANCE.setEntrance("home_selected_feed");
        TheaterSubListNormal3cViewModel viewModel = theaterSubListNormal3cFragment.getViewModel();
        TabListNormalTheaterItemVM tabListNormalTheaterItemVM = (TabListNormalTheaterItemVM) item;
        // The position sent here is the adapter model position plus one; the third item (model
        // position 2) reports "3".
        viewModel.postClickCover("home_selected_feed", String.valueOf(tabListNormalTheaterItemVM.getId()), "1",
                String.valueOf(bindingViewHolder.getModelPosition() + 1));
        String currentPage = PageSource.INSTANCE.currentPageOr("");
        NormalTheaterClickReporter extraParams = new NormalTheaterClickReporter(theaterSubListNormal3cFragment, item);
        EventLogger.INSTANCE.log("page_theater_cover_title_click", currentPage, ActionType.EVENT_TYPE_CLICK, extraParams);
        int id = tabListNormalTheaterItemVM.getId();
        String showId = tabListNormalTheaterItemVM.getShowId();
        EventLogger.DefArgsMap defArgsMap = new EventLogger.DefArgsMap();
        // The fragment's params go into the map first and position is put after them. putString
        // takes the value first and the key second.
        theaterSubListNormal3cFragment.addReportParams(defArgsMap);
        // This position comes from the item's event index, not from the model position used for
        // postClickCover, so the two can differ.
        defArgsMap.putString(String.valueOf(tabListNormalTheaterItemVM.getEventIndex()), "position");
        ShortVideoActivity2.openPlayDetail(id, 5, "", "", 0, 0, false, defArgsMap, showId);
    }
}
