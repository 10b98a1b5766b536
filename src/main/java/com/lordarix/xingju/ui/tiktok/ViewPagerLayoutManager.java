/*
 * Lays out a RecyclerView vertically as one-item pages and reports paging events to a
 * PageScrollListener. Attaching to a RecyclerView hooks up a PagerSnapHelper, so scrolling settles
 * on a single item, and a child attach listener. Each scroll step records its delta in
 * scrollOffset, which the detach callback reads to give onPageRelease a direction. When scrolling
 * goes idle, the snapped item is passed to onPageSelected. While listener is null, every event is
 * dropped.
 */
package com.lordarix.xingju.ui.tiktok;

import pager.PageScrollListener;

import util.Logger2;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class ViewPagerLayoutManager extends LinearLayoutManager {

    public PageScrollListener listener;
    /**
     * Delta of the latest scroll step: positive means moving toward later items, negative toward
     * earlier ones.
     */
    public int scrollOffset;
    /**
     * True while the user's finger drags the list and cleared when scrolling goes idle, so it
     * stays true through settling after a fling.
     */
    public boolean dragging = false;
    public ChildAttachStateListener attachListener = new ChildAttachStateListener();
    public PagerSnapHelper snapHelper = new PagerSnapHelper();

    public ViewPagerLayoutManager(Context context) {
        super(context, LinearLayoutManager.VERTICAL, false);
    }

    public class ChildAttachStateListener implements RecyclerView.OnChildAttachStateChangeListener {
        ChildAttachStateListener() {
        }

        public final void onChildViewAttachedToWindow(View view) {
            Logger2.log("onChildViewAttachedToWindow viewPosition:" + ViewPagerLayoutManager.this.getPosition(view) + ";getChildCount" + getChildCount(), "ShortVideoActivity2");
            // Fires when an attach leaves exactly one child, as for the first page shown; it may
            // fire again whenever the count is back to one.
            if (ViewPagerLayoutManager.this.listener != null && ViewPagerLayoutManager.this.getChildCount() == 1) {
                ViewPagerLayoutManager.this.listener.onInitComplete();
            }
        }

        public final void onChildViewDetachedFromWindow(View view) {
            Logger2.log("onChildViewDetachedFromWindow viewPosition:" + ViewPagerLayoutManager.this.getPosition(view) + ";getChildCount" + getChildCount(), "ShortVideoActivity2");
            PageScrollListener pageScrollListener;
            // A zero or positive last delta means the list moved toward later items, so the
            // released page is flagged true; a negative delta gives false.
            if (ViewPagerLayoutManager.this.scrollOffset >= 0) {
                pageScrollListener = ViewPagerLayoutManager.this.listener;
                if (pageScrollListener != null) {
                    pageScrollListener.onPageRelease(getPosition(view), true);
                    return;
                }
                return;
            }
            pageScrollListener = ViewPagerLayoutManager.this.listener;
            if (pageScrollListener != null) {
                pageScrollListener.onPageRelease(getPosition(view), false);
            }
        }
    }

    public final void onAttachedToWindow(RecyclerView recyclerView) {
        super.onAttachedToWindow(recyclerView);
        // Both the snap helper and the attach listener need the RecyclerView instance, which is
        // first available here and not in the constructor.
        this.snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnChildAttachStateChangeListener(this.attachListener);
    }

    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
    }

    public final void onScrollStateChanged(int i) {
        Logger2.log("onScrollStateChanged state：" + i+ "; childCount" + getChildCount(), "ShortVideoActivity2");
        // State 1 is dragging and 0 is idle; state 2, settling after a fling, changes nothing.
        if (i != 0) {
            if (i == 1) {
                this.dragging = true;
                return;
            }

        } else {
            boolean isBottom;
            this.dragging = false;
            // The snap helper picks the child nearest the snap point; it returns null when no
            // child is laid out, and then nothing is reported.
            View findSnapView = this.snapHelper.findSnapView(this);
            if (findSnapView != null) {
                int position = getPosition(findSnapView);
                if (position == getItemCount() - 1) {
                    isBottom = true;
                } else {
                    isBottom = false;
                }
                Logger2.log("onScrollStateChanged state" + i + "  positionIdle->" + position + "  childCount>" + getChildCount() + "   isBottom" + isBottom, "ShortVideoActivity2");
                // Both paths report the same position and last-item flag; for example, with 5
                // items a snap to position 4 passes true.
                if (this.listener != null && getChildCount() == 1) {
                    PageScrollListener pageScrollListener = this.listener;
                    if (position == getItemCount() - 1) {
                        isBottom = true;
                    } else {
                        isBottom = false;
                    }
                    pageScrollListener.onPageSelected(position, isBottom);
                    return;
                }
                PageScrollListener pageScrollListener2 = this.listener;
                boolean z;
                if (position == getItemCount() - 1) {
                    z = true;
                } else {
                    z = false;
                }
                if (pageScrollListener2 != null) {
                    pageScrollListener2.onPageSelected(position, z);
                }
            }
        }
    }

    public final int scrollHorizontallyBy(int i, RecyclerView.Recycler recycler, RecyclerView.State state) {
        this.scrollOffset = i;
        return super.scrollHorizontallyBy(i, recycler, state);
    }

    public final int scrollVerticallyBy(int i, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Stored before delegating, so the sign is already set when children detach while super
        // scrolls and recycles them.
        this.scrollOffset = i;
        return super.scrollVerticallyBy(i, recycler, state);
    }
}
