/*
 * Binds a bottom barrage bar from two Boolean variables: barrageEnabled chooses the icon image and
 * barrageVisible drives the visibility of the root layout, while fixed corner radii are set only
 * on setup passes. The setters and setVariable store the value, set a dirty bit under the object
 * lock, notify observers and request a rebind. executeBindings later takes a snapshot of the bits,
 * clears them, and updates only the views whose inputs changed. invalidateAll sets the setup bit,
 * and that bit alone makes the pass run every branch.
 */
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

public class BottomBarrageLayoutBindingImpl extends BottomBarrageLayoutBinding {

    /**
     * Maps one view id to slot 3 of the bindings array; the constructor passes that slot to the
     * superclass as the AppCompatTextView.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Root ConstraintLayout taken from slot 0; it gets corner radius 16 and its visibility follows
     * barrageVisible.
     */
    @NonNull
    public final ConstraintLayout mboundView0;
    // bit 0: barrageEnabled changed, bit 1: barrageVisible changed, bit 2: initial binding
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363376, 3);
    }


    public BottomBarrageLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Collects the views of the inflated tree into a four-slot array (indexes 0 to 3), which
        // the private constructor unpacks by index.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4,
                null, sViewsWithIds));
    }


    private BottomBarrageLayoutBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(view
                , (View) bindings[2]
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[3]
                , bindingComponent
        );
        // All bits are set here until invalidateAll at the end of the constructor replaces them
        // with the setup bit.
        this.mDirtyFlags = -1L;
        // Each bound view's tag is cleared once the views have been located in the array.
        this.barrageBackground.setTag(null);
        this.barrageIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.setRootTag(view);
        // Schedules the first binding pass, so the corner radii, icon and visibility are applied
        // without any variable being set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so earlier pending bits are replaced; this loses nothing,
            // because 0x4 alone passes the 0x5 and 0x6 masks and every branch of executeBindings
            // runs.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 13 and 15 match the ids the setters pass to notifyPropertyChanged; any other id
        // returns false. A non-Boolean value for a matching id throws ClassCastException.
        boolean variableSet = true;
        if (13 == variableId) {
            setBarrageEnabled((Boolean) variable);
        } else if (15 == variableId) {
            setBarrageVisible((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setBarrageEnabled(@Nullable Boolean BarrageEnabled) {
        // Null is accepted; executeBindings treats it as false when choosing the icon.
        this.barrageEnabled = BarrageEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 13 are told first, then the rebind that follows sees bit 0x1.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public final void setBarrageVisible(@Nullable Boolean BarrageVisible) {
        // Null is accepted here and is passed to setVisible without unboxing.
        this.barrageVisible = BarrageVisible;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of property 15 are told first, then the rebind that follows sees bit 0x2.
        notifyPropertyChanged(15);
        super.requestRebind();
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark anything dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean barrageEnabled = this.barrageEnabled;
        Boolean barrageVisible = this.barrageVisible;
        boolean androidxDatabindingViewDataBindingSafeUnboxBarrageEnabled = false;
        int barrageIconRes = 0;

        // Mask 0x5 matches a barrageEnabled change or the setup pass. Example: after
        // setBarrageEnabled(true) the flags are 0x1, so this branch and the icon update run, while
        // the corner-radius branch (0x4) and the visibility branch (0x6) are skipped.
        if ((dirtyFlags & 0x5L) != 0) {


            // safeUnbox turns a null Boolean into false, so an unset variable selects the second
            // icon resource.
            androidxDatabindingViewDataBindingSafeUnboxBarrageEnabled = ViewDataBinding.safeUnbox(barrageEnabled);
            if ((dirtyFlags & 0x5L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxBarrageEnabled) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            barrageIconRes = androidxDatabindingViewDataBindingSafeUnboxBarrageEnabled ? 2131689546 : 2131689545;
        }
        // Only the setup bit passes this test, so the corner radii are applied on the first pass
        // and after invalidateAll, never on a variable change.
        if ((dirtyFlags & 0x4L) != 0) {

            ViewBindingAdapter2.setCornerRadius(this.barrageBackground, 1.0f);
            ViewBindingAdapter2.setCornerRadius(this.mboundView0, 16.0f);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.barrageIcon.setImageResource(barrageIconRes);
        }
        // Mask 0x6 matches a barrageVisible change or the setup pass.
        if ((dirtyFlags & 0x6L) != 0) {

            ViewBindingAdapter2.setVisible(this.mboundView0, barrageVisible);
        }
    }
}
