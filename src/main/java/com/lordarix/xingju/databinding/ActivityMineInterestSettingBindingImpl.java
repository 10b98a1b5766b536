/*
 * Fills the four fields of ActivityMineInterestSettingBinding from the inflated view tree. The id
 * table gives mapBindings a slot for each named view, and the constructor casts slots 2, 5, 4 and
 * 6 into the fields. One key comes from R.id.tv_confirm in the base module's R class rather than
 * from a literal id. No bindings run, so executeBindings only resets the dirty flag that
 * invalidateAll sets.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.base_module.R;
import com.lordarix.xingju.ui.view.statusview.StatusView;

public class ActivityMineInterestSettingBindingImpl extends ActivityMineInterestSettingBinding  {

    /**
     * Six ids fill slots 1 to 6, and slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362151, 1);
        sViewsWithIds.put(2131362490, 2);
        sViewsWithIds.put(2131363250, 3);
        sViewsWithIds.put(2131363191, 4);
        sViewsWithIds.put(2131363019, 5);
        // This key resolves through another module's R class, so the view carrying that id in this
        // layout must be a TextView, because slot 6 is cast to TextView.
        sViewsWithIds.put(R.id.tv_confirm, 6);
    }

    public ActivityMineInterestSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the six ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityMineInterestSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts go by position: the backIcon parameter takes slot 2, interestList slot 5,
        // statusView slot 4 and confirmText slot 6.
        super(bindingComponent, root
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[5]
            , (StatusView) bindings[4]
            , (TextView) bindings[6]
            );
        // views that have no field are still cast to their declared types
        ConstraintLayout unboundLayout = (ConstraintLayout) bindings[1];
        // Slots 1 and 3 are cast but given no field, so a type mismatch still fails here.
        TextView unboundText = (TextView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root's tag is cleared before setRootTag stores this binding on it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending; only 0x1 is ever written here.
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
        // With no observables registered, this always returns false and never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
