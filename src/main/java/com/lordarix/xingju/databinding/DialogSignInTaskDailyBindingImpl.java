/*
 * Binds the dialog layout declared by its abstract parent. mapBindings fills 13 slots from the
 * inflated tree, and the private constructor passes eight of them, cast to their view types, to
 * that parent. There are no variables or observed fields, so the only state is a dirty-flag word.
 * invalidateAll sets bit 0 and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lib.common.widget.alpha.UIConstraintLayout;
import com.lordarix.xingju.ui.view.signin.DailySignInProgressBar;

public class DialogSignInTaskDailyBindingImpl extends DialogSignInTaskDailyBinding {

    /**
     * The twelve ids fill slots 1 to 12; slot 0 is the root ConstraintLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363229, 1);
        sViewsWithIds.put(2131362593, 2);
        sViewsWithIds.put(2131362505, 3);
        sViewsWithIds.put(2131362604, 4);
        sViewsWithIds.put(2131362193, 5);
        sViewsWithIds.put(2131363719, 6);
        sViewsWithIds.put(2131362192, 7);
        sViewsWithIds.put(2131362190, 8);
        sViewsWithIds.put(2131362191, 9);
        sViewsWithIds.put(2131363381, 10);
        sViewsWithIds.put(2131362010, 11);
        sViewsWithIds.put(2131363397, 12);
    }

    public DialogSignInTaskDailyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 13 covers the root plus the twelve id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private DialogSignInTaskDailyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's field order, not slot order: imageView comes from slot
        // 11 and textDay from slot 6. Slots 1, 2, 5 and 8 are mapped but not kept.
        super(bindingComponent, root
            , (ImageView) bindings[11]
            , (DailySignInProgressBar) bindings[9]
            , (SwitchCompat) bindings[7]
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (UIConstraintLayout) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[6]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first pass, which only clears the flag set here.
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
        // No variable ids exist, so every id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clears the pending state under the lock; no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // bit 0 (0x1L): full rebind pending
    public long mDirtyFlags = 0xffffffffffffffffL;
}
