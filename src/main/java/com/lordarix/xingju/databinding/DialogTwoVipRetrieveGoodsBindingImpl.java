package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bytedance.sdk.open.aweme.R;

import bindingadapter.ViewBindingAdapter2;

public class DialogTwoVipRetrieveGoodsBindingImpl extends DialogTwoVipRetrieveGoodsBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Each entry maps a view id in the layout to its slot in the bindings array. Slots 0 to 2
        // are not listed here, so they are views the layout tags for binding, and 3 to 17 are
        // looked up by id.
        sparseIntArray.put(2131362606, 3);
        sparseIntArray.put(2131362008, 4);
        sparseIntArray.put(R.id.tv_title, 5);
        sparseIntArray.put(2131363719, 6);
        sparseIntArray.put(2131363488, 7);
        sparseIntArray.put(2131363489, 8);
        sparseIntArray.put(2131363440, 9);
        sparseIntArray.put(2131363439, 10);
        sparseIntArray.put(2131363601, 11);
        sparseIntArray.put(2131362601, 12);
        sparseIntArray.put(2131363852, 13);
        sparseIntArray.put(2131362567, 14);
        sparseIntArray.put(2131363637, 15);
        sparseIntArray.put(2131363140, 16);
        sparseIntArray.put(2131363849, 17);
    }

    public DialogTwoVipRetrieveGoodsBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The count of 18 must be one more than the highest slot used, which is 17. Adding a
        // mapped view means raising this count, or the lookup runs past the end of the array.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 18, null, sViewsWithIds));
    }

    private DialogTwoVipRetrieveGoodsBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Each cast index must match the slot given in the static map or in the layout tags. A
        // mismatch throws ClassCastException or passes the wrong view to the parent.
        super(dataBindingComponent, view, (View) bindings[1], (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[2], (AppCompatImageView) bindings[14], (AppCompatImageView) bindings[12], (AppCompatTextView) bindings[10], (TextView) bindings[9], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5], (TextView) bindings[17], (TextView) bindings[13]);
        // All bits are set until invalidateAll below sets the flags back to 1 and asks for a
        // rebind.
        this.mDirtyFlags = -1L;
        // Views of the layout that have no field in the binding
        AppCompatImageView topImage = (AppCompatImageView) bindings[3];
        Space bottomSpace = (Space) bindings[16];
        // Clears the binding tags the layout put on these views so they look like plain views
        // afterward.
        this.dividerView.setTag(null);
        this.titleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        // The flags are read and cleared under the lock, so a concurrent invalidateAll either gets
        // into this pass or sets up another one.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bit 0 is the only flag this binding uses. It is set by invalidateAll, and the fixed
        // dimensions are applied again whenever it is set.
        if ((dirtyFlags & 1) != 0) {
            ViewBindingAdapter2.setDimension(this.dividerView, 12.0f);
            ViewBindingAdapter2.setDimension(this.titleText, 20.0f);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a change never asks for a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as accepted even though nothing is stored.
        return true;
    }
}
