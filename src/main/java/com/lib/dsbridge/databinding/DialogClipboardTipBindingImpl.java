/*
 * Concrete binding for the clipboard tip dialog. The public constructor has mapBindings collect
 * the root and five id'd children into an array. The private constructor casts those entries,
 * clears the root's tag and marks the binding dirty. With no variables or observable fields,
 * setVariable accepts any id, onFieldChange ignores changes, and executeBindings only clears the
 * dirty flag.
 */
package com.lib.dsbridge.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lib.dsbridge.R;

public class DialogClipboardTipBindingImpl extends DialogClipboardTipBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each child view id to its slot in the bindings array; slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.space_btn_divider, 3);
        sViewsWithIds.put(R.id.tv_btn_cancel, 4);
        sViewsWithIds.put(R.id.tv_btn_confirm, 5);
    }

    public DialogClipboardTipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 6 covers the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private DialogClipboardTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            );
        // These casts keep only locals, since the abstract class declares no view fields to
        // receive them.
        Space spaceBtnDivider = (Space) bindings[3];
        TextView tvBtnCancel = (TextView) bindings[4];
        TextView tvBtnConfirm = (TextView) bindings[5];
        TextView tvContent = (TextView) bindings[2];
        TextView tvTitle = (TextView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting bit 0x1 makes hasPendingBindings report true until executeBindings runs.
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
        // Reports success for any variable id, although this layout declares no variables.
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
            // Clearing under the same lock that invalidateAll uses keeps hasPendingBindings
            // consistent across threads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
