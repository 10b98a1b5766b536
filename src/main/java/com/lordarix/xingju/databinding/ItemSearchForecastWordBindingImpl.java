/*
 * Shows a forecast entry's category name and content in two text views, and hides the category
 * view when the name is empty. setForecastVM, reached directly or through setVariable with id 16,
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings copies and
 * clears the bits under the lock, and updates both views if bit 0x1 or 0x2 was set. The content is
 * a CharSequence, so styled text reaches the view unchanged.
 */
package com.lordarix.xingju.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bindingadapter.ViewBindingAdapter2;

public class ItemSearchForecastWordBindingImpl extends ItemSearchForecastWordBinding {

    public ItemSearchForecastWordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemSearchForecastWordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The category view comes from slot 2 and the content view from slot 1, so the argument
        // order differs from the slot order.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.cateText.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so both views are written on the first pass.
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
        // Id 16 is routed to setForecastVM; other ids return false.
        if (16 == variableId) {
            setForecastVM((com.lordarix.xingju.search.vm.SearchForecastVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setForecastVM(@Nullable com.lordarix.xingju.search.vm.SearchForecastVM ForecastVM) {
        this.mForecastVM = ForecastVM;
        synchronized(this) {
            // OR-ing keeps a pending full-refresh bit.
            mDirtyFlags |= 0x1L;
        }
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset in one locked step, so a setter running mid-bind schedules
            // another pass.
            mDirtyFlags = 0;
        }
        com.lordarix.xingju.search.vm.SearchForecastVM forecastVM = mForecastVM;
        java.lang.String forecastVMCateName = null;
        boolean forecastVMCateNameNotEmpty = false;
        java.lang.CharSequence forecastVMContent = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (forecastVM != null) {
                    // read forecastVM.cateName
                    forecastVMCateName = forecastVM.getCateName();
                    // read forecastVM.content
                    forecastVMContent = forecastVM.getContent();
                }


                // the category view is shown only when there is a category name
                forecastVMCateNameNotEmpty = !TextUtils.isEmpty(forecastVMCateName);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cateText, forecastVMCateName);
            // Example: a null view model gives a null name, isEmpty returns true, and the category
            // view is hidden while its text is cleared.
            ViewBindingAdapter2.setVisible(this.cateText, forecastVMCateNameNotEmpty);
            // Content is set even when the category is hidden, so the two views are independent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, forecastVMContent);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): forecastVM
        flag 1 (0x2L): null
    flag mapping end*/
}
