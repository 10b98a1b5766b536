/*
 * Concrete binding for the forecast search layout, where the root itself is the recycler view. It
 * maps a single slot, tags the root, and tracks one lock-guarded dirty word. invalidateAll sets
 * that word, hasPendingBindings reads it and executeBindings clears it.
 */
package com.lordarix.xingju.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentSimpleSearchForecastBindingImpl extends FragmentSimpleSearchForecastBinding {

    /**
     * Starts at -1; the constructor's invalidateAll makes it 1.
     */
    public long dirtyFlags = -1L;

    public FragmentSimpleSearchForecastBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot and no id table: only the root, at index 0, is located.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private FragmentSimpleSearchForecastBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[0]);
        // Clears the binding tag on the root, which is the recycler view.
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared: every id returns true and nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never asks for a rebind, as no fields are observed.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Resets the flags so hasPendingBindings turns false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
