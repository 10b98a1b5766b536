/*
 * Binds the inflated history screen's view tree to the fields of ActivityMineHistoryBinding.
 * ViewDataBinding.mapBindings walks the root and fills an array using the id table, and the
 * private constructor casts each slot to its view type before passing the views up to the
 * superclass. No layout variables or observable fields are bound, so executeBindings only clears
 * the dirty flag. invalidateAll, hasPendingBindings and executeBindings all share mDirtyFlags
 * under the instance lock.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.lib.common.widget.alpha.UITextView;
import com.lordarix.xingju.ui.view.statusview.StatusView;

public class ActivityMineHistoryBindingImpl extends ActivityMineHistoryBinding  {

    /**
     * Keys are view ids and values are indices into the bindings array. Slot 0 is the root and has
     * no entry; for example, a view with id 2131362968 lands in slot 7, which the constructor
     * casts to PageRefreshLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362699, 1);
        sViewsWithIds.put(2131363299, 2);
        sViewsWithIds.put(2131363302, 3);
        sViewsWithIds.put(2131362353, 4);
        sViewsWithIds.put(2131363300, 5);
        sViewsWithIds.put(2131363191, 6);
        sViewsWithIds.put(2131362968, 7);
        sViewsWithIds.put(2131363018, 8);
        sViewsWithIds.put(2131362078, 9);
        sViewsWithIds.put(2131363306, 10);
        sViewsWithIds.put(2131363396, 11);
        sViewsWithIds.put(2131362503, 12);
        sViewsWithIds.put(2131363424, 13);
    }

    public ActivityMineHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: the root in slot 0 plus the 13 ids in the table. A new table entry
        // also needs this count raised, or its index would fall outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ActivityMineHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are passed by position, so they must follow the superclass constructor's parameter
        // order. A slot whose view type no longer matches throws ClassCastException here, at
        // construction.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[9]
            , (FrameLayout) bindings[4]
            , (AppCompatImageView) bindings[12]
            , (ConstraintLayout) bindings[1]
            , (PageRefreshLayout) bindings[7]
            , (RecyclerView) bindings[8]
            , (StatusView) bindings[6]
            , (AppCompatImageView) bindings[2]
            , (UITextView) bindings[5]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[13]
            );
        // views that have no field are still cast to their declared types
        AppCompatTextView unboundText = (AppCompatTextView) bindings[3];
        // This slot is cast but kept in a local, so a changed view type still fails at
        // construction rather than later.
        View unboundView = (View) bindings[10];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root's plain tag is cleared first; setRootTag then stores this binding on the root,
        // so a later bind on the same view can find it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, which leaves the initial all-ones
        // value unused.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, and any non-zero value means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later instead of running it immediately.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the long under the same lock that writes it, so a torn read of a non-volatile
            // long cannot occur.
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
        // No observable fields are registered, so change notifications never mark this binding
        // dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply; zeroing the flag makes hasPendingBindings return
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
