package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bindingadapter.ViewBindingAdapter2;

/**
 * There are no variables. The only bound expression is a fixed value passed to the indicator
 * adapter.
 */
public class ActivityMineCollectBindingImpl extends ActivityMineCollectBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot indices here feed the casts in the constructor. Slot 1, the indicator, is indexed
        // from a layout tag instead.
        sViewsWithIds.put(2131362699, 2);
        sViewsWithIds.put(2131363302, 3);
        sViewsWithIds.put(2131363299, 4);
        sViewsWithIds.put(2131362353, 5);
        sViewsWithIds.put(2131363300, 6);
        sViewsWithIds.put(2131362890, 7);
    }

    public ActivityMineCollectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, root included. Slot 5 is mapped but not handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityMineCollectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.lib.common.widget.alpha.UITextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the binding tag on the indicator, which is the only bound child view.
        this.magicIndicator.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is also the bit that executeBindings tests, so every invalidate
                // reapplies the indicator setup.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true without storing anything.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The constant 100f is reapplied only when the invalidate bit was set.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewBindingAdapter2.bindMagicIndicator(this.magicIndicator, 100f);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
