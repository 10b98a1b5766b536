/*
 * Finds the dialog's views once through mapBindings, hands seven of them to the parent
 * constructor, keeps the inner ConstraintLayout itself, and then marks everything dirty. The only
 * binding work is a one-time pass that rounds the confirm and cancel buttons and the inner layout.
 * dirtyFlags, guarded by this object's lock, decides whether that pass runs, and invalidateAll,
 * hasPendingBindings and executeBindings all read or write it.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordarix.xingju.R;

import bindingadapter.ViewBindingAdapter2;

public class DialogVipRetrieveNormalBindingImpl extends DialogVipRetrieveNormalBinding {
    @Nullable
    public static final SparseIntArray viewIdMap;
    /**
     * Bit 1 means the corner radii still need applying, and 0 means nothing is pending. It is only
     * read or written under this object's lock, apart from the constructor's initial value.
     */
    public long dirtyFlags;

    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        // Each key is a view id and each value is a slot in the bindings array. Slots 0 to 3 are
        // not keyed here; the constructor reads them as the root, the inner layout and the two
        // buttons.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.tv_title, 4);
        sparseIntArray.put(2131362008, 5);
        sparseIntArray.put(2131363702, 6);
        sparseIntArray.put(2131363818, 7);
        sparseIntArray.put(2131362522, 8);
        sparseIntArray.put(2131363465, 9);
        sparseIntArray.put(2131363820, 10);
        sparseIntArray.put(2131362590, 11);
        sparseIntArray.put(2131363678, 12);
        sparseIntArray.put(2131363822, 13);
        sparseIntArray.put(2131362603, 14);
        sparseIntArray.put(2131363716, 15);
    }

    public DialogVipRetrieveNormalBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The slot count is 16: the highest index in viewIdMap (15) plus one. Adding a mapping
        // above 15 means raising this number too.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 16, null, viewIdMap));
    }

    // Receives the views found once by mapBindings, indexed as in viewIdMap
    private DialogVipRetrieveNormalBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot numbers, not field names, decide which view goes into which parent field. For
        // example, slot 3 becomes confirmButton and slot 2 becomes cancelButton.
        super(dataBindingComponent, view, (AppCompatImageView) bindings[5], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[11], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[12]);
        this.dirtyFlags = -1L;
        // Each located view's tag is cleared once the view has been captured in a field.
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        // Attaches this binding to the root view, so a later lookup of the binding from that view
        // finds this instance.
        setRootTag(view);
        // Must come after rootLayout and the buttons are assigned, because the rebind it requests
        // uses those fields.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        // Taking the value and resetting it inside one lock means an invalidateAll that races with
        // this method sets the bit again instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((flags & 1) != 0) {
            // For example, after invalidateAll, flags is 1 and 1 & 1 is nonzero, so both buttons
            // get radius 20 and rootLayout gets 16. A second call with no new invalidation sees 0
            // and skips all three.
            ViewBindingAdapter2.setCornerRadius(this.confirmButton, 20.0f);
            ViewBindingAdapter2.setCornerRadius(this.cancelButton, 20.0f);
            ViewBindingAdapter2.setCornerRadius(this.rootLayout, 16.0f);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings clears the flags, and
            // again after each invalidateAll.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing because 1 is the only flag this binding uses.
            // requestRebind then schedules executeBindings.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object obj) {
        // Returns true for any variable id and stores nothing, because no binding step reads a
        // variable.
        return true;
    }
}
