/*
 * Binds DialogCoinNewUserSucceedBinding's ImageView and two TextViews to views of an inflated
 * layout. mapBindings fills a seven-slot array from sViewsWithIds. The private constructor casts
 * slots 6, 5 and 4 into the superclass before attaching this binding to the root. mDirtyFlags,
 * guarded by this object's lock, records whether a rebind is pending, and executeBindings clears
 * it without updating any view.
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

import com.lordarix.xingju.R;

public class DialogCoinNewUserSucceedBindingImpl extends DialogCoinNewUserSucceedBinding  {

    // view id -> index in the bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363175, 1);
        sViewsWithIds.put(2131362258, 2);
        sViewsWithIds.put(2131362606, 3);
        // This key comes from R.id.tv_title rather than a literal, so the slot follows that
        // resource's value. It must still differ from the other keys, because a put with an
        // existing key overwrites that entry.
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(2131363590, 5);
        sViewsWithIds.put(2131362505, 6);
    }

    public DialogCoinNewUserSucceedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: slot 0 for the root plus the six map entries; tv_title's view ends up in
        // slot 4 and becomes tvTitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private DialogCoinNewUserSucceedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 1 and queues a rebind, so the binding starts out pending.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
