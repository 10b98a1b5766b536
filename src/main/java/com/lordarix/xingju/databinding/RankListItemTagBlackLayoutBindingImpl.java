/*
 * Drives the black tag with two dirty bits: 0x1 for the tag text and 0x2 for a full invalidation.
 * The constructor ends in invalidateAll, so the first executeBindings sets both the 2.0 corner
 * radius and the text. Later setVariable calls set only bit 0x1 and refresh just the text.
 */
package com.lordarix.xingju.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import bindingadapter.ViewBindingAdapter2;

public class RankListItemTagBlackLayoutBindingImpl extends RankListItemTagBlackLayoutBinding {
  @NonNull
  public final AppCompatTextView mboundView1;

  public RankListItemTagBlackLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: the root frame and its text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }

  private RankListItemTagBlackLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (FrameLayout) bindings[0]
        );
    this.blackTagRoot.setTag(null);
    this.mboundView1 = (AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Leaves the flags at 0x2 for the first binding pass.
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
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 4 is the binding variable id of the tag text
    if (4 == variableId) {
      // A non-String value throws ClassCastException here; null is stored as is.
      this.mBlackTagText = (String) variable;
      synchronized(this) {
        // ORing keeps a pending full invalidation instead of replacing it.
        mDirtyFlags |= 0x1L;
      }
      // Notifies property listeners for id 4, then schedules the rebind that applies the text.
      notifyPropertyChanged(4);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
      return false;
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The field is read after the flags are cleared, so the pass uses the value stored at that
    // moment.
    String blackTagText = mBlackTagText;

    if ((dirtyFlags & 0x2L) != 0) {
      ViewBindingAdapter2.bindCornerRadius(this.blackTagRoot, (float)2.0f);
    }
    // Mask 0x3 rewrites the text for either bit. Example: after construction the flags are 0x2,
    // 0x2 & 0x3 = 2, so the text is set, to null if nothing was stored yet; after setVariable the
    // flags are 0x1, so the radius is skipped and the text is set.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, blackTagText);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): blackTagText
      flag 1 (0x2L): null
    flag mapping end*/
}
