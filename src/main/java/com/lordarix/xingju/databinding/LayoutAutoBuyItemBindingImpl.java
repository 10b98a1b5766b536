/*
 * Implements the auto-buy row binding, whose only bound value is the item's title shown in
 * textView. setAutoBuyItem sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit
 * 0x2. executeBindings clears the bits under the lock before reading the title. The slide button
 * is held only as a view reference, and nothing here binds data to it.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.AutoBuyRecordItemVM;

import com.lordarix.xingju.ui.view.SlideButton;

public class LayoutAutoBuyItemBindingImpl extends LayoutAutoBuyItemBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The slide button has no binding expression, so it is found by view id into slot 2
        // instead of by tag.
        sViewsWithIds.put(2131363124, 2);
    }

    public LayoutAutoBuyItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are used: slots 0 and 1 come from tagged views and slot 2 from the id map
        // above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private LayoutAutoBuyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (SlideButton) bindings[2]
            , (TextView) bindings[1]
            );
        // Only the tagged views have their tags cleared; the slide button, found by id, is left
        // unchanged.
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted and any other id returns false; a value of another type
        // makes the cast throw ClassCastException.
        if (4 == variableId) {
            setAutoBuyItem((AutoBuyRecordItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setAutoBuyItem(@Nullable AutoBuyRecordItemVM AutoBuyItem) {
        this.mAutoBuyItem = AutoBuyItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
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
            // Taking and zeroing the flags under the lock lets a concurrent setAutoBuyItem set a
            // new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AutoBuyRecordItemVM autoBuyItem = mAutoBuyItem;
        String title = null;

        // Both the item bit and the full-invalidation bit lead here, so the title is refreshed on
        // either; a null item gives a null title.
        if ((dirtyFlags & 0x3L) != 0) {

                if (autoBuyItem != null) {
                    // read autoBuyItem.title
                    title = autoBuyItem.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.textView, title);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): autoBuyItem
        flag 1 (0x2L): null
    flag mapping end*/
}
