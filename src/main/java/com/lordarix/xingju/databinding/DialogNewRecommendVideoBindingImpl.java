/*
 * Binds a layout where one inner ConstraintLayout carries a binding expression. mapBindings fills
 * a 13-slot array, and the constructor keeps slot 1 in mboundView1 and clears its tag.
 * invalidateAll sets dirty bit 0 and requests a rebind. executeBindings then applies a fixed
 * corner radius to mboundView1 only while that bit is set. With no variables, the radius is
 * reapplied only after an invalidation.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lordarix.xingju.R;

import bindingadapter.ViewBindingAdapter2;

public class DialogNewRecommendVideoBindingImpl extends DialogNewRecommendVideoBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Values start at 2 because slot 1 is filled from mboundView1's binding tag, not from an
        // id key. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363175, 2);
        sViewsWithIds.put(2131362258, 3);
        sViewsWithIds.put(2131361978, 4);
        sViewsWithIds.put(2131362505, 5);
        sViewsWithIds.put(2131362381, 6);
        sViewsWithIds.put(2131361975, 7);
        sViewsWithIds.put(2131363484, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(2131363028, 10);
        sViewsWithIds.put(2131363558, 11);
        sViewsWithIds.put(2131363555, 12);
    }
    /**
     * The only view this class writes to. executeBindings uses it as the corner-radius target.
     */
    @NonNull
    public final ConstraintLayout mboundView1;

    public DialogNewRecommendVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: root 0, tagged view 1, and keyed views 2 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private DialogNewRecommendVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes no views, so the array is used only for the root and slot 1.
        super(bindingComponent, root);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        // The tag was used only to locate this view during mapBindings and is cleared once the
        // view is captured.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the single flag this layout uses. Setting it forces the corner radius
                // to be applied on the next rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means the corner radius is still waiting to be applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so each id is ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so only invalidateAll can make this binding dirty again.
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared under the lock, then tested outside it. A flag set by
        // another thread during the work stays set for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction the flags are 1, so 1 & 1 is nonzero and the radius is applied. A
        // later call without invalidateAll sees 0 and skips it.
        if ((dirtyFlags & 0x1L) != 0) {
            // The constant 16 is widened to float to match the adapter's parameter.
            ViewBindingAdapter2.setCornerRadius(this.mboundView1, (float) 16);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
