/*
 * Concrete binding that fills a theater card from a TabListNormalTheaterItemVM with an image and
 * tag overlay, a title and an optional number label. setViewModel and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock and updates only the views the bits call for. All four bound views are found through layout
 * binding tags, so no id table is needed.
 */
package com.lordarix.xingju.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tagbinding.TagBindingAdapter;

import com.lordarix.xingju.theatertab.model.TabListNormalTheaterItemVM;
import com.lordarix.xingju.ui.view.TagImageView;

import bindingadapter.ImageBindingAdapter;
import bindingadapter.ViewBindingAdapter2;

public class ItemTheaterTablistThemeTheaterBindingImpl extends ItemTheaterTablistThemeTheaterBinding {
  /**
   * Bit 0x1 means a new model and bit 0x2 a full refresh; -1 sets every bit until the
   * constructor's invalidateAll replaces it with 2.
   */
  public long mDirtyFlags = -1L;

  public ItemTheaterTablistThemeTheaterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Passing null for the id table means all 4 slots are filled from binding tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }

  private ItemTheaterTablistThemeTheaterBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, (TagImageView)bindings[1], (TextView)bindings[2], (TextView)bindings[3]);
    // Clears each mapped view's binding tag, including the root layout at slot 0, which is cast in
    // place because it has no field.
    this.tagImageView.setTag(null);
    ((ConstraintLayout)bindings[0]).setTag(null);
    this.numLabelView.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // A value of 2 still matches the 0x3 mask, so a full refresh reapplies model values as well
      // as the corner radius.
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return (this.mDirtyFlags != 0L);
    }
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Accepts only variable id 16 and returns false for any other, leaving the binding unchanged.
    if (16 == variableId) {
      setViewModel((TabListNormalTheaterItemVM)variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(@Nullable TabListNormalTheaterItemVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      this.mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because nothing is observed, so field changes never schedule work here.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0L;
    // Reading and zeroing in one locked block keeps any bits set during the pass for the next one.
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    String tagImageViewJavaLangStringViewModelTagUrl = null;
    boolean hasNumLabel = false;
    String viewModelImgUrl = null;
    String viewModelTitle = null;
    String viewModelNumLabel = null;
    TabListNormalTheaterItemVM viewModel = this.mViewModel;
    if ((dirtyFlags & 0x3L) != 0L) {
      // With a null model all four strings stay null, which clears the texts, hides the label and
      // passes null urls to the adapters.
      if (viewModel != null) {
        viewModelImgUrl = viewModel.getImgUrl();
        viewModelTitle = viewModel.getTitle();
        tagImageViewJavaLangStringViewModelTagUrl = viewModel.getTagUrl();
        viewModelNumLabel = viewModel.getNumLabel();
      }
      // Example: a numLabel of "3" gives true and shows the label, while "" or null gives false
      // and hides it.
      hasNumLabel = (!TextUtils.isEmpty(viewModelNumLabel));
    }
    if ((dirtyFlags & 0x2L) != 0L) {
      // Corner radius 8 is set only when bit 0x2 is present, never on a plain model change.
      ViewBindingAdapter2.setCornerRadius(this.tagImageView, 8.0f);
    }
    if ((dirtyFlags & 0x3L) != 0L) {
      // The tag url with 18 goes to the tag adapter first, then the cover url goes to the image
      // loader, both on tagImageView.
      TagBindingAdapter.setTagImage(this.tagImageView, tagImageViewJavaLangStringViewModelTagUrl, 18);
      ImageBindingAdapter.loadImage(this.tagImageView, viewModelImgUrl, null, null, null, null);
      TextViewBindingAdapter.setText(this.numLabelView, viewModelNumLabel);
      ViewBindingAdapter2.setVisible(this.numLabelView, hasNumLabel);
      TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
    }
  }
}
