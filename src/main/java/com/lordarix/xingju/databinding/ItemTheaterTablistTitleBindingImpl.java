/*
 * Concrete binding that writes a TabListTitleItemVM's title into titleView. setViewModel and
 * invalidateAll mark bits in mDirtyFlags and request a rebind, and executeBindings consumes those
 * bits under the lock. Either bit causes the title to be set again. The image view is only located
 * and handed to the base class, and receives no value here.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lordarix.xingju.theatertab.model.TabListTitleItemVM;

public class ItemTheaterTablistTitleBindingImpl extends ItemTheaterTablistTitleBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131363731, 2);
  }

  /**
   * Bit 0x1 marks a new model and 0x2 a full refresh; starting at -1 leaves every bit set.
   */
  public long mDirtyFlags = -1L;

  public ItemTheaterTablistTitleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ItemTheaterTablistTitleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order follows the base constructor: root, image, title, then the component.
    super(root, (ImageView)bindings[2], (TextView)bindings[1], bindingComponent);
    ((ConstraintLayout)bindings[0]).setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Setting 2 is enough, because executeBindings tests the 0x3 mask and 2 matches it.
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
    // Only variable 16 is handled; other ids return false.
    if (16 == variableId) {
      setViewModel((TabListTitleItemVM)variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(@Nullable TabListTitleItemVM ViewModel) {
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
    // Takes the flags and zeroes them under one lock, so a bit set by a concurrent setViewModel is
    // not lost.
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    String viewModelTitle = null;
    TabListTitleItemVM viewModel = this.mViewModel;
    if ((dirtyFlags & 0x3L) != 0L) {
      // A null model leaves the title null, which clears the text.
      if (viewModel != null) {
        viewModelTitle = viewModel.getTitle();
      }
    }
    if ((dirtyFlags & 0x3L) != 0L) {
      TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
    }
  }
}
