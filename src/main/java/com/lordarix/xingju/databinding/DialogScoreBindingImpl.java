/*
 * Binds the score dialog layout. A static map from 28 view ids to slots lets mapBindings fill a
 * 29-entry array whose slot 0 is the root ConstraintLayout. The private constructor passes twenty
 * of those views to the parent, among them two RatingBar widgets, an ImageSwitcher, a QProgress
 * and a Group. With no variables or observed fields, the dirty flag only signals that a rebind is
 * pending, and executeBindings just clears it.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lib.base_module.R;
import com.lib.base_module.widget.QProgress;
import com.lordarix.xingju.ui.view.rating.RatingBar;

public class DialogScoreBindingImpl extends DialogScoreBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Most keys are literal ids, but tv_confirm comes from the imported base module R, while text
    // is qualified with this app's R. Keys must be distinct, or a later put overwrites an earlier
    // slot.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362107, 1);
    sViewsWithIds.put(2131363669, 2);
    sViewsWithIds.put(2131363750, 3);
    sViewsWithIds.put(2131362957, 4);
    sViewsWithIds.put(2131363406, 5);
    sViewsWithIds.put(2131363052, 6);
    sViewsWithIds.put(2131362684, 7);
    sViewsWithIds.put(2131362596, 8);
    sViewsWithIds.put(2131363667, 9);
    sViewsWithIds.put(2131362039, 10);
    sViewsWithIds.put(2131362103, 11);
    sViewsWithIds.put(2131363670, 12);
    sViewsWithIds.put(2131362473, 13);
    sViewsWithIds.put(2131362956, 14);
    sViewsWithIds.put(2131363407, 15);
    sViewsWithIds.put(2131363671, 16);
    sViewsWithIds.put(2131363408, 17);
    sViewsWithIds.put(2131363405, 18);
    sViewsWithIds.put(R.id.tv_confirm, 19);
    sViewsWithIds.put(2131362102, 20);
    sViewsWithIds.put(com.lordarix.xingju.R.id.text, 21);
    sViewsWithIds.put(2131362903, 22);
    sViewsWithIds.put(2131363635, 23);
    sViewsWithIds.put(2131363691, 24);
    sViewsWithIds.put(2131363719, 25);
    sViewsWithIds.put(2131363412, 26);
    sViewsWithIds.put(2131363456, 27);
    sViewsWithIds.put(2131362505, 28);
  }

  // non-zero while a rebind is pending
  public long mDirtyFlags = -1;

  public DialogScoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 29 slots: slot 0 for the root, plus one for each map entry, 1 through 28.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
  }

  // bindings holds the views found by mapBindings, indexed as in sViewsWithIds
  private DialogScoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Eight located views, in slots 1, 3, 8, 9, 10, 12, 21 and 25, are not passed on. A slot that
    // names the wrong view fails at run time with ClassCastException if the types differ. If the
    // types match, it silently swaps two views.
    super(bindingComponent, root
        , (ConstraintLayout) bindings[20]
        , (ConstraintLayout) bindings[11]
        , (ImageSwitcher) bindings[13]
        , (ImageView) bindings[28]
        , (LinearLayoutCompat) bindings[7]
        , (QProgress) bindings[22]
        , (RatingBar) bindings[14]
        , (RatingBar) bindings[4]
        , (Group) bindings[6]
        , (TextView) bindings[18]
        , (TextView) bindings[5]
        , (TextView) bindings[15]
        , (TextView) bindings[17]
        , (TextView) bindings[26]
        , (TextView) bindings[19]
        , (TextView) bindings[27]
        , (TextView) bindings[23]
        , (TextView) bindings[2]
        , (TextView) bindings[16]
        , (TextView) bindings[24]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // invalidateAll sets the flag to 0x1 and requests a rebind, so hasPendingBindings reports true
    // until the scheduled executeBindings clears it.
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
