/*
 * Binds a SearchResultBookVM to the book result row: cover image, title, author, description, and
 * an exposure helper on the root. setViewModel or setVariable with id 16 sets bit 0 and schedules
 * a rebind. executeBindings snapshots and clears the flags, reads every value from the model in
 * one pass, and writes them to the views. The author and description views hide when their text is
 * empty, and the cover's 6 corner radius is applied only on a full invalidation.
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
import com.lordarix.xingju.search.vm.SearchResultBookVM;

import ixvono.ExposeBindings;

import bindingadapter.ImageBindingAdapter;
import bindingadapter.ViewBindingAdapter2;

public class ItemSearchResultBookBindingImpl extends ItemSearchResultBookBinding {
    // bit 0: view model changed, bit 1: initial binding pending
    public long mDirtyFlags;

    public ItemSearchResultBookBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The 5 mapped views are the root at 0, cover at 1, title at 2, author at 3 and desc at 4;
        // the constructor below passes them in the base class's parameter order.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, null));
    }

    private ItemSearchResultBookBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (ConstraintLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2]);
        // All bits are set first, and invalidateAll at the end narrows them to 2.
        this.mDirtyFlags = -1;
        this.root.setTag(null);
        this.cover.setTag(null);
        this.author.setTag(null);
        this.desc.setTag(null);
        this.title.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setViewModel(@Nullable SearchResultBookVM searchResultBookVM) {
        this.mViewModel = searchResultBookVM;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // The 16 matches the only id that setVariable accepts.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing under the lock lets a model set during this pass mark bit 0 again and
            // trigger another pass.
            this.mDirtyFlags = 0;
        }
        SearchResultBookVM viewModel = this.mViewModel;
        // These defaults stand for a null model: null text and image, false visibility, and a null
        // exposure helper.
        ExposeEventHelper exposeEventHelper = null;
        String imgUrl = null;
        CharSequence descText = null;
        String authorNameStr = null;
        CharSequence titleText = null;
        boolean authorVisible = false;
        boolean descVisible = false;
        if ((dirtyFlags & 3) != 0) {
            if (viewModel != null) {
                exposeEventHelper = viewModel.getExpose();
                imgUrl = viewModel.getImgUrl();
                descText = viewModel.getDesc();
                authorNameStr = viewModel.getAuthorNameStr();
                titleText = viewModel.getTitle();
            }
            // These are computed outside the null check, so a null model yields false and hides
            // both the description and the author.
            descVisible = !TextUtils.isEmpty(descText);
            authorVisible = !TextUtils.isEmpty(authorNameStr);
        }
        // Either bit rewrites every model-driven view, so the first bind and a model change go
        // through the same path.
        if ((dirtyFlags & 3) != 0) {
            ExposeBindings.bindExposeEvent(this.root, exposeEventHelper);
            ImageBindingAdapter.loadImage(this.cover, imgUrl, null, null, null, null);
            TextViewBindingAdapter.setText(this.author, authorNameStr);
            ViewBindingAdapter2.setVisible(this.author, authorVisible);
            TextViewBindingAdapter.setText(this.desc, descText);
            ViewBindingAdapter2.setVisible(this.desc, descVisible);
            TextViewBindingAdapter.setText(this.title, titleText);
        }
        // Only bit 1, which invalidateAll sets, applies the fixed radius; a plain setViewModel
        // skips it because the value never changes.
        if ((dirtyFlags & 2) != 0) {
            ViewBindingAdapter2.setCornerRadius(this.cover, 6.0f);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flags are replaced rather than ORed, and requestRebind then schedules a pass in
            // which both masked blocks run.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false; a value of the wrong type for id 16 throws
        // ClassCastException.
        if (variableId != 16) {
            return false;
        }
        setViewModel((SearchResultBookVM) variable);
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the base constructor registered 0 observed fields.
        return false;
    }
}
