/*
 * Turns this module's two dialog layouts into their generated binding classes for Android data
 * binding. A static table maps each R.layout id to a small local constant. getDataBinder switches
 * on that constant and checks the root view's tag before it constructs the binding.
 * InnerLayoutIdLookup runs the same mapping backwards, from tag to layout id. Any layout not
 * listed here gives null, and the layouts of other modules are left to the three mappers that
 * collectDependencies returns.
 */
package com.lib.base_module;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lib.base_module.databinding.DialogCommonPermissionTipsBindingImpl;
import com.lib.base_module.databinding.DialogCommonPermisstionRejectBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;


public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_DIALOGCOMMONPERMISSIONTIPS = 1;

  private static final int LAYOUT_DIALOGCOMMONPERMISSTIONREJECT = 2;

  /**
   * The local constants start at 1, so the 0 that SparseIntArray.get returns for an unlisted
   * layout id means "not this module's layout" and getDataBinder falls through to null.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lib.base_module.R.layout.dialog_common_permission_tips, LAYOUT_DIALOGCOMMONPERMISSIONTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lib.base_module.R.layout.dialog_common_permisstion_reject, LAYOUT_DIALOGCOMMONPERMISSTIONREJECT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.lib.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Each inflated root carries a tag such as layout/dialog_common_permission_tips_0, and the
      // binding is chosen by it. A view that should belong to this module but has no tag throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGCOMMONPERMISSIONTIPS: {
          if ("layout/dialog_common_permission_tips_0".equals(tag)) {
            return new DialogCommonPermissionTipsBindingImpl(component, view);
          }
          // A known layout id whose view has some other tag throws IllegalArgumentException, and
          // the message includes the tag that was received.
          throw new IllegalArgumentException("The tag for dialog_common_permission_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONPERMISSTIONREJECT: {
          if ("layout/dialog_common_permisstion_reject_0".equals(tag)) {
            return new DialogCommonPermisstionRejectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_permisstion_reject is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and an unregistered tag give 0, the same "no layout" value that the lookups
    // above use.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 ("_all") is registered, so every other BR id converts to null here.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Neither layout here is built from several root views. After the tag check, this overload
    // returns null for both of them.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/dialog_common_permission_tips_0", com.lib.base_module.R.layout.dialog_common_permission_tips);
      sKeys.put("layout/dialog_common_permisstion_reject_0", com.lib.base_module.R.layout.dialog_common_permisstion_reject);
    }

    private InnerLayoutIdLookup() {}
  }
}
