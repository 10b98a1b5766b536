/*
 * Fills the tag item layout from tagText. setVariable stores the text and marks it dirty, and
 * executeBindings later copies it into the text view and sets the root's corner radius. dirtyFlags
 * is a bit set shared by every method under a lock on this object: bit 1 means tagText changed,
 * and bit 2 means invalidateAll asked for a full rebind.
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

public class VideoDescSecondaryTagItemBindingImpl extends VideoDescSecondaryTagItemBinding {

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final AppCompatTextView tagTextView;

    public long dirtyFlags;

    public VideoDescSecondaryTagItemBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, null));
    }

    /**
     * Slot 0 of bindings is the root FrameLayout and slot 1 is the text view, matching the two
     * slots mapped by the public constructor. invalidateAll at the end replaces the all-ones
     * starting flags with 2, so the first pass sets both the text and the radius.
     */
    private VideoDescSecondaryTagItemBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, Object[] bindings) {
        super(dataBindingComponent, view);
        this.dirtyFlags = -1L;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.rootLayout = frameLayout;
        frameLayout.setTag(null);
        AppCompatTextView textView = (AppCompatTextView) bindings[1];
        this.tagTextView = textView;
        textView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        // Flags are read and cleared in one locked step, so a setVariable that runs during this
        // pass leaves its bit for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String text = this.tagText;
        // Example: flags 1 (only the text changed) sets the text but skips the corner radius,
        // while flags 2 (after invalidateAll) passes both tests and does both.
        long textFlags = flags & 3;
        if ((flags & 2) != 0) {
            ViewBindingAdapter2.setCornerRadius(this.rootLayout, 4.0f);
        }
        if (textFlags != 0) {
            TextViewBindingAdapter.setText(this.tagTextView, text);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable ID 16 is handled; any other ID returns false and changes nothing.
        if (16 != variableId) {
            return false;
        }
        this.tagText = (String) variable;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
        return true;
    }
}
