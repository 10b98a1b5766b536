package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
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

import com.bytedance.gromore.R;
import com.lib.common.widget.alpha.UIConstraintLayout;
import com.lib.common.widget.alpha.UIImageView;
import com.lordarix.xingju.ui.view.statusview.StatusView;

import bindingadapter.ViewBindingAdapter2;

/**
 * Binds the recharge layout. There are no variables here. Its only bound work is applying fixed
 * corner radii once, on a full invalidate.
 */
public class ActivityNewVipRechargeBindingImpl extends ActivityNewVipRechargeBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 0 to 3 are tagged views: the root, titleText, benefitLayout and noticeLayout.
        // Slots 4 to 50 are plain id lookups, 51 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362607, 4);
        sViewsWithIds.put(2131362106, 5);
        sViewsWithIds.put(2131363299, 6);
        sViewsWithIds.put(2131363302, 7);
        sViewsWithIds.put(2131363300, 8);
        sViewsWithIds.put(2131362108, 9);
        sViewsWithIds.put(2131362489, 10);
        sViewsWithIds.put(2131363616, 11);
        sViewsWithIds.put(2131363780, 12);
        sViewsWithIds.put(2131363361, 13);
        sViewsWithIds.put(2131362614, 14);
        sViewsWithIds.put(2131362110, 15);
        sViewsWithIds.put(2131363658, 16);
        sViewsWithIds.put(2131363657, 17);
        sViewsWithIds.put(2131363659, 18);
        sViewsWithIds.put(2131363029, 19);
        sViewsWithIds.put(2131363042, 20);
        sViewsWithIds.put(R.id.line, 21);
        sViewsWithIds.put(2131363148, 22);
        sViewsWithIds.put(2131363363, 23);
        sViewsWithIds.put(2131363362, 24);
        sViewsWithIds.put(2131363606, 25);
        sViewsWithIds.put(2131362689, 26);
        sViewsWithIds.put(2131362114, 27);
        sViewsWithIds.put(2131362626, 28);
        sViewsWithIds.put(2131363798, 29);
        sViewsWithIds.put(2131362483, 30);
        sViewsWithIds.put(2131362112, 31);
        sViewsWithIds.put(2131362624, 32);
        sViewsWithIds.put(2131363791, 33);
        sViewsWithIds.put(2131362618, 34);
        sViewsWithIds.put(2131363781, 35);
        sViewsWithIds.put(2131363037, 36);
        sViewsWithIds.put(2131361952, 37);
        sViewsWithIds.put(2131361954, 38);
        sViewsWithIds.put(2131362477, 39);
        sViewsWithIds.put(2131361953, 40);
        sViewsWithIds.put(2131362071, 41);
        sViewsWithIds.put(2131363095, 42);
        sViewsWithIds.put(2131362092, 43);
        sViewsWithIds.put(2131362934, 44);
        sViewsWithIds.put(2131362929, 45);
        sViewsWithIds.put(2131362900, 46);
        sViewsWithIds.put(2131363664, 47);
        sViewsWithIds.put(2131362050, 48);
        sViewsWithIds.put(2131361901, 49);
        sViewsWithIds.put(2131363188, 50);
    }

    public long mDirtyFlags;

    public ActivityNewVipRechargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 51 must equal the highest slot index plus one, and the highest slot is 50.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 51, null, sViewsWithIds));
    }

    private ActivityNewVipRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each bindings index is paired by position with a constructor parameter and its cast.
        // Keep both lists in step whenever the layout changes.
        super(bindingComponent, root, (TextView) bindings[49], (LinearLayout) bindings[37], (TextView) bindings[40], (TextView) bindings[38], (AppCompatTextView) bindings[1], (ImageView) bindings[48], (TextView) bindings[43], (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[31], (ConstraintLayout) bindings[27], (LinearLayout) bindings[2], (LinearLayout) bindings[3], (View) bindings[39], (AppCompatImageView) bindings[30], (UIImageView) bindings[10], (ImageView) bindings[14], (AppCompatImageView) bindings[34], (ImageView) bindings[32], (ImageView) bindings[28], (TextView) bindings[46], (TextView) bindings[45], (RecyclerView) bindings[19], (RecyclerView) bindings[36], (RecyclerView) bindings[20], (StatusView) bindings[50], (ImageView) bindings[6], (TextView) bindings[8], (TextView) bindings[13], (TextView) bindings[24], (UIConstraintLayout) bindings[23], (TextView) bindings[11], (TextView) bindings[47], (TextView) bindings[12], (TextView) bindings[33], (TextView) bindings[29]);
        this.mDirtyFlags = -1L;
        this.titleText.setTag(null);
        this.benefitLayout.setTag(null);
        this.noticeLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag. It triggers the radius block in executeBindings.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // This returns true for any id, even though no variables exist, so callers cannot use it
        // to detect an unknown variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The radii are applied only when bit 1 is set, so after the first bind they are reapplied
        // only if invalidateAll is called again.
        if ((dirtyFlags & 1) != 0) {
            ViewBindingAdapter2.setCornerRadius(this.titleText, 14.0F);
            ViewBindingAdapter2.setCornerRadius(this.benefitLayout, 8.0F);
            ViewBindingAdapter2.setCornerRadius(this.noticeLayout, 8.0F);
        }
    }

}
