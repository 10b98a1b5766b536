package com.lordarix.xingju.ui.activity;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.service.CoroutineUtils;

import com.drake.brv.BindingAdapter;
import com.lordarix.xingju.data.response.HistoryBean;
import com.lordarix.xingju.databinding.ActivityMineHistoryBinding;
import com.lordarix.xingju.ui.view.statusview.StatusView;
import com.lordarix.xingju.ui.viewmodel.MineHistoryViewModel;

import helper.StatusViewHelper;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import props.ValueHolder;

/**
 * Observer for the watch-history screen. Mode 0 reacts to the empty flag, and other modes merge a
 * loaded page of history into activity.items.
 */
public final class MineHistoryObserver implements Observer {
    public final int mode;
    public final MineHistoryActivity activity;

    public MineHistoryObserver(MineHistoryActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        switch (mode) {
            case 0: {
                MineHistoryActivity activity = this.activity;
                Boolean empty = (Boolean) o;
                int defaultIndex = MineHistoryActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullExpressionValue(empty, "it");
                // A false value does nothing here, so the list is shown again only when data
                // arrives.
                if (empty) {
                    StatusView statusView = ((ActivityMineHistoryBinding) activity.getBinding()).statusView;
                    statusView.showEmpty("暂无最近观看");
                    StatusViewHelper.setRetryListener(statusView, new MineHistoryActivity$initObserver$1$1$1(activity));
                    ((ActivityMineHistoryBinding) activity.getBinding()).frameLayout.setVisibility(4);
                }
                return;
            }
            default: {
                MineHistoryActivity activity = this.activity;
                List list = (List) o;
                int defaultIndex = MineHistoryActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A refresh drops the old items and checked positions, so the new page replaces
                // the list instead of being appended to it.
                if (((MineHistoryViewModel) activity.getViewModel()).refreshing) {
                    RecyclerView recyclerView = ((ActivityMineHistoryBinding) activity.getBinding()).rvHistoryList;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvHistoryList");
                    CoroutineUtils.getBindingAdapter(recyclerView).checkedPosition.clear();
                    activity.items.clear();
                }
                // A null or empty page leaves the list and status view as they are.
                if (list != null && !list.isEmpty()) {
                    int index;
                    Intrinsics.checkNotNullExpressionValue(list, "history");
                    for (HistoryBean bean : (List<HistoryBean>) list) {
                        RecyclerView recyclerView = ((ActivityMineHistoryBinding) activity.getBinding()).rvHistoryList;
                        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvHistoryList");
                        // While the adapter is in edit mode, new entries arrive already editable,
                        // so they match the existing rows.
                        if (CoroutineUtils.getBindingAdapter(recyclerView).toggleMode) {
                            bean.setEdit(true);
                        }
                        activity.items.add(bean);
                    }
                    // Insert each section title before the first entry that belongs to it
                    boolean contains = activity.items.contains(activity.earlierTitle);
                    int i = -1;
                    if (!contains) {
                        Iterator<Object> iterator = activity.items.iterator();
                        int idx = 0;
                        while (true) {
                            if (iterator.hasNext()) {
                                Object item = iterator.next();
                                // Finds the first HistoryBean with last_three_day false. The
                                // "earlier" title goes right in front of it.
                                if (!(item instanceof HistoryBean && !((HistoryBean) item).getLast_three_day())) {
                                    idx++;
                                } else {
                                    index = idx;
                                    break;
                                }
                            } else {
                                index = -1;
                                break;
                            }
                        }
                        if (index >= 0) {
                            activity.items.add(index, activity.earlierTitle);
                        }
                    }
                    // This runs after the earlier title is inserted, so indexes are counted on the
                    // updated list. The last-three-days title goes before the first recent entry.
                    if (!activity.items.contains(activity.lastThreeDaysTitle)) {
                        index = 0;
                        for (Object item : activity.items) {
                            if (item instanceof HistoryBean && ((HistoryBean) item).getLast_three_day()) {
                                i = index;
                                break;
                            }
                            index++;
                        }
                        if (i >= 0) {
                            activity.items.add(i, activity.lastThreeDaysTitle);
                        }
                    }
                    ((ActivityMineHistoryBinding) activity.getBinding()).statusView.showSuccess();
                    // If select-all is on, the whole list is checked again, so newly appended rows
                    // are selected too.
                    if (activity.allSelected) {
                        RecyclerView recyclerView = ((ActivityMineHistoryBinding) activity.getBinding()).rvHistoryList;
                        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvHistoryList");
                        BindingAdapter adapter = CoroutineUtils.getBindingAdapter(recyclerView);
                        ValueHolder<Boolean> sharedFlag = BindingAdapter.sharedFlag;
                        adapter.checkedAll(true);
                    }
                    RecyclerView recyclerView = ((ActivityMineHistoryBinding) activity.getBinding()).rvHistoryList;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvHistoryList");
                    CoroutineUtils.getBindingAdapter(recyclerView).notifyDataSetChanged();
                    ((ActivityMineHistoryBinding) activity.getBinding()).frameLayout.setVisibility(0);
                }
            }
        }
    }
}
