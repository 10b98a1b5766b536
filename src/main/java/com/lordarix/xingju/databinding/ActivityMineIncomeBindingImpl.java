/*
 * Binds the income screen's views into ActivityMineIncomeBinding and applies one fixed setting to
 * the content layout. mapBindings fills a 13-slot array from the id table, the private constructor
 * casts the slots into the superclass fields, and invalidateAll schedules the first pass.
 * executeBindings then takes the dirty flag and, when bit 0x1 is set, calls
 * ViewBindingAdapter2.applyDimension on contentLayout with 12.0f. No variables are bound, so
 * within this class only invalidateAll sets the flag again.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

import bindingadapter.ViewBindingAdapter2;

public class ActivityMineIncomeBindingImpl extends ActivityMineIncomeBinding  {

    /**
     * Slots 0 and 1 are absent from the table. Slot 0 is the root, and slot 1 is contentLayout,
     * which mapBindings finds by its tag rather than by its id. The remaining ids fill slots 2 to
     * 12.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362699, 2);
        sViewsWithIds.put(2131363299, 3);
        sViewsWithIds.put(2131363302, 4);
        sViewsWithIds.put(2131363300, 5);
        sViewsWithIds.put(2131363486, 6);
        sViewsWithIds.put(2131363485, 7);
        sViewsWithIds.put(2131363569, 8);
        sViewsWithIds.put(2131363568, 9);
        sViewsWithIds.put(2131363479, 10);
        sViewsWithIds.put(2131362749, 11);
        sViewsWithIds.put(2131362890, 12);
    }

    public ActivityMineIncomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root, contentLayout and the 11 ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ActivityMineIncomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are positional and must follow the superclass signature: for example, slot 2
        // becomes headerLayout and slot 12 becomes viewPager.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (MagicIndicator) bindings[11]
            , (ViewPager2) bindings[12]
            , (AppCompatImageView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            );
        // views that have no field are still cast to their declared types
        AppCompatTextView unboundText1 = (AppCompatTextView) bindings[4];
        // This slot is cast but not kept, so a view type change in the layout surfaces at
        // construction.
        TextView unboundText2 = (TextView) bindings[7];
        TextView unboundText3 = (TextView) bindings[9];
        // contentLayout is the one view executeBindings writes to; its tag is cleared once mapping
        // no longer needs it, the same as the root's.
        this.contentLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets bit 0x1, so the first scheduled pass applies the dimension.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Defers executeBindings instead of running it on the calling thread immediately.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The same lock guards every read and write of the flag, including the copy taken in
            // executeBindings.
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
        // No observables are registered, so the only way to rebind is invalidateAll.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flag under the lock, then works on the copy outside it. An
        // invalidateAll that arrives meanwhile sets a fresh flag and schedules another pass, so
        // its request is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With dirtyFlags equal to 0x1 after invalidateAll, 0x1 & 0x1 is non-zero and the call
        // runs; with 0, nothing is applied.
        if ((dirtyFlags & 0x1L) != 0) {
            // The same value is passed again on every pass that sees bit 0x1, not only on the
            // first.
            ViewBindingAdapter2.applyDimension(this.contentLayout, 12.0f);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
