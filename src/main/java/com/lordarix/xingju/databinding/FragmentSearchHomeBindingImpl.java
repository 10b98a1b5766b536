/*
 * Binds the search home layout. The constructor finds sixteen views through mapBindings, passes
 * eleven of them to the parent class, tags the root and then marks everything dirty with
 * invalidateAll. The dirty word is state shared between threads and guarded by the instance lock:
 * invalidateAll sets it, hasPendingBindings reads it, and executeBindings takes a snapshot and
 * clears it before acting. The only view work is one bindImage call on the header image, which
 * runs when bit 1 of that snapshot is set.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordarix.xingju.ui.view.ShadowCardView;
import com.lordarix.xingju.ui.view.androidtagview.TagContainerLayout;
import com.lordarix.xingju.ui.view.statusview.StatusView;

import bindingadapter.ImageBindingAdapter;

public class FragmentSearchHomeBindingImpl extends FragmentSearchHomeBinding {

    /**
     * Keys are view ids from the layout and values are slots in the array that mapBindings fills,
     * here slots 2 through 15; slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit flags of pending work; the -1 start value is replaced by 1 when the constructor calls
     * invalidateAll.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363060, 2);
        sViewsWithIds.put(2131362382, 3);
        sViewsWithIds.put(2131363504, 4);
        sViewsWithIds.put(2131362504, 5);
        sViewsWithIds.put(2131363223, 6);
        sViewsWithIds.put(2131362384, 7);
        sViewsWithIds.put(2131363513, 8);
        sViewsWithIds.put(2131363390, 9);
        sViewsWithIds.put(2131363224, 10);
        sViewsWithIds.put(2131362427, 11);
        sViewsWithIds.put(2131363094, 12);
        sViewsWithIds.put(2131362611, 13);
        sViewsWithIds.put(2131363027, 14);
        sViewsWithIds.put(2131363188, 15);
    }

    public FragmentSearchHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 16 slots, indexes 0 through 15, with no included layouts (the null argument);
        // slots 0 and 1 have no entry in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private FragmentSearchHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order, so slot 1 is the header image and slot 15 the
        // status view; each cast must match the view type in the layout or a ClassCastException is
        // thrown.
        super(bindingComponent, root, (ImageView) bindings[1], (Group) bindings[3], (Group) bindings[7], (ImageView) bindings[5], (RecyclerView) bindings[14], (ScrollView) bindings[2], (ShadowCardView) bindings[12], (StatusView) bindings[15], (TagContainerLayout) bindings[6], (TagContainerLayout) bindings[10], (TextView) bindings[9]);
        // Clears the binding tags on the header and root views once mapBindings has read them.
        ivHeader.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Runs last so the first pass sees every view field already assigned.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Asks the library to schedule executeBindings; the flag is set first so that pass sees
        // it.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a pass is still due.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared here, so nothing is stored and every id gets true.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change never requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock, so an invalidateAll arriving during the pass sets the
            // flag again and leads to another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Within this class only invalidateAll sets bit 1, so the image call runs once per
        // invalidation; for example, two invalidateAll calls before one pass give a single call.
        if ((dirtyFlags & 1L) != 0) {
            ImageBindingAdapter.bindImage(this.ivHeader, null, 0, null, null, null);
        }
    }
}
