/*
 * Maps a large view tree into a 64-slot array with ViewDataBinding.mapBindings and hands most of
 * the slots to the base class as typed views. It keeps slot 5 as its own rootLayout field and
 * binds the included footer in slot 7 separately. The only binding work happens in
 * executeBindings: when the invalidate bit is set, it passes a corner radius of 12.0F to
 * ViewBindingAdapter2 for five layouts. invalidateAll sets that bit and requests a rebind, and the
 * constructor calls it so a first pass is requested when the binding is created.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordarix.xingju.R;
import bindingadapter.ViewBindingAdapter2;

import bindingadapter.ViewBindingAdapter2;

public class FragmentMeBindingImpl extends FragmentMeBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The values start at 8 because slots 0 to 7 are not found by id through this map. Both
        // the literal ids and the two R.id constants are matched the same way.
        sViewsWithIds.put(2131362450, 8);
        sViewsWithIds.put(2131363058, 9);
        sViewsWithIds.put(2131362089, 10);
        sViewsWithIds.put(2131362489, 11);
        sViewsWithIds.put(2131362086, 12);
        sViewsWithIds.put(2131363573, 13);
        sViewsWithIds.put(2131362614, 14);
        sViewsWithIds.put(2131363515, 15);
        sViewsWithIds.put(2131362520, 16);
        sViewsWithIds.put(2131362111, 17);
        sViewsWithIds.put(2131363768, 18);
        sViewsWithIds.put(2131362783, 19);
        sViewsWithIds.put(2131362782, 20);
        sViewsWithIds.put(2131363777, 21);
        sViewsWithIds.put(2131362109, 22);
        sViewsWithIds.put(2131363582, 23);
        sViewsWithIds.put(2131363575, 24);
        sViewsWithIds.put(2131363571, 25);
        sViewsWithIds.put(2131362088, 26);
        sViewsWithIds.put(2131363526, 27);
        sViewsWithIds.put(2131362781, 28);
        sViewsWithIds.put(2131362779, 29);
        sViewsWithIds.put(2131363529, 30);
        sViewsWithIds.put(2131362780, 31);
        sViewsWithIds.put(2131363763, 32);
        sViewsWithIds.put(2131363532, 33);
        sViewsWithIds.put(2131363253, 34);
        sViewsWithIds.put(2131363786, 35);
        sViewsWithIds.put(2131363787, 36);
        sViewsWithIds.put(2131363868, 37);
        sViewsWithIds.put(2131363866, 38);
        sViewsWithIds.put(2131363867, 39);
        sViewsWithIds.put(R.id.line, 40);
        sViewsWithIds.put(2131363486, 41);
        sViewsWithIds.put(2131363487, 42);
        sViewsWithIds.put(2131362378, 43);
        sViewsWithIds.put(2131362577, 44);
        sViewsWithIds.put(2131362578, 45);
        sViewsWithIds.put(2131363569, 46);
        sViewsWithIds.put(2131363570, 47);
        sViewsWithIds.put(2131363864, 48);
        sViewsWithIds.put(2131363865, 49);
        sViewsWithIds.put(2131363504, 50);
        sViewsWithIds.put(2131363507, 51);
        sViewsWithIds.put(2131362532, 52);
        sViewsWithIds.put(2131363506, 53);
        sViewsWithIds.put(2131362397, 54);
        sViewsWithIds.put(2131363017, 55);
        sViewsWithIds.put(2131362852, 56);
        sViewsWithIds.put(2131362853, 57);
        sViewsWithIds.put(2131362854, 58);
        sViewsWithIds.put(2131363026, 59);
        sViewsWithIds.put(2131362105, 60);
        sViewsWithIds.put(com.lordarix.xingju.R.id.tv_title, 61);
        sViewsWithIds.put(2131362591, 62);
        sViewsWithIds.put(2131362348, 63);
    }
    /**
     * This field is declared in this class rather than passed to the base constructor. It is
     * filled from slot 5 and is one of the five views that get a corner radius.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 64 is one past the highest slot index used in the map, 63.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 64, null, sViewsWithIds));
    }
    private FragmentMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[54]
            , (com.lib.common.widget.alpha.UIImageView) bindings[11]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.lordarix.xingju.ui.view.NewMeItem) bindings[56]
            , (com.lordarix.xingju.ui.view.NewMeItem) bindings[57]
            , (com.lordarix.xingju.ui.view.NewMeItem) bindings[58]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[55]
            , (androidx.recyclerview.widget.RecyclerView) bindings[59]
            , (com.lordarix.xingju.ui.view.statusview.StatusView) bindings[0]
            , (android.widget.TextView) bindings[41]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[48]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[37]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[49]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[50]
            );
        // These views held binding tags when slots were filled; each tag is reset to null now that
        // the view is stored.
        this.cardLayout.setTag(null);
        this.headerCardLayout.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // the included refresh footer is bound but not kept
        Object refreshBottomView = bindings[7];
        // bind is only called when a view was found for slot 7.
        if (refreshBottomView != null) {
            LayoutRefreshBottomBinding.bind((View) refreshBottomView);
        }
        // This is assigned before invalidateAll so that rootLayout is already set whenever
        // executeBindings reads it.
        this.rootLayout = (ConstraintLayout) bindings[5];
        this.rootLayout.setTag(null);
        this.itemsLayout.setTag(null);
        this.statusView.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1, so the first binding pass applies the corner radii.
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
            // This is true after construction or after invalidateAll, until a pass has consumed
            // the bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted with true, and the value is not kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared under the lock, and the views are updated outside it. A
        // call to invalidateAll during the update therefore sets the bit again for the next pass
        // instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1 is the only bit tested. With flags at 0x1 all five calls run; after a pass the flags
        // are 0 and nothing runs until invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            // 12.0F is passed as a float; the unit is left to ViewBindingAdapter2.setCornerRadius.
            ViewBindingAdapter2.setCornerRadius(this.cardLayout, 12.0F);
            ViewBindingAdapter2.setCornerRadius(this.headerCardLayout, 12.0F);
            // rootLayout is this class's own field from slot 5, while the other four views are
            // referenced through fields of the base class.
            ViewBindingAdapter2.setCornerRadius(this.rootLayout, 12.0F);
            ViewBindingAdapter2.setCornerRadius(this.itemsLayout, 12.0F);
            ViewBindingAdapter2.setCornerRadius(this.contentLayout, 12.0F);
        }
    }
    /**
     * The all-ones initial value is replaced by 0x1 in the constructor. All access happens under
     * this object's lock.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
