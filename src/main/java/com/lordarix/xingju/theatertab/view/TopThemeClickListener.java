/*
 * Handles a click on a cover in the top-item list. It logs a hot-play click, posts a cover click
 * through the view model and stores the entrance and category name in ConfigPresenter. It then
 * opens the play detail with the fragment's report params, a position and the show id. The tab id
 * decides both the feed tag for the cover click and the stored entrance.
 */
package com.lordarix.xingju.theatertab.view;

import android.util.Log;
import android.view.View;

import com.drake.brv.BindingAdapter;
import com.lordarix.xingju.app.config.ConfigPresenter;
import com.lordarix.xingju.log.ActionType;
import com.lordarix.xingju.theatertab.model.TabListNormal3cWithTopItemVM;
import com.lordarix.xingju.theatertab.viewmodel.TheaterSubListNormal3cWithTopViewModel;
import com.lordarix.xingju.ui.activity.shortvideo.ShortVideoActivity2;

import stat.EventLogger;
import stat.PageSource;

public final class TopThemeClickListener implements View.OnClickListener {
    public final TheaterSubListNormal3cWithTopFragment fragment;
    public final TabListNormal3cWithTopItemVM item;
    public final BindingAdapter.BindingViewHolder viewHolder;

    public TopThemeClickListener(BindingAdapter.BindingViewHolder bindingViewHolder, TabListNormal3cWithTopItemVM tabListNormal3cWithTopItemVM, TheaterSubListNormal3cWithTopFragment theaterSubListNormal3cWithTopFragment) {
        this.fragment = theaterSubListNormal3cWithTopFragment;
        this.item = tabListNormal3cWithTopItemVM;
        this.viewHolder = bindingViewHolder;
    }

    @Override
    public final void onClick(View view) {
        final TheaterSubListNormal3cWithTopFragment theaterSubListNormal3cWithTopFragment = this.fragment;
        final TabListNormal3cWithTopItemVM tabListNormal3cWithTopItemVM = this.item;
        final BindingAdapter.BindingViewHolder bindingViewHolder = this.viewHolder;
        Log.i("demoLog", "\u70b9\u51fb\u5c01\u9762");
        String currentPage = PageSource.INSTANCE.currentPageOr("");
        // The click carries the same keys as the card's page_vip_hot_play_show event, with action "click".
        EventLogger.INSTANCE.log("page_vip_hot_play_click", currentPage, ActionType.EVENT_TYPE_CLICK, args -> {
            args.putString("click", "action");
            args.putString(tabListNormal3cWithTopItemVM.getId(), "theater_parent_id");
            // Boolean.TRUE.equals treats a null VIP flag as "free", so only an explicit true
            // reports "vip".
            args.putString(Boolean.TRUE.equals(tabListNormal3cWithTopItemVM.isVipTheater()) ? "vip" : "free", "theater_identifier");
            args.putString(tabListNormal3cWithTopItemVM.getEventIndex(), "position");
            // show_id is only added when the item has one; a null show id leaves the key out
            // rather than writing null.
            if (tabListNormal3cWithTopItemVM.getShowId() != null) {
                args.putString(tabListNormal3cWithTopItemVM.getShowId(), "show_id");
            }
            theaterSubListNormal3cWithTopFragment.addReportParams(args);
            return kotlin.Unit.INSTANCE;
        });
        TheaterSubListNormal3cWithTopViewModel viewModel = theaterSubListNormal3cWithTopFragment.getViewModel();
        // a tab id of 0 stands for the selected feed, any other or missing id for a category feed
        Integer tabId = tabListNormal3cWithTopItemVM.getTab_id();
        // Unlike the normal-title listener, the position is the third argument and the tab name
        // the fourth. A null tab name is sent as the text "null".
        viewModel.postClickCover(tabId == null || tabId.intValue() != 0 ? "home_category_feed" : "home_selected_feed",
                String.valueOf(tabListNormal3cWithTopItemVM.getId()), String.valueOf(bindingViewHolder.getModelPosition() + 1),
                String.valueOf(tabListNormal3cWithTopItemVM.getTab_name()));
        Integer entranceTabId = tabListNormal3cWithTopItemVM.getTab_id();
        // The same tab-id rule sets the entrance: tab id 0 gives home_selected_feed, while 3 or
        // null gives home_category_feed.
        ConfigPresenter.INSTANCE.setEntrance(entranceTabId == null || entranceTabId.intValue() != 0 ? "home_category_feed" : "home_selected_feed");
        // String.valueOf turns a missing tab name into the text "null" rather than leaving the
        // category empty.
        ConfigPresenter.INSTANCE.setCategoryName(String.valueOf(tabListNormal3cWithTopItemVM.getTab_name()));
        int id = tabListNormal3cWithTopItemVM.getId();
        String showId = tabListNormal3cWithTopItemVM.getShowId();
        EventLogger.DefArgsMap defArgsMap = new EventLogger.DefArgsMap();
        theaterSubListNormal3cWithTopFragment.addReportParams(defArgsMap);
        // The position passed to the play detail comes from the event index, while the cover click
        // above used model position plus one.
        defArgsMap.putString(String.valueOf(tabListNormal3cWithTopItemVM.getEventIndex()), "position");
        ShortVideoActivity2.openPlayDetail(id, 56, "", "", 0, 0, false, defArgsMap, showId);
    }
}
