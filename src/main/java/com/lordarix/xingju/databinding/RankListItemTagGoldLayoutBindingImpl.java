/*
 * Runs the gold tag's update cycle on two dirty bits: 0x2 for full invalidation, which applies the
 * 2.0 corner radius, and 0x1 for a new tag text. Because the constructor calls invalidateAll, the
 * first pass sets both radius and text. A later setVariable with id 4 sets bit 0x1, so the next
 * pass only rewrites the text.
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

public class RankListItemTagGoldLayoutBindingImpl extends RankListItemTagGoldLayoutBinding {
  @NonNull
  public final AppCompatTextView mboundView1;

  public RankListItemTagGoldLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: slot 0 is the root frame and slot 1 the text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }

  private RankListItemTagGoldLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (FrameLayout) bindings[0]
        );
    this.goldTagRoot.setTag(null);
    this.mboundView1 = (AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Starts with flags at 0x2 so the first pass applies both the radius and the text.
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
      // Throws ClassCastException for a non-String value; null is accepted and stored.
      this.mGoldTagText = (String) variable;
      synchronized(this) {
        // ORing keeps bit 0x2 if a full invalidation is still pending.
        mDirtyFlags |= 0x1L;
      }
      // Property listeners hear id 4 before the rebind is scheduled.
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
    // The field is read after the flags are taken and cleared, so this pass uses the latest stored
    // text.
    String goldTagText = mGoldTagText;

    if ((dirtyFlags & 0x2L) != 0) {
      ViewBindingAdapter2.bindCornerRadius(this.goldTagRoot, (float)2.0f);
    }
    // Either bit passes mask 0x3. Example: flags 0x2 give 2 and the text is written with its
    // current value, possibly null; flags 0x1 give 1, so the radius block is skipped but the text
    // is written.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, goldTagText);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): goldTagText
      flag 1 (0x2L): null
    flag mapping end*/
}
