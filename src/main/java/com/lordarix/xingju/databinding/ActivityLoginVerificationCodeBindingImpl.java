/*
 * Builds the verification code screen binding: mapBindings fills a ten-slot array from the root
 * and the nine ids in sViewsWithIds. Slots 7, 2, 9, 8 and 6 go to the parent as the code input,
 * back image, countdown, send-code and login texts, while slots 4, 1, 3 and 5 are only cast. The
 * binding has no variables, so after the constructor marks it dirty executeBindings just clears
 * the flag.
 */
package com.lordarix.xingju.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityLoginVerificationCodeBindingImpl extends ActivityLoginVerificationCodeBinding {

    /**
     * The first four ids and their slots 1 to 4 match those in ActivityLoginBindingImpl.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll leaves only 0x1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362451, 1);
        sViewsWithIds.put(2131362490, 2);
        sViewsWithIds.put(2131362685, 3);
        sViewsWithIds.put(2131361830, 4);
        sViewsWithIds.put(2131363723, 5);
        sViewsWithIds.put(2131363616, 6);
        sViewsWithIds.put(2131362271, 7);
        sViewsWithIds.put(2131363555, 8);
        sViewsWithIds.put(2131363418, 9);
    }

    public ActivityLoginVerificationCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots are the root plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityLoginVerificationCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: the view with id 2131362271 is placed in slot 7, passed first here as
        // codeInput.
        super(bindingComponent, root
                ,
                (com.lordarix.xingju.ui.view.PasswordEditText) bindings[7],
                (android.widget.ImageView) bindings[2],
                (android.widget.TextView) bindings[9],
                (android.widget.TextView) bindings[8],
                (android.widget.TextView) bindings[6]
        );
        // These four slots are cast to their widget types but kept only in locals.
        android.widget.ImageView applyResult0 = (android.widget.ImageView) bindings[4];
        android.widget.ImageView applyResult1 = (android.widget.ImageView) bindings[1];
        android.widget.LinearLayout applyResult2 = (android.widget.LinearLayout) bindings[3];
        android.widget.TextView applyResult3 = (android.widget.TextView) bindings[5];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks a rebind pending so hasPendingBindings returns true until executeBindings runs.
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
