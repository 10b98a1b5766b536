/*
 * Holds references to the VIP dialog's views, from 53 layout slots, without binding any data.
 * mapBindings fills slot 0, the root UIConstraintLayout, from its binding tag and fills slots 1 to
 * 52 by view id through sViewsWithIds. The constructor passes those views in the order the
 * superclass constructor expects, clears the root's tag and requests a first bind. After
 * construction the only state is a one-bit dirty mask, which invalidateAll sets and
 * executeBindings clears.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordarix.xingju.R;
import com.lib.common.widget.alpha.UIConstraintLayout;

public class DialogNewVipBindingImpl extends DialogNewVipBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Every slot from 1 to 52 appears once, so each non-root view is found by its id and none
        // by a tag; ids come partly from R.id constants and partly from numeric literals.
        sViewsWithIds.put(2131362505, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(2131362693, 3);
        sViewsWithIds.put(2131363779, 4);
        sViewsWithIds.put(2131362846, 5);
        sViewsWithIds.put(2131362372, 6);
        sViewsWithIds.put(2131363016, 7);
        sViewsWithIds.put(2131362736, 8);
        sViewsWithIds.put(2131363586, 9);
        sViewsWithIds.put(2131363351, 10);
        sViewsWithIds.put(2131363020, 11);
        sViewsWithIds.put(2131362739, 12);
        sViewsWithIds.put(2131363690, 13);
        sViewsWithIds.put(2131362536, 14);
        sViewsWithIds.put(2131363331, 15);
        sViewsWithIds.put(2131363606, 16);
        sViewsWithIds.put(2131362737, 17);
        sViewsWithIds.put(2131362688, 18);
        sViewsWithIds.put(2131362080, 19);
        sViewsWithIds.put(2131362525, 20);
        sViewsWithIds.put(2131363472, 21);
        sViewsWithIds.put(2131362689, 22);
        sViewsWithIds.put(2131362114, 23);
        sViewsWithIds.put(2131362626, 24);
        sViewsWithIds.put(2131363798, 25);
        sViewsWithIds.put(2131362055, 26);
        sViewsWithIds.put(2131362112, 27);
        sViewsWithIds.put(2131362624, 28);
        sViewsWithIds.put(2131363791, 29);
        sViewsWithIds.put(2131362054, 30);
        sViewsWithIds.put(2131362092, 31);
        sViewsWithIds.put(2131363097, 32);
        sViewsWithIds.put(2131363607, 33);
        sViewsWithIds.put(2131362934, 34);
        sViewsWithIds.put(2131362929, 35);
        sViewsWithIds.put(2131362900, 36);
        sViewsWithIds.put(2131363664, 37);
        sViewsWithIds.put(2131362050, 38);
        sViewsWithIds.put(2131361901, 39);
        sViewsWithIds.put(R.id.cl_tips, 40);
        sViewsWithIds.put(R.id.iv_arrow, 41);
        sViewsWithIds.put(R.id.ll_kb, 42);
        sViewsWithIds.put(R.id.ll_notice, 43);
        sViewsWithIds.put(R.id.ll_vip, 44);
        sViewsWithIds.put(R.id.tv_balance, 45);
        sViewsWithIds.put(R.id.tv_need_coin, 46);
        sViewsWithIds.put(R.id.tv_notice, 47);
        sViewsWithIds.put(R.id.tv_open, 48);
        sViewsWithIds.put(R.id.tv_show, 49);
        sViewsWithIds.put(R.id.tv_sub_title, 50);
        sViewsWithIds.put(R.id.kcoin_hint_view, 51);
        sViewsWithIds.put(R.id.kcoin_notice_view, 52);
    }
    public long mDirtyFlags = 0xffffffffffffffffL;

    public DialogNewVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 53 must stay one more than the highest slot in sViewsWithIds or the array
        // casts below go out of range.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 53, null, sViewsWithIds));
    }

    /**
     * Each cast must match the real view type at that slot, or construction throws
     * ClassCastException; for example, slot 0 must be a UIConstraintLayout and slot 5 a
     * NestedScrollView.
     */
    private DialogNewVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (TextView) bindings[39]
                , (ImageView) bindings[38]
                , (ImageView) bindings[30]
                , (ImageView) bindings[26]
                , (ConstraintLayout) bindings[19]
                , (ConstraintLayout) bindings[27]
                , (ConstraintLayout) bindings[23]
                , (UIConstraintLayout) bindings[0]
                , (ImageView) bindings[1]
                , (ImageView) bindings[14]
                , (ImageView) bindings[28]
                , (ImageView) bindings[24]
                , (ConstraintLayout) bindings[22]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[12]
                , (NestedScrollView) bindings[5]
                , (TextView) bindings[36]
                , (TextView) bindings[35]
                , (RecyclerView) bindings[7]
                , (RecyclerView) bindings[11]
                , (TextView) bindings[10]
                , (TextView) bindings[15]
                , (TextView) bindings[9]
                , (LinearLayout) bindings[16]
                , (TextView) bindings[33]
                , (TextView) bindings[37]
                , (TextView) bindings[13]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[29]
                , (TextView) bindings[25]
                , (ConstraintLayout) bindings[40]
                , (ImageView) bindings[41]
                , (LinearLayout) bindings[42]
                , (LinearLayout) bindings[43]
                , (LinearLayout) bindings[44]
                , (TextView) bindings[45]
                , (TextView) bindings[46]
                , (TextView) bindings[47]
                , (TextView) bindings[48]
                , (TextView) bindings[49]
                , (TextView) bindings[50]
                , (TextView) bindings[51]
                , (TextView) bindings[52]
        );
        // Slot 0 is the only view that mapBindings found by its binding tag, so it is the only tag
        // cleared here.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x1 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // One bit is enough, because no view depends on a variable or observable.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work only between invalidateAll and the next executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
         return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so field changes are never handled and this always returns false.
        return false;
    }

    @Override
    public final void executeBindings() {
        // The only work is clearing the mask, which makes hasPendingBindings false again after a
        // pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
