/*
 * Implements the ten-view binding declared in ActivityAboutUsBinding. It gathers the views into an
 * 11-slot array by id and hands them to the base constructor in the order that constructor
 * expects. It then marks itself dirty, and executeBindings only clears that flag.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lordarix.xingju.app.widget.CustomToolBar;
import com.lordarix.xingju.ui.view.SettingItem;

public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static  {
        // Slot numbers do not follow field order: for example, the id at slot 6 becomes
        // firstSettingItem and the id at slot 1 becomes toolBar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362186, 1);
        sViewsWithIds.put(2131361830, 2);
        sViewsWithIds.put(2131361834, 3);
        sViewsWithIds.put(2131361832, 4);
        sViewsWithIds.put(2131361831, 5);
        sViewsWithIds.put(2131361827, 6);
        sViewsWithIds.put(2131361828, 7);
        sViewsWithIds.put(2131361835, 8);
        sViewsWithIds.put(2131361829, 9);
        sViewsWithIds.put(2131361833, 10);
    }

    public ActivityAboutUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: slot 0 for the root plus the ten mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityAboutUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the type of the view found in that slot, or construction throws
        // ClassCastException; for example, slot 2 must hold an ImageView.
        super(bindingComponent, root
            , (SettingItem) bindings[6]
            , (SettingItem) bindings[7]
            , (SettingItem) bindings[9]
            , (ImageView) bindings[2]
            , (SettingItem) bindings[5]
            , (SettingItem) bindings[4]
            , (SettingItem) bindings[10]
            , (TextView) bindings[3]
            , (SettingItem) bindings[8]
            , (CustomToolBar) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Tagging the root lets a later lookup on this view return this binding instead of
        // building a new one.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, overwriting the all-ones start value.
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
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so running the bindings only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
