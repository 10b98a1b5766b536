/*
 * On a click in the rank list, logs a click event with the current page and a report built from
 * the item, then opens the play detail for the item's id.
 */
package com.lordarix.xingju.theatertab.view;

import android.view.View;

import com.lordarix.xingju.log.ActionType;
import com.lordarix.xingju.theatertab.model.AllRankListTheaterItemVM;
import com.lordarix.xingju.ui.activity.shortvideo.ShortVideoActivity2;

import stat.EventLogger;
import stat.PageSource;

public final class AllRankListItemClickListener implements View.OnClickListener {
    /**
     * The item is kept as Object and cast on click, so anything other than
     * AllRankListTheaterItemVM throws ClassCastException there.
     */
    public final Object item;

    public AllRankListItemClickListener(Object obj) {
        this.item = obj;
    }

    @Override
    public final void onClick(View view) {
        final Object item = this.item;
        AllRankListTheaterItemVM itemVM = (AllRankListTheaterItemVM) item;
        // currentPageOr("") supplies an empty page name when none is set.
        String currentPage = PageSource.INSTANCE.currentPageOr("");
        AllRankListTheaterReport extraParams = new AllRankListTheaterReport(itemVM);
        EventLogger.INSTANCE.log("page_rank_list-theater-click", currentPage, ActionType.EVENT_TYPE_CLICK, extraParams);
        // The event is logged before navigation starts, so it is recorded even if opening the
        // detail fails.
        ShortVideoActivity2.openPlayDetail(itemVM.getId(), 49);
    }
}
