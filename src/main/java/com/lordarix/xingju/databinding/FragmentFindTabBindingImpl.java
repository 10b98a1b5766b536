/*
 * Concrete binding for the tab page layout. It maps the layout's views to slots and passes the
 * indicator, pager and title view to the superclass. A FindViewModel can be handed in through
 * setVariable or setViewModel but is not stored, so executeBindings has no work beyond clearing
 * the dirty flag. The constructor's invalidateAll leaves one such empty pass pending.
 */
package com.lordarix.xingju.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class FragmentFindTabBindingImpl extends FragmentFindTabBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six ids fill slots 1 to 6, with slot 0 being the root; for example, value 5 comes back
        // as bindings[5], the MagicIndicator.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363186, 1);
        sViewsWithIds.put(2131361958, 2);
        sViewsWithIds.put(2131363505, 3);
        sViewsWithIds.put(2131362890, 4);
        sViewsWithIds.put(2131362749, 5);
        sViewsWithIds.put(2131362229, 6);
    }

    public FragmentFindTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentFindTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit ever set, and any nonzero value makes hasPendingBindings
                // report true.
                mDirtyFlags = 0x2L;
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

    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 14 is accepted and cast even though setViewModel discards it, so a value of the wrong
        // type still throws ClassCastException; other ids return false.
        if (14 == variableId) {
            setViewModel((com.lordarix.xingju.findtab.viewmodel.FindViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable com.lordarix.xingju.findtab.viewmodel.FindViewModel ViewModel) {
        // the view model is not bound to any view of this layout
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable is registered, so there is nothing to handle.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flag ends the pending pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
