/*
 * Locates the layout's views into a 25-slot array and hands thirteen of them to the parent
 * constructor. Unlike the bindings above it, this one has a static binding: executeBindings passes
 * a corner radius of 20.0f for the container to ViewBindingAdapter2.setCornerRadius whenever the
 * dirty bit is set. The dirty flag is the only state, and invalidateAll, hasPendingBindings and
 * executeBindings share it under the instance lock.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordarix.xingju.R;

import bindingadapter.ViewBindingAdapter2;

public class DialogRenewalBackBindingImpl extends DialogRenewalBackBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Keys start at 2 because slot 0 is the root and slot 1 is containerLayout, which has no entry
    // in this map. The array therefore needs 25 slots, numbered 0 through 24.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362505, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(2131362673, 4);
    sViewsWithIds.put(2131363426, 5);
    sViewsWithIds.put(2131363427, 6);
    sViewsWithIds.put(2131362104, 7);
    sViewsWithIds.put(2131362542, 8);
    sViewsWithIds.put(2131363441, 9);
    sViewsWithIds.put(2131362990, 10);
    sViewsWithIds.put(2131363436, 11);
    sViewsWithIds.put(2131362077, 12);
    sViewsWithIds.put(2131363603, 13);
    sViewsWithIds.put(2131363642, 14);
    sViewsWithIds.put(2131362674, 15);
    sViewsWithIds.put(2131363442, 16);
    sViewsWithIds.put(2131363443, 17);
    sViewsWithIds.put(2131363444, 18);
    sViewsWithIds.put(2131363451, 19);
    sViewsWithIds.put(2131363452, 20);
    sViewsWithIds.put(2131363694, 21);
    sViewsWithIds.put(R.id.center, 22);
    sViewsWithIds.put(2131363382, 23);
    sViewsWithIds.put(2131363590, 24);
  }

  // non-zero while a rebind is pending
  public long mDirtyFlags = -1;

  public DialogRenewalBackBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
  }

  // bindings holds the views found by mapBindings, indexed as in sViewsWithIds
  private DialogRenewalBackBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Parameter order: container from slot 1, closeImage 2, layout 15 and priceText 23. textView13
    // through textView17 come from slots 5, 11, 17, 19 and 20, followed by actionText 24,
    // textView182 13, textView19 14 and textView20 3. Slots 4, 6 to 10, 12, 16, 18, 21 and 22 are
    // located but not forwarded.
    super(bindingComponent, root
        , (ConstraintLayout) bindings[1]
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[15]
        , (TextView) bindings[23]
        , (TextView) bindings[5]
        , (TextView) bindings[11]
        , (TextView) bindings[17]
        , (TextView) bindings[19]
        , (TextView) bindings[20]
        , (TextView) bindings[24]
        , (TextView) bindings[13]
        , (TextView) bindings[14]
        , (TextView) bindings[3]
        );
    // The container's plain tag is cleared as well as the root's, and both happen only after
    // mapBindings has finished reading the tree.
    this.containerLayout.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets the dirty bit 0x1 so that the first executeBindings applies the corner radius.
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
    // The flags are copied and reset inside the lock, and the view work runs outside it. An
    // invalidateAll that arrives after the copy sets 0x1 again and requests another pass, so it is
    // not lost. For example, right after construction the flags are 0x1, so the 20.0f radius is
    // applied; a second call finds 0 and does nothing.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
          ViewBindingAdapter2.setCornerRadius(this.containerLayout, 20.0f);
    }
  }
}
