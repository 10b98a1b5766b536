/*
 * Keeps the one title TextView of the sub-tab layout in step with an AllRankListSubTabVM: its
 * title text, a text style driven by the selected LiveData, and a background drawable and text
 * color chosen by the appBarCollapsed LiveData. Setting the view model, or a change in either
 * LiveData, sets bits in mDirtyFlags and requests a rebind. executeBindings later copies and
 * clears those bits and applies only the view updates whose bits are set. The LiveData
 * registrations are refreshed on each matching pass, so a new view model moves observation to its
 * own LiveData.
 */
package com.lordarix.xingju.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lib.base_module.BR;
import com.lordarix.xingju.theatertab.model.AllRankListSubTabVM;

import bindingadapter.ViewBindingAdapter2;

public class ItemAllRankListSubTabBindingImpl extends ItemAllRankListSubTabBinding {

    // views
    @NonNull
    public final TextView titleView;

    public ItemAllRankListSubTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a one-slot array, and slot 0 holds the title view used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemAllRankListSubTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.titleView = (TextView) bindings[0];
        // Clears the layout tag that was used to find this view while mapping.
        this.titleView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind after construction applies the initial state.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit; the masks checked in executeBindings (0xd, 0xc
                // and 0xe) all include 0x8, so a full invalidation runs every branch.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits from LiveData changes that have not
            // been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is handled, and it sets the view model; any other id leaves the
        // state alone and returns false.
        if (16 == variableId) {
            this.mViewModel = (AllRankListSubTabVM) variable;
            synchronized(this) {
                // Bit 0x4 means the view model itself was replaced; it is part of all three masks
                // (0xd, 0xc, 0xe), so title, style, background and color are all recomputed.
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

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for selected, 1 for
        // appBarCollapsed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelected((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelAppBarCollapsed((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelected(MutableLiveData<Boolean> ViewModelSelected, int fieldId) {
        // Only a whole-object change (BR._all) sets the selected bit 0x1 and returns true; any
        // other field id returns false and marks nothing dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAppBarCollapsed(MutableLiveData<Boolean> ViewModelAppBarCollapsed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x2 is only in the 0xe mask, so a collapse change redoes the background and
                // text color but not the title or style.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the bits under the lock, so a change that arrives during this pass
            // sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelSelected = null;
        java.lang.Boolean viewModelAppBarCollapsedGetValue = null;
        LiveData<java.lang.Boolean> viewModelSelected1 = null;
        java.lang.String viewModelTitle = null;
        LiveData<java.lang.Boolean> viewModelAppBarCollapsed1 = null;
        boolean viewModelAppBarCollapsedGetValueSafeUnboxViewModelAppBarCollapsedGetValue = false;
        AllRankListSubTabVM viewModel = mViewModel;
        Drawable viewModelAppBarCollapsedViewProtocolGetContextViewModelAppBarCollapsedGetValueDrawableViewProtocolGetContextViewModelAppBarCollapsedGetValueDrawableMViewModelAppBarCollapsedDrawable = null;
        int viewModelAppBarCollapsedColorMViewModelAppBarCollapsedColorMViewModelAppBarCollapsedGradientColor2 = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // Runs for a selected change (0x1), a new view model (0x4) or a full invalidation
            // (0x8).
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.selected
                        viewModelSelected1 = viewModel.isSelected();
                    }
                    // Called even when the LiveData is null, so the binding does not keep
                    // observing a previous view model's LiveData.
                    updateLiveDataRegistration(0, viewModelSelected1);


                    if (viewModelSelected1 != null) {
                        // read viewModel.selected.getValue()
                        viewModelSelected = viewModelSelected1.getValue();
                    }
            }
            // The title depends only on the view model, so only bits 0x4 or 0x8 reach it; a null
            // view model leaves the title null.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
            }
            // Runs for a collapse change (0x2), a new view model (0x4) or a full invalidation
            // (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.appBarCollapsed
                        viewModelAppBarCollapsed1 = viewModel.getAppBarCollapsed();
                    }
                    updateLiveDataRegistration(1, viewModelAppBarCollapsed1);


                    if (viewModelAppBarCollapsed1 != null) {
                        // read viewModel.appBarCollapsed.getValue()
                        viewModelAppBarCollapsedGetValue = viewModelAppBarCollapsed1.getValue();
                    }


                    // read safeUnbox(viewModel.appBarCollapsed.getValue())
                    viewModelAppBarCollapsedGetValueSafeUnboxViewModelAppBarCollapsedGetValue = ViewDataBinding.safeUnbox(viewModelAppBarCollapsedGetValue);
                // safeUnbox maps a null Boolean to false, so a missing view model, a missing
                // LiveData or a null value all pick the second resource of each pair below.
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelAppBarCollapsedGetValueSafeUnboxViewModelAppBarCollapsedGetValue) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
                    // text color resource chosen by viewModel.appBarCollapsed.getValue()
                    viewModelAppBarCollapsedColorMViewModelAppBarCollapsedColorMViewModelAppBarCollapsedGradientColor2 = ((viewModelAppBarCollapsedGetValueSafeUnboxViewModelAppBarCollapsedGetValue) ? (2131231338) : (2131231337));
                    // background drawable chosen by viewModel.appBarCollapsed.getValue()
                    viewModelAppBarCollapsedViewProtocolGetContextViewModelAppBarCollapsedGetValueDrawableViewProtocolGetContextViewModelAppBarCollapsedGetValueDrawableMViewModelAppBarCollapsedDrawable = ((viewModelAppBarCollapsedGetValueSafeUnboxViewModelAppBarCollapsedGetValue) ? (AppCompatResources.getDrawable(this.titleView.getContext(), 2131231298)) : (AppCompatResources.getDrawable(this.titleView.getContext(), 2131231297)));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // Background and text color are applied together, from the same collapsed value
            // computed above. The color id is resolved with ContextCompat.getColorStateList, which
            // accepts a state selector as well as a plain color.
            ViewBindingAdapter.setBackground(this.titleView, viewModelAppBarCollapsedViewProtocolGetContextViewModelAppBarCollapsedGetValueDrawableViewProtocolGetContextViewModelAppBarCollapsedGetValueDrawableMViewModelAppBarCollapsedDrawable);
            this.titleView.setTextColor(ContextCompat.getColorStateList(this.titleView.getContext(), viewModelAppBarCollapsedColorMViewModelAppBarCollapsedColorMViewModelAppBarCollapsedGradientColor2));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Gets null when the view model is null.
            TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Passes the boxed selected value unchanged; it is null when the view model or its
            // LiveData is missing, and ViewBindingAdapter2.setTextStyle receives that null.
            ViewBindingAdapter2.setTextStyle(this.titleView, viewModelSelected, null, null, true);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selected
        flag 1 (0x2L): viewModel.appBarCollapsed
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flags 4-7 (0x10L-0x80L): branches of viewModel.appBarCollapsed.getValue()
    flag mapping end*/
}
