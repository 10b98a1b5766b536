/*
 * Fills DialogChangeBindTipBinding's fields and applies fixed corner radii once. mapBindings fills
 * nine slots: 0 to 3 come from tagged views (the root, divider, title and content) and 4 to 8 from
 * the id table. invalidateAll sets bit 0x1, and the scheduled executeBindings applies radii of
 * 100, 100 and 16.
 */
package com.lordarix.xingju.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lordarix.xingju.R;

import bindingadapter.ViewBindingAdapter2;

public class DialogChangeBindTipBindingImpl extends DialogChangeBindTipBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views located by id rather than by tag; for example, R.id.tv_title is stored in slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363175, 4);
        sViewsWithIds.put(2131362258, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(2131363719, 7);
        sViewsWithIds.put(2131363720, 8);
    }

    public DialogChangeBindTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: indices 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private DialogChangeBindTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // These tags let mapBindings index the views and are cleared before setRootTag marks the
        // root with this binding.
        this.titleView.setTag(null);
        this.contentView.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1, so hasPendingBindings reports true until the scheduled pass
        // runs.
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
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The title and content get radius 100 and the divider 16. They are reapplied only if
        // invalidateAll is called again.
        if ((dirtyFlags & 0x1L) != 0) {
                ViewBindingAdapter2.setRadius(this.titleView, 100f);
                ViewBindingAdapter2.setRadius(this.contentView, 100f);
                ViewBindingAdapter2.setRadius(this.divider, 16f);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
