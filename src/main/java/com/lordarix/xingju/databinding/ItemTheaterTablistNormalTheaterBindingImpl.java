/*
 * Binds a normal theater list item from its view model. Setting the model, through
 * setNormalTheaterItemVm or setVariable with id 16, stores it and sets bit 0. executeBindings
 * snapshots the flags, reads every text and URL once, and applies them. The cover rounding is
 * applied only on the full-rebind bit. The theme, play-count and number-label views are hidden
 * when their text is empty, while the title is always shown. No fields inside the model are
 * observed.
 */
package com.lordarix.xingju.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tagbinding.TagBindingAdapter;

import com.lordarix.xingju.theatertab.model.TabListNormalTheaterItemVM;
import com.lordarix.xingju.ui.view.TagImageView;

import bindingadapter.ImageBindingAdapter;
import bindingadapter.ViewBindingAdapter2;

public class ItemTheaterTablistNormalTheaterBindingImpl extends ItemTheaterTablistNormalTheaterBinding  {

    // bit 0: view model changed, bit 1: full rebind
    public long mDirtyFlags = -1L;

    public ItemTheaterTablistNormalTheaterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six bound views are expected: the ConstraintLayout root at index 0 and five children at
        // indexes 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private ItemTheaterTablistNormalTheaterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indexes are not in field order. Cover is 1, number label 2, title 3, theme 4 and
        // play count 5. The root is not kept in a field; only its tag is cleared.
        super(bindingComponent, root, (TagImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[5],
                (TextView) bindings[4], (TextView) bindings[3]);
        this.coverImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.numLabelText.setTag(null);
        this.playNumText.setTag(null);
        this.themeText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // The first pass runs with the full-rebind bit. It rounds the cover and, with no model
        // yet, hides the three optional text views.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 instead of OR-ing is enough. The 0x3 mask in executeBindings makes
                // the full-rebind bit also cover the model bit.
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
        if (16 == variableId) {
            setNormalTheaterItemVm((TabListNormalTheaterItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setNormalTheaterItemVm(@Nullable TabListNormalTheaterItemVM NormalTheaterItemVm) {
        this.mNormalTheaterItemVm = NormalTheaterItemVm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside the view model is registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Clearing the flags under the lock lets a model set during this pass start another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean normalTheaterItemVmPlayNumBoolean = false;
        boolean normalTheaterItemVmNumLabelBoolean = false;
        boolean normalTheaterItemVmThemeStrBoolean = false;
        String normalTheaterItemVmPlayNum = null;
        String normalTheaterItemVmNumLabel = null;
        String normalTheaterItemVmTagUrl = null;
        String normalTheaterItemVmImgUrl = null;
        String normalTheaterItemVmTitle = null;
        String normalTheaterItemVmThemeStr = null;
        TabListNormalTheaterItemVM normalTheaterItemVm = mNormalTheaterItemVm;

        // For example, after invalidateAll dirtyFlags is 0x2, and 0x2 & 0x3 is non-zero, so the
        // model is read on the first pass too.
        if ((dirtyFlags & 0x3L) != 0) {

                    // With a null model all six strings stay null. The texts are cleared and the
                    // optional views are hidden.
                    if (normalTheaterItemVm != null) {
                        normalTheaterItemVmTitle = normalTheaterItemVm.getTitle();
                        normalTheaterItemVmImgUrl = normalTheaterItemVm.getImgUrl();
                        normalTheaterItemVmTagUrl = normalTheaterItemVm.getTagUrl();
                        normalTheaterItemVmPlayNum = normalTheaterItemVm.getPlayNum();
                        normalTheaterItemVmNumLabel = normalTheaterItemVm.getNumLabel();
                        normalTheaterItemVmThemeStr = normalTheaterItemVm.getThemeStr();
                    }

                    // each text view is shown only when its text is not empty
                    normalTheaterItemVmPlayNumBoolean = !TextUtils.isEmpty(normalTheaterItemVmPlayNum);
                    normalTheaterItemVmNumLabelBoolean = !TextUtils.isEmpty(normalTheaterItemVmNumLabel);
                    normalTheaterItemVmThemeStrBoolean = !TextUtils.isEmpty(normalTheaterItemVmThemeStr);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The cover keeps its 8f rounding across model changes, because only a full rebind
            // reapplies it.
            ViewBindingAdapter2.round(this.coverImage, 8.0F);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TagBindingAdapter.bindTag(this.coverImage, normalTheaterItemVmTagUrl, 18);
            // The image call passes null for every option after the URL, unlike the collection
            // cell, which passes a resource id.
            ImageBindingAdapter.setCornerImage(this.coverImage, normalTheaterItemVmImgUrl, null, null, null, null);
            TextViewBindingAdapter.setText(this.numLabelText, normalTheaterItemVmNumLabel);
            ViewBindingAdapter2.visible(this.numLabelText, normalTheaterItemVmNumLabelBoolean);
            TextViewBindingAdapter.setText(this.playNumText, normalTheaterItemVmPlayNum);
            ViewBindingAdapter2.visible(this.playNumText, normalTheaterItemVmPlayNumBoolean);
            TextViewBindingAdapter.setText(this.themeText, normalTheaterItemVmThemeStr);
            ViewBindingAdapter2.visible(this.themeText, normalTheaterItemVmThemeStrBoolean);
            // The title has no visibility toggle, so an empty title still leaves the view in
            // place.
            TextViewBindingAdapter.setText(this.titleText, normalTheaterItemVmTitle);
        }
    }
}
