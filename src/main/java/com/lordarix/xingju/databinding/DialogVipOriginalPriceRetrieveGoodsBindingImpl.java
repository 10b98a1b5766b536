/*
 * Implements the original-price dialog binding. The constructor maps the layout into 17 slots,
 * passes twelve of them to the base type, clears the lookup tags on four views, and queues a
 * binding pass. executeBindings then applies fixed corner radii to image, leftLayout and
 * rightLayout. It also calls ImageBindingAdapter.loadImage on image, passing one fixed resource id
 * in two positions and nulls elsewhere. mDirtyFlags, guarded by the instance lock, holds the
 * single bit 0x1 that decides whether that pass has work.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lordarix.xingju.R;

import bindingadapter.ImageBindingAdapter;
import bindingadapter.ViewBindingAdapter2;

public class DialogVipOriginalPriceRetrieveGoodsBindingImpl extends DialogVipOriginalPriceRetrieveGoodsBinding {

    /**
     * Slots 0 to 3 are not listed; they are the root ConstraintLayout, rightLayout, image and
     * leftLayout, the views whose tags the constructor clears. A repeated key would overwrite the
     * earlier slot.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // view id -> slot in the bindings array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 4);
        sViewsWithIds.put(2131363439, 5);
        sViewsWithIds.put(com.lordarix.xingju.R.id.tv_title, 6);
        sViewsWithIds.put(2131363270, 7);
        sViewsWithIds.put(2131362008, 8);
        sViewsWithIds.put(2131362567, 9);
        sViewsWithIds.put(2131363637, 10);
        sViewsWithIds.put(R.id.left, 11);
        sViewsWithIds.put(2131362021, 12);
        sViewsWithIds.put(R.id.right, 13);
        sViewsWithIds.put(2131363852, 14);
        sViewsWithIds.put(2131363140, 15);
        sViewsWithIds.put(2131363849, 16);
    }

    public DialogVipOriginalPriceRetrieveGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots cover indices 0 through 16, the highest mapped index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private DialogVipOriginalPriceRetrieveGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes image, slot 3 leftLayout and slot 1 rightLayout. The other nine slots
        // fill parameters the base type does not keep, so the order must match the base
        // constructor exactly.
        super(bindingComponent, root
            , (ImageView) bindings[2]
            , (AppCompatImageView) bindings[8]
            , (ConstraintLayout) bindings[3]
            , (AppCompatTextView) bindings[12]
            , (AppCompatImageView) bindings[9]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[7]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[6]
            , (TextView) bindings[16]
            , (TextView) bindings[14]
            );
        // Removes the lookup tags from the four views, then tags the root with this binding and
        // queues the first pass.
        this.image.setTag(null);
        this.leftLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.rightLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses, so a plain assignment is enough.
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
        // Returns true for any variable id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock, so work triggered during the pass is queued for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                // The radii are 8 for image, 20 for leftLayout and 16 for rightLayout. They apply
                // only when bit 0x1 was set, which the constructor ensures for the first pass.
                ViewBindingAdapter2.setRadius(this.image, 8F);
                // Runs in the same flagged pass, so every invalidateAll repeats the image load as
                // well as the radii.
                ImageBindingAdapter.loadImage(this.image, null, 2131689778, 2131689778, null, null);
                ViewBindingAdapter2.setRadius(this.leftLayout, 20F);
                ViewBindingAdapter2.setRadius(this.rightLayout, 16F);
        }
    }
    /**
     * The initial all-ones value is overwritten with 0x1 by the constructor's invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
