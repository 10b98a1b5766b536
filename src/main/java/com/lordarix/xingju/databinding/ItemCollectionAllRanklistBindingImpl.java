/*
 * Fills one ranking row from an AllRankListCollectionItemVM. It sets the cover image with rounded
 * corners, the rank number text, its color and its background image, the title, exposure tracking
 * on the root, and a container of count entries that is hidden when the list is empty. Nothing is
 * observed, so setViewModel and invalidateAll are the only triggers. executeBindings reads every
 * property at once and pushes them all to the views.
 */
package com.lordarix.xingju.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lordarix.xingju.log.expose.ExposeEventHelper;
import com.lordarix.xingju.theatertab.model.AllRankListCollectionItemVM;
import com.lordarix.xingju.ui.binding.ViewGroupBindings;

import ixvono.ExposeBindings;

import java.util.List;

import bindingadapter.ImageBindingAdapter;
import bindingadapter.ViewBindingAdapter2;

public class ItemCollectionAllRanklistBindingImpl extends ItemCollectionAllRanklistBinding {

    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ItemCollectionAllRanklistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots: 0 is the root ConstraintLayout and 1 to 5 are the tagged
        // children, cast in the private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private ItemCollectionAllRanklistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order is not the parameter order: slot 5 is the count container, passed first,
        // and slot 1 is the rank background. A change to the layout's binding tags must keep this
        // mapping in line.
        super(bindingComponent, root
            , (LinearLayoutCompat) bindings[5]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.countContainer.setTag(null);
        this.rankBgView.setTag(null);
        this.coverView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rankNumView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 marks the constant corner-radius binding, which runs only on full
                // invalidation; it also falls inside the 0x3 mask, so all view-model bindings run
                // too.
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
        // Only id 16, the viewModel variable, is handled; other ids return false without touching
        // state.
        if (16 == variableId) {
            setViewModel((AllRankListCollectionItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable AllRankListCollectionItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no fields are registered, so every change notification
        // returns false.
        switch (localFieldId) {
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
        java.lang.CharSequence viewModelRankNumJavaLangString = null;
        int viewModelRankNum = 0;
        java.lang.String viewModelCoverUrl = null;
        java.lang.String viewModelTitle = null;
        ExposeEventHelper viewModelExpose = null;
        boolean viewModelCountDescVmsSizeInt0 = false;
        AllRankListCollectionItemVM viewModel = mViewModel;
        int viewModelRankNumColor = 0;
        List viewModelCountDescVms = null;
        int viewModelCountDescVmsSize = 0;
        int viewModelRankNumBg = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the strings and list stay null, and rankNum, rankNumColor
                // and rankNumBg stay 0.
                if (viewModel != null) {
                    // read viewModel.coverUrl
                    viewModelCoverUrl = viewModel.getCoverUrl();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.rankNum
                    viewModelRankNum = viewModel.getRankNum();
                    // read viewModel.rankNumColor
                    viewModelRankNumColor = viewModel.getRankNumColor();
                    // read viewModel.rankNumBg
                    viewModelRankNumBg = viewModel.getRankNumBg();
                    // read viewModel.expose
                    viewModelExpose = viewModel.getExpose();
                    // read viewModel.countDescVms
                    viewModelCountDescVms = viewModel.getCountDescVms();
                }


                // read String.valueOf(viewModel.rankNum)
                viewModelRankNumJavaLangString = java.lang.String.valueOf(viewModelRankNum);


                // A null list counts as empty: the size stays 0, so the visibility flag is false
                // and the container is hidden below.
                if (viewModelCountDescVms != null) {
                    // read viewModel.countDescVms.size()
                    viewModelCountDescVmsSize = viewModelCountDescVms.size();
                }
                // read viewModel.countDescVms.size() != 0
                viewModelCountDescVmsSizeInt0 = (viewModelCountDescVmsSize) != (0);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapter2.setVisible(this.countContainer, viewModelCountDescVmsSizeInt0);
            // Hands the count list to ViewGroupBindings with a layout resource id and variable id
            // 16, the same id this binding uses for its own view model.
            ViewGroupBindings.bindViewGroupWithViewModel(this.countContainer, 2131558678, 16, viewModelCountDescVms, null, null, null);
            // rankNumBg is used as a drawable resource id here, while rankNumColor is passed below
            // as a color value to setTextColor.
            this.rankBgView.setImageResource(viewModelRankNumBg);
            ImageBindingAdapter.loadImage(this.coverView, viewModelCoverUrl, null, null, null, null);
            ExposeBindings.bindExposeEvent(this.mboundView0, viewModelExpose);
            // The rank is shown as decimal text, e.g. rankNum 3 becomes "3", and a null view model
            // shows "0".
            TextViewBindingAdapter.setText(this.rankNumView, viewModelRankNumJavaLangString);
            this.rankNumView.setTextColor(viewModelRankNumColor);
            TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The fixed 6.0f radius does not depend on the model, so it is applied only when bit
            // 0x2 is set, which happens on construction or invalidateAll.
            ViewBindingAdapter2.setCornerRadius(this.coverView, 6.0f);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
