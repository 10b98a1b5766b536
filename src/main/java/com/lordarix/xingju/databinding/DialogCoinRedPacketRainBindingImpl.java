/*
 * Binds DialogCoinRedPacketRainBinding's eight fields to views of an inflated layout. mapBindings
 * walks the root and places every view whose id appears in sViewsWithIds at its slot in a
 * thirteen-slot array. The private constructor casts eight of those slots in superclass parameter
 * order, clears the root's tag and attaches this binding to the root. mDirtyFlags, read and
 * written under this object's lock, is this class's only mutable state: construction sets it and
 * queues a rebind, and executeBindings clears it.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.lib.base_module.R;

public class DialogCoinRedPacketRainBindingImpl extends DialogCoinRedPacketRainBinding  {

    // view id -> index in the bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362377, 1);
        sViewsWithIds.put(2131361977, 2);
        sViewsWithIds.put(2131363499, 3);
        sViewsWithIds.put(2131362523, 4);
        sViewsWithIds.put(2131363143, 5);
        // The key for slot 6 is R.id.iv_lottie from com.lib.base_module.R, not a literal, and the
        // cast of slot 6 to LottieAnimationView relies on that id naming a Lottie view in the
        // layout.
        sViewsWithIds.put(R.id.iv_lottie, 6);
        sViewsWithIds.put(2131362650, 7);
        sViewsWithIds.put(2131363544, 8);
        sViewsWithIds.put(2131362982, 9);
        sViewsWithIds.put(2131363654, 10);
        sViewsWithIds.put(2131362014, 11);
        sViewsWithIds.put(2131362505, 12);
    }

    public DialogCoinRedPacketRainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: index 0 for the root plus the twelve map entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private DialogCoinRedPacketRainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters: slot 11 becomes btnDetail, slot 1 group5, slot
        // 12 tvName and so on, so you cannot tell a field's slot from its position in this list.
        super(bindingComponent, root
            , (AppCompatTextView) bindings[11]
            , (Group) bindings[1]
            , (AppCompatTextView) bindings[12]
            , (AppCompatImageView) bindings[4]
            , (LottieAnimationView) bindings[6]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[10]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
