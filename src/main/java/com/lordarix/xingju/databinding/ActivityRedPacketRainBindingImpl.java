/*
 * Connects a RedPacketRainViewModel to the red packet rain layout. The model's rainData LiveData
 * holds a Pair whose second element carries top, middle and bottom image URLs, and each binding
 * pass loads those URLs into three image views. setViewModel and rainData changes only set bits in
 * mDirtyFlags and request a rebind. executeBindings then re-reads the chain from the current model
 * and re-registers the LiveData observer.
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
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.lordarix.xingju.ui.activity.redPacketRain.model.RedPacketRainViewModel;
import com.lordarix.xingju.ui.view.redPacketRain.RedPacketRainView;

import kotlin.Pair;

import app.redpacket.RedPacketRainVM;

import bindingadapter.ImageBindingAdapter;

public class ActivityRedPacketRainBindingImpl extends ActivityRedPacketRainBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ten view ids map to slots 5 to 14. Slots 0 to 4, which are the root and the four image
        // views that have expressions, are found through their layout tags.
        sViewsWithIds.put(2131363184, 5);
        sViewsWithIds.put(2131361956, 6);
        sViewsWithIds.put(2131362366, 7);
        sViewsWithIds.put(2131362174, 8);
        sViewsWithIds.put(2131362966, 9);
        sViewsWithIds.put(2131362365, 10);
        sViewsWithIds.put(2131362965, 11);
        sViewsWithIds.put(2131362967, 12);
        sViewsWithIds.put(2131362013, 13);
        sViewsWithIds.put(2131362505, 14);
    }

    public ActivityRedPacketRainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ActivityRedPacketRainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so slot 3 becomes topImage, slot 2
        // middleImage, slot 1 bottomImage and slot 0 rootLayout.
        super(bindingComponent, root, (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[8]
            , (LottieAnimationView) bindings[10]
            , (ConstraintLayout) bindings[7]
            , (AppCompatTextView) bindings[14]
            , (AppCompatImageView) bindings[4]
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[12]
            , (RedPacketRainView) bindings[11]
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[1]
            );
        this.topImage.setTag(null);
        this.decorImage.setTag(null);
        this.rootLayout.setTag(null);
        this.middleImage.setTag(null);
        this.bottomImage.setTag(null);
        setRootTag(root);
        // Bit 0x4 marks a full refresh and overwrites the all-ones field initializer.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (16 == variableId) {
            // Routing through setViewModel sets the dirty bit and the property notification the
            // same way a direct call does.
            setViewModel((RedPacketRainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable RedPacketRainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x7, so the URLs are re-read. Bit 0x4 stays clear, so the
            // decor image is not reloaded.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only slot this class registers, for rainData; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRainData((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRainData(MutableLiveData ViewModelRainData, int fieldId) {
        // A LiveData change arrives as fieldId 0. Setting bit 0x1 and returning true makes the
        // base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a change during this pass sets
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRainDataMiddleUrl = null;
        RedPacketRainVM viewModelRainDataValue = null;
        java.lang.String viewModelRainDataTopUrl = null;
        java.lang.String viewModelRainDataBottomUrl = null;
        RedPacketRainViewModel viewModel = mViewModel;
        Pair viewModelRainDataGetValue = null;
        LiveData viewModelRainData = null;

        // A null at any step (the model, the LiveData, the Pair or its second element) leaves all
        // three URLs null.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.rainData
                    viewModelRainData = viewModel.rainData;
                }
                // Called even with null, so an earlier model's LiveData stops being observed once
                // the model is replaced or cleared.
                updateLiveDataRegistration(0, viewModelRainData);
                if (viewModelRainData != null) {
                    // read viewModel.rainData.getValue()
                    viewModelRainDataGetValue = (Pair) viewModelRainData.getValue();
                }
                if (viewModelRainDataGetValue != null) {
                    // read viewModel.rainData.getValue().getSecond()
                    viewModelRainDataValue = (RedPacketRainVM) viewModelRainDataGetValue.getSecond();
                }
                if (viewModelRainDataValue != null) {
                    viewModelRainDataMiddleUrl = viewModelRainDataValue.getMiddleUrl();
                    viewModelRainDataTopUrl = viewModelRainDataValue.getTopUrl();
                    viewModelRainDataBottomUrl = viewModelRainDataValue.getBottomUrl();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: a Pair with a null second element still reaches these calls, and all three
            // images get a null URL. Top and middle each pass one resource id twice; bottom passes
            // none.
            ImageBindingAdapter.loadImage(this.topImage, viewModelRainDataTopUrl, 2131689852, 2131689852, null, null);
            ImageBindingAdapter.loadImage(this.middleImage, viewModelRainDataMiddleUrl, 2131689857, 2131689857, null, null);
            ImageBindingAdapter.loadImage(this.bottomImage, viewModelRainDataBottomUrl, null, null, null, null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only a full refresh (bit 0x4) reaches this call; it passes no URL and the same
            // resource id in two arguments.
            ImageBindingAdapter.loadImage(this.decorImage, null, 2131689856, 2131689856, null, null);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
