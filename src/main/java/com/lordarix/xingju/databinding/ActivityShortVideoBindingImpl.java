package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lordarix.xingju.ui.view.SeekBarTouchDelegateConstraintLayout;
import com.lordarix.xingju.ui.view.statusview.StatusView;
import com.lordarix.xingju.ui.viewmodel.ShortVideoViewModel;

import bindingadapter.ViewBindingAdapter2;

/**
 * Binds loading, follow, speed and balance LiveData to visibility and text of the back icon, title
 * and description.
 */
public class ActivityShortVideoBindingImpl extends ActivityShortVideoBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel.isFollowed
        flag 2 (0x4L): viewModel.speedText
        flag 3 (0x8L): viewModel.balanceText
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/

    static {
        // Maps view ids to binding slots 5 to 30, all below the 31 passed to mapBindings. Slots 1
        // to 4 hold views bound by expressions.
        sViewsWithIds.put(2131363101, 5);
        sViewsWithIds.put(2131363829, 6);
        sViewsWithIds.put(2131363184, 7);
        sViewsWithIds.put(2131362490, 8);
        sViewsWithIds.put(2131362882, 9);
        sViewsWithIds.put(2131362241, 10);
        sViewsWithIds.put(2131362348, 11);
        sViewsWithIds.put(2131362435, 12);
        sViewsWithIds.put(2131362081, 13);
        sViewsWithIds.put(2131362584, 14);
        sViewsWithIds.put(2131362083, 15);
        sViewsWithIds.put(2131363516, 16);
        sViewsWithIds.put(2131362347, 17);
        sViewsWithIds.put(2131361893, 18);
        sViewsWithIds.put(2131363419, 19);
        sViewsWithIds.put(2131363578, 20);
        sViewsWithIds.put(2131363059, 21);
        sViewsWithIds.put(2131363673, 22);
        sViewsWithIds.put(2131363674, 23);
        sViewsWithIds.put(2131363098, 24);
        sViewsWithIds.put(2131363717, 25);
        sViewsWithIds.put(2131363672, 26);
        sViewsWithIds.put(2131362587, 27);
        sViewsWithIds.put(2131363188, 28);
        sViewsWithIds.put(2131362351, 29);
        sViewsWithIds.put(2131362008, 30);
    }

    public ActivityShortVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
    }
    private ActivityShortVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the slot map. For example, slot 2 is backIcon, 1 titleText, 3
        // descriptionText and 4 progressLayout.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[18]
            , (Button) bindings[30]
            , (FrameLayout) bindings[17]
            , (FrameLayout) bindings[11]
            , (FrameLayout) bindings[29]
            , (ImageView) bindings[12]
            , (ImageView) bindings[8]
            , (AppCompatImageView) bindings[2]
            , (RelativeLayout) bindings[4]
            , (ConstraintLayout) bindings[24]
            , (RecyclerView) bindings[5]
            , (StatusView) bindings[28]
            , (TextView) bindings[1]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (AppCompatTextView) bindings[3]
            , (FrameLayout) bindings[6]);
        // Only views that carry binding expressions have their tags cleared after mapping.
        this.backIcon.setTag(null);
        ((SeekBarTouchDelegateConstraintLayout) bindings[0]).setTag(null);
        this.progressLayout.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only 0x20, the catch-all bit. Every mask in executeBindings includes it, so
                // the first pass binds everything.
                mDirtyFlags = 0x20L;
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
        // 14 is the variable id for viewModel. Any other id is reported as not set.
        if (14 == variableId) {
            setViewModel((ShortVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable ShortVideoViewModel viewModel) {
        // The field is assigned before the dirty bit, so the next pass reads the new model.
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x10 marks every LiveData read as stale, because each one is reached through the
            // view model.
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners of the same id 14 that setVariable matches.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the slot used in updateLiveDataRegistration: 0 isLoading, 1
        // isFollowed, 2 speedText, 3 balanceText.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading(((MutableLiveData<Boolean>) object), fieldId);
            case 1 :
                return onChangeViewModelIsFollowed(((MutableLiveData<Boolean>) object), fieldId);
            case 2 :
                return onChangeViewModelSpeedText(((LiveData<String>) object), fieldId);
            case 3 :
                return onChangeViewModelBalanceText(((MutableLiveData<String>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(MutableLiveData<Boolean> viewModelIsLoading, int fieldId) {
        // fieldId 0 means the whole value changed. Other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFollowed(MutableLiveData<Boolean> viewModelIsFollowed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpeedText(LiveData<String> viewModelSpeedText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBalanceText(MutableLiveData<String> viewModelBalanceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShortVideoViewModel viewModel = mViewModel;
        boolean viewModelIsFollowedNot = false;
        String viewModelSpeedTextGet = null;
        String viewModelBalanceTextGet = null;
        Boolean viewModelIsLoadingGet = null;

        // Mask 0x3f covers all six flags, so any dirty bit enters the read section.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Mask 0x31 is isLoading (0x1) plus viewModel (0x10) plus full rebind (0x20). The
            // other blocks follow the same pattern with their own bit.
            if ((dirtyFlags & 0x31L) != 0) {
                    LiveData<Boolean> viewModelIsLoading = null;
                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading;
                    }
                    // Registration runs even with null, which drops the observer on a previous
                    // LiveData when the model goes away.
                    updateLiveDataRegistration(0, viewModelIsLoading);

                    if (viewModelIsLoading != null) {
                        viewModelIsLoadingGet = viewModelIsLoading.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    LiveData<Boolean> viewModelIsFollowed = null;
                    if (viewModel != null) {
                        // read viewModel.isFollowed
                        viewModelIsFollowed = viewModel.isFollowed;
                    }
                    updateLiveDataRegistration(1, viewModelIsFollowed);

                    // read !viewModel.isFollowed.get()
                    viewModelIsFollowedNot = !ViewDataBinding.safeUnbox(viewModelIsFollowed != null ? viewModelIsFollowed.getValue() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    LiveData<String> viewModelSpeedText = null;
                    if (viewModel != null) {
                        // read viewModel.speedText
                        viewModelSpeedText = viewModel.speedText;
                    }
                    updateLiveDataRegistration(2, viewModelSpeedText);

                    if (viewModelSpeedText != null) {
                        viewModelSpeedTextGet = viewModelSpeedText.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    LiveData<String> viewModelBalanceText = null;
                    if (viewModel != null) {
                        // read viewModel.balanceText
                        viewModelBalanceText = viewModel.balanceText;
                    }
                    updateLiveDataRegistration(3, viewModelBalanceText);

                    if (viewModelBalanceText != null) {
                        viewModelBalanceTextGet = viewModelBalanceText.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Receives the Boolean as is, including null when there is no model or no value yet.
            ViewBindingAdapter2.setViewVisibleOrGone(this.backIcon, viewModelIsLoadingGet);
            ViewBindingAdapter2.setViewVisibleOrGone(this.descriptionText, viewModelIsLoadingGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Applied only on a full rebind and always with 100.0f. It does not depend on any
            // LiveData.
            ViewBindingAdapter2.setLayoutProgress(this.progressLayout, 100.0f);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // titleText shows balanceText, while descriptionText below shows speedText.
            TextViewBindingAdapter.setText(this.titleText, viewModelBalanceTextGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Visibility and text of titleText use separate masks, so a follow change leaves the
            // text untouched.
            ViewBindingAdapter2.setViewVisibleOrGone(this.titleText, viewModelIsFollowedNot);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, viewModelSpeedTextGet);
        }
    }
}
