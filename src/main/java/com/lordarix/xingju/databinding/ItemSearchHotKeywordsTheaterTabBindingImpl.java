/*
 * Fills the hot-keyword item's icon and title from a SearchHotWordVM. setViewModel or setVariable
 * sets dirty bit 0 and schedules a rebind. executeBindings then takes and clears the flags under
 * the lock, reads the title and icon URL, and pushes them to the views, hiding the icon when the
 * URL is empty. No fields are observed, so changes inside the model show only after setViewModel
 * is called again.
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

import com.lordarix.xingju.search.vm.SearchHotWordVM;

import bindingadapter.ImageBindingAdapter;
import bindingadapter.ViewBindingAdapter2;

public class ItemSearchHotKeywordsTheaterTabBindingImpl extends ItemSearchHotKeywordsTheaterTabBinding {
    // bit 0: view model changed, bit 1: initial binding pending
    public long mDirtyFlags;

    public ItemSearchHotKeywordsTheaterTabBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The 3 is the number of views mapped from the layout tags: the root at index 0, the icon
        // at 1 and the title at 2.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }

    private ItemSearchHotKeywordsTheaterTabBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(view, (ImageView) bindings[1], (TextView) bindings[2], dataBindingComponent);
        // All bits are set here, and invalidateAll below then narrows them to the initial-binding
        // bit.
        this.mDirtyFlags = -1;
        // Clears the tags that mapBindings used to locate each view.
        this.icon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.title.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setViewModel(@Nullable SearchHotWordVM searchHotWordVM) {
        this.mViewModel = searchHotWordVM;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // The 16 is the same variable id that setVariable accepts.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        String titleText;
        String iconUrl;
        long dirtyFlags;
        long bindMask;
        boolean iconVisible;
        synchronized (this) {
            // Copying and resetting under the lock means a setViewModel that arrives during a pass
            // sets a fresh bit and triggers another pass, so the change is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SearchHotWordVM viewModel = this.mViewModel;
        // bindMask stays 0 when neither bit is set, which skips the view writes; otherwise it
        // becomes 3, so any dirty bit rewrites all three view properties.
        if ((dirtyFlags & 3) == 0) {
            bindMask = 0;
            titleText = null;
            iconUrl = null;
            iconVisible = false;
        } else if (viewModel != null) {
            titleText = viewModel.getTitle();
            iconUrl = viewModel.getIconUrl();
            // A null or empty URL hides the icon, while loadImage still receives that URL.
            iconVisible = !TextUtils.isEmpty(iconUrl);
            bindMask = 3;
        } else {
            titleText = null;
            iconUrl = null;
            iconVisible = false;
            bindMask = 3;
        }
        if ((dirtyFlags & bindMask) != 0) {
            ViewBindingAdapter2.setVisible(this.icon, iconVisible);
            ImageBindingAdapter.loadImage(this.icon, iconUrl, null, null, null, null);
            TextViewBindingAdapter.setText(this.title, titleText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any flag is set, for example 2 right after construction or bit 0 after
        // setViewModel.
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Other ids return false so the caller can offer the value elsewhere; a value of the wrong
        // type throws ClassCastException.
        if (variableId != 16) {
            return false;
        }
        setViewModel((SearchHotWordVM) variable);
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields are registered, which matches the 0 count
        // passed to the base constructor.
        return false;
    }
}
