/*
 * Pushes a HotListItemVM into the hot top-video item. The title and watch-status texts go to the
 * two text views, the top-icon flag decides whether the badge image shows, and the exposure helper
 * is attached to the root layout. setItem sets dirty bit 0x1 and invalidateAll sets bit 0x2; each
 * then schedules a rebind. executeBindings takes and clears the flags under the lock, then reads
 * the item once. Views without an expression are found through an id-to-slot table that is shared
 * by all instances.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lib.common.widget.alpha.UIImageView;
import com.lordarix.xingju.R;
import com.lordarix.xingju.data.vm.HotListItemVM;
import com.lordarix.xingju.log.expose.ExposeEventHelper;

import ixvono.ExposeBindings;

public class ItemFindHotTopVideosBindingImpl extends ItemFindHotTopVideosBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Maps two view ids to slots 4 and 5 so that mapBindings can find those views without binding
    // tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.badge_bg, 4);
    sViewsWithIds.put(R.id.badge_icon, 5);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  public ItemFindHotTopVideosBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root in slot 0, tagged views in slots 1 to 3, and the id-table views in slots
    // 4 and 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ItemFindHotTopVideosBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order must match the base constructor: 4 is the cover, 2 the subtitle, 1 the title and
    // 3 the badge.
    super(bindingComponent, root
        , (UIImageView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (ImageView) bindings[3]
        );
    // Clears the mapping tags on the views that receive values in executeBindings.
    this.subtitleText.setTag(null);
    this.titleText.setTag(null);
    this.badgeImage.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 stands for a full rebind and replaces the all-ones initial value of mDirtyFlags.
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
      // Id 16 is routed through setItem so both entry points mark the same dirty bit.
      setItem((HotListItemVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setItem(@Nullable HotListItemVM Item) {
    this.mItem = Item;
    synchronized(this) {
      // OR keeps a pending full rebind: invalidateAll then setItem gives 0x2 | 0x1 = 0x3.
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding that variable 16 changed.
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable fields are registered.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags under the lock lets a setItem that arrives during the pass
    // mark fresh work.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int itemTopIconVisibility = 0;
    HotListItemVM item = mItem;
    boolean itemTopIcon = false;
    String itemWatchStatusText = null;
    String itemTitle = null;
    ExposeEventHelper itemExposeHelper = null;

    // Mask 0x3 is non-zero after either setItem (0x1) or invalidateAll (0x2), so both lead to the
    // reads below.
    if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every value keeps its default: null texts, a null helper, and
                // topIcon false.
                if (item != null) {
                    // read item.title
                    itemTitle = item.title;
                    // read item.exposeHelper
                    itemExposeHelper = item.getExposeHelper();
                    // read item.topIcon
                    itemTopIcon = item.getTopIcon();
                    // read item.watchStatusText
                    itemWatchStatusText = item.watchStatusText;
                }
            // Bits 0x4 and 0x8 record which branch of the visibility choice was taken; they are
            // set only on the local copy.
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemTopIcon) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }


                // read item.topIcon ? View.VISIBLE : View.GONE
                itemTopIconVisibility = itemTopIcon ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // A null text clears the view, so recycled items keep no text from an earlier item.
      TextViewBindingAdapter.setText(this.subtitleText, itemWatchStatusText);
      TextViewBindingAdapter.setText(this.titleText, itemTitle);
      this.badgeImage.setVisibility(itemTopIconVisibility);
      // The helper is attached to the root layout, so exposure is tracked for the item as a whole.
      ExposeBindings.bindExposeEvent(this.mboundView0, itemExposeHelper);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
      flag 2 (0x4L): item.topIcon ? View.VISIBLE : View.GONE
      flag 3 (0x8L): item.topIcon ? View.VISIBLE : View.GONE
    flag mapping end*/
}
