/*
 * Fills DialogBarrageReportBinding's fields from the inflated tree and rounds the title's corners.
 * mapBindings fills ten slots: 0 and 1 come from tagged views (the root and the title) and 2 to 9
 * from the id table. invalidateAll then sets bit 0x1, and the scheduled executeBindings applies an
 * 18 radius and clears the flag. Nothing else in this class sets a flag.
 */
package com.lordarix.xingju.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.lordarix.xingju.R;

import com.lib.common.widget.alpha.UIConstraintLayout;

import bindingadapter.ViewBindingAdapter2;

public class DialogBarrageReportBindingImpl extends DialogBarrageReportBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keyed by view id. For example, id 2131362269 maps to slot 6, which the constructor casts
        // to the reason input.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(2131362973, 3);
        sViewsWithIds.put(2131362964, 4);
        sViewsWithIds.put(2131362971, 5);
        sViewsWithIds.put(2131362269, 6);
        sViewsWithIds.put(2131363546, 7);
        sViewsWithIds.put(2131363545, 8);
        sViewsWithIds.put(2131362122, 9);
    }

    public DialogBarrageReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, because the highest index in the table is 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private DialogBarrageReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        ((UIConstraintLayout) bindings[0]).setTag(null);
        // Clears the tag that mapBindings used to find the title.
        this.titleView.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flag value with 0x1 and schedules the first binding
        // pass.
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

        if ((dirtyFlags & 0x1L) != 0) {
                // hasPendingBindings stays true from invalidateAll until this method has cleared
                // the flags above.
                ViewBindingAdapter2.setRadius(this.titleView, 18f);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
