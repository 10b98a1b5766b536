/*
 * Binds one rank list row. setVariable with id 16 raises dirty bit 0x1, and invalidateAll sets bit
 * 0x2. In executeBindings, bit 0x2 applies a 6.0 corner radius to rankImage, and either bit runs
 * the item block. That block resets the images, texts, click and expose listeners, visibility and
 * the tag container. The block passes literal values and the flag state, not fields of the item.
 */
package com.lordarix.xingju.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import bindingadapter.ImageBindingAdapter;
import bindingadapter.ViewBindingAdapter2;

import com.lordarix.xingju.ui.binding.ViewGroupBindings;

import ixvono.ExposeBindings;

import app.ranking.RankListHolder;

public class RankListItemLayoutBindingImpl extends RankListItemLayoutBinding {
  @NonNull
  public final ConstraintLayout mboundView0;

  @NonNull
  public final AppCompatImageView mboundView1;

  @NonNull
  public final AppCompatTextView mboundView2;

  @NonNull
  public final AppCompatTextView mboundView7;

  public RankListItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots and no include or id tables, so mapBindings fills the slots from the tagged
    // views of the layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
  }

  private RankListItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from field order: rankImage is slot 3, tagContainer 5, nameText 6 and
    // scoreText 4; slots 0, 1, 2 and 7 become the mboundView fields below.
    super(bindingComponent, root, (AppCompatImageView) bindings[3]
        , (LinearLayoutCompat) bindings[5]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[4]
        );
    this.rankImage.setTag(null);
    this.tagContainer.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (AppCompatImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView7 = (AppCompatTextView) bindings[7];
    this.mboundView7.setTag(null);
    this.nameText.setTag(null);
    this.scoreText.setTag(null);
    setRootTag(root);
    // Leaves the flags at 0x2, so the first executeBindings applies the corner radius and also
    // runs the item block.
    invalidateAll();
  }

  /**
   * Sets only bit 0x2; because the item block tests mask 0x3, a full invalidation also runs it.
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * True while any dirty bit remains, that is, between a flag change and the next executeBindings.
   */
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
    // 16 is the binding variable id of the item
    if (16 == variableId) {
      // The cast throws ClassCastException for a value that is not a RankListHolder; null passes.
      RankListHolder item = (RankListHolder) variable;
      synchronized(this) {
        // Bit 0x1 is ORed in, so a pending full invalidation is kept; on its own it runs the item
        // block but not the corner radius.
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(16);
      super.requestRebind();
    }
    else {
      // Any other id returns false.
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
    long itemFlags;
    boolean itemDirty;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
      // Mask 0x3 makes the item block run on either bit. Example: after setVariable the flags are
      // 0x1 and itemFlags is 1; after invalidateAll the flags are 0x2 and itemFlags is 2; both are
      // nonzero.
      itemFlags = dirtyFlags & 0x3L;
      itemDirty = itemFlags != 0;
    }
    // The corner radius is applied on full invalidation only, not when the item changes.
    if ((dirtyFlags & 0x2L) != 0) {
      ViewBindingAdapter2.bindCornerRadius(this.rankImage, 6.0f);
    }
    if (itemFlags != 0) {
      ImageBindingAdapter.bindImage(this.rankImage, null, null, null, null, null);
      ViewBindingAdapter2.bindVisibility(this.tagContainer, false);
      // The value 2131558898 and variable id 4 match the layout id that
      // RankListItemTagLayoutBinding inflates and the tag text id that its Impl accepts in
      // setVariable.
      ViewGroupBindings.bindViewGroupWithViewModel(this.tagContainer, 2131558898, 4, null, null, null, null);
      this.mboundView0.setOnClickListener(null);
      ExposeBindings.bindExposeEvent(this.mboundView0, null);
      ImageViewBindingAdapter.setImageDrawable(this.mboundView1, null);
      ViewBindingAdapter2.bindVisibility(this.mboundView1, false);
      TextViewBindingAdapter.setText(this.mboundView2, null);
      // itemDirty equals itemFlags != 0, which is the condition of this block, so it is true here
      // and true is passed for mboundView2.
      ViewBindingAdapter2.bindVisibility(this.mboundView2, itemDirty);
      TextViewBindingAdapter.setText(this.mboundView7, null);
      TextViewBindingAdapter.setText(this.nameText, null);
      TextViewBindingAdapter.setText(this.scoreText, null);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
