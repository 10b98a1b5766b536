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

import bindingadapter.ImageBindingAdapter;
import bindingadapter.ViewBindingAdapter2;

import kotlin.jvm.internal.Intrinsics;

import app.viewmodel.BookCollectListItemVM;

/**
 * Dirty bit 0x1 marks a changed item and 0x2 marks a full refresh; both repopulate the views, and
 * only 0x2 also applies the fixed icon radius.
 */
public class LayoutMineBookCollectItemBindingImpl extends LayoutMineBookCollectItemBinding {
  public long mDirtyFlags = -1L;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Maps a view ID with no binding expression to slot 5 so mapBindings still finds it; the other
    // slots come from tags in the layout.
    sViewsWithIds.put(2131361971, 5);
  }

  public LayoutMineBookCollectItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: 0 is the root, 1 to 4 are tagged views and 5 is the ID-only view above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private LayoutMineBookCollectItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(root
        , (ImageView) bindings[4]
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (ConstraintLayout) bindings[0]
        , bindingComponent
        );
    // Clears the binding tags mapBindings used to find the views, so later tag uses on these views
    // do not clash.
    this.cover.setTag(null);
    this.icon.setTag(null);
    this.root.setTag(null);
    this.subtitle.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Sets only the full-refresh bit; because of the 0x3 mask this also refreshes every
        // item-driven view.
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
    // Sixteen is the generated ID for the item variable; any other ID is refused so callers can
    // tell the variable was not set.
    if (16 == variableId) {
      setItem((BookCollectListItemVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setItem(@Nullable BookCollectListItemVM Item) {
    this.mItem = Item;
    synchronized(this) {
      // Set under the lock because executeBindings reads and clears the flags under the same
      // monitor.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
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
      // The flags are copied and cleared together so a change made while binding runs marks the
      // binding dirty again instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemTitleGet = null;
    boolean itemLoadedGet = false;
    BookCollectListItemVM item = mItem;
    boolean androidxDatabindingViewDataBindingSafeUnboxItemCheckedGet = false;
    java.lang.String itemCoverGet = null;
    java.lang.String itemLookNumGet = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null item all values stay at their defaults: null text and image, checked and
        // loaded false.
        if (item != null) {
          // read item.title
          itemTitleGet = item.title;
          // read item.loaded
          itemLoadedGet = item.loaded;
          // read item.checked
          androidxDatabindingViewDataBindingSafeUnboxItemCheckedGet = item.checked;
          // read item.cover
          itemCoverGet = item.cover;
          // read item.lookNum
          itemLookNumGet = item.lookNum;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The cover is shown from item.checked and selected from item.loaded, so the checked state
      // drives its visibility.
      ViewBindingAdapter2.setVisible(this.cover, androidxDatabindingViewDataBindingSafeUnboxItemCheckedGet);
      View coverView = this.cover;
      Intrinsics.checkNotNullParameter(coverView, "view");
      coverView.setSelected(itemLoadedGet);
      ImageBindingAdapter.loadImage(this.icon, itemCoverGet, null, null, null, null);
      TextViewBindingAdapter.setText(this.subtitle, itemLookNumGet);
      TextViewBindingAdapter.setText(this.title, itemTitleGet);
    }
    // The radius is fixed, so it is applied only on a full refresh, not on every item change.
    if ((dirtyFlags & 0x2L) != 0) {

        ViewBindingAdapter2.setRadius(this.icon, 8f);
    }
  }
}
