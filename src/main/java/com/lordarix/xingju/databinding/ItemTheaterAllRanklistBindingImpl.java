/*
 * Binds one AllRankListTheaterItemVM to a rank-list row. setViewModel or setVariable with id 16
 * sets bit 0 and schedules a rebind. executeBindings snapshots and clears the flags, reads every
 * model value once, and derives the rank text and three visibility flags. It then writes the
 * views, fills the tag and count-description containers with one child binding per list entry, and
 * attaches the exposure helper to the root. The cover's 6 corner radius is set only on full
 * invalidation.
 */
package com.lordarix.xingju.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lordarix.xingju.R;
import com.lordarix.xingju.log.expose.ExposeEventHelper;
import com.lordarix.xingju.theatertab.model.AllRankListTheaterItemVM;
import com.lordarix.xingju.ui.binding.ViewGroupBindings;

import ixvono.ExposeBindings;

import java.util.List;

import bindingadapter.ImageBindingAdapter;
import bindingadapter.ViewBindingAdapter2;

public class ItemTheaterAllRanklistBindingImpl extends ItemTheaterAllRanklistBinding {
    @NonNull
    public final ConstraintLayout mboundView0;
    // bit 0: view model changed, bit 1: initial binding pending
    public long mDirtyFlags;

    public ItemTheaterAllRanklistBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The 8 mapped views are root 0, rankBg 1, rankNum 2, cover 3, title 4, tagsContainer 5,
        // desc 6 and countDescContainer 7; the super call reorders them into the base
        // constructor's parameter order.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, null));
    }

    private ItemTheaterAllRanklistBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (LinearLayoutCompat) bindings[7], (ImageView) bindings[1], (ImageView) bindings[3], (LinearLayoutCompat) bindings[5], (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[4]);
        // All bits are set first, and invalidateAll at the end narrows them to 2.
        this.mDirtyFlags = -1;
        this.countDescContainer.setTag(null);
        this.rankBg.setTag(null);
        this.cover.setTag(null);
        this.tagsContainer.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        this.desc.setTag(null);
        this.rankNum.setTag(null);
        this.title.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setViewModel(@Nullable AllRankListTheaterItemVM allRankListTheaterItemVM) {
        this.mViewModel = allRankListTheaterItemVM;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // The 16 is the same id that setVariable accepts.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing under the lock lets a model set during this pass raise bit 0 again rather
            // than be lost.
            this.mDirtyFlags = 0;
        }
        AllRankListTheaterItemVM viewModel = this.mViewModel;
        // These defaults hold for a null model: null text, URL and lists, and 0 for the rank,
        // color and background.
        String coverUrl = null;
        String titleText = null;
        int rankNumValue = 0;
        int rankNumColor = 0;
        int rankNumBg = 0;
        String descText = null;
        List tags = null;
        ExposeEventHelper exposeEventHelper = null;
        List countDescVms = null;
        String rankNumText = null;
        boolean descVisible = false;
        boolean tagsVisible = false;
        boolean countDescVisible = false;
        if ((dirtyFlags & 3) != 0) {
            if (viewModel != null) {
                coverUrl = viewModel.getCoverUrl();
                titleText = viewModel.getTitle();
                rankNumValue = viewModel.getRankNum();
                rankNumColor = viewModel.getRankNumColor();
                rankNumBg = viewModel.getRankNumBg();
                descText = viewModel.getDesc();
                tags = viewModel.getTags();
                exposeEventHelper = viewModel.getExpose();
                countDescVms = viewModel.getCountDescVms();
            }
            // This is derived even for a null model, which makes the rank show "0"; a rank of 3
            // becomes "3".
            rankNumText = String.valueOf(rankNumValue);
            descVisible = !TextUtils.isEmpty(descText);
            // A null list counts as size 0, so a null list and an empty list both hide their
            // container; two tags give size 2 and show it.
            int tagsSize = tags != null ? tags.size() : 0;
            int countDescSize = countDescVms != null ? countDescVms.size() : 0;
            tagsVisible = tagsSize != 0;
            countDescVisible = countDescSize != 0;
        }
        if ((dirtyFlags & 3) != 0) {
            ViewBindingAdapter2.setVisible(this.countDescContainer, countDescVisible);
            // Each count-description entry is bound into its child layout under variable id 16,
            // after the container's visibility has been set.
            ViewGroupBindings.bindViewGroupWithViewModel(this.countDescContainer, 2131558678, 16, countDescVms, null, null, null);
            // The resource id comes from the model; with a null model it is 0.
            this.rankBg.setImageResource(rankNumBg);
            ImageBindingAdapter.loadImage(this.cover, coverUrl, null, null, null, null);
            ViewBindingAdapter2.setVisible(this.tagsContainer, tagsVisible);
            // Id 4 is the only variable that
            // ItemTagAllRanklistSubListTheaterBindingImpl.setVariable accepts, and it casts the
            // value to String, so every tag entry must be a String.
            ViewGroupBindings.bindViewGroupWithViewModel(this.tagsContainer, R.layout.item_tag_all_ranklist_sub_list_theater, 4, tags, null, null, null);
            ExposeBindings.bindExposeEvent(this.mboundView0, exposeEventHelper);
            TextViewBindingAdapter.setText(this.desc, descText);
            ViewBindingAdapter2.setVisible(this.desc, descVisible);
            TextViewBindingAdapter.setText(this.rankNum, rankNumText);
            // The color int comes from the model; a null model gives 0, which is fully
            // transparent.
            this.rankNum.setTextColor(rankNumColor);
            TextViewBindingAdapter.setText(this.title, titleText);
        }
        // Only invalidateAll's bit 1 applies this constant radius, so a model change does not
        // repeat it.
        if ((dirtyFlags & 2) != 0) {
            ViewBindingAdapter2.setCornerRadius(this.cover, 6.0f);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false; a value that is not an AllRankListTheaterItemVM throws
        // ClassCastException.
        if (16 != variableId) {
            return false;
        }
        setViewModel((AllRankListTheaterItemVM) variable);
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no fields are observed and list changes inside the model are not
        // tracked.
        return false;
    }
}
