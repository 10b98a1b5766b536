package com.lordarix.xingju.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordarix.xingju.R;

import bindingadapter.ViewBindingAdapter2;

/**
 * The only expression is a fixed corner radius on tabIndicator, applied on the first bind.
 */
public class FragmentCollectTabBindingImpl extends FragmentCollectTabBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabIndicator, 2);
        // advBanner takes slot 3 but is not passed to the base class, so no field exposes it.
        sViewsWithIds.put(R.id.advBanner, 3);
        sViewsWithIds.put(R.id.tabIcon, 4);
        sViewsWithIds.put(R.id.titleText, 5);
        sViewsWithIds.put(R.id.subtitleText, 6);
        sViewsWithIds.put(R.id.pager, 7);
    }
    public long mDirtyFlags = -1L;

    public FragmentCollectTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, the bound tabIndicator in slot 1 and the six id-only views in
        // slots 2 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentCollectTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[5]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Only tabIndicator carries a binding expression, so it is the only child whose tag is
        // cleared.
        this.tabIndicator.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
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

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // Runs only while the invalidateAll bit is set; no other bit exists for this layout.
            ViewBindingAdapter2.setCornerRadius(this.tabIndicator, 100f);
        }
    }
}
