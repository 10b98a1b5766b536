/*
 * Builds the login screen binding from a fourteen-slot array: slot 0 is the root and slots 1 to 13
 * are filled from the views whose ids sViewsWithIds lists. Eight slots feed the parent's typed
 * fields, five others are only cast, and the root's tag is cleared before setRootTag claims it.
 * Nothing is bound from data, so executeBindings only resets the dirty flag that invalidateAll
 * sets.
 */
package com.lordarix.xingju.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    /**
     * Each id maps to one slot; for example the view with id 2131362050 goes to slot 12, which
     * becomes topImage.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; invalidateAll in the constructor leaves only 0x1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362451, 1);
        sViewsWithIds.put(2131362490, 2);
        sViewsWithIds.put(2131362685, 3);
        sViewsWithIds.put(2131361830, 4);
        sViewsWithIds.put(2131362669, 5);
        sViewsWithIds.put(2131363576, 6);
        sViewsWithIds.put(2131363701, 7);
        sViewsWithIds.put(2131362535, 8);
        sViewsWithIds.put(2131363577, 9);
        sViewsWithIds.put(2131362719, 10);
        sViewsWithIds.put(2131363477, 11);
        sViewsWithIds.put(2131362050, 12);
        sViewsWithIds.put(2131362053, 13);
    }

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots are the root plus the thirteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the parent constructor: topImage, titleText, closeImage, container,
        // formLayout, inputEdit, registerText and loginText take slots 12, 13, 2, 5, 3, 10, 11 and
        // 6.
        super(bindingComponent, root
                ,
                (android.widget.ImageView) bindings[12],
                (android.widget.TextView) bindings[13],
                (android.widget.ImageView) bindings[2],
                (android.widget.RelativeLayout) bindings[5],
                (android.widget.LinearLayout) bindings[3],
                (androidx.appcompat.widget.AppCompatEditText) bindings[10],
                (android.widget.TextView) bindings[11],
                (android.widget.TextView) bindings[6]
        );
        // Slots 4, 1, 8, 9 and 7 are cast to their widget types but held only in locals.
        android.widget.ImageView applyResult0 = (android.widget.ImageView) bindings[4];
        android.widget.ImageView applyResult1 = (android.widget.ImageView) bindings[1];
        android.widget.ImageView applyResult2 = (android.widget.ImageView) bindings[8];
        android.widget.TextView applyResult3 = (android.widget.TextView) bindings[9];
        android.widget.TextView applyResult4 = (android.widget.TextView) bindings[7];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves a rebind pending until executeBindings clears the flag.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
