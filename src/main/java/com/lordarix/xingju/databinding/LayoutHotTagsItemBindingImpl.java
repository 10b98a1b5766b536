/*
 * Concrete binding for the hot tags item, which has no variables or expressions to bind. The
 * constructor finds the layout's two slots, clears the root tag, marks the root as bound and calls
 * invalidateAll. executeBindings then only clears the dirty flag, so a rebind changes no view.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordarix.xingju.R;

public class LayoutHotTagsItemBindingImpl extends LayoutHotTagsItemBinding {

  /**
   * Maps view ids to slots for views that have an id but no binding expression.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // hotSearchRV gets slot 1, after the root at slot 0, which makes two slots in all.
    sViewsWithIds.put(R.id.hotSearchRV, 1);
  }

  /**
   * Starts with all bits set; invalidateAll replaces it with 0x1, its single bit.
   */
  public long mDirtyFlags = -1L;

  public LayoutHotTagsItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root);
    // The lookup runs after super because the base constructor takes no views.
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds);
    TextView hotSearchView = (TextView) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only bit used; hasPendingBindings reports true until executeBindings clears it.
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // Nothing is bound, so clearing the flag is the whole pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
