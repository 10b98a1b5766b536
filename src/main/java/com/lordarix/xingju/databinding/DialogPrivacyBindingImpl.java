/*
 * Builds the privacy dialog binding from an inflated view tree. A static id-to-slot map lets
 * mapBindings collect the views into an array, and the private constructor hands four of them to
 * the parent's fields. The layout binds no variables, so the dirty flag only marks a pending
 * rebind. executeBindings has nothing to apply except clearing that flag, which invalidateAll sets
 * at the end of construction.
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

public class DialogPrivacyBindingImpl extends DialogPrivacyBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 of the bindings array is reserved for the root FrameLayout. That is why the ids are
    // numbered from 1 and mapBindings is asked for 6 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(2131362217, 2);
    sViewsWithIds.put(2131362218, 3);
    sViewsWithIds.put(2131362004, 4);
    sViewsWithIds.put(2131363435, 5);
  }

  // non-zero while a rebind is pending
  public long mDirtyFlags = -1;

  public DialogPrivacyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  // bindings holds the views found by mapBindings, indexed as in sViewsWithIds
  private DialogPrivacyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 (tv_title) is located but not passed on. titleText receives slot 2, rightText slot 3,
    // leftText slot 4 and linkText slot 5, so editing the map changes which view each field points
    // at.
    super(bindingComponent, root
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        );
    ((FrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Moves mDirtyFlags from its initial -1 to 0x1 and schedules a rebind, so hasPendingBindings
    // reports true until executeBindings runs.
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
