/*
 * Binds a speed-menu layout whose root ConstraintLayout holds a LinearLayoutCompat container and
 * an image view, and gives the container a fixed 8-unit corner radius. The constructor maps the
 * view tree into a three-slot array and clears the view tags it used. It then calls invalidateAll,
 * which sets dirty bit 0x2 and requests a rebind. executeBindings later takes and clears the flags
 * under the lock and applies the radius only when that bit is set. No observable fields are
 * registered, so onFieldChange never marks anything dirty.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordarix.xingju.app.player.speed.SpeedViewModel;

import bindingadapter.ViewBindingAdapter2;

public class SpeedMenuLayoutBindingImpl extends SpeedMenuLayoutBinding {

    /**
     * Maps one view id to slot 2 of the bindings array, so mapBindings stores the image view it
     * finds by that id there.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362485, 2);
    }

    public SpeedMenuLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 the container and 2 the image view found through
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private SpeedMenuLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayoutCompat) bindings[1]);
        AppCompatImageView imageView = (AppCompatImageView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing happen in one locked step, so a bit set while the views are being
        // updated survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapter2.setCornerRadius(this.container, 8.0F);
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true before the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    public long mDirtyFlags = -1L;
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
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by the single
                // full-rebind bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The variable is type-checked only; nothing in this layout is bound to it.
        if (16 == variableId) {
            SpeedViewModel viewModel = (SpeedViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
