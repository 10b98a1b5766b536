/*
 * Concrete binding for the widget guide layout. It maps six child ids to slots so mapBindings can
 * walk the tree, but the parent constructor takes only the root, so none of the located views are
 * kept. With no variables and no observed fields, executeBindings only clears the pending flag
 * that invalidateAll set in the constructor.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordarix.xingju.R;

public class DialogRecommendWidgetGuideBindingImpl extends DialogRecommendWidgetGuideBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Two keys come from R classes of different packages: tv_title from this app and tv_content
    // from the base module. Keys must stay distinct or a later put replaces an earlier slot. Slot
    // 0 stays reserved for the root, hence 7 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362505, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(2131362189, 3);
    sViewsWithIds.put(com.lib.base_module.R.id.tv_content, 4);
    sViewsWithIds.put(2131363448, 5);
    sViewsWithIds.put(2131363340, 6);
  }

  // non-zero while a rebind is pending
  public long mDirtyFlags = -1;

  public DialogRecommendWidgetGuideBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  // bindings holds the views found by mapBindings, indexed as in sViewsWithIds
  private DialogRecommendWidgetGuideBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root);
    ((ConstraintLayout) bindings[0]).setTag(null);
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
