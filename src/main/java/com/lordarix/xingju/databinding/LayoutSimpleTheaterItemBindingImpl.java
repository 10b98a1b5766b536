/*
 * Concrete binding for the simple theater item layout. It maps views by id and binds no variables,
 * so running the bindings only clears a dirty flag. The public constructor has
 * ViewDataBinding.mapBindings fill a four-slot array from the view tree, and the private
 * constructor passes those slots to the abstract parent. invalidateAll then schedules a rebind,
 * and executeBindings resets mDirtyFlags to zero.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordarix.xingju.R;
import com.lib.common.widget.alpha.UIImageView;

public class LayoutSimpleTheaterItemBindingImpl extends LayoutSimpleTheaterItemBinding {

    /**
     * Maps view ids to indexes in the array that mapBindings builds. Slot 0 is the root, which is
     * not listed here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-work bits. Any nonzero value means a rebind is pending, and bit 1 is the only bit
     * this class sets.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362511, 1);
        sparseIntArray.put(R.id.tv_title, 2);
        sparseIntArray.put(2131363586, 3);
    }

    public LayoutSimpleTheaterItemBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, sViewsWithIds));
    }

    private LayoutSimpleTheaterItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot order differs from argument order: slot 3 becomes titleText and slot 2 becomes
        // subtitleText.
        super(dataBindingComponent, view, (ConstraintLayout) objArr[0], (UIImageView) objArr[1], (TextView) objArr[3], (TextView) objArr[2]);
        this.mDirtyFlags = -1;
        // Clears the tag that mapBindings used to find the root. setRootTag then tags the root
        // view with this binding.
        this.rootLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // No variables are bound, so running the bindings only marks the binding clean.
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // The flags are overwritten, not ORed, because invalidation marks everything dirty.
            // requestRebind is called only after the lock is released.
            this.mDirtyFlags = 1L;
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
