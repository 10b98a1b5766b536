/*
 * Handles a tap on one theater category tab. It first logs a click event tagged with the current
 * page and the tapped tab's data, then moves the tab layout's pager to that tab's page. Each
 * instance is built for one tab and keeps the position and data it reports.
 */
package com.lordarix.xingju.theatertab.widget;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.theatertab.TabData;

import com.lordarix.xingju.log.ActionType;

import stat.EventLogger;
import stat.LogInfo;
import stat.PageSource;

import java.util.concurrent.LinkedBlockingQueue;

import kotlin.jvm.internal.Intrinsics;

public final class TheaterTabClickListener implements View.OnClickListener {
    public final TheaterTabLayout tabLayout;
    public final int position;
    public final TabData tabData;

    public TheaterTabClickListener(TheaterTabLayout tabLayout, int position, TabData tabData) {
        this.tabLayout = tabLayout;
        this.position = position;
        this.tabData = tabData;
    }

    @Override
    public final void onClick(View view) {
        TheaterTabLayout tabLayout = this.tabLayout;
        int position = this.position;
        TabData tabData = this.tabData;
        int defaultIndex = TheaterTabLayout.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(tabLayout, "this$0");
        Intrinsics.checkNotNullParameter(tabData, "$tabData");
        PageSource pageSource = PageSource.INSTANCE;
        // An empty string is used when there is no current page, so the click is still logged.
        String s = PageSource.INSTANCE.currentPageOr("");
        TopClassificationReporter o = new TopClassificationReporter(tabData);
        LinkedBlockingQueue<LogInfo> queue = EventLogger.INSTANCE.getQueue();
        EventLogger.INSTANCE.log("page_theater_top_classification_click", s, ActionType.EVENT_TYPE_CLICK, o);
        ViewPager2 viewPager = tabLayout.viewPager;
        if (viewPager != null) {
            // false jumps straight to the page with no smooth scroll. When the layout has no pager
            // attached, the tap is only logged.
            viewPager.setCurrentItem(position, false);
        }
    }
}
