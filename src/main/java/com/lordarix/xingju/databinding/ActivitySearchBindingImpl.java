/*
 * Keeps the clear button's visibility in step with whether the search input holds text. On the
 * first binding pass a TextWatcher is registered, and it calls the inverse listener on every edit.
 * The listener sets dirty bit 0x1 and requests a rebind. executeBindings then reads the input's
 * current text and shows or hides the clear button. The dirty-flag long is shared by these callers
 * and is read and cleared under the object's monitor, so flags raised while a pass runs carry over
 * to the next pass.
 */
package com.lordarix.xingju.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lordarix.xingju.ui.view.PasteEditText;

import bindingadapter.ViewBindingAdapter2;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // marks the search input text as changed
    public InverseBindingListener inverseListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // This takes the same lock that executeBindings uses to copy and reset the flags, so
            // the OR cannot be lost between that read and the reset.
            synchronized (ActivitySearchBindingImpl.this) {
                mDirtyFlags |= 0x1L;
            }
            requestRebind();
        }

    };

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchInput text changed
        flag 1 (0x2L): null
    flag mapping end*/

    static {
        // Maps layout view ids to slots in the array that mapBindings fills. Slots 0 and 1 do not
        // appear here: they are the root and the clear button, whose tags the constructor clears
        // after mapping.
        sViewsWithIds.put(2131363184, 2);
        sViewsWithIds.put(2131362106, 3);
        sViewsWithIds.put(2131363299, 4);
        sViewsWithIds.put(2131362274, 5);
        sViewsWithIds.put(2131363301, 6);
        sViewsWithIds.put(2131362349, 7);
    }

    public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the slot array, one more than the highest index, 7, used in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    /**
     * Slots 2, 3 and 7 are located but passed to no field, so those views are not reachable
     * through this binding.
     */
    private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (PasteEditText) bindings[5]
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (TextView) bindings[6]
            );
        // Tags are cleared once the views have been located, and setRootTag then records this
        // binding on the root so that a later bind call can find it.
        this.clearButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Starts with a full pass scheduled, so the text watcher gets installed and the clear
        // button matches any initial text.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwriting with 0x2 rather than ORing is enough, because every step of
                // executeBindings runs when 0x2 is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed.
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
        // No observable fields are registered, so no change notice needs handling.
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and zeroed under the lock. An edit during the pass therefore sets a
        // fresh bit and leads to another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean searchInputIsEmptyTObjectJavaLangCharSequenceIsEmp = false;
        // 0x3 covers the text-changed bit and the full-pass bit. After typing, for example, the
        // flags are 0x1: the text is read and the button updated, but the watcher is not attached
        // again.
        if ((dirtyFlags & 0x3L) != 0) {
                // the clear button is shown while the input holds text
                searchInputIsEmptyTObjectJavaLangCharSequenceIsEmp = !TextUtils.isEmpty(searchInput.getText());
        }
        // Only a full pass (0x2) attaches the watcher, so later passes that only follow text
        // changes skip this step.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.searchInput, (TextViewBindingAdapter.BeforeTextChanged)null, 
            (TextViewBindingAdapter.OnTextChanged)null, 
            (TextViewBindingAdapter.AfterTextChanged)null, 
            inverseListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                ViewBindingAdapter2.setViewVisible(this.clearButton, searchInputIsEmptyTObjectJavaLangCharSequenceIsEmp);
        }
    }
}
