/*
 * Collects the views of an inflated layout into an indexed array and passes seven of them, cast to
 * their widget types, to the superclass constructor. No variables or expressions are bound, so the
 * rest of the class only keeps one dirty bit: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it.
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
import com.lib.common.widget.alpha.UIConstraintLayout;

public class DialogMemberExperienceBindingImpl extends DialogMemberExperienceBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each key is matched against a view's id while mapBindings walks the hierarchy, and its
        // value is the array slot that view fills. Slot 0 is the root, which the constructor
        // casts, so the values run from 1 to 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362728, 1);
        sViewsWithIds.put(2131362725, 2);
        sViewsWithIds.put(2131362733, 3);
        sViewsWithIds.put(2131362724, 4);
        sViewsWithIds.put(2131362731, 5);
        sViewsWithIds.put(2131362730, 6);
        sViewsWithIds.put(2131362732, 7);
        sViewsWithIds.put(2131362727, 8);
        sViewsWithIds.put(2131362726, 9);
        sViewsWithIds.put(2131362729, 10);
        sViewsWithIds.put(R.id.left, 11);
        sViewsWithIds.put(2131362538, 12);
        sViewsWithIds.put(2131363543, 13);
        sViewsWithIds.put(R.id.center, 14);
        sViewsWithIds.put(R.id.right, 15);
        sViewsWithIds.put(2131362878, 16);
        sViewsWithIds.put(2131362123, 17);
    }

    public DialogMemberExperienceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array length: the root's slot 0 plus the 17 slots in sViewsWithIds. It must
        // stay above the largest slot value.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    /**
     * The casts assume each slot holds the class named. If a layout change alters a view's class,
     * construction fails with ClassCastException.
     */
    private DialogMemberExperienceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[17]
            , (ImageView) bindings[12]
            , (TextView) bindings[9]
            , (UIConstraintLayout) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[16]
            , (TextView) bindings[13]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root's tag is cleared above and then set to this binding, so later lookups of the
        // binding from the root view find it.
        setRootTag(root);
        // Runs after the field initializer has set every flag bit, and narrows the flags to bit 0
        // before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Bit 0 is the only bit this layout uses. Writes happen under the same lock that
        // hasPendingBindings and executeBindings use.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so the id and value are ignored and every call returns
        // true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no expressions to push to views, so clearing the flags is all a rebind
            // does. hasPendingBindings returns false afterward.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
