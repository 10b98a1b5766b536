/*
 * Fills the item_me_banner layout's ImageView with fixed values: an expose-event hook bound with
 * null, an image loaded from a fixed resource id, and a corner radius of 12.0. Replacing the
 * banner through setVariable reruns the expose and image calls, while the corner radius is set
 * only on a full invalidation.
 */
package com.lordarix.xingju.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import bindingadapter.ImageBindingAdapter;
import bindingadapter.ViewBindingAdapter2;

import ixvono.ExposeBindings;

import app.viewmodel.MeFragmentBannerVM;

public class ItemMeBannerBindingImpl extends ItemMeBannerBinding  {

    public ItemMeBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 for the FrameLayout root and index 1 for bannerImage.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemMeBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            );
        this.bannerImage.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) stands for a full refresh; it passes both masks in executeBindings.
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
        // Variable id 16 is the only one accepted; it sets bit 0, which reruns the expose and
        // image calls but not the corner radius.
        if (16 == variableId) {
            this.mBanner = (MeFragmentBannerVM) variable;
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
        // No LiveData or observable fields are registered, so there is never a field change to
        // handle.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MeFragmentBannerVM banner = mBanner;

        // 0x3 is true for a new banner (0x1) or a full refresh (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            ExposeBindings.bindExposeEvent(this.bannerImage, null);
            ImageBindingAdapter.loadImage(this.bannerImage, null, 2131689543, null, null, null);
        }
        // Only a full refresh reaches this, since the radius is a constant.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapter2.setCornerRadius(this.bannerImage, 12.0f);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): banner
        flag 1 (0x2L): null
    flag mapping end*/
}
