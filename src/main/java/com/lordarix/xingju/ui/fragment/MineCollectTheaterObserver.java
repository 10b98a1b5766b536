package com.lordarix.xingju.ui.fragment;

import android.util.Log;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.lib.common.ext.CommExtKt;
import com.lordarix.xingju.R;
import com.lordarix.xingju.databinding.FragmentMineCollectTheaterBinding;
import com.lordarix.xingju.ui.view.statusview.StatusView;

import kotlin.Triple;

import app.util.box.ValueBox;
import helper.StatusViewHelper;
import util.Logger2;
import app.service.CoroutineUtils;

/**
 * Type 0 takes the empty flag of the theater list and any other type runs after a delete succeeds.
 */
public final class MineCollectTheaterObserver implements Observer {
    public final MineCollectTheaterFragment fragment;
    public final int type;

    public MineCollectTheaterObserver(MineCollectTheaterFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Object value) {
        switch (this.type) {
            case 0: {
                MineCollectTheaterFragment fragment = this.fragment;
                Boolean isEmpty = (Boolean) value;
                int initialIndex = MineCollectTheaterFragment.initialIndex;
                fragment.getCollectViewModel().theaterEmpty.setValue(isEmpty);
                if (isEmpty) {
                    StatusView statusView = ((FragmentMineCollectTheaterBinding) fragment.getBinding()).statusView;
                    statusView.showEmpty("暂无追剧记录");
                    StatusViewHelper.setOnRetry(statusView, new MineCollectTheaterFragment$initObserver$2$1$1(fragment));
                }
                break;
            }
            default: {
                final MineCollectTheaterFragment fragment = this.fragment;
                int initialIndex = MineCollectTheaterFragment.initialIndex;
                CommExtKt.showToastWithIcons("删除成功", R.drawable.ic_msg_succeed, 16, Logger2.getIconRes(54));
                // After deleting everything, a ValueBox carrying 1120 is posted whether or not the
                // activity finishes.
                if (fragment.allSelected) {
                    if (fragment.getCollectViewModel().tabCount == 1) {
                        fragment.requireActivity().finish();
                    } else {
                        fragment.refreshData();
                    }
                    ValueBox event = new ValueBox<>(1120);
                    CoroutineUtils.post(event);
                } else {
                    if (fragment.getCollectViewModel().tabCount == 1) {
                        fragment.requireActivity().finish();
                    } else {
                        RecyclerView recyclerView = ((FragmentMineCollectTheaterBinding) fragment.getBinding()).rvCollectList;
                        BindingAdapter bindingAdapter = CoroutineUtils.getBindingAdapter(recyclerView);
                        bindingAdapter.v.clear();
                    }
                    // A partial delete only logs each checked key by its second value, 2 or any
                    // other; no rows are removed from the adapter here.
                    for (Triple<Integer, Integer, String> key : fragment.getCheckedItemKeys()) {
                        Object second = key.getSecond();
                        if (((Number) second).intValue() == 2) {
                            Log.d("dwqfqwf", "1111");
                        } else {
                            Log.d("dwqfqwf", "2222");
                        }
                    }
                }
                // Edit mode is always cleared after a delete.
                fragment.getCollectViewModel().theaterEditing.setValue(Boolean.FALSE);
                break;
            }
        }
    }
}
