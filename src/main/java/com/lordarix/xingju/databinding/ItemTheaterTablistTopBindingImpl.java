/*
 * Concrete binding that fills the top theater item from a TabListTopItemVM: the cover image with
 * tag overlay and the introduction, theme, title and watch count texts. It finds 11 views, 7
 * through binding tags and 4 through an id table, and passes 9 of them to the base class.
 * setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * consumes the bits under the lock, reapplying model values on either bit and the bottom strip's
 * 100 corner radius only on a full refresh.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tagbinding.TagBindingAdapter;

import com.lib.common.widget.alpha.UIConstraintLayout;
import com.lordarix.xingju.theatertab.model.TabListTopItemVM;
import com.lordarix.xingju.ui.view.TagImageView;

import bindingadapter.ImageBindingAdapter;
import bindingadapter.ViewBindingAdapter2;

public class ItemTheaterTablistTopBindingImpl extends ItemTheaterTablistTopBinding {
  /**
   * Assigns the 4 views found by id to slots 7 to 10; the constructor uses slot 9 as infoLayout
   * and slot 10 as iconView.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131362107, 7);
    sViewsWithIds.put(2131362616, 8);
    sViewsWithIds.put(2131362672, 9);
    sViewsWithIds.put(2131362509, 10);
  }

  /**
   * 0x1 marks a new model and 0x2 a full refresh; -1 leaves all bits set until invalidateAll
   * replaces it.
   */
  public long mDirtyFlags = -1L;

  public ItemTheaterTablistTopBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 slots in total: 0 to 6 come from binding tags and 7 to 10 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private ItemTheaterTablistTopBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order must line up with the base constructor's parameters, for example slot 1 as
    // coverImageView and slot 2 as watchNumView.
    super(bindingComponent, root, (ConstraintLayout)bindings[0], (ImageView)bindings[10], (TagImageView)bindings[1], (UIConstraintLayout)bindings[9], (LinearLayoutCompat)bindings[6], (TextView)bindings[5], (TextView)bindings[4], (TextView)bindings[3], (TextView)bindings[2]);
    // Clears tags only on the seven tagged views; the views found by id keep their tags.
    this.rootLayout.setTag(null);
    this.coverImageView.setTag(null);
    this.bottomLayout.setTag(null);
    this.introductionView.setTag(null);
    this.themeView.setTag(null);
    this.titleView.setTag(null);
    this.watchNumView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 2 matches both the 0x3 and 0x2 checks, so a full refresh reapplies texts, images and the
      // corner radius.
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
    // Only variable 16 maps to setViewModel; others are rejected with false.
    if (16 == variableId) {
      setViewModel((TabListTopItemVM)variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(@Nullable TabListTopItemVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      this.mDirtyFlags |= 0x1L;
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
    long dirtyFlags = 0L;
    synchronized(this) {
      // The flags are read and reset together under the lock, so bits set during the pass survive
      // for the next one.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    String viewModelIntroduction = null;
    String coverImageViewJavaLangStringViewModelTagUrl = null;
    String viewModelThemeStr = null;
    String viewModelTitle = null;
    String viewModelImgUrl = null;
    String viewModelWatchNum = null;
    TabListTopItemVM viewModel = this.mViewModel;
    if ((dirtyFlags & 0x3L) != 0L) {
      // With a null model all six strings stay null, which clears the texts and gives null urls to
      // the image adapters.
      if (viewModel != null) {
        viewModelIntroduction = viewModel.getIntroduction();
        coverImageViewJavaLangStringViewModelTagUrl = viewModel.getTagUrl();
        viewModelThemeStr = viewModel.getThemeStr();
        viewModelTitle = viewModel.getTitle();
        viewModelImgUrl = viewModel.getImgUrl();
        viewModelWatchNum = viewModel.getWatchNum();
      }
    }
    if ((dirtyFlags & 0x3L) != 0L) {
      // Both the tag overlay, with 20, and the cover url go to coverImageView, with the tag
      // applied first.
      TagBindingAdapter.setTagImage(this.coverImageView, coverImageViewJavaLangStringViewModelTagUrl, 20);
      ImageBindingAdapter.loadImage(this.coverImageView, viewModelImgUrl, null, null, null, null);
      TextViewBindingAdapter.setText(this.introductionView, viewModelIntroduction);
      TextViewBindingAdapter.setText(this.themeView, viewModelThemeStr);
      TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
      TextViewBindingAdapter.setText(this.watchNumView, viewModelWatchNum);
    }
    if ((dirtyFlags & 0x2L) != 0L) {
      // Example: after setViewModel alone the mask is 0x1, and 0x1 & 0x2 is 0, so this radius is
      // not set again.
      ViewBindingAdapter2.setCornerRadius(this.bottomLayout, 100.0f);
    }
  }
}
