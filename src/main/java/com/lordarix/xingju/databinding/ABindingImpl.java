/*
 * Implements ABinding: at construction it collects the layout's views into a 33-slot array, using
 * the id-to-slot table, and then marks itself dirty. invalidateAll, hasPendingBindings and
 * executeBindings share the dirty flag under a lock on this object. executeBindings only clears
 * that flag, because no variables or expressions are bound.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class ABindingImpl extends ABinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static  {
        // Maps 32 view ids to slots 1 to 32; slot 0 holds the root view, so the array built by
        // mapBindings needs 33 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362607, 1);
        sViewsWithIds.put(2131362106, 2);
        sViewsWithIds.put(2131363299, 3);
        sViewsWithIds.put(2131363302, 4);
        sViewsWithIds.put(2131362986, 5);
        sViewsWithIds.put(2131362846, 6);
        sViewsWithIds.put(2131362662, 7);
        sViewsWithIds.put(2131363416, 8);
        sViewsWithIds.put(2131363021, 9);
        sViewsWithIds.put(2131362663, 10);
        sViewsWithIds.put(2131363042, 11);
        sViewsWithIds.put(2131363606, 12);
        sViewsWithIds.put(2131362689, 13);
        sViewsWithIds.put(2131362114, 14);
        sViewsWithIds.put(2131362626, 15);
        sViewsWithIds.put(2131363798, 16);
        sViewsWithIds.put(2131362483, 17);
        sViewsWithIds.put(2131362112, 18);
        sViewsWithIds.put(2131362624, 19);
        sViewsWithIds.put(2131363791, 20);
        sViewsWithIds.put(2131362618, 21);
        sViewsWithIds.put(2131362071, 22);
        sViewsWithIds.put(2131363095, 23);
        sViewsWithIds.put(2131362092, 24);
        sViewsWithIds.put(2131362934, 25);
        sViewsWithIds.put(2131362929, 26);
        sViewsWithIds.put(2131362900, 27);
        sViewsWithIds.put(2131363664, 28);
        sViewsWithIds.put(2131362050, 29);
        sViewsWithIds.put(2131361901, 30);
        sViewsWithIds.put(2131363781, 31);
        sViewsWithIds.put(2131363037, 32);
    }

    public ABindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs first, so the array already exists when the private constructor reads
        // it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, null, sViewsWithIds));
    }
    private ABindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so that a later lookup on the same view can find it.
        setRootTag(root);
        // Replaces the all-ones initial flag with 1, so hasPendingBindings reports true until the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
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
        // Nothing is stored, and the result is true whatever id is passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the same lock keeps this in step with invalidateAll;
            // afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
