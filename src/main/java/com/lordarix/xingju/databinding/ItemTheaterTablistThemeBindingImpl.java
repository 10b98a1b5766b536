/*
 * Concrete binding for the theme item: it locates the layout's views, then copies a
 * TabListThemeVM's background image, title and description into them. Changes are tracked in a bit
 * mask, where 0x1 marks a new view model and 0x2 marks a full invalidation. setViewModel and
 * invalidateAll set bits and request a rebind, and executeBindings later reads and clears the mask
 * under the instance lock. The fixed 12 corner radius is applied only on a full invalidation,
 * while model-driven values are reapplied when either bit is set.
 */
package com.lordarix.xingju.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lib.common.widget.alpha.UIImageView;
import com.lordarix.xingju.theatertab.model.TabListThemeVM;
import com.lordarix.xingju.ui.view.DirectionPreferenceRecyclerView;

import bindingadapter.ImageBindingAdapter;
import bindingadapter.ViewBindingAdapter2;

public class ItemTheaterTablistThemeBindingImpl extends ItemTheaterTablistThemeBinding {
  /**
   * Maps the one view found by id rather than by binding tag to slot 4, which the constructor
   * hands over as recyclerView.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131363036, 4);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  @NonNull
  public final UIImageView mboundView1;

  /**
   * Starts with every bit set, so a pass run before any other call would apply everything.
   */
  public long mDirtyFlags = -1L;

  public ItemTheaterTablistThemeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Collects 5 views: slots 0 to 3 come from binding tags in the layout and slot 4 from
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ItemTheaterTablistThemeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (DirectionPreferenceRecyclerView)bindings[4], (TextView)bindings[3], (TextView)bindings[2]);
    this.mboundView0 = (ConstraintLayout)bindings[0];
    // Each tagged view has its binding tag cleared after mapping; recyclerView, found by id, is
    // not touched.
    this.mboundView0.setTag(null);
    this.mboundView1 = (UIImageView)bindings[1];
    this.mboundView1.setTag(null);
    this.descView.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first binding pass sets up all views.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs: 2 alone still passes the 0x3 check in executeBindings, so model
      // values are reapplied along with the radius.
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
    // 16 is the only variable id this binding accepts; any other id returns false so the caller
    // can tell it was ignored.
    if (16 == variableId) {
      setViewModel((TabListThemeVM)variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(@Nullable TabListThemeVM ViewModel) {
    // The model is stored before its bit is set, so a pass triggered by that bit reads the new
    // model.
    this.mViewModel = ViewModel;
    synchronized(this) {
      this.mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never marks this binding dirty.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0L;
    // Snapshot and reset happen under one lock, so a setViewModel racing with this pass leaves its
    // bit for the next pass.
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    String bgImgViewModelBgImg = null;
    String viewModelTitle = null;
    boolean hasDesc = false;
    String viewModelDesc = null;
    TabListThemeVM viewModel = this.mViewModel;
    if ((dirtyFlags & 0x3L) != 0L) {
      // A null model leaves all three strings null, which empties the texts, hides the description
      // and sends a null url to the image loader.
      if (viewModel != null) {
        bgImgViewModelBgImg = viewModel.getBgImg();
        viewModelTitle = viewModel.getTitle();
        viewModelDesc = viewModel.getDesc();
      }
      // Example: a desc of "" or null gives hasDesc false, so descView is hidden even though its
      // text is still set.
      hasDesc = (!TextUtils.isEmpty(viewModelDesc));
    }
    if ((dirtyFlags & 0x2L) != 0L) {
      // Runs only on invalidation: after setViewModel alone the mask is 0x1, and 0x1 & 0x2 is 0,
      // so the radius is not reapplied.
      ViewBindingAdapter2.setCornerRadius(this.mboundView0, 12.0f);
    }
    if ((dirtyFlags & 0x3L) != 0L) {
      ImageBindingAdapter.loadImage(this.mboundView1, bgImgViewModelBgImg, null, null, null, null);
      TextViewBindingAdapter.setText(this.descView, viewModelDesc);
      ViewBindingAdapter2.setVisible(this.descView, hasDesc);
      TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
    }
  }
}
