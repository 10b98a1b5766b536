/*
 * Binds the five-view layout, which has no data variables. Its only binding work is passing a
 * radius of 100f for containerLayout to ViewBindingAdapter2.setCornerRadius on a full rebind. The
 * constructor maps six slots, wires five of them to the superclass fields, tags the root and
 * requests that rebind through invalidateAll. The dirty flags are read and cleared under the
 * instance lock.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lordarix.xingju.R;
import com.lib.common.widget.alpha.UIConstraintLayout;
import com.lib.common.widget.alpha.UIImageView;

import bindingadapter.ViewBindingAdapter2;

public class LayoutYoungModeItemBindingImpl extends LayoutYoungModeItemBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slot 1 is the container layout, while the listed ids fill slots 2
        // to 5 of the six-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362107, 2);
        sViewsWithIds.put(2131362511, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(2131363425, 5);
    }

    public LayoutYoungModeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private LayoutYoungModeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: slot 0 is rootLayout, slot 3 iconView, slot 1 containerLayout, slot 5
        // subtitleText and slot 4 titleText. Slot 2 has no field in the superclass.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (UIImageView) bindings[3]
            , (LinearLayoutCompat) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        UIConstraintLayout clickView = (UIConstraintLayout) bindings[2];
        this.rootLayout.setTag(null);
        // The container is the view that executeBindings writes to. Its tag is cleared like the
        // root's once both have been mapped.
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in the mapping and stands for a full rebind.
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock lets an invalidateAll during this pass set the
            // bit again, which triggers a later pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Applied only when the full-rebind bit is set, which happens on construction and on
            // each invalidateAll.
            ViewBindingAdapter2.setCornerRadius(this.containerLayout, 100f);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
