/*
 * Builds ActivityNewKbRechargeBinding from the recharge screen's inflated tree. mapBindings walks
 * the root with a 41-entry id table and fills a 42-slot array, and the private constructor casts
 * 29 slots into the superclass fields. The root and 12 further slots are cast into locals only. No
 * layout variables or observables exist, so the dirty flag is the only state: invalidateAll sets
 * it and schedules a pass, and executeBindings clears it without touching any view.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordarix.xingju.ui.view.ShadowCardView;

public class ActivityNewKbRechargeBindingImpl extends ActivityNewKbRechargeBinding  {

    /**
     * The 41 ids map to slots 1 to 41, and slot 0 is the root. For example, id 2131363299 lands in
     * slot 3, which the constructor passes as helpIcon.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362607, 1);
        sViewsWithIds.put(2131362106, 2);
        sViewsWithIds.put(2131363299, 3);
        sViewsWithIds.put(2131363302, 4);
        sViewsWithIds.put(2131362986, 5);
        sViewsWithIds.put(2131362846, 6);
        sViewsWithIds.put(2131362662, 7);
        sViewsWithIds.put(2131363416, 8);
        sViewsWithIds.put(2131363021, 9);
        sViewsWithIds.put(2131362663, 10);
        sViewsWithIds.put(2131363042, 11);
        sViewsWithIds.put(2131363606, 12);
        sViewsWithIds.put(2131362689, 13);
        sViewsWithIds.put(2131362114, 14);
        sViewsWithIds.put(2131362626, 15);
        sViewsWithIds.put(2131363798, 16);
        sViewsWithIds.put(2131362483, 17);
        sViewsWithIds.put(2131362112, 18);
        sViewsWithIds.put(2131362624, 19);
        sViewsWithIds.put(2131363791, 20);
        sViewsWithIds.put(2131362618, 21);
        sViewsWithIds.put(2131362071, 22);
        sViewsWithIds.put(2131363095, 23);
        sViewsWithIds.put(2131362092, 24);
        sViewsWithIds.put(2131362934, 25);
        sViewsWithIds.put(2131362929, 26);
        sViewsWithIds.put(2131362900, 27);
        sViewsWithIds.put(2131363664, 28);
        sViewsWithIds.put(2131362050, 29);
        sViewsWithIds.put(2131361901, 30);
        sViewsWithIds.put(2131363781, 31);
        sViewsWithIds.put(2131363037, 32);
        sViewsWithIds.put(2131362072, 33);
        sViewsWithIds.put(2131363096, 34);
        sViewsWithIds.put(2131362093, 35);
        sViewsWithIds.put(2131362935, 36);
        sViewsWithIds.put(2131362930, 37);
        sViewsWithIds.put(2131362901, 38);
        sViewsWithIds.put(2131363665, 39);
        sViewsWithIds.put(2131362051, 40);
        sViewsWithIds.put(2131361902, 41);
    }

    public ActivityNewKbRechargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 slots: the root plus the 41 table entries. Adding an id means raising this count, or
        // the new index would fall outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 42, null, sViewsWithIds));
    }
    private ActivityNewKbRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional and follow the superclass signature, not the field order. For
        // example, slot 30 fills titleText, slot 41 subtitleText and slot 2 payLayout. A view
        // whose layout type differs from its cast throws ClassCastException here.
        super(bindingComponent, root
            , (TextView) bindings[30]
            , (TextView) bindings[41]
            , (ImageView) bindings[29]
            , (ImageView) bindings[40]
            , (ConstraintLayout) bindings[22]
            , (ConstraintLayout) bindings[33]
            , (TextView) bindings[24]
            , (TextView) bindings[35]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[18]
            , (ConstraintLayout) bindings[14]
            , (AppCompatImageView) bindings[17]
            , (AppCompatImageView) bindings[21]
            , (ImageView) bindings[19]
            , (ImageView) bindings[15]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[26]
            , (TextView) bindings[37]
            , (TextView) bindings[5]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[32]
            , (RecyclerView) bindings[11]
            , (ImageView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[28]
            , (TextView) bindings[39]
            , (TextView) bindings[20]
            , (TextView) bindings[16]
            );
        // views that have no field are still cast to their declared types
        ImageView unboundImage = (ImageView) bindings[1];
        // These slots get no field but are still cast, so a type change in the layout fails at
        // construction instead of going unnoticed.
        ConstraintLayout unboundLayout = (ConstraintLayout) bindings[13];
        NestedScrollView unboundScroll = (NestedScrollView) bindings[6];
        TextView unboundText1 = (TextView) bindings[27];
        TextView unboundText2 = (TextView) bindings[38];
        TextView unboundText3 = (TextView) bindings[25];
        TextView unboundText4 = (TextView) bindings[36];
        // Slots 23 and 34 must be ShadowCardView instances from this app's view package.
        ShadowCardView unboundCard1 = (ShadowCardView) bindings[23];
        ShadowCardView unboundCard2 = (ShadowCardView) bindings[34];
        TextView unboundText5 = (TextView) bindings[4];
        TextView unboundText6 = (TextView) bindings[12];
        TextView unboundText7 = (TextView) bindings[31];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // setRootTag stores this binding on the root after its plain tag has been cleared, so a
        // later bind on the same view can find it.
        setRootTag(root);
        // Sets bit 0x1 and schedules one pass, which only resets the flag.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Defers executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the instance lock because a non-volatile long write may not be atomic.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns the local as set above, whatever variableId and variable are.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change notification reaches this binding.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No views are written; clearing the flag makes hasPendingBindings return false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
