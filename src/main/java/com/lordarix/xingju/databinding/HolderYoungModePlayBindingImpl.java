package com.lordarix.xingju.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.open.aweme.R;
import com.lib.base_module.BR;

import bindingadapter.ViewBindingAdapter2;

public class HolderYoungModePlayBindingImpl extends HolderYoungModePlayBinding {

    /**
     * Maps view ids to binding slots 2 to 6; views listed here are captured by id rather than by a
     * binding tag.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    public final androidx.constraintlayout.widget.Group mboundView1;

    static {
        // The slot numbers must stay below the 7 passed to mapBindings, or the binding array would
        // be too small.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362511, 2);
        sViewsWithIds.put(2131362075, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(2131363088, 5);
        sViewsWithIds.put(2131363425, 6);
    }

    public HolderYoungModePlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 is the Group, and 2 to 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private HolderYoungModePlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the superclass constructor's parameter order, not the slot
        // order.
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (com.lordarix.xingju.ui.view.MoreTextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Tags are cleared after mapping so they are not mistaken for binding tags on a later
        // bind.
        this.containerLayout.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.Group) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces a first full bind so the Group visibility is set even before any variable is
        // supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 is the "bind everything" bit; it is included in the 0xd mask used by
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 11 is accepted but setDetail stores nothing, so it never triggers a rebind.
        if (11 == variableId) {
            setDetail((com.lordarix.xingju.data.response.TheaterDetailBean) variable);
        }
        else if (14 == variableId) {
            setViewModel((com.lordarix.xingju.ui.viewmodel.ShortVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail(@Nullable com.lordarix.xingju.data.response.TheaterDetailBean Detail) {
    }
    @Override
    public void setViewModel(@Nullable com.lordarix.xingju.ui.viewmodel.ShortVideoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 marks that the view model reference itself changed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the isFollowed LiveData registered in executeBindings.
                return onChangeViewModelIsFollowed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsFollowed(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsFollowed, int fieldId) {
        // Only a whole-value change marks flag 0; other field ids report no change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock so a change arriving during binding
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsFollowed = null;
        boolean viewModelIsFollowedGetValueViewModelIsFollowedGetValueBooleanFalse = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsFollowedGetValue = false;
        java.lang.Boolean viewModelIsFollowedGetValue = null;
        com.lordarix.xingju.ui.viewmodel.ShortVideoViewModel viewModel = mViewModel;

        // Mask 0xd covers flags 0, 2 and 3 (0x1 | 0x4 | 0x8).
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.isFollowed
                    viewModelIsFollowed = viewModel.isFollowed;
                }
                // Re-registers slot 0 on every pass so a replaced view model's LiveData is
                // observed and the old one dropped; a null argument clears the observer.
                updateLiveDataRegistration(0, viewModelIsFollowed);


                if (viewModelIsFollowed != null) {
                    // read viewModel.isFollowed.getValue()
                    viewModelIsFollowedGetValue = viewModelIsFollowed.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFollowed.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsFollowedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFollowedGetValue);
            // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFollowed.getValue())
            viewModelIsFollowedGetValueViewModelIsFollowedGetValueBooleanFalse = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsFollowedGetValue;
        }
        // The Group is shown only when isFollowed is false; a null view model or null value
        // unboxes to false, so the Group is then visible.
        if ((dirtyFlags & 0xdL) != 0) {

                ViewBindingAdapter2.setVisible(this.mboundView1, viewModelIsFollowedGetValueViewModelIsFollowedGetValueBooleanFalse);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isFollowed
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
