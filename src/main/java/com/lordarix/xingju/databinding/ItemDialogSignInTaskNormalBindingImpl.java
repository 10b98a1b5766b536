/*
 * Looks up the views of the normal sign-in task item through a table from view id to array slot,
 * then passes them to the base constructor. The layout holds no variables, so there are no values
 * to push: executeBindings only clears the dirty flag that invalidateAll set. The id table is
 * built once in a static block and shared by every instance.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lordarix.xingju.R;

public class ItemDialogSignInTaskNormalBindingImpl extends ItemDialogSignInTaskNormalBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Each key is a view id and each value is that view's slot in the bindings array; slot 0 is
    // left to the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363711, 1);
    sViewsWithIds.put(R.id.content, 2);
    sViewsWithIds.put(2131363226, 3);
    sViewsWithIds.put(2131362533, 4);
    sViewsWithIds.put(2131363588, 5);
  }

  public ItemDialogSignInTaskNormalBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: slot 0 for the root plus slots 1 to 5 from the id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ItemDialogSignInTaskNormalBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot order has to match the base constructor's parameters: 2 is the content layout, 4
    // and 3 are the icons, and 5 and 1 are the texts.
    super(bindingComponent, root
        , (ConstraintLayout) bindings[2]
        , (AppCompatImageView) bindings[4]
        , (AppCompatImageView) bindings[3]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag; it just marks that the first pass has not yet run.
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
    // Returns true for any id even though nothing is stored, since this layout declares no
    // variables.
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing the flag is all the pass does, which lets hasPendingBindings return false
      // afterwards.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
