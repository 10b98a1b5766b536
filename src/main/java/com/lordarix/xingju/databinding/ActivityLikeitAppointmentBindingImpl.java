/*
 * Builds the appointment screen binding: mapBindings fills a five-slot array from the root and the
 * four ids in sViewsWithIds. Slots 4, 1 and 3 go to the parent as the indicator, pager and image,
 * and slot 2 is only cast. The root, a RelativeLayout, has its tag cleared before setRootTag ties
 * it to this binding; executeBindings then has nothing to bind beyond resetting the flag.
 */
package com.lordarix.xingju.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityLikeitAppointmentBindingImpl extends ActivityLikeitAppointmentBinding {

    /**
     * Example: the view with id 2131362890 goes to slot 1, which the constructor passes as
     * viewPager.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll leaves only 0x1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362890, 1);
        sViewsWithIds.put(2131362695, 2);
        sViewsWithIds.put(2131363299, 3);
        sViewsWithIds.put(2131362749, 4);
    }

    public ActivityLikeitAppointmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityLikeitAppointmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[4], (androidx.viewpager2.widget.ViewPager2) bindings[1],
                (androidx.appcompat.widget.AppCompatImageView) bindings[3]);
        // Slot 2 is cast to its layout type but kept only in a local.
        android.widget.RelativeLayout applyResult0 = (android.widget.RelativeLayout) bindings[2];
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves a rebind pending, so hasPendingBindings returns true until the first
        // executeBindings.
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
