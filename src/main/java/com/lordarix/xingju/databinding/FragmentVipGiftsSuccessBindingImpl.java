/*
 * Binds an UpgradeTip to the success layout. The primary text goes to titleText, the secondary
 * text to another text view, and one click listener is set on both the action button and an image
 * view. setVariable with id 16 stores the tip and sets bit 0x1; executeBindings then reads the
 * tip's three properties and applies them when either bit is set. The tip itself is not observed,
 * so changes inside it appear only after another setVariable or invalidateAll.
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

import vip.model.UpgradeTip;

public class FragmentVipGiftsSuccessBindingImpl extends FragmentVipGiftsSuccessBinding  {

    /**
     * Two ids map to slots 5 and 6, views with no binding expression, in a 7-slot array whose
     * other slots are found by mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362606, 5);
        sViewsWithIds.put(2131363814, 6);
    }
    // views
    @NonNull
    public final AppCompatTextView mboundView1;
    @NonNull
    public final AppCompatImageView mboundView4;

    public FragmentVipGiftsSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentVipGiftsSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[1]
            );
        // views not used by any binding expression
        AppCompatImageView iconImage = (AppCompatImageView) bindings[5];
        View dividerView = (View) bindings[6];
        // The tags that mapBindings used to find bound views are cleared once each view is held.
        this.actionButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView4 = (AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x2 stands for invalidate-all and replaces any pending bits, so the next pass rewrites all
     * four bound properties.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only id 16 is accepted; the value is cast to UpgradeTip, so it must be one or null. For
     * other ids nothing changes and false is returned.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            this.mGift = (UpgradeTip) variable;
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

    /**
     * A null gift leaves both texts and the listener null, so the two texts are set to null and
     * both click listeners are removed.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UpgradeTip gift = mGift;
        CharSequence giftPrimaryText = null;
        CharSequence giftSecondaryText = null;
        View.OnClickListener giftClickListener = null;

        // 0x3 covers both a new gift and invalidate-all, so any pending change re-reads all three
        // properties.
        if ((dirtyFlags & 0x3L) != 0) {



                if (gift != null) {
                    // read gift.primaryText
                    giftPrimaryText = gift.getPrimaryText();
                    // read gift.secondaryText
                    giftSecondaryText = gift.getSecondaryText();
                    // read gift.clickListener
                    giftClickListener = gift.getClickListener();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same listener goes to the action button and to mboundView4, so a tap on either
            // runs the same action.
            this.actionButton.setOnClickListener(giftClickListener);
            TextViewBindingAdapter.setText(this.mboundView1, giftSecondaryText);
            this.mboundView4.setOnClickListener(giftClickListener);
            TextViewBindingAdapter.setText(this.titleText, giftPrimaryText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gift
        flag 1 (0x2L): null
    flag mapping end*/
}
