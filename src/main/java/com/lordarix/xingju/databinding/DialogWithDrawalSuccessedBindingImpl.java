/*
 * Binds a dialog layout whose only runtime work is rounding the message text view. The constructor
 * maps the view tree into a five-slot bindings array, passes three of those views to the
 * superclass, marks the binding dirty and requests a rebind. When executeBindings runs, the single
 * dirty bit causes one call to the corner-radius adapter. No variables are stored and no fields
 * are observed, so after that pass nothing changes until invalidateAll is called again.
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

import com.lordarix.xingju.R;

import bindingadapter.ViewBindingAdapter2;

public class DialogWithDrawalSuccessedBindingImpl extends DialogWithDrawalSuccessedBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array; slot 4 becomes the close button, while
        // slots 2 and 3 are mapped but kept in no field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_title1, 3);
        sViewsWithIds.put(R.id.close_button, 4);
    }
    /**
     * Starting at -1 sets every bit, which the constructor's invalidateAll then narrows to 0x1.
     */
    public long mDirtyFlags = -1L;

    public DialogWithDrawalSuccessedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indices 0 to 4, the highest index used in the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DialogWithDrawalSuccessedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[4]
            , (TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only one dirty bit exists, so assigning 0x1 rather than OR-ing it in loses
                // nothing.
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
            // Returns true for every id and stores nothing.
            return variableSet;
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
            // The flags are copied and cleared under the lock before any view is touched, so an
            // invalidateAll that arrives during the pass sets the bit again and schedules another
            // pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Runs only while bit 0x1 is set, so the radius of 100f is applied once per
            // invalidation, not on every frame.
            ViewBindingAdapter2.setCornerRadius(this.messageText, 100f);
        }
    }
}
