package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingadapter.ViewBindingAdapter2;
import com.lordarix.xingju.R;

public class SimpleBarrageLayoutBindingImpl extends SimpleBarrageLayoutBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The barrage text has an id but no binding expression, so it is mapped through this table
        // at index 3.
        sViewsWithIds.put(R.id.barrage_text, 3);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public SimpleBarrageLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, icon 1, container 2, barrage text 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private SimpleBarrageLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
            , (View) bindings[2]
            , (AppCompatImageView) bindings[1]
            , bindingComponent);
        // the barrage text view is mapped but not kept; only its type is checked
        AppCompatTextView barrageText = (AppCompatTextView) bindings[3];
        this.icon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 alone forces all three update branches, since each mask includes it.
                mDirtyFlags = 0x4L;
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
        // Id 13 is enabled and 15 is paused; other ids are rejected.
        if (13 == variableId) {
            this.mEnabled = (Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(13);
            super.requestRebind();
        }
        else if (15 == variableId) {
            this.mPaused = (Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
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
        Boolean enabled = mEnabled;
        int iconAndroidAttrSrc = 0;
        Boolean paused = mPaused;

        if ((dirtyFlags & 0x5L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(enabled)
                boolean enabledBoolean = ViewDataBinding.safeUnbox(enabled);
            // The 0x8 and 0x10 bits record which branch of the enabled condition was taken;
            // nothing below reads them.
            if((dirtyFlags & 0x5L) != 0) {
                if(enabledBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // A null enabled unboxes to false and picks the second resource.
                iconAndroidAttrSrc = ((enabledBoolean) ? (2131689546) : (2131689545));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.icon.setImageResource(iconAndroidAttrSrc);
        }
        // Radii are constants, so they are applied only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindingAdapter2.setRadius(this.mboundView0, 17.0f);
            ViewBindingAdapter2.setRadius(this.container, 1.0f);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Visibility of the root follows paused, passed as a possibly null Boolean.
            ViewBindingAdapter2.setVisible(this.mboundView0, paused);
        }
    }
    // dirty flags: 0x1 enabled, 0x2 paused, 0x4 rebind everything, 0x8/0x10 enabled false/true
    public long mDirtyFlags = 0xffffffffffffffffL;
}
