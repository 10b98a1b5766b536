/*
 * Fills FragmentRankRuleBinding's two fields and applies one fixed value to the divider on bind.
 * mapBindings builds a nine-slot array: slot 0 is the root, slots 2 to 8 come from ids in
 * sIdsToViewIds, and slot 1 is found without an id entry. executeBindings takes a snapshot of the
 * dirty flag, clears it under the lock, and then acts on the snapshot outside it.
 */
package com.lordarix.xingju.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bindingadapter.ViewBindingAdapter2;

public class FragmentRankRuleBindingImpl extends FragmentRankRuleBinding {

    /**
     * There is no entry for slot 1; the divider in that slot is located by mapBindings from its
     * tag, not from this id map.
     */
    @Nullable
    public static final android.util.SparseIntArray sIdsToViewIds;
    static {
        sIdsToViewIds = new android.util.SparseIntArray();
        sIdsToViewIds.put(2131362529, 2);
        sIdsToViewIds.put(2131363467, 3);
        sIdsToViewIds.put(2131363464, 4);
        sIdsToViewIds.put(2131363679, 5);
        sIdsToViewIds.put(2131363677, 6);
        sIdsToViewIds.put(2131363140, 7);
        sIdsToViewIds.put(2131362008, 8);
    }

    public FragmentRankRuleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sIdsToViewIds));
    }
    private FragmentRankRuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // imageView is read from slot 8 and divider from slot 1. Both the root and the divider
        // have their tags cleared, since each was found by tag and carries a marker the layout no
        // longer needs.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.view.View) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The 0x1 bit is the one executeBindings tests before applying the corner radius.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Reports true for any id but stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copies the flag and clears it inside the lock, so a concurrent invalidateAll is kept for
        // the next pass and not lost. The view work then runs outside the lock.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // applies the layout's fixed 12 value to the divider on the first bind
        if ((dirtyFlags & 0x1L) != 0) {
            // Example: after construction the flag is 0x1, so this runs once. A later
            // executeBindings with no invalidateAll sees 0 and skips it.
            ViewBindingAdapter2.setCornerRadius(this.divider, 12.0F);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
