/*
 * Binds a staggered-grid theater card from its view model. Setting the model stores it and sets
 * bit 0, and invalidateAll sets the full-rebind bit 1. executeBindings snapshots the flags, reads
 * eleven strings once, and derives a visibility flag for each of eight optional text views. It
 * then applies the texts, with the wait-update count going to subtitleText. Unlike the normal list
 * item, the cover is not rounded here; the rank label gets 12f rounding, and only on a full
 * rebind. The title is always shown. No fields inside the model are observed.
 */
package com.lordarix.xingju.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tagbinding.TagBindingAdapter;

import com.lordarix.xingju.theatertab.model.TabListStaggeredTheaterItemVM;
import com.lordarix.xingju.ui.view.ShadowCardView;
import com.lordarix.xingju.ui.view.TagImageView;

import bindingadapter.ImageBindingAdapter;
import bindingadapter.ViewBindingAdapter2;

public class ItemTheaterTablistStaggeredTheaterBindingImpl extends ItemTheaterTablistStaggeredTheaterBinding  {

    // bit 0: view model changed, bit 1: full rebind
    public long mDirtyFlags = -1L;

    public ItemTheaterTablistStaggeredTheaterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven bound views are expected: the ShadowCardView root at index 0, the cover at index
        // 1, and ten text views at indexes 2 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, null));
    }

    private ItemTheaterTablistStaggeredTheaterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the superclass's parameter order, not in index order. Changing
        // either the layout or the superclass signature means rechecking this list.
        super(bindingComponent, root, (TagImageView) bindings[1], (TextView) bindings[6], (TextView) bindings[4],
                (TextView) bindings[7], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[10],
                (TextView) bindings[9], (TextView) bindings[3], (TextView) bindings[8]);
        this.ivCover.setTag(null);
        ((ShadowCardView) bindings[0]).setTag(null);
        this.collectNumText.setTag(null);
        this.descText.setTag(null);
        this.heatValueText.setTag(null);
        this.numLabelText.setTag(null);
        this.playNumText.setTag(null);
        this.tvRanklist.setTag(null);
        this.scoreText.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // The first pass runs with the full-rebind bit. With no model yet, it clears every text,
        // hides the eight optional views and rounds the rank label.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone is enough, because both item checks mask with 0x3 and so include it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 16 is the only variable. Any other id returns false, so callers can tell the layout
        // lacks it.
        if (16 == variableId) {
            setStaggeredTheaterItemVm((TabListStaggeredTheaterItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setStaggeredTheaterItemVm(@Nullable TabListStaggeredTheaterItemVM StaggeredTheaterItemVm) {
        // The model is written before the lock. The dirty bit is then set under the lock so that
        // executeBindings picks it up.
        this.mStaggeredTheaterItemVm = StaggeredTheaterItemVm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside the model is registered, so edits to it show only after the model is set
        // again.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are taken and cleared under the lock. A model set during this pass
            // therefore schedules a new pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean staggeredTheaterItemVmDescBoolean = false;
        boolean staggeredTheaterItemVmRanklistStrBoolean = false;
        boolean staggeredTheaterItemVmHeatValueStrBoolean = false;
        boolean staggeredTheaterItemVmCollectNumBoolean = false;
        boolean staggeredTheaterItemVmWaitUpdateNumStrBoolean = false;
        boolean staggeredTheaterItemVmPlayNumBoolean = false;
        boolean staggeredTheaterItemVmNumLabelBoolean = false;
        boolean staggeredTheaterItemVmScoreStrBoolean = false;
        String staggeredTheaterItemVmScoreStr = null;
        String staggeredTheaterItemVmTitle = null;
        String staggeredTheaterItemVmWaitUpdateNumStr = null;
        String staggeredTheaterItemVmImgUrl = null;
        String staggeredTheaterItemVmTagUrl = null;
        String staggeredTheaterItemVmCollectNum = null;
        String staggeredTheaterItemVmPlayNum = null;
        String staggeredTheaterItemVmNumLabel = null;
        String staggeredTheaterItemVmHeatValueStr = null;
        String staggeredTheaterItemVmRanklistStr = null;
        String staggeredTheaterItemVmDesc = null;
        TabListStaggeredTheaterItemVM staggeredTheaterItemVm = mStaggeredTheaterItemVm;

        // For example, a setStaggeredTheaterItemVm pass has dirtyFlags 0x1, and 0x1 & 0x3 is
        // non-zero, so all eleven getters run.
        if ((dirtyFlags & 0x3L) != 0) {

                    // A null model leaves every string null. Every text is then cleared and all
                    // eight optional views are hidden.
                    if (staggeredTheaterItemVm != null) {
                        staggeredTheaterItemVmTitle = staggeredTheaterItemVm.getTitle();
                        staggeredTheaterItemVmWaitUpdateNumStr = staggeredTheaterItemVm.getWaitUpdateNumStr();
                        staggeredTheaterItemVmImgUrl = staggeredTheaterItemVm.getImgUrl();
                        staggeredTheaterItemVmRanklistStr = staggeredTheaterItemVm.getRanklistStr();
                        staggeredTheaterItemVmHeatValueStr = staggeredTheaterItemVm.getHeatValueStr();
                        staggeredTheaterItemVmDesc = staggeredTheaterItemVm.getDesc();
                        staggeredTheaterItemVmTagUrl = staggeredTheaterItemVm.getTagUrl();
                        staggeredTheaterItemVmCollectNum = staggeredTheaterItemVm.getCollectNum();
                        staggeredTheaterItemVmPlayNum = staggeredTheaterItemVm.getPlayNum();
                        staggeredTheaterItemVmNumLabel = staggeredTheaterItemVm.getNumLabel();
                        staggeredTheaterItemVmScoreStr = staggeredTheaterItemVm.getScoreStr();
                    }

                    // each text view is shown only when its text is not empty
                    staggeredTheaterItemVmWaitUpdateNumStrBoolean = !TextUtils.isEmpty(staggeredTheaterItemVmWaitUpdateNumStr);
                    staggeredTheaterItemVmRanklistStrBoolean = !TextUtils.isEmpty(staggeredTheaterItemVmRanklistStr);
                    staggeredTheaterItemVmHeatValueStrBoolean = !TextUtils.isEmpty(staggeredTheaterItemVmHeatValueStr);
                    staggeredTheaterItemVmDescBoolean = !TextUtils.isEmpty(staggeredTheaterItemVmDesc);
                    staggeredTheaterItemVmCollectNumBoolean = !TextUtils.isEmpty(staggeredTheaterItemVmCollectNum);
                    staggeredTheaterItemVmPlayNumBoolean = !TextUtils.isEmpty(staggeredTheaterItemVmPlayNum);
                    staggeredTheaterItemVmNumLabelBoolean = !TextUtils.isEmpty(staggeredTheaterItemVmNumLabel);
                    staggeredTheaterItemVmScoreStrBoolean = !TextUtils.isEmpty(staggeredTheaterItemVmScoreStr);
        }
        // This repeats the same 0x3 test: the block above only computes values, and this one
        // writes them to the views.
        if ((dirtyFlags & 0x3L) != 0) {
            // The tag is bound before the cover image on the same view, with 20 as its last
            // argument, where the list and collection items use 18.
            TagBindingAdapter.bindTag(this.ivCover, staggeredTheaterItemVmTagUrl, 20);
            ImageBindingAdapter.setCornerImage(this.ivCover, staggeredTheaterItemVmImgUrl, null, null, null, null);
            TextViewBindingAdapter.setText(this.collectNumText, staggeredTheaterItemVmCollectNum);
            ViewBindingAdapter2.visible(this.collectNumText, staggeredTheaterItemVmCollectNumBoolean);
            TextViewBindingAdapter.setText(this.descText, staggeredTheaterItemVmDesc);
            ViewBindingAdapter2.visible(this.descText, staggeredTheaterItemVmDescBoolean);
            TextViewBindingAdapter.setText(this.heatValueText, staggeredTheaterItemVmHeatValueStr);
            ViewBindingAdapter2.visible(this.heatValueText, staggeredTheaterItemVmHeatValueStrBoolean);
            TextViewBindingAdapter.setText(this.numLabelText, staggeredTheaterItemVmNumLabel);
            ViewBindingAdapter2.visible(this.numLabelText, staggeredTheaterItemVmNumLabelBoolean);
            TextViewBindingAdapter.setText(this.playNumText, staggeredTheaterItemVmPlayNum);
            ViewBindingAdapter2.visible(this.playNumText, staggeredTheaterItemVmPlayNumBoolean);
            TextViewBindingAdapter.setText(this.tvRanklist, staggeredTheaterItemVmRanklistStr);
            ViewBindingAdapter2.visible(this.tvRanklist, staggeredTheaterItemVmRanklistStrBoolean);
            TextViewBindingAdapter.setText(this.scoreText, staggeredTheaterItemVmScoreStr);
            ViewBindingAdapter2.visible(this.scoreText, staggeredTheaterItemVmScoreStrBoolean);
            // The title has no visibility toggle, so it stays in place even when empty.
            TextViewBindingAdapter.setText(this.titleText, staggeredTheaterItemVmTitle);
            // The subtitle shows the wait-update count, and its visibility follows that same
            // string.
            TextViewBindingAdapter.setText(this.subtitleText, staggeredTheaterItemVmWaitUpdateNumStr);
            ViewBindingAdapter2.visible(this.subtitleText, staggeredTheaterItemVmWaitUpdateNumStrBoolean);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Rank label rounding does not depend on the model. It runs last and only on a full
            // rebind, so a pass started by the model alone (0x1) leaves it as it was.
            ViewBindingAdapter2.round(this.tvRanklist, 12.0F);
        }
    }
}
