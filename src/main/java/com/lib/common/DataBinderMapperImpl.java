/*
 * Data-binding mapper for this module that maps no layouts of its own: both lookup tables are
 * empty, so getLayoutId yields 0 and each getDataBinder returns null, and bindings come from the
 * two mappers listed in collectDependencies.
 */
package com.lib.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Never filled, so get returns the default 0 for every layout id and neither tag check can
     * throw.
     */
    public static final SparseIntArray viewTagKeys;

    static {
        viewTagKeys = new SparseIntArray(0);
    }


    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 2 matches the two mappers added.
        ArrayList<DataBinderMapper> list = new ArrayList<>(2);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new com.drake.brv.DataBinderMapperImpl());
        return list;
    }

    @Override
    public final String convertBrIdToString(int i) {
        // Only id 0, mapped to _all, has a name; SparseArray.get returns null for any other id.
        return BrIdMap.brNames.get(i);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (viewTagKeys.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final int getLayoutId(String s) {
        // Both a null name and one missing from the empty layoutIds map give 0.
        if (s == null) {
            return 0;
        }
        Integer layoutId = LayoutIdMap.layoutIds.get(s);
        return layoutId == null ? 0 : ((int) layoutId);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Checks only the first view's tag, and skips the check for a null or empty array.
        if (views != null && views.length != 0 && viewTagKeys.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    public static final class BrIdMap {
        public static final SparseArray<String> brNames;

        static {
            SparseArray<String> names = new SparseArray<>(1);
            brNames = names;
            names.put(0, "_all");
        }
    }

    public static final class LayoutIdMap {
        public static final HashMap<String, Integer> layoutIds;

        static {
            layoutIds = new HashMap<>(0);
        }
    }

}
