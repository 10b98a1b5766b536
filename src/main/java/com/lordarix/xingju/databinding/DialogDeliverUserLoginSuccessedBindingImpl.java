/*
 * Concrete login-success binding. Its one bound value is a fixed corner radius on the message
 * text, applied on each pass that follows invalidateAll. The constructor maps ten slots, keeps
 * slot 1 as the message view and calls invalidateAll, which schedules executeBindings to apply
 * that radius.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lib.base_module.R;

import bindingadapter.ViewBindingAdapter2;

public class DialogDeliverUserLoginSuccessedBindingImpl extends DialogDeliverUserLoginSuccessedBinding {

    /**
     * Eight view ids mapped to slots 2 to 9. Slot 0 is the root FrameLayout, and slot 1 is not
     * listed here.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Value 1 is set by invalidateAll and is the only bit executeBindings checks.
     */
    public long dirtyFlags;

    static {
        viewIdMap.put(2131362076, 2);
        viewIdMap.put(2131362607, 3);
        viewIdMap.put(2131363812, 4);
        viewIdMap.put(R.id.tv_content, 5);
        viewIdMap.put(2131363409, 6);
        viewIdMap.put(2131363723, 7);
        viewIdMap.put(2131362505, 8);
        viewIdMap.put(R.id.iv_lottie, 9);
    }

    public DialogDeliverUserLoginSuccessedBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 10 slots: the root, the message view and the eight ids in viewIdMap.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, (ViewDataBinding.IncludedLayouts) null, viewIdMap));
    }

    private DialogDeliverUserLoginSuccessedBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Only slot 1 is kept by the superclass, as the message text. Its tag is cleared below
        // like the root's.
        super(dataBindingComponent, view, (TextView) objArr[1]);
        // Fully set at first, then overwritten with 1 by invalidateAll below.
        this.dirtyFlags = -1L;
        this.messageText.setTag(null);
        ((FrameLayout) objArr[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        // The flag is copied and cleared in one locked step, so a later invalidateAll is not lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only bit 1 triggers the update, so the radius is reapplied after each invalidateAll and
        // never otherwise.
        if ((j & 1) != 0) {
            // The value 100.0f is fixed in code; no variable or config feeds it.
            ViewBindingAdapter2.setCornerRadius(this.messageText, 100.0f);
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
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }
}
