/*
 * Maps this module's three data-binding layouts to their generated binding classes. A layout
 * resource id is first turned into a local index through layoutIds. The root view's tag is then
 * checked against the expected tag string, and the matching binding is built. getLayoutId does the
 * reverse lookup, from tag to resource id. Layouts not listed here give null or 0, which leaves
 * them to the mappers returned by collectDependencies.
 */
package com.lib.dsbridge;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lib.dsbridge.databinding.DialogClipboardTipBindingImpl;
import com.lib.dsbridge.databinding.DialogPermisstionBindingImpl;
import com.lib.dsbridge.databinding.WebPageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;


public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keys are layout resource ids and values are local indexes 1 to 3, used by the switch in
     * getDataBinder. An id that is not listed reads back as 0.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(3);

    static {
        com.lib.dsbridge.DataBinderMapperImpl.layoutIds.put(R.layout.dialog_clipboard_tip, 1);
        com.lib.dsbridge.DataBinderMapperImpl.layoutIds.put(R.layout.dialog_permisstion, 2);
        com.lib.dsbridge.DataBinderMapperImpl.layoutIds.put(R.layout.web_page, 3);
    }

    public DataBinderMapperImpl() {
        super();
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // Only id 0 is registered, as "_all", so any other id gives null.
        return com.lib.dsbridge.DataBinderMapperImpl.BrIdNameMap.namesById.get(localId);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity matches the four mappers added below.
        int i = 4;

        ArrayList<DataBinderMapper> dependencies = new ArrayList<>(i);
        // These are the mappers of the modules this one depends on, so bindings for layouts
        // defined there are resolved by their own mapper.
        dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        dependencies.add(new com.drake.brv.DataBinderMapperImpl());
        dependencies.add(new com.lib.base_module.DataBinderMapperImpl());
        dependencies.add(new com.lib.common.DataBinderMapperImpl());

        return dependencies;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int status = com.lib.dsbridge.DataBinderMapperImpl.layoutIds.get(layoutId);
        // A layout this module does not own gives 0, so the method returns null instead of
        // throwing.
        if (status <= 0) return null;

        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }

        // The tag must be exactly "layout/<layout name>_0". A view tagged for another layout fails
        // with IllegalArgumentException even when the id matched.
        switch (status) {
            case 1:
                if (!"layout/dialog_clipboard_tip_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_clipboard_tip is invalid. Received: " + tag);
                }
                return new DialogClipboardTipBindingImpl(component, view);
            case 2:
                if (!"layout/dialog_permisstion_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_permisstion is invalid. Received: " + tag);
                }
                return new DialogPermisstionBindingImpl(component, view);
            case 3:
                if (!"layout/web_page_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for web_page is invalid. Received: " + tag);
                }
                return new WebPageBindingImpl(component, view);
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        if (tag == null) {
            // A null or unknown tag maps to 0, which means no layout.
            return 0;
        }
        Integer tmpVal = com.lib.dsbridge.DataBinderMapperImpl.LayoutTagMap.idsByTag.get(tag);
        return tmpVal != null ? tmpVal : 0;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent comp, View[] views, int layoutId) {

        // Only the first view's tag is checked, and only when the array is non-empty and the id
        // belongs to this module.
        boolean isGetViewConditon = (views != null) && (views.length != 0) && (com.lib.dsbridge.DataBinderMapperImpl.layoutIds.get(layoutId) > 0);
        if (isGetViewConditon && (views[0].getTag() == null)) {
            throw new RuntimeException("view must have a tag");
        }
        // No multi-root binding is built here, so callers get null whenever the check passes.
        return null;
    }

    public static final class BrIdNameMap {

        public static final SparseArray<String> namesById = new SparseArray<>(1);

        static {
            com.lib.dsbridge.DataBinderMapperImpl.BrIdNameMap.namesById.put(0, "_all");
        }
    }

    public static final class LayoutTagMap {

        /**
         * Maps each tag string to its layout resource id, mirroring layoutIds, and is read by
         * getLayoutId.
         */
        public static final HashMap<String, Integer> idsByTag = new HashMap<>(3);

        static {
            com.lib.dsbridge.DataBinderMapperImpl.LayoutTagMap.idsByTag.put("layout/dialog_clipboard_tip_0", R.layout.dialog_clipboard_tip);
            com.lib.dsbridge.DataBinderMapperImpl.LayoutTagMap.idsByTag.put("layout/dialog_permisstion_0", R.layout.dialog_permisstion);
            com.lib.dsbridge.DataBinderMapperImpl.LayoutTagMap.idsByTag.put("layout/web_page_0", R.layout.web_page);
        }
    }
}
