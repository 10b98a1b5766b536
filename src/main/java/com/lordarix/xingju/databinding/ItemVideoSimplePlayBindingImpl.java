/*
 * Builds the binding for one layout by mapping its views into a sixteen-slot array. The root
 * layout and seek bar come from tagged slots 0 and 1, and the other fields come from id-mapped
 * slots. The only work in executeBindings is passing Boolean.TRUE to ViewBindingAdapter2.setGone
 * for the seek bar, guarded by bit 0x2, which only invalidateAll sets. setVariable recognizes id
 * 16 but stores nothing and requests no rebind, so setting playItemVm does not change the views.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lordarix.xingju.app.player.PlayItemVm;

import bindingadapter.ViewBindingAdapter2;

public class ItemVideoSimplePlayBindingImpl extends ItemVideoSimplePlayBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Id-mapped views fill slots 2 to 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363200, 2);
        sViewsWithIds.put(2131363199, 3);
        sViewsWithIds.put(2131362916, 4);
        sViewsWithIds.put(2131361959, 5);
        sViewsWithIds.put(2131363184, 6);
        sViewsWithIds.put(2131362455, 7);
        sViewsWithIds.put(2131362454, 8);
        sViewsWithIds.put(2131362698, 9);
        sViewsWithIds.put(2131362182, 10);
        sViewsWithIds.put(2131363565, 11);
        sViewsWithIds.put(2131362778, 12);
        sViewsWithIds.put(2131361981, 13);
        sViewsWithIds.put(2131362265, 14);
        sViewsWithIds.put(2131363714, 15);
    }

    public ItemVideoSimplePlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots cover the two tagged views plus fourteen id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private ItemVideoSimplePlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[1]
            , (androidx.media3.ui.PlayerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            );
        this.rootLayout.setTag(null);
        // The root's tag is cleared, but the seek bar's tag is replaced with a fixed string, so it
        // is non-null after construction.
        this.seekBar.setTag("seek_bar_with_delegate");
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with the single bit that executeBindings
                // checks, so each invalidateAll repeats the seek bar call.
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
        // Returns true for id 16 and false for any other id; in neither case are dirty flags
        // changed or a rebind requested.
        if (16 == variableId) {
            // the variable is accepted but not bound to any view
            PlayItemVm playItemVm = (PlayItemVm) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to route here and returning
        // false asks for no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and cleared under the lock so that an invalidateAll during the view update is
            // kept for the next pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
                // The argument is the constant Boolean.TRUE, so each pass makes the same call with
                // the same value.
                ViewBindingAdapter2.setGone(this.seekBar, Boolean.TRUE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
