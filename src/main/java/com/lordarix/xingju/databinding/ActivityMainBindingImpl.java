package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import app.function.q;

import kotlin.jvm.internal.Intrinsics;

/**
 * Flag bits: 0x1 viewModel, 0x2 lifecycleOwner, 0x4 full invalidate. Mask 0x7 covers all three.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 2 is the pager and slot 3 is unused by the constructor. Slot 1, the menu container,
        // gets its index from a layout tag.
        sViewsWithIds.put(2131362750, 2);
        sViewsWithIds.put(2131363184, 3);
    }

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots in total, with the root at index zero.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        // Clears the binding tags left in the layout so they do not leak into the views.
        this.linearLayout.setTag(null);
        ((com.lordarix.xingju.ui.view.SeekBarTouchDelegateConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A fresh invalidate sets only the invalidate bit. Variable setters OR in their
                // own bits on top.
                mDirtyFlags = 0x4L;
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
        // Any unknown id returns false so the caller can tell that the variable was not accepted.
        boolean variableSet = true;
        // 14 and 5 are the generated variable ids of viewModel and lifecycleOwner
        if (14 == variableId) {
            setViewModel((com.lordarix.xingju.ui.viewmodel.MainViewModel) variable);
        }
        else if (5 == variableId) {
            setLifecycleOwnerVariable((androidx.lifecycle.LifecycleOwner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable com.lordarix.xingju.ui.viewmodel.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Set under the lock because executeBindings reads and clears the flags atomically.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        // Schedules a rebind. The new value is only read when executeBindings runs.
        super.requestRebind();
    }
    @Override
    public final void setLifecycleOwnerVariable(@Nullable androidx.lifecycle.LifecycleOwner LifecycleOwner) {
        this.mLifecycleOwner = LifecycleOwner;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared together, so setters that run during binding trigger a
            // new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lordarix.xingju.ui.viewmodel.MainViewModel viewModel = mViewModel;
        List viewModelMenuItems = null;
        androidx.lifecycle.LifecycleOwner lifecycleOwner = mLifecycleOwner;
        q viewModelTabClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // A null view model leaves the menu list and listener as null, and they are still
                // passed on below.
                if (viewModel != null) {
                    // read viewModel.menuItems
                    viewModelMenuItems = viewModel.menuItems;
                    // read viewModel.tabClickListener
                    viewModelTabClickListener = viewModel.tabClickListener;
                    // A view model whose tabClickListener was never set throws here and aborts the
                    // binding pass.
                    if (viewModelTabClickListener == null) {
                        // the click handler was never assigned
                        Intrinsics.throwUninitializedPropertyAccessException("onMainMenuClick");
                        throw null;
                    }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Rebuilds the menu children from item layout 2131558685, using variable id 16 for
            // each item.
            com.lordarix.xingju.ui.binding.ViewGroupBindings.bindViewGroupItems(this.linearLayout, 2131558685, 16, viewModelMenuItems, viewModelTabClickListener, lifecycleOwner, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): lifecycleOwner
        flag 2 (0x4L): null
    flag mapping end*/
}
