/*
 * Supplies the welfare_circle binding's views by mapping the layout into a 15-slot array and
 * passing chosen slots to the base constructor. The layout has no variables, so the dirty-flag
 * cycle only records that a pass is pending. invalidateAll sets bit 1 and asks for a rebind,
 * executeBindings clears the flags without touching any view, and hasPendingBindings reports
 * whether that clear has happened yet.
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
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lordarix.xingju.R;
import com.lordarix.xingju.ui.view.CircularProgressView;

public class WelfareCircleBindingImpl extends WelfareCircleBinding {

    /**
     * Maps each view ID to its slot in the array built by mapBindings. Slot 0 holds the root,
     * which is why the indices start at 1 and the array has 15 slots for 14 entries.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.imageBox, 1);
        sparseIntArray.put(R.id.image_view, 2);
        sparseIntArray.put(R.id.image_bg, 3);
        sparseIntArray.put(R.id.cover, 4);
        sparseIntArray.put(R.id.countDownView, 5);
        sparseIntArray.put(R.id.text_title, 6);
        sparseIntArray.put(R.id.text_value, 7);
        sparseIntArray.put(R.id.text_subtitle, 8);
        sparseIntArray.put(R.id.cover2, 9);
        sparseIntArray.put(R.id.loading, 10);
        sparseIntArray.put(R.id.countDownView2, 11);
        sparseIntArray.put(R.id.text_subtitle2, 12);
        sparseIntArray.put(R.id.cover3, 13);
        sparseIntArray.put(R.id.text_subtitle3, 14);
    }

    public WelfareCircleBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Example: the view with ID imageBox is paired with 1 in sViewsWithIds, so it lands in
        // bindings[1] and becomes the contentLayout argument.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 15, null, sViewsWithIds));
    }

    private WelfareCircleBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, Object[] bindings) {
        super(dataBindingComponent, view, (ImageView) bindings[4], (ConstraintLayout) bindings[1], (LottieAnimationView) bindings[11], (ImageView) bindings[13], (CircularProgressView) bindings[10], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[6], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[12], (TextView) bindings[14]);
        this.dirtyFlags = -1L;
        // Only the root's tag is cleared here; invalidateAll then schedules the first binding
        // pass, which has no views to set.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        // There is nothing to copy into views, so a pass only resets the flags, which makes
        // hasPendingBindings false until the next invalidateAll.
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
