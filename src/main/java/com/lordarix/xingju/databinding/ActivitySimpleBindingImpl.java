/*
 * Concrete binding that maps the inflated view tree onto the base class fields and applies one
 * fixed setting to the title view. The constructor maps ids to slots, clears the lookup tags and
 * then calls invalidateAll, which sets the only dirty bit and schedules a rebind. executeBindings
 * later consumes that bit and calls ViewBindingAdapter2.setCornerRadius on titleView with 100f. No
 * object is observed, so after the first pass no further binding work runs unless invalidateAll is
 * called again.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordarix.xingju.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import bindingadapter.ViewBindingAdapter2;

public class ActivitySimpleBindingImpl extends ActivitySimpleBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps a view id to its slot in the array that mapBindings fills; slots 0 and 1 are
        // missing here because the root and the title view are found through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 2);
        sViewsWithIds.put(2131363184, 3);
        sViewsWithIds.put(2131362431, 4);
        sViewsWithIds.put(2131363111, 5);
        sViewsWithIds.put(2131362071, 6);
        sViewsWithIds.put(2131363112, 7);
        sViewsWithIds.put(2131363033, 8);
    }

    public ActivitySimpleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 9 slots, 0 to 8, in one walk over the tree; the private constructor then casts
        // each slot to the type of its field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivitySimpleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[6]
            , (RecyclerView) bindings[8]
            , (ImageView) bindings[5]
            , (SmartRefreshLayout) bindings[7]
            , (TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the tag mapBindings used to find the title view, once the reference is held in a
        // field.
        this.titleView.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags: 0x1 is the only bit this binding reads, and
                // assigning also replaces the all-ones value set by the field initializer.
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
        synchronized(this) {
            // Takes and clears the flags inside the lock, so a request that arrives during the
            // bind sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no observed fields, this branch runs only after invalidateAll, so the corner radius
        // is applied on the first bind and on each later full refresh.
        if ((dirtyFlags & 0x1L) != 0) {

                ViewBindingAdapter2.setCornerRadius(this.titleView, 100f);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
