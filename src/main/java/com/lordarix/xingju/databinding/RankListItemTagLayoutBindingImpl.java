/*
 * Updates the plain tag from two dirty bits: 0x2 marks a full invalidation and brings the 2.0
 * corner radius, and 0x1 marks a new tag text. invalidateAll at the end of the constructor makes
 * the first pass apply both. After that, setVariable with id 4 sets only 0x1, so later passes
 * rewrite just the text.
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

public class RankListItemTagLayoutBindingImpl extends RankListItemTagLayoutBinding {
  @NonNull
  public final AppCompatTextView mboundView1;

  public RankListItemTagLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: the root frame and the text view under it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }

  private RankListItemTagLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (FrameLayout) bindings[0]
        );
    this.tagRoot.setTag(null);
    this.mboundView1 = (AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Flags start at 0x2, which makes the first pass set both radius and text.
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
      // A value that is not a String throws ClassCastException; null is stored as is.
      this.mTagText = (String) variable;
      synchronized(this) {
        // OR keeps any pending 0x2 bit.
        mDirtyFlags |= 0x1L;
      }
      // Fires a change for id 4, then schedules the rebind.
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
    // Read after the flags are cleared, so the text is the latest stored value.
    String tagText = mTagText;

    if ((dirtyFlags & 0x2L) != 0) {
      ViewBindingAdapter2.bindCornerRadius(this.tagRoot, (float)2.0f);
    }
    // Mask 0x3 covers both bits. Example: flags 0x1 give 1, so the text is written and the radius
    // block is skipped; flags 0x2 give 2, so both run.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, tagText);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): tagText
      flag 1 (0x2L): null
    flag mapping end*/
}
