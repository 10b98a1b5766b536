/*
 * Connects two models to a page's views through four dirty bits. setPageVm sets 0x2, setSubPageVm
 * sets 0x4, a change in the observed appBarCollapsed LiveData sets 0x1, and invalidateAll sets
 * 0x8. executeBindings splits the work by mask. Mask 0xb (0x8, 0x2 and 0x1) re-reads and
 * re-registers the LiveData and drives the footer's visibility. Mask 0xc (0x8 and 0x4) reads the
 * sub-list model's tabs, click callback and lifecycle owner, fills the inner linear layout and
 * sets the top section's visibility.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lordarix.xingju.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lordarix.xingju.theatertab.model.AllRankListPageVM;
import com.lordarix.xingju.theatertab.model.AllRankListSubListPageVM;
import com.lordarix.xingju.theatertab.model.AllRankListTabVM;
import com.lordarix.xingju.ui.binding.ViewGroupBindings;
import com.lordarix.xingju.ui.view.DirectionPreferenceRecyclerView;

import java.util.List;

import kotlin.jvm.functions.Function3;

import bindingadapter.ViewBindingAdapter2;

public class FragmentAllRankListCommonBindingImpl extends FragmentAllRankListCommonBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the refresh layout and the recycler view are found by id; slots 0 to 3 are taken by
    // position in the constructor.
    sViewsWithIds.put(R.id.refresh_layout, 4);
    sViewsWithIds.put(R.id.rank_list, 5);
  }

  /**
   * Inner linear layout that receives one child per entry of the parent tab's sub-tabs.
   */
  @NonNull
  public final LinearLayout mboundView3;

  public long mDirtyFlags = -1L;

  public FragmentAllRankListCommonBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private FragmentAllRankListCommonBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (ConstraintLayout) bindings[1], (DirectionPreferenceRecyclerView) bindings[5], (SmartRefreshLayout) bindings[4], (View) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView3 = (LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.rootLayout.setTag(null);
    this.footerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 0x8 is the only bit that lies in both masks, so a full invalidation refreshes every bound
      // view.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void setSubPageVm(@Nullable AllRankListSubListPageVM SubPageVm) {
    this.subPageVm = SubPageVm;
    synchronized (this) {
      // 0x4 lies only in the 0xc mask, so a new sub-page model never re-reads the page LiveData.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public final void setPageVm(@Nullable AllRankListPageVM PageVm) {
    this.pageVm = PageVm;
    synchronized (this) {
      // 0x2 lies only in the 0xb mask, so replacing the page model re-registers its LiveData but
      // leaves the tab list alone.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // Local id 0 is the slot that executeBindings registers the appBarCollapsed LiveData
        // under.
        return onChangePageVmAppBarCollapsed((MutableLiveData) object, fieldId);
    }
    return false;
  }

  private boolean onChangePageVmAppBarCollapsed(MutableLiveData PageVmAppBarCollapsed,
      int fieldId) {
    // Field id 0 marks a change to the whole value; returning true tells the framework to schedule
    // a rebind.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      // Ids 7 and 6 route to the page and sub-page setters; any other id reports false.
      if (7 == variableId) {
        setPageVm((AllRankListPageVM) variable);
      }
      else if (6 == variableId) {
        setSubPageVm((AllRankListSubListPageVM) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AllRankListPageVM pageVm = this.pageVm;
    LiveData pageVmAppBarCollapsed = null;
    Boolean pageVmAppBarCollapsedGetValue = null;
    boolean rootLayoutIsShowTop = false;
    List subListPageVmParentTabVmSubTabs = null;
    AllRankListTabVM subListPageVmParentTabVm = null;
    LifecycleOwner subListPageVmLifecycleOwner = null;
    Function3 subListPageVmOnItemClick = null;
    AllRankListSubListPageVM subListPageVm = this.subPageVm;

    // Example: after setPageVm the flags are 0x2; 0x2 & 0xb = 2, so this block runs, and 0x2 & 0xc
    // = 0, so the tab block is skipped.
    if ((dirtyFlags & 0xbL) != 0) {

      if (pageVm != null) {
        // read pageVm.appBarCollapsed
        pageVmAppBarCollapsed = pageVm.getAppBarCollapsed();
      }
      // Registering null when no page model is set removes the listener from any earlier LiveData,
      // so an old model stops triggering rebinds.
      updateLiveDataRegistration(0, pageVmAppBarCollapsed);
      // The value stays null when no LiveData is present or it holds no value yet, and that null
      // reaches setVisible.
      if (pageVmAppBarCollapsed != null) {
        // read pageVm.appBarCollapsed.getValue()
        pageVmAppBarCollapsedGetValue = (Boolean) pageVmAppBarCollapsed.getValue();
      }
    }
    if ((dirtyFlags & 0xcL) != 0) {

      if (subListPageVm != null) {
        // read subListPageVm.lifecycleOwner
        subListPageVmLifecycleOwner = subListPageVm.getLifecycleOwner();
        // read subListPageVm.onItemClick
        subListPageVmOnItemClick = subListPageVm.getOnItemClick();
        // read subListPageVm.parentTabVm
        subListPageVmParentTabVm = subListPageVm.getParentTabVm();
      }

      if (subListPageVmParentTabVm != null) {
        // read subListPageVm.parentTabVm.subTabs
        subListPageVmParentTabVmSubTabs = subListPageVmParentTabVm.getSubTabs();
      }

      // A null list counts as showing. Example: an empty list gives isEmpty true, negated to false
      // (hidden), while null takes the false branch and is negated to true (shown).
      rootLayoutIsShowTop =
      !(subListPageVmParentTabVmSubTabs == null ? false :
      subListPageVmParentTabVmSubTabs.isEmpty());
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // Passes the sub-tabs with a layout id, variable id 16, the click callback and the lifecycle
      // owner; all of these are null when no sub-page model is set.
      ViewGroupBindings.bindViewGroupWithViewModel(this.mboundView3, 2131558672, 16, subListPageVmParentTabVmSubTabs, subListPageVmOnItemClick, subListPageVmLifecycleOwner, null);
      ViewBindingAdapter2.setVisible(this.rootLayout, rootLayoutIsShowTop);
    }
    if ((dirtyFlags & 0xbL) != 0) {
      // The footer follows the collapsed flag, which may be a null Boolean.
      ViewBindingAdapter2.setVisible(this.footerView, pageVmAppBarCollapsedGetValue);
    }
  }
}
