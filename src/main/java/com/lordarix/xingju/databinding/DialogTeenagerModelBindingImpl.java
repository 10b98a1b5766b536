/*
 * Fills the four view fields from an inflated layout and applies its one fixed binding. Five
 * children get slots 2 to 6 from the id table, while slot 1 is left for the view that carries an
 * expression. The constructor queues a pass through invalidateAll. On that pass, executeBindings
 * takes the lock-guarded flags, clears them, and sets a radius of 100 on nameText if the
 * invalidate bit was set.
 */
package com.lordarix.xingju.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import bindingadapter.ViewBindingAdapter2;

public class DialogTeenagerModelBindingImpl extends DialogTeenagerModelBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362505, 2);
        sViewsWithIds.put(2131363566, 3);
        sViewsWithIds.put(2131363425, 4);
        sViewsWithIds.put(2131363593, 5);
        sViewsWithIds.put(2131362487, 6);
    }

    public DialogTeenagerModelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private DialogTeenagerModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are taken in the order 6, 2, 1, 5 for avatar, badge, nameText and
        // descriptionText. Slots 3 and 4 are kept by no field.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // The binding tag that located slot 1 is cleared once the view is found, just like the
        // root's layout tag below.
        this.nameText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void executeBindings() {
        // The flags are copied and cleared under the lock, and the view is changed outside it. An
        // invalidateAll that arrives during the pass therefore sets a fresh bit and gets its own
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1 is the only bit. invalidateAll sets it, so the radius is applied on the first pass
        // and after each full invalidate, and is skipped when nothing is dirty.
        if ((dirtyFlags & 0x1L) != 0) {
            // 100.0f is passed exactly as written, with no unit conversion in this method.
            ViewBindingAdapter2.setRadius(this.nameText, 100.0f);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
