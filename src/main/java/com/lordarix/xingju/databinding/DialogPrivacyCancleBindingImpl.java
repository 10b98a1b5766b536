/*
 * Builds the binding for the second privacy layout. mapBindings fills a 5-slot array using the
 * static id map, and the constructor forwards three text views to the parent. With no variables
 * and no observed fields, the dirty flag only records that a rebind is pending. invalidateAll sets
 * it during construction and executeBindings clears it without touching any view.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordarix.xingju.R;

public class DialogPrivacyCancleBindingImpl extends DialogPrivacyCancleBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Ids are numbered from 1 because slot 0 holds the root FrameLayout, which accounts for the 5
    // slots requested from mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(2131363501, 2);
    sViewsWithIds.put(2131363435, 3);
    sViewsWithIds.put(2131362004, 4);
  }

  // non-zero while a rebind is pending
  public long mDirtyFlags = -1;

  public DialogPrivacyCancleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  // bindings holds the views found by mapBindings, indexed as in sViewsWithIds
  private DialogPrivacyCancleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // leftText gets slot 4, rightText slot 3 and titleText slot 2. Slot 1 (tv_title) is looked up
    // but not kept.
    super(bindingComponent, root
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    ((FrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Running invalidateAll last guarantees the root tag is already set before the rebind is
    // requested.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
      return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
