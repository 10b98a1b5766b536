/*
 * Binds a layout with nineteen tracked view slots but no variables or expressions. A static table
 * maps eighteen view ids to slots 1 through 18. mapBindings fills the slot array, and the private
 * constructor casts those slots and hands them to the superclass as typed views. Because nothing
 * is bound, executeBindings only clears the dirty flag, so hasPendingBindings stays true until
 * that first scheduled pass has run.
 */
package com.lordarix.xingju.databinding;

import com.lordarix.xingju.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TheaterDetailUnlockViewBindingImpl extends TheaterDetailUnlockViewBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363000, 1);
        sViewsWithIds.put(2131363184, 2);
        sViewsWithIds.put(2131363298, 3);
        sViewsWithIds.put(2131362606, 4);
        sViewsWithIds.put(2131363394, 5);
        sViewsWithIds.put(2131362064, 6);
        sViewsWithIds.put(2131363337, 7);
        sViewsWithIds.put(2131363538, 8);
        sViewsWithIds.put(2131363530, 9);
        sViewsWithIds.put(2131362998, 10);
        sViewsWithIds.put(2131362660, 11);
        sViewsWithIds.put(2131363539, 12);
        sViewsWithIds.put(2131363531, 13);
        sViewsWithIds.put(2131363537, 14);
        sViewsWithIds.put(2131362050, 15);
        sViewsWithIds.put(2131362053, 16);
        sViewsWithIds.put(R.id.kb_enough_layout, 17);
        sViewsWithIds.put(R.id.kb_lack_layout, 18);
    }

    public TheaterDetailUnlockViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the slot count: slot 0 plus the eighteen indexes in sViewsWithIds, so the highest
        // index, 18, fits in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private TheaterDetailUnlockViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type found at that slot. A view of another type under a
        // mapped id throws ClassCastException during construction.
        super(bindingComponent, root
            , (ImageView) bindings[15]
            , (ConstraintLayout) bindings[6]
            , (AppCompatImageView) bindings[4]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[7]
            , (ImageView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
                , (ConstraintLayout) bindings[17]
                , (ConstraintLayout) bindings[18]
            );
        // rootLayout is the only view whose tag is cleared here. The views in slots 1 to 18 were
        // found by their ids through sViewsWithIds.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with 0x1 so the scheduled pass has a bit to
                // clear.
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
        // With no views to update, clearing the flag is the whole pass, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
