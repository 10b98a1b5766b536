/*
 * Concrete binding that fills a 25-slot view array, passes nineteen of the views to the base class
 * and, on a full rebind, rounds the corners of three of them. There is only one dirty bit, and
 * invalidateAll sets it. executeBindings reads and clears the bit under the lock and applies the
 * fixed radii only when it was set, so later rebinds without an invalidateAll change nothing.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordarix.xingju.R;
import com.lordarix.xingju.ui.view.DrawLineTextView;

import bindingadapter.ViewBindingAdapter2;

public class DialogFirstVipWelfareOpenBindingImpl extends DialogFirstVipWelfareOpenBinding {
    /**
     * Every bit is set at first. The constructor's invalidateAll replaces this with 1, the only
     * bit executeBindings tests.
     */
    public long mDirtyFlags = -1;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362606, 4);
        sViewsWithIds.put(2131362008, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(2131363719, 7);
        sViewsWithIds.put(2131362560, 8);
        sViewsWithIds.put(2131362601, 9);
        sViewsWithIds.put(2131363488, 10);
        sViewsWithIds.put(2131363469, 11);
        sViewsWithIds.put(2131363468, 12);
        sViewsWithIds.put(2131363489, 13);
        sViewsWithIds.put(2131363440, 14);
        sViewsWithIds.put(2131363437, 15);
        sViewsWithIds.put(2131363445, 16);
        sViewsWithIds.put(2131363438, 17);
        sViewsWithIds.put(2131363446, 18);
        sViewsWithIds.put(2131363602, 19);
        sViewsWithIds.put(2131363447, 20);
        sViewsWithIds.put(2131362567, 21);
        sViewsWithIds.put(2131363637, 22);
        sViewsWithIds.put(2131363140, 23);
        sViewsWithIds.put(2131363849, 24);
    }

    public DialogFirstVipWelfareOpenBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // 25 is one past the highest slot index, 24.
        this(component, view, ViewDataBinding.mapBindings(component, view, 25, null, sViewsWithIds));
    }

    private DialogFirstVipWelfareOpenBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slot order is not field order. For example, slot 2 goes to bottomDivider and slot 1 to
        // topDivider, and slot 6 (tv_title) goes to headerText while slot 7 fills titleText.
        super(component, view, (View) bindings[2], (View) bindings[1], (AppCompatImageView) bindings[5],
                (AppCompatTextView) bindings[3], (AppCompatImageView) bindings[21], (AppCompatImageView) bindings[9],
                (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[14],
                (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[13], (DrawLineTextView) bindings[19],
                (AppCompatTextView) bindings[22], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[6],
                (TextView) bindings[24]);
        // Views with ids but no field in the base binding; only their types are checked.
        ImageView imageView = (ImageView) bindings[8];
        AppCompatImageView iconImage = (AppCompatImageView) bindings[4];
        Space space = (Space) bindings[23];
        AppCompatTextView labelText = (AppCompatTextView) bindings[16];
        AppCompatTextView noteText = (AppCompatTextView) bindings[11];
        // Once the views are mapped, the tags of the three tag-located views and of the root are
        // cleared.
        this.bottomDivider.setTag(null);
        this.topDivider.setTag(null);
        this.actionText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Associates this binding with the root view before the first rebind is requested.
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Asks ViewDataBinding to schedule executeBindings.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as handled. Nothing is stored.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no change is ever handled.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock, then works outside it. An
        // invalidateAll that arrives meanwhile sets the bit again for the next pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Example: after construction the flags are 1, so 1 & 1 is nonzero and the radii 12, 12
        // and 20 are applied. A second pass sees 0 and skips them.
        if ((dirtyFlags & 1) != 0) {
            ViewBindingAdapter2.setCornerRadius(this.bottomDivider, 12.0f);
            ViewBindingAdapter2.setCornerRadius(this.topDivider, 12.0f);
            ViewBindingAdapter2.setCornerRadius(this.actionText, 20.0f);
        }
    }
}
