/*
 * Concrete binding for the video layout, which has no variables. It maps views by id, wraps the
 * stub in a ViewStubProxy, and on each bind forwards pending work to the stub's own binding once
 * the stub has inflated.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewStubProxy;

import com.drake.brv.PageRefreshLayout;
import com.lordarix.xingju.ui.srl.HomeFeedRefreshHeader;
import com.lordarix.xingju.ui.view.DirectionPreferenceRecyclerView;
import com.lordarix.xingju.ui.view.statusview.StatusView;

public class FragmentVideoBindingImpl extends FragmentVideoBinding  {

    /**
     * Maps five view ids to slots 1 through 5 of a 6-slot array; slot 0 is the root
     * ConstraintLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363188, 1);
        sViewsWithIds.put(2131363162, 2);
        sViewsWithIds.put(2131363168, 3);
        sViewsWithIds.put(2131363101, 4);
        sViewsWithIds.put(2131363204, 5);
    }

    public FragmentVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (DirectionPreferenceRecyclerView) bindings[4]
            , (PageRefreshLayout) bindings[2]
            , (HomeFeedRefreshHeader) bindings[3]
            , (StatusView) bindings[1]
            , new ViewStubProxy((ViewStub) bindings[5])
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The proxy is given this binding as its parent, so the binding it creates when the stub
        // inflates uses this binding's component.
        this.contentStub.setContainingBinding(this);
        setRootTag(root);
        // The first full bind is scheduled only after the stub proxy is linked, so that pass can
        // reach the stub's binding if it already exists.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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

    /**
     * Every id is reported as set, and nothing is stored.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The stub's binding is null until the stub inflates. Once it exists, executeBindingsOn runs
     * its pending bindings in the same pass as this one.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        if (contentStub.getBinding() != null) {
            executeBindingsOn(contentStub.getBinding());
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
