/*
 * Concrete binding for the collection item layout that collects views and keeps the pending-change
 * protocol without writing to any view. The constructor fills a six-slot array, five children by
 * view id and the root by its binding tag, passes them to the base class and calls invalidateAll.
 * That sets bit 0x1 and schedules a rebind. executeBindings only zeroes the mask, so
 * hasPendingBindings reports false afterward and the views keep what the layout or callers set.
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

import com.lordarix.xingju.R;
import com.lib.common.widget.alpha.UIImageView;

public class LayoutMineCollectItemBindingImpl extends LayoutMineCollectItemBinding {
  public long mDirtyFlags = -1L;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 5 are resolved by these ids; slot 0, the root, is resolved by its tag.
    sViewsWithIds.put(2131362917, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(2131363586, 3);
    sViewsWithIds.put(2131363559, 4);
    sViewsWithIds.put(2131362050, 5);
  }

  public LayoutMineCollectItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private LayoutMineCollectItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 5 is the icon, 0 the container, 1 the poster, 4 the info text, 3 the subtitle and 2 the
    // title.
    super(bindingComponent, root
        , (ImageView) bindings[5]
        , (ConstraintLayout) bindings[0]
        , (UIImageView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    // Only the root was found by tag, so it is the only tag cleared.
    this.root.setTag(null);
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
