/*
 * Copies a SearchHotWordVM onto a hot-word tag: title and text color go to the title view, the
 * icon URL to the icon view, and the background color and expose helper to the root. A fixed
 * corner radius of 33 is also set on the root. setViewModel marks bit 0x1 and invalidateAll marks
 * 0x2, and requestRebind later runs executeBindings. That pass snapshots and clears the bits,
 * reads each view-model property once, and writes the views. The view-model block runs for either
 * bit, while the radius runs only for 0x2.
 */
package com.lordarix.xingju.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lordarix.xingju.log.expose.ExposeEventHelper;
import com.lordarix.xingju.search.vm.SearchHotWordVM;

import ixvono.ExposeBindings;

import bindingadapter.ImageBindingAdapter;
import bindingadapter.ViewBindingAdapter2;


public class TagSearchHotWordBindingImpl extends TagSearchHotWordBinding  {

    @NonNull
    public final ConstraintLayout mboundView0;

    public TagSearchHotWordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: slot 0 is the ConstraintLayout root, slot 1 the
        // icon view and slot 2 the title view, matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private TagSearchHotWordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , bindingComponent
            );
        this.iconView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so mDirtyFlags becomes 0x2 and the first pass applies
        // both the radius and the view-model block.
        invalidateAll();
    }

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

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 16 is accepted. Any other id returns false, so callers can tell the variable was
        // not taken, and nothing is stored.
        if (16 == variableId) {
            setViewModel((SearchHotWordVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable SearchHotWordVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in 0x1 so that a still-pending 0x2 from invalidateAll survives and both parts
            // run in the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies on the same id 16 that setVariable matches, then asks for the rebind that will
        // run executeBindings.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        int viewModelBgColor = 0;
        boolean viewModelElementsExposeIsVip = false;
        String viewModelIconUrl = null;
        String viewModelTitle = null;
        ExposeEventHelper viewModelElementsExpose = null;
        int viewModelElementsExposeTextColor = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchHotWordVM viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIconUrlViewIsEmpty = false;

        // With a null viewModel every local keeps its default: title, iconUrl and expose are null
        // and both colors are 0. Since TextUtils.isEmpty(null) is true, the icon flag comes out
        // false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.iconUrl
                    viewModelIconUrl = viewModel.getIconUrl();
                    // read viewModel.expose
                    viewModelElementsExpose = viewModel.getExpose();
                    // read viewModel.textColor
                    viewModelElementsExposeTextColor = viewModel.getTextColor();
                    // read viewModel.bgColor
                    viewModelBgColor = viewModel.getBgColor();
                }


                // read TextUtils.isEmpty(viewModel.iconUrl)
                androidxDatabindingViewDataBindingSafeUnboxViewModelIconUrlViewIsEmpty = TextUtils.isEmpty(viewModelIconUrl);
                // read !TextUtils.isEmpty(viewModel.iconUrl)
                viewModelElementsExposeIsVip = !androidxDatabindingViewDataBindingSafeUnboxViewModelIconUrlViewIsEmpty;
        }
        // Uses the same mask as the read block, so views are written whenever values were
        // refreshed, including with the defaults when viewModel is null.
        if ((dirtyFlags & 0x3L) != 0) {

            // setVisible here and setHasIcon below receive the same flag, derived only from
            // whether iconUrl is non-empty.
            ViewBindingAdapter2.setVisible(this.iconView, viewModelElementsExposeIsVip);

            ImageBindingAdapter.loadImage(this.iconView, viewModelIconUrl, null, null, null, null);
            // With a null viewModel this writes color 0, and so does setTextColor below.
            this.mboundView0.setBackgroundColor(viewModelBgColor);
            ExposeBindings.bindExposeEvent(this.mboundView0, viewModelElementsExpose);
            TextViewBindingAdapter.setText(this.titleView, viewModelTitle);

            ViewBindingAdapter2.setHasIcon(this.titleView, viewModelElementsExposeIsVip);

            this.titleView.setTextColor(viewModelElementsExposeTextColor);
        }
        // Only invalidateAll sets 0x2, so the radius of 33 is applied on the first pass and after
        // later invalidateAll calls, not on each setViewModel.
        if ((dirtyFlags & 0x2L) != 0) {
                    ViewBindingAdapter2.setCornerRadius(this.mboundView0, 33F);
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): 33f
    flag mapping end*/
}
