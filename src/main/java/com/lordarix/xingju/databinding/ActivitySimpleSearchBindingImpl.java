/*
 * Concrete binding that keeps the clear button's visibility in step with the search text. On a
 * full refresh, executeBindings installs searchInputEtandroidTextAttrChanged as a text watcher on
 * searchInput. Each text edit then runs onChange, which sets dirty bit 0x1 and requests a rebind.
 * The next executeBindings reads the current text and passes whether it is non-empty to
 * ViewBindingAdapter2.setVisibleOrGone for clearButton. No view model variable is involved; the
 * text is read straight from the EditText.
 */
package com.lordarix.xingju.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import bindingadapter.ViewBindingAdapter2;

public class ActivitySimpleSearchBindingImpl extends ActivitySimpleSearchBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 2 to 7 of the bindings array; slots 0 and 1, the root and the
        // clear button, are located through their layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363184, 2);
        sViewsWithIds.put(2131362106, 3);
        sViewsWithIds.put(2131363299, 4);
        sViewsWithIds.put(2131362274, 5);
        sViewsWithIds.put(2131363301, 6);
        sViewsWithIds.put(2131362349, 7);
    }
    // Marks the search text as changed so the clear button gets re-evaluated
    public InverseBindingListener searchInputEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            synchronized (ActivitySimpleSearchBindingImpl.this) {
                // ORing keeps a pending full refresh bit 0x2 set while it adds the text-changed
                // bit 0x1.
                mDirtyFlags |= 0x1L;
            }
            requestRebind();
        }
    };

    public ActivitySimpleSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 8 slots, 0 to 7; bindings[2], bindings[3] and bindings[7] are found but are not
        // stored in any field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivitySimpleSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (EditText) bindings[5]
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (TextView) bindings[6]
            );
        // Clears the tags mapBindings used to find the clear button and the root, once the
        // references are held.
        this.clearButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full refresh bit; it is assigned rather than ORed, so it also
                // replaces the all-ones initial value from the field initializer.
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
            mDirtyFlags = 0;
        }
        boolean searchInputNotEmpty = false;

        // Mask 0x3 covers both a text change (0x1) and a full refresh (0x2), so the text is read
        // on either. TextUtils.isEmpty is true for null or zero-length text, which leaves
        // searchInputNotEmpty false.
        if ((dirtyFlags & 0x3L) != 0) {
            searchInputNotEmpty = !TextUtils.isEmpty(this.searchInput.getText());
        }
        // Only a full refresh installs the watcher, so a typed character, which sets only 0x1 (0x1
        // & 0x2 = 0), does not install it again on every keystroke.
        if ((dirtyFlags & 0x2L) != 0) {

                TextViewBindingAdapter.setTextWatcher(this.searchInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, searchInputEtandroidTextAttrChanged);
        }
        // Example: typing "a" into an empty field sets 0x1, 0x1 & 0x3 is non-zero, and true is
        // passed for clearButton; deleting it passes false.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapter2.setVisibleOrGone(this.clearButton, searchInputNotEmpty);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
