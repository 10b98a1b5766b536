/*
 * Binds the VIP gift tip layout. A fixed view table lets mapBindings fill a nine-slot array, and
 * the constructor takes the three text views, the root and an image view from it. A two-bit dirty
 * mask decides whether executeBindings does any work. Setting the tip variable and calling
 * invalidateAll both mark the binding dirty, and each pass that runs clears the click listeners of
 * the button and the image and the text of the content and title views.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import vip.model.VipStub;

public class FragmentVipGiftsTipBindingImpl extends FragmentVipGiftsTipBinding  {

    /**
     * Pairs each key with the bindings-array slot (5 to 8) that its view fills; slots 0 to 4 hold
     * the root and the views whose tags the constructor clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362556, 5);
        sViewsWithIds.put(2131363342, 6);
        sViewsWithIds.put(2131363343, 7);
        sViewsWithIds.put(2131363344, 8);
    }
    @NonNull
    public final AppCompatImageView mboundView4;

    public FragmentVipGiftsTipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the size of the bindings array, which covers slots 0 to 8, the highest being 8
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentVipGiftsTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        this.buttonText.setTag(null);
        this.contentText.setTag(null);
        ConstraintLayout _boundView = (ConstraintLayout) bindings[0];
        _boundView.setTag(null);
        this.mboundView4 = (AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings pass touches all bound views.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: bit 0x2 alone is enough, because executeBindings
                // tests 0x3 and so also covers any pending 0x1.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only variable id 16 is accepted; any other id leaves the binding untouched and returns
        // false. A value that is not a VipStub throws ClassCastException at the cast.
        if (16 == variableId) {
            this.mTip = (VipStub) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(16);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears it under the lock, so a variable set during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VipStub Tip = mTip;
        // Mask 0x3 covers the tip bit (0x1) and the invalidateAll bit (0x2); after setVariable(16,
        // tip) dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the block runs.
        if ((dirtyFlags & 0x3L) != 0) {
            this.buttonText.setOnClickListener(null);
            this.mboundView4.setOnClickListener(null);
            TextViewBindingAdapter.setText(this.contentText, null);
            TextViewBindingAdapter.setText(this.titleText, null);
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tip
        flag 1 (0x2L): null
    flag mapping end*/
}
