/*
 * Fills DialogAppMarketBinding's fields from the inflated tree and applies fixed corner radii.
 * mapBindings places views into a ten-slot array: slots 0 to 3 come from tagged views and slots 4
 * to 9 from the id table below. The constructor then sets the single dirty bit, and
 * executeBindings clears it and applies the radii.
 */
package com.lordarix.xingju.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lordarix.xingju.R;

import bindingadapter.ViewBindingAdapter2;

public class DialogAppMarketBindingImpl extends DialogAppMarketBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to array slots for views located by id rather than by tag. For example, id
        // 2131362505 goes to slot 9, which the constructor passes in as iconView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363175, 4);
        sViewsWithIds.put(2131362258, 5);
        sViewsWithIds.put(2131362606, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(2131363501, 8);
        sViewsWithIds.put(2131362505, 9);
    }

    public DialogAppMarketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 10 is one past the highest slot used, which is 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private DialogAppMarketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.contentView.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones and replaces that value
        // with the single bit executeBindings checks. requestRebind then schedules that pass.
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
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Bit 0x1 comes from invalidateAll, so the radii are applied on the first binding pass and
        // again after each later invalidateAll call.
        if ((dirtyFlags & 0x1L) != 0) {
                ViewBindingAdapter2.setRadius(this.titleView, 100f);
                ViewBindingAdapter2.setRadius(this.contentView, 100f);
                ViewBindingAdapter2.setRadius(this.divider, 20f);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
