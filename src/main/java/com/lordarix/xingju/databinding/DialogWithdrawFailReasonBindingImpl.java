/*
 * Fills the dialog's reason list from the bound reason object. setReason stores the object, sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2 instead. executeBindings
 * takes and clears the flags under the lock, reads reasonList from the reason when either bit is
 * set, and passes that list, possibly null, to ViewGroupBindings together with a layout id and
 * variable id 4.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lordarix.xingju.R;
import com.lordarix.xingju.ui.binding.ViewGroupBindings;

import java.util.List;

import withdraw.WithdrawFailReason;

public class DialogWithdrawFailReasonBindingImpl extends DialogWithdrawFailReasonBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the close button in slot 2 is kept; the title and scroller slots are mapped but stored
    // in no field.
    sViewsWithIds.put(R.id.close_button, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.scroller, 4);
  }

  /**
   * All bits start set, and the constructor's invalidateAll then narrows them to 0x2.
   */
  public long mDirtyFlags = -1L;

  public DialogWithdrawFailReasonBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private DialogWithdrawFailReasonBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 becomes the reason list and slot 0 is the root constraint layout.
    super(bindingComponent, root, (AppCompatImageView) bindings[2], (LinearLayout) bindings[1]);
    this.reasonList.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      // Any other id leaves the binding unchanged and reports false.
      if (16 == variableId) {
        setReason((WithdrawFailReason) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public final void setReason(@Nullable WithdrawFailReason Reason) {
    this.reason = Reason;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of property 16 are notified before the rebind is requested.
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is distinct from the 0x1 set by setReason, and the 0x3 mask below covers both.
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
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    WithdrawFailReason reason = this.reason;
    List reasonReasonList = null;

    // Example: after setReason the flags are 0x1, and 0x1 & 0x3 = 1, so the list is read; if
    // reason is null, reasonReasonList stays null.
    if ((dirtyFlags & 0x3L) != 0) {
        if (reason != null) {
          // read reason.reasonList
          reasonReasonList = reason.reasonList;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Also runs when reason is null, in which case a null list is handed over.
      ViewGroupBindings.bindViewGroupWithViewModel(this.reasonList, 2131558693, 4, reasonReasonList, null, null, null);
    }
  }
}
