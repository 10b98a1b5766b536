/*
 * Binds the welfare web fragment layout, which has no bindable variables. A 20-entry view table
 * plus tagged views let mapBindings fill a 23-slot array, and its views go to the parent
 * constructor. The only binding work is styling: invalidateAll sets the single dirty bit, then
 * executeBindings rounds the corners of two layouts through a binding adapter and clears the bit.
 * Later passes do nothing until invalidateAll is called again.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;

import bindingadapter.ViewBindingAdapter2;

public class FragmentWelfareWebBindingImpl extends FragmentWelfareWebBinding  {

    /**
     * Keys map to slots 3 through 22 of the bindings array; slots 0 to 2 are the three layouts
     * whose tags the constructor clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362450, 3);
        sViewsWithIds.put(2131362699, 4);
        sViewsWithIds.put(2131363302, 5);
        sViewsWithIds.put(2131362353, 6);
        sViewsWithIds.put(2131363300, 7);
        sViewsWithIds.put(2131362681, 8);
        sViewsWithIds.put(2131361913, 9);
        sViewsWithIds.put(2131363533, 10);
        sViewsWithIds.put(2131363253, 11);
        sViewsWithIds.put(2131362968, 12);
        sViewsWithIds.put(2131363254, 13);
        sViewsWithIds.put(2131363241, 14);
        sViewsWithIds.put(2131363242, 15);
        sViewsWithIds.put(2131363032, 16);
        sViewsWithIds.put(2131363243, 17);
        sViewsWithIds.put(2131363341, 18);
        sViewsWithIds.put(2131363454, 19);
        sViewsWithIds.put(2131363583, 20);
        sViewsWithIds.put(2131362995, 21);
        sViewsWithIds.put(2131363035, 22);
    }

    public FragmentWelfareWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 23 slots, indices 0 to 22, the highest being 22 in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }
    private FragmentWelfareWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[4]
            , (PageRefreshLayout) bindings[12]
            , (RecyclerView) bindings[16]
            , (RecyclerView) bindings[22]
            , (TextView) bindings[17]
            , (TextView) bindings[7]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[10]
            , (TextView) bindings[20]
            , (View) bindings[15]
            );
        // Clears the tags that mapBindings used to find the layouts at slots 2, 0 and 1;
        // executeBindings styles the slot 2 and slot 1 layouts.
        this.mboundView2.setTag(null);
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the only dirty bit so the corner radii are applied on the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with the single bit executeBindings
                // tests.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears it under the lock so a concurrent invalidateAll sets a fresh
        // bit instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set only by invalidateAll, which the constructor calls, so the radii are
        // applied on the first pass after each invalidateAll and on no other pass.
        if ((dirtyFlags & 0x1L) != 0) {
            // Radii go straight to ViewBindingAdapter2.setCornerRadius: 180 for the slot 2 layout
            // and 12 for the slot 1 layout.
            ViewBindingAdapter2.setCornerRadius(this.mboundView2, 180.0f);
            ViewBindingAdapter2.setCornerRadius(this.mboundView1, 12.0f);
        }
    }

    /**
     * Stays all ones until the constructor's invalidateAll narrows it to 0x1; hasPendingBindings
     * reports true while any bit remains.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
