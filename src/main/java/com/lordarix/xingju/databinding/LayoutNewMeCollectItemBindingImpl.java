/*
 * Fills a collect/history list item from a MePageHistoryListItemVM. setItem, or setVariable with
 * id 16, stores the model, marks bit 0 dirty and requests a rebind. executeBindings later copies
 * the model's cover, title, look number and number strings into an image view and three TextViews.
 * Dirty bits are read and cleared under the object lock, so model changes and rebinds on different
 * threads do not drop an update. A null model still updates the views, with every value null.
 */
package com.lordarix.xingju.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.MePageHistoryListItemVM;

import com.lib.common.widget.alpha.UIImageView;

import bindingadapter.ImageBindingAdapter;

public class LayoutNewMeCollectItemBindingImpl extends LayoutNewMeCollectItemBinding {
    // bit 0: item changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;

    public LayoutNewMeCollectItemBindingImpl(@Nullable DataBindingComponent bindings, @NonNull View root) {
        // mapBindings fills a five-slot array from the layout's binding tags, one slot per view
        // the constructor hands to the superclass.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 5, null, null));
    }

    private LayoutNewMeCollectItemBindingImpl(DataBindingComponent bindings, View root, Object[] views) {
        super(bindings, root, (ConstraintLayout) views[0], (UIImageView) views[1], (TextView) views[3], (TextView) views[4], (TextView) views[2]);
        this.rootLayout.setTag((Object) null);
        this.iconView.setTag((Object) null);
        this.titleView.setTag((Object) null);
        this.countView.setTag((Object) null);
        this.subtitleView.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setItem(@Nullable MePageHistoryListItemVM vm) {
        this.item = vm;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // 16 is the same variable id setVariable accepts, so observers of this binding hear about
        // the change before the rebind is requested.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String title;
        String cover;
        String count;
        String num;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MePageHistoryListItemVM vm = this.item;
        // Bits 0 and 1 both mean refresh. For example, a setItem after the first pass leaves flags
        // at 1; 1 & 3 is nonzero, so the views are rewritten from the model.
        if ((dirtyFlags & 3) == 0 || vm == null) {
            cover = null;
            title = null;
            count = null;
            num = null;
        } else {
            cover = vm.getCover();
            title = vm.getTitle();
            count = vm.getLookNum();
            num = vm.getNum();
        }
        if ((dirtyFlags & 3) != 0) {
            ImageBindingAdapter.loadImage(this.iconView, cover, null, null, null, null);
            TextViewBindingAdapter.setText(this.titleView, count);
            TextViewBindingAdapter.setText(this.countView, num);
            TextViewBindingAdapter.setText(this.subtitleView, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets bit 1 only, replacing any other bit. The & 3 test in executeBindings treats
            // this the same as a new model.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (16 != variableId) {
            return false;
        }
        setItem((MePageHistoryListItemVM) variable);
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
