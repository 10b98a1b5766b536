/*
 * Binds the barrage input dialog's views to a BarrageInputViewModel and swaps the icon image
 * whenever the model's barrageEnable LiveData changes. Setting the model through setVariable, a
 * whole-value LiveData change reported through onFieldChange, or invalidateAll each set a bit in
 * dirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object's lock, re-registers the LiveData observer in local field slot 0, and updates the views.
 * Corner radii are applied only on a full rebind, while the icon is refreshed on any dirty bit.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class DialogHuaweiBarrageInputLayoutBindingImpl extends DialogHuaweiBarrageInputLayoutBinding {
    
    /**
     * Maps layout view ids to slots in the bindings array. Slots 1 to 3 have no entry, so
     * mapBindings fills them from the views' binding tags, and slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray viewIdIndexMap;
    static {
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(2131362084, 5);
        viewIdIndexMap.put(2131362269, 6);
        viewIdIndexMap.put(2131363545, 7);
        viewIdIndexMap.put(2131363815, 8);
        viewIdIndexMap.put(2131363817, 4);
    }
    /**
     * Held by this class rather than the base class, and taken from tagged slot 2.
     */
    @NonNull
    public final AppCompatImageView iconView;
    
    // 0x1: barrageEnable changed, 0x2: view model set, 0x4: full rebind
    public long dirtyFlags = -1l;
    
    public DialogHuaweiBarrageInputLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, three tagged views and the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdIndexMap));
    }
    private DialogHuaweiBarrageInputLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[4]
            );
        // Binding tags left on the tagged views and the root are cleared here. setRootTag then
        // links the root to this binding. invalidateAll replaces the initial -1 flags with the
        // full-rebind bit, so the first executeBindings sets everything.
        this.backgroundView.setTag(null);
        this.sendButton.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.iconView = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.iconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        // Overwrites the flags instead of ORing into them, because a full rebind already covers
        // every other bit.
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial -1, means executeBindings still has work to
            // do.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 16 is the only variable handled here; any other id returns false, so callers can tell
        // it was not accepted.
        if (16 == variableId) {
            this.viewModel = (com.lordarix.xingju.app.player.barrage.model.BarrageInputViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            // The model's LiveData is not read here; it is read and observed in executeBindings
            // once the requested rebind runs.
            notifyPropertyChanged(16);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the barrageEnable LiveData registered by executeBindings, and no other
        // slot is observed.
        switch (localFieldId) {
            case 0 :
                return barrageEnable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean barrageEnable(androidx.lifecycle.LiveData<java.lang.Boolean> BarrageEnable, int fieldId) {
        // fieldId 0 means the whole value changed: bit 0x1 is marked and true is returned so the
        // base class schedules a rebind. Any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.lordarix.xingju.app.player.barrage.model.BarrageInputViewModel viewModel = this.viewModel;
        java.lang.Boolean barrageEnableGetValue = null;
        int viewModelBarrageEnableBooleanViewAndroidWidgetImageViewMipmapIcBarrageEnableOnViewAndroidWidgetImageViewMipmapIcBarrageDisable = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> barrageEnable = null;

        // 0x7 covers all three triggers, so any one of them re-reads the model.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.barrageEnable
                    barrageEnable = viewModel.getBarrageEnable();
                }
                // Called even when barrageEnable is null, which drops any observer still attached
                // to a previous model's LiveData.
                updateLiveDataRegistration(0, barrageEnable);


                if (barrageEnable != null) {
                    // read viewModel.barrageEnable.getValue()
                    barrageEnableGetValue = barrageEnable.getValue();
                }


                // read safeUnbox(viewModel.barrageEnable.getValue())
                boolean viewModelBarrageEnableBooleanViewAndroidWidgetImageViewMipmapIcBarrageEnableOnViewAndroidWidgetImageViewMipmapIcBarrageDisableViewModelBarrageEnableGetValueJavaLangObjectNullBooleanFalseViewModelBarrageEnableGetValueJavaLangBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(barrageEnableGetValue);
            // safeUnbox above turns a null value, from a missing model or an unset LiveData, into
            // false.
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelBarrageEnableBooleanViewAndroidWidgetImageViewMipmapIcBarrageEnableOnViewAndroidWidgetImageViewMipmapIcBarrageDisableViewModelBarrageEnableGetValueJavaLangObjectNullBooleanFalseViewModelBarrageEnableGetValueJavaLangBooleanTrue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // True picks 2131689546; false or null picks 2131689545. For example, a LiveData
                // holding TRUE shows the first resource, and a null view model shows the second.
                viewModelBarrageEnableBooleanViewAndroidWidgetImageViewMipmapIcBarrageEnableOnViewAndroidWidgetImageViewMipmapIcBarrageDisable = ((viewModelBarrageEnableBooleanViewAndroidWidgetImageViewMipmapIcBarrageEnableOnViewAndroidWidgetImageViewMipmapIcBarrageDisableViewModelBarrageEnableGetValueJavaLangObjectNullBooleanFalseViewModelBarrageEnableGetValueJavaLangBooleanTrue) ? (2131689546) : (2131689545));
        }
        // Bit 0x4 is set only by invalidateAll, so the 18f corner radius is applied on the first
        // bind and on explicit full rebinds, not on model or LiveData changes.
        if ((dirtyFlags & 0x4L) != 0) {

            bindingadapter.ViewBindingAdapter2.setCornerRadius(this.backgroundView, 18.0f);
            bindingadapter.ViewBindingAdapter2.setCornerRadius(this.sendButton, 18.0f);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Uses the same mask as the read above, so the icon reflects the value read in this
            // pass.
            this.iconView.setImageResource(viewModelBarrageEnableBooleanViewAndroidWidgetImageViewMipmapIcBarrageEnableOnViewAndroidWidgetImageViewMipmapIcBarrageDisable);
        }
    }
}
