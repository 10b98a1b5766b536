/*
 * Concrete binding for the password input dialog with no binding expressions. The constructor maps
 * four slots, passes the EditText and the hint TextView to the superclass and calls invalidateAll.
 * The executeBindings pass it schedules only clears the dirty flag.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lordarix.xingju.R;

public class DialogDebugPwdInputBindingImpl extends DialogDebugPwdInputBinding {

    /**
     * Three view ids mapped to slots 1 to 3. Slot 0 is the root ConstraintLayout.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Set to 1 by invalidateAll and cleared by executeBindings. Both happen under
     * synchronized(this).
     */
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.title, 1);
        viewIdMap.put(2131362272, 2);
        viewIdMap.put(2131363411, 3);
    }

    public DialogDebugPwdInputBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 4 slots: the root plus the three ids in viewIdMap.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, (ViewDataBinding.IncludedLayouts) null, viewIdMap));
    }

    private DialogDebugPwdInputBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 2 becomes the password EditText and slot 3 the hint text. Slot 1 is located but is
        // held by no field.
        super(dataBindingComponent, view, (EditText) objArr[2], (TextView) objArr[3]);
        // Fully set at first, then overwritten with 1 by invalidateAll below.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) objArr[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }
}
