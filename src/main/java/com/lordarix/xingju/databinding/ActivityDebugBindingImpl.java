/*
 * Binds the debug screen's layout, which has no variables and no observed values. The constructor
 * has mapBindings walk the view tree once, puts the root ScrollView and forty other views into the
 * superclass fields, tags the root and calls invalidateAll. invalidateAll sets the single dirty
 * bit and asks for a rebind. executeBindings later clears that bit without writing to any view,
 * and after that hasPendingBindings reports false.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class ActivityDebugBindingImpl extends ActivityDebugBinding {

    /**
     * Lookup table read by mapBindings. Each key is matched against a view id met while walking
     * the layout, and its value is the slot in the 47-element bindings array that receives that
     * view. Slot 0 is kept for the root, so the values run from 1 to 46 with no gaps.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363432, 1);
        sViewsWithIds.put(2131363634, 2);
        sViewsWithIds.put(2131361823, 3);
        sViewsWithIds.put(2131361824, 4);
        sViewsWithIds.put(2131361825, 5);
        sViewsWithIds.put(2131361826, 6);
        sViewsWithIds.put(2131362717, 7);
        sViewsWithIds.put(2131362716, 8);
        sViewsWithIds.put(2131362116, 9);
        sViewsWithIds.put(2131363093, 10);
        sViewsWithIds.put(2131362331, 11);
        sViewsWithIds.put(2131363554, 12);
        sViewsWithIds.put(2131363553, 13);
        sViewsWithIds.put(2131362715, 14);
        sViewsWithIds.put(2131362714, 15);
        sViewsWithIds.put(2131361897, 16);
        sViewsWithIds.put(2131361896, 17);
        sViewsWithIds.put(2131363481, 18);
        sViewsWithIds.put(2131363762, 19);
        sViewsWithIds.put(2131363589, 20);
        sViewsWithIds.put(2131363572, 21);
        sViewsWithIds.put(2131363434, 22);
        sViewsWithIds.put(2131363496, 23);
        sViewsWithIds.put(2131363497, 24);
        sViewsWithIds.put(2131363514, 25);
        sViewsWithIds.put(2131363743, 26);
        sViewsWithIds.put(2131363357, 27);
        sViewsWithIds.put(2131363359, 28);
        sViewsWithIds.put(2131363358, 29);
        sViewsWithIds.put(2131362275, 30);
        sViewsWithIds.put(2131363525, 31);
        sViewsWithIds.put(2131362678, 32);
        sViewsWithIds.put(2131363783, 33);
        sViewsWithIds.put(2131363739, 34);
        sViewsWithIds.put(2131362273, 35);
        sViewsWithIds.put(2131363524, 36);
        sViewsWithIds.put(2131362677, 37);
        sViewsWithIds.put(2131362569, 38);
        sViewsWithIds.put(2131362953, 39);
        sViewsWithIds.put(2131362570, 40);
        sViewsWithIds.put(2131362115, 41);
        sViewsWithIds.put(2131363618, 42);
        sViewsWithIds.put(2131363708, 43);
        sViewsWithIds.put(2131362562, 44);
        sViewsWithIds.put(2131363592, 45);
        sViewsWithIds.put(2131363646, 46);
    }

    /**
     * The slot count 47 is one more than the largest value in sViewsWithIds, so every mapped view
     * has a place in the array.
     */
    public ActivityDebugBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, null, sViewsWithIds));
    }
    /**
     * Casts each filled slot to the view type the superclass field declares, so a view of a
     * different class in that slot fails here with ClassCastException. setRootTag records this
     * binding on the root view, and invalidateAll then schedules the first pass.
     */
    private ActivityDebugBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            , (TextView) bindings[41]
            , (TextView) bindings[9]
            , (EditText) bindings[35]
            , (EditText) bindings[30]
            , (ImageView) bindings[44]
            , (ImageView) bindings[38]
            , (ImageView) bindings[40]
            , (LinearLayout) bindings[37]
            , (LinearLayout) bindings[32]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (ConstraintLayout) bindings[39]
            , (TextView) bindings[27]
            , (TextView) bindings[29]
            , (TextView) bindings[28]
            , (TextView) bindings[1]
            , (TextView) bindings[22]
            , (TextView) bindings[18]
            , (TextView) bindings[23]
            , (TextView) bindings[25]
            , (TextView) bindings[36]
            , (TextView) bindings[31]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[21]
            , (TextView) bindings[20]
            , (TextView) bindings[45]
            , (TextView) bindings[42]
            , (TextView) bindings[2]
            , (TextView) bindings[43]
            , (TextView) bindings[19]
            , (TextView) bindings[33]);
        ((ScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Overwrites the flags with 0x1, the only bit this class uses, rather than OR-ing it in, then
     * requests a rebind that ends in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that the writers use, so a bit set on another thread
        // is seen; any non-zero value means a pass is still due.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so every id is answered with true and the value is not
     * stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Nothing is observed, so no field change can dirty this binding.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the pending bit; no view is given a value in this pass.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
