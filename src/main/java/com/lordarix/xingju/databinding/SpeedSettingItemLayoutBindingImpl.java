/*
 * Keeps a speed setting row in step with a SpeedItem. The item's text goes to the value text. Its
 * checked LiveData drives the check icon, label state, text color, text style and background
 * color, and its onClick LiveData becomes the row's click listener. setVariable and onFieldChange
 * only set dirty bits and request a rebind. executeBindings then takes and clears those bits under
 * the lock and updates only the views they select. Both LiveData fields are registered again on
 * each relevant pass, so replacing the item moves observation to the new item's LiveData.
 */
package com.lordarix.xingju.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lordarix.xingju.R;

import bindingadapter.ViewBindingAdapter2;

import speed.SpeedItem;

public class SpeedSettingItemLayoutBindingImpl extends SpeedSettingItemLayoutBinding {

    // Dirty bits: 0x1 item.checked, 0x2 item.onClick, 0x4 item, 0x8 full rebind.
    public long mDirtyFlags = -1L;
    /**
     * Root row view; it takes the background color, corner radius and click listener.
     */
    @NonNull
    public final ConstraintLayout mboundView0;

    public SpeedSettingItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, all found through view tags, so no id map is passed: 0 root, 1 value text, 2
        // label, 3 check icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private SpeedSettingItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1], bindingComponent);
        this.checkIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.label.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once, outside the lock; a later setVariable sets 0x4 again and causes
        // another pass.
        SpeedItem item = mItem;
        java.lang.String mItemTextValue = null;
        java.lang.Boolean mItemCheckedValue = null;
        View.OnClickListener mItemOnClickValue = null;
        int valueTextColor = 0;
        int backgroundColor = 0;

        // 0xf covers all four dirty bits; when none is set, no value is read and every update
        // below is skipped.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xc means item changed or full rebind; with a null item the text stays null and the
            // value text is cleared.
            if (((dirtyFlags & 0xcL) != 0) && (item != null)) {
                mItemTextValue = item.text;
            }
            // 0xd means checked changed, item changed or full rebind. Example: only onClick
            // changed gives 0x2 & 0xd = 0, so the colors and checked state are left as they are.
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData mItemChecked = item != null ? item.checked : null;
                // Slot 0 replaces any earlier observed LiveData with this one, or stops observing
                // when it is null; later changes arrive in onFieldChange case 0.
                updateLiveDataRegistration(0, mItemChecked);
                if (mItemChecked != null) {
                    mItemCheckedValue = (java.lang.Boolean) mItemChecked.getValue();
                }
                // A null LiveData or unset value unboxes to false, so the unchecked colors are
                // used.
                boolean checked = ViewDataBinding.safeUnbox(mItemCheckedValue);
                if (checked) {
                    dirtyFlags |= 0x20L | 0x80L;
                }
                else {
                    dirtyFlags |= 0x10L | 0x40L;
                }
                // The checked flag picks one of two color resources for the value text and one of
                // two for the background.
                valueTextColor = ViewDataBinding.getColorFromResource(this.valueText, checked ? R.color.white : 2131100477);
                backgroundColor = ViewDataBinding.getColorFromResource(this.mboundView0, checked ? 2131100476 : 2131100475);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData mItemOnClick = item != null ? item.onClick : null;
                // Changes to this LiveData arrive in onFieldChange case 1 and set bit 0x2.
                updateLiveDataRegistration(1, mItemOnClick);
                if (mItemOnClick != null) {
                    mItemOnClickValue = (View.OnClickListener) mItemOnClick.getValue();
                }
            }
        }
        // These setters get the boxed value, which is null when there is no checked LiveData or it
        // holds no value.
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindingAdapter2.setChecked(this.checkIcon, mItemCheckedValue);
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(backgroundColor));
            ViewBindingAdapter2.setChecked(this.label, mItemCheckedValue);
            this.valueText.setTextColor(valueTextColor);
            ViewBindingAdapter2.setTextStyle(this.valueText, mItemCheckedValue, null, null, java.lang.Boolean.TRUE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null listener, from a null item or an unset LiveData, removes any earlier click
            // listener.
            this.mboundView0.setOnClickListener(mItemOnClickValue);
        }
        // The radius is constant, so it is applied only on the full-rebind bit 0x8.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewBindingAdapter2.setCornerRadius(this.mboundView0, 24.0F);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.valueText, mItemTextValue);
        }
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
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of each mask 0xc, 0xd and 0xe, so this one bit makes the next pass
                // refresh every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; fieldId 0 is the
        // whole-value change that LiveData observation reports.
        switch (localFieldId) {
            case 0: {
                MutableLiveData<?> mItemChecked = (MutableLiveData<?>) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                MutableLiveData<?> mItemOnClick = (MutableLiveData<?>) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
        }
        // Unknown slots return false, so no rebind is requested.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 16 is rejected with false and leaves mItem unchanged.
        if (16 == variableId) {
            this.mItem = (SpeedItem) variable;
            synchronized(this) {
                // ORed rather than assigned, so pending LiveData bits stay set alongside the item
                // change.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(16);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
