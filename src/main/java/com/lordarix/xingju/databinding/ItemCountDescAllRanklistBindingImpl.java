/*
 * Turns an AllRankListCountDescVM into the item's visuals: an icon URL, a text, a text colour, and
 * a card background and stroke colour. setVariable stores the model and sets dirty bit 0x1, while
 * invalidateAll sets bit 0x2. Either call schedules a rebind. executeBindings later takes and
 * clears the flags under the lock, reads the model once, and pushes every value to the views. All
 * state shared between callers and the binding pass lives in mDirtyFlags, guarded by synchronizing
 * on this.
 */
package com.lordarix.xingju.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lordarix.xingju.theatertab.model.AllRankListCountDescVM;
import com.lordarix.xingju.ui.view.ShadowCardView;

import bindingadapter.ImageBindingAdapter;

public class ItemCountDescAllRanklistBindingImpl extends ItemCountDescAllRanklistBinding {

  @NonNull
  public final ShadowCardView mboundView0;

  public ItemCountDescAllRanklistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills three slots from the view tree: slot 0 is the ShadowCardView root, slot 1
    // the icon and slot 2 the text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }
  private ItemCountDescAllRanklistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(root
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , bindingComponent
        );
    // The tags used to locate views during mapping are cleared, so the views carry no leftover tag
    // values.
    this.iconView.setTag(null);
    this.mboundView0 = (ShadowCardView) bindings[0];
    this.mboundView0.setTag(null);
    this.countDescView.setTag(null);
    // Storing the binding on the root view lets a later bind on the same view find this instance.
    setRootTag(root);
    // Forces one complete pass on the first frame; otherwise the views would show nothing until a
    // model is set.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means rebind everything. This assignment also replaces the all-ones initial
        // value of mDirtyFlags.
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
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 16 is this layout's binding variable id
    if (16 == variableId) {
      this.mCountDescVM = (AllRankListCountDescVM) variable;
      synchronized(this) {
        // Bits are OR-ed so that a pending full rebind (0x2) is kept when the model changes before
        // the pass runs.
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(16);
      // Only schedules a pass; the views change when executeBindings runs, not during this call.
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable fields are registered, so there are no field changes to
    // react to.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the flags inside the lock means a setVariable that arrives during this
      // pass sets fresh bits and gets its own rebind.
      mDirtyFlags = 0;
    }
    String countDescVMCountDescIconUrl = null;
    String countDescVMCountDesc = null;
    int countDescVMCountDescStrokeColor = 0;
    int countDescVMCountDescLabelColor = 0;
    AllRankListCountDescVM countDescVM = mCountDescVM;
    int countDescVMCountDescBgColor = 0;

    // Mask 0x3 covers both bits. After invalidateAll, 0x2 & 0x3 = 2; after setVariable, 0x1 & 0x3
    // = 1. Either result is non-zero, so the views are updated.
    if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every value keeps its default. The URL and text stay null, and
                // each colour is 0, which as an ARGB int is fully transparent.
                if (countDescVM != null) {
                    // read countDescVM.countDescStrokeColor
                    countDescVMCountDescStrokeColor = countDescVM.getCountDescStrokeColor();
                    // read countDescVM.countDescIconUrl
                    countDescVMCountDescIconUrl = countDescVM.getCountDescIconUrl();
                    // read countDescVM.countDesc
                    countDescVMCountDesc = countDescVM.getCountDesc();
                    // read countDescVM.countDescLabelColor
                    countDescVMCountDescLabelColor = countDescVM.getCountDescLabelColor();
                    // read countDescVM.countDescBgColor
                    countDescVMCountDescBgColor = countDescVM.getCountDescBgColor();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The four trailing nulls leave the adapter's other options unset for this layout.
      ImageBindingAdapter.loadImage(this.iconView, countDescVMCountDescIconUrl, null, null, null, null);
            this.mboundView0.setShadowCardBackgroundColorInt(countDescVMCountDescBgColor);
            this.mboundView0.setShadowCardStrokeColorInt(countDescVMCountDescStrokeColor);
      TextViewBindingAdapter.setText(this.countDescView, countDescVMCountDesc);
            // The text colour is set directly because it is a plain int taken from the model, with
            // no adapter involved.
            TextView countDescView = this.countDescView;
            countDescView.setTextColor(countDescVMCountDescLabelColor);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): countDescVM
      flag 1 (0x2L): null
    flag mapping end*/
}
