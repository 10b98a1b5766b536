/*
 * Updates the book collection screen from two view-model streams, selected by the type code. Type
 * 0 receives an empty flag and mirrors it into the view model's bookEmpty value; when the flag is
 * true, it shows an empty status with a retry hook. Any other type reacts to a finished delete. It
 * shows a success toast, then closes the activity, reloads everything, or removes each selected
 * book from the list one at a time. Finally it leaves edit mode by setting bookEditing to false.
 */
package com.lordarix.xingju.ui.fragment;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.lib.common.ext.CommExtKt;
import com.lordarix.xingju.R;
import com.lordarix.xingju.databinding.FragmentMineCollectBookBinding;
import com.lordarix.xingju.ui.view.statusview.StatusView;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

import helper.StatusViewHelper;
import util.Logger2;
import app.service.CoroutineUtils;
import app.viewmodel.BookCollectListItemVM;

public final class MineCollectBookObserver implements Observer {
    public final MineCollectBookFragment fragment;
    public final int type;

    public MineCollectBookObserver(MineCollectBookFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Object value) {
        switch (this.type) {
            case 0: {
                MineCollectBookFragment fragment = this.fragment;
                Boolean isEmpty = (Boolean) value;
                int defaultPage = MineCollectBookFragment.defaultPage;
                fragment.getCollectViewModel().bookEmpty.setValue(isEmpty);
                if (isEmpty) {
                    StatusView statusView = ((FragmentMineCollectBookBinding) fragment.getBinding()).statusView;
                    statusView.showEmpty("暂无记录");
                    StatusViewHelper.setOnRetry(statusView, new MineCollectBookFragment$initObserver$2$1$1(fragment));
                }
                break;
            }
            default: {
                final MineCollectBookFragment fragment = this.fragment;
                int defaultPage = MineCollectBookFragment.defaultPage;
                CommExtKt.showToastWithIcons("删除成功", R.drawable.ic_msg_succeed, 16, Logger2.getIconRes(54));
                // With every item selected, a single-tab screen finishes its activity. Otherwise
                // the data is reloaded instead of removing items one by one.
                if (fragment.allSelected) {
                    if (fragment.getCollectViewModel().tabCount == 1) {
                        fragment.requireActivity().finish();
                    } else {
                        fragment.reloadData();
                    }
                } else {
                    // In the partial-selection case the removal loop below still runs after
                    // finish() is requested on a single-tab screen. With several tabs, the checked
                    // positions are cleared first.
                    if (fragment.getCollectViewModel().tabCount == 1) {
                        fragment.requireActivity().finish();
                    } else {
                        RecyclerView recyclerView = ((FragmentMineCollectBookBinding) fragment.getBinding()).rvCollectList;
                        BindingAdapter bindingAdapter = CoroutineUtils.getBindingAdapter(recyclerView);
                        bindingAdapter.checkedPosition.clear();
                    }
                    // Each id is looked up again in the adapter's current models, because every
                    // earlier removal shifts later positions. For example, if ids sit at positions
                    // 1 and 3, removing the first means the second is then found at 2.
                    for (String id : fragment.getSelectedIds()) {
                        RecyclerView listView = ((FragmentMineCollectBookBinding) fragment.getBinding()).rvCollectList;
                        List<Object> models = CoroutineUtils.<BindingAdapter>getBindingAdapter(listView).getModels();
                        // position of the book with this id, -1 if absent, null without models
                        Integer index = null;
                        if (models != null) {
                            index = -1;
                            int position = 0;
                            for (Object model : models) {
                                // Only BookCollectListItemVM models can match. Models of other
                                // types are skipped but still advance the position count.
                                if (model instanceof BookCollectListItemVM && Objects.equals(((BookCollectListItemVM) model).id, id)) {
                                    index = position;
                                    break;
                                }
                                position++;
                            }
                        }
                        if (index != null) {
                            int position = index;
                            // A result of -1 means the id is no longer in the list, so nothing is
                            // removed for it.
                            if (position >= 0) {
                                RecyclerView removeView = ((FragmentMineCollectBookBinding) fragment.getBinding()).rvCollectList;
                                // The model is removed from the list before notifyItemRemoved is
                                // called, so the list already matches the change the adapter is
                                // told about.
                                CoroutineUtils.getMutableModels(removeView).remove(position);
                                RecyclerView notifyView = ((FragmentMineCollectBookBinding) fragment.getBinding()).rvCollectList;
                                BindingAdapter notifyAdapter = CoroutineUtils.getBindingAdapter(notifyView);
                                notifyAdapter.notifyItemRemoved(position);
                                RecyclerView checkView = ((FragmentMineCollectBookBinding) fragment.getBinding()).rvCollectList;
                                BindingAdapter checkAdapter = CoroutineUtils.getBindingAdapter(checkView);
                                Collection<Object> remaining = checkAdapter.getModels();
                                // Removing the last book shows the empty state and sets bookEmpty
                                // to true, the same outcome as a type 0 update carrying true.
                                if (remaining == null || remaining.isEmpty()) {
                                    StatusView statusView = ((FragmentMineCollectBookBinding) fragment.getBinding()).statusView;
                                    statusView.showEmpty("暂无记录");
                                    StatusViewHelper.setOnRetry(statusView, new MineCollectBookFragment$removeList$1$1(fragment));
                                    fragment.getCollectViewModel().bookEmpty.setValue(Boolean.TRUE);
                                }
                            }
                        }
                    }
                }
                // Runs on every delete path, including the paths that finish the activity.
                fragment.getCollectViewModel().bookEditing.setValue(Boolean.FALSE);
                break;
            }
        }
    }
}
