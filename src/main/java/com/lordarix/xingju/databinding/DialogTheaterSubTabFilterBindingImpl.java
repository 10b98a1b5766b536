/*
 * Binds one string, the filter, into the title text of a dialog layout. The constructor maps the
 * inflated view tree into a seven-slot array, passes the typed views to the base binding and
 * schedules a first pass through invalidateAll. setFilter, or setVariable with id 1, stores the
 * value, raises bit 0x1 in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears the flags under the object lock and writes the filter into titleText whenever bit 0x1 or
 * 0x2 is set.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lordarix.xingju.R;

/**
 * An implementation of {@link DialogTheaterSubTabFilterBinding}
 * that supports one-way data binding.
 */
public class DialogTheaterSubTabFilterBindingImpl extends DialogTheaterSubTabFilterBinding  {

    /**
     * Maps layout view ids to their slots in the array that mapBindings fills; slots 0 and 1 have
     * no entry here, and the constructor casts and clears tags on those two.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363006, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(2131362505, 4);
        sViewsWithIds.put(2131363816, 5);
        sViewsWithIds.put(2131363648, 6);
    }

    public DialogTheaterSubTabFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 is the highest slot index, 6, plus one, so every index the private
        // constructor reads exists.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private DialogTheaterSubTabFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // titleText is the one view with a bound expression, so its tag is cleared once the view
        // has been mapped.
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0x2 still passes the 0x3 mask in executeBindings, so the first
                // pass writes titleText even if setFilter was never called, in which case the text
                // is set from a null filter.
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
        // Id 1 is the same id setFilter reports through notifyPropertyChanged; any other id leaves
        // the binding unchanged and returns false so the caller knows the variable was not taken.
        if (1 == variableId) {
            setFilter((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setFilter(@Nullable String Filter) {
        this.filter = Filter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setFilter that runs during this
        // pass sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String filter = this.filter;
        // After setFilter alone the flags are 0x1, and 0x1 & 0x3 = 0x1, so the text is written;
        // with the flags at 0 nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, filter);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filter
        flag 1 (0x2L): null
    flag mapping end*/
}
