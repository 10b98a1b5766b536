package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.bytedance.sdk.open.aweme.R;
import com.lordarix.xingju.ui.view.TagImageView;

import bindingadapter.ViewBindingAdapter2;

/**
 * Only bit 0x1 is used; it is set at construction and on invalidateAll and triggers the one-time
 * cover radius.
 */
public class LayoutMineCollectCollectionItemBindingImpl extends LayoutMineCollectCollectionItemBinding {
  public long mDirtyFlags = -1L;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Views found by ID alone take slots 2 to 5; slots 0 and 1 are the tagged root and cover.
    sViewsWithIds.put(2131361971, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(2131363586, 4);
    sViewsWithIds.put(2131362050, 5);
  }

  public LayoutMineCollectCollectionItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The slot count of six must match the highest index used below plus one, or mapBindings will
    // index past the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private LayoutMineCollectCollectionItemBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root
        , (ImageView) bindings[5]
        , (ConstraintLayout) bindings[0]
        , (TagImageView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        );
    // Only the root and cover carried binding tags, so only they need them cleared.
    this.root.setTag(null);
    this.cover.setTag(null);
    setRootTag(root);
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
  public final boolean setVariable(int variableId, @Nullable Object variable) {
      // Returns true for every ID even though this layout declares no variables, so a caller
      // cannot tell that nothing was set.
      return true;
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

    // The radius of 8 is applied once per full invalidation, since nothing else sets this bit.
    if ((dirtyFlags & 0x1L) != 0) {

      ViewBindingAdapter2.setRadius(this.cover, 8f);
    }
  }
}
