/*
 * Locates the views of a layout that has no bound expressions and passes three of them to the
 * abstract base. mapBindings fills a six-slot array: slot 0 is the root and slots 1 to 5 come from
 * the id table. Because nothing is bound, the dirty flag only records that a pass was requested,
 * and executeBindings just clears it.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lib.base_module.R;

public class ActivityLogoffBindingImpl extends ActivityLogoffBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; the array is sized 6 to cover slot
        // 0 plus the five ids listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webview, 1);
        sViewsWithIds.put(2131361994, 2);
        sViewsWithIds.put(2131362050, 3);
        sViewsWithIds.put(2131362052, 4);
        sViewsWithIds.put(2131362721, 5);
    }

    public ActivityLogoffBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the array that the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityLogoffBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 5 and 1 feed imageView, textView and webView, so the slot order differs from
        // the field order.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[3]
            , (com.lib.common.widget.alpha.UITextView) bindings[5]
            , (android.webkit.WebView) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Associates the root view with this binding, then invalidateAll schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding defines, and it replaces the all-ones value
                // set by the field initializer.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from construction or invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so any id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
