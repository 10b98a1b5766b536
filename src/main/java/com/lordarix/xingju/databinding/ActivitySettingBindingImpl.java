/*
 * Locates the settings screen's views once and hands them to the parent's fields, after which
 * there is no data to push. The dirty-flag long only tracks whether the initial pass has run. The
 * constructor sets bit 0x1 through invalidateAll, and executeBindings clears it.
 * hasPendingBindings reports true until that clear happens. setVariable and onFieldChange change
 * no state.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordarix.xingju.app.widget.CustomToolBar;
import com.lordarix.xingju.ui.view.SettingItem;
import com.lordarix.xingju.ui.view.SlideButton;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    /**
     * Maps layout view ids to slots in the 23-entry array that mapBindings fills. Slot 0, the
     * root, needs no entry here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    static {
        // Slots 1 to 22 each get one view id. The constructor keeps 14 of them in fields; the rest
        // are located but not stored.
        sViewsWithIds.put(2131362186, 1);
        sViewsWithIds.put(2131362108, 2);
        sViewsWithIds.put(2131363110, 3);
        sViewsWithIds.put(2131363109, 4);
        sViewsWithIds.put(2131362094, 5);
        sViewsWithIds.put(2131363614, 6);
        sViewsWithIds.put(2131363127, 7);
        sViewsWithIds.put(2131363615, 8);
        sViewsWithIds.put(2131363128, 9);
        sViewsWithIds.put(2131362090, 10);
        sViewsWithIds.put(2131363584, 11);
        sViewsWithIds.put(2131363126, 12);
        sViewsWithIds.put(2131363119, 13);
        sViewsWithIds.put(2131363369, 14);
        sViewsWithIds.put(2131363125, 15);
        sViewsWithIds.put(2131362091, 16);
        sViewsWithIds.put(2131363121, 17);
        sViewsWithIds.put(2131363122, 18);
        sViewsWithIds.put(2131363118, 19);
        sViewsWithIds.put(2131363123, 20);
        sViewsWithIds.put(2131363117, 21);
        sViewsWithIds.put(2131363557, 22);
    }

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is one more than the highest slot index, 22.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the type of the view found at that slot, or a ClassCastException is
        // thrown when the binding is built.
        super(bindingComponent, root
            , (CustomToolBar) bindings[1]
            , (SettingItem) bindings[4]
            , (SettingItem) bindings[3]
            , (SettingItem) bindings[19]
            , (SettingItem) bindings[21]
            , (SettingItem) bindings[13]
            , (SettingItem) bindings[17]
            , (SettingItem) bindings[18]
            , (SettingItem) bindings[20]
            , (SlideButton) bindings[15]
            , (SlideButton) bindings[12]
            , (SlideButton) bindings[7]
            , (SlideButton) bindings[9]
            , (TextView) bindings[22]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Records this binding on the root so that later bind calls on the same view return it.
        setRootTag(root);
        // Schedules the single pass, which clears the dirty bit.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings first runs.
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
        // No observables are registered, so every change notice is ignored.
        return false;
    }

    @Override
    public final void executeBindings() {
        // There is nothing to bind. Clearing the flags under the lock is the whole pass, and after
        // it hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
