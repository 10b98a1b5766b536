/*
 * Shows one tag string in a label inside a frame with a fixed 2 corner radius. setVariable with id
 * 4 stores the string, sets bit 0 and schedules a rebind. executeBindings then writes the label,
 * and it applies the radius only when invalidateAll has set bit 1. The rank-list item binding in
 * this document builds one of these per tag and passes each tag under id 4.
 */
package com.lordarix.xingju.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import bindingadapter.ViewBindingAdapter2;

public class ItemTagAllRanklistSubListTheaterBindingImpl extends ItemTagAllRanklistSubListTheaterBinding {
    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final AppCompatTextView label;
    // bit 0: text changed, bit 1: initial binding pending
    public long mDirtyFlags;

    public ItemTagAllRanklistSubListTheaterBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The 2 mapped views are the frame at index 0 and the label at index 1.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, null));
    }

    private ItemTagAllRanklistSubListTheaterBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view);
        // All bits are set first, and invalidateAll below narrows them to 2.
        this.mDirtyFlags = -1;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.mboundView0 = frameLayout;
        frameLayout.setTag(null);
        this.label = (AppCompatTextView) bindings[1];
        this.label.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The text is read after the flags are cleared, so a value set at this moment is bound
        // now, and its bit also triggers one more pass.
        String text = this.mText;
        // The radius is a constant, so it is applied only on a full invalidation.
        if ((dirtyFlags & 2) != 0) {
            ViewBindingAdapter2.setCornerRadius(this.mboundView0, 2.0f);
        }
        // Either bit rewrites the label, so when no text has been set yet, the first pass writes
        // null.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.label, text);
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
        // Only id 4 is accepted. A value that is not a String throws ClassCastException before any
        // state changes.
        if (4 != variableId) {
            return false;
        }
        this.mText = (String) variable;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no fields are observed.
        return false;
    }
}
