/*
 * Concrete binding for the theater tab layout, which has no variables and no binding expressions.
 * It looks views up by id, passes the indicator, pager and title to the base constructor, and
 * keeps the remaining views only as locals. The dirty-flag cycle still runs, but executeBindings
 * just clears the single flag.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.lordarix.xingju.R;
import com.gongwen.marqueen.MarqueeView;
import com.lordarix.xingju.ui.view.StatusBarPlaceHolder;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragmentTheaterTabBindingImpl extends FragmentTheaterTabBinding  {

    /**
     * Maps twelve view ids to slots 1 through 12. That is why mapBindings is given 13 slots, with
     * slot 0 holding the root ConstraintLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362606, 1);
        sViewsWithIds.put(2131363186, 2);
        sViewsWithIds.put(2131361958, 3);
        sViewsWithIds.put(2131363505, 4);
        sViewsWithIds.put(2131362890, 5);
        sViewsWithIds.put(2131362749, 6);
        sViewsWithIds.put(2131362157, 7);
        // This entry uses the R.id constant instead of a raw number; it fills slot 8 in the same
        // way as the others.
        sViewsWithIds.put(R.id.search_bar, 8);
        sViewsWithIds.put(2131362588, 9);
        sViewsWithIds.put(2131363317, 10);
        sViewsWithIds.put(2131363676, 11);
        sViewsWithIds.put(2131362229, 12);
    }

    public FragmentTheaterTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private FragmentTheaterTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MagicIndicator) bindings[6]
            , (ViewPager2) bindings[5]
            , (TextView) bindings[4]
            );
        // views not used by any binding expression
        View topSpace = (View) bindings[3];
        LinearLayout tabLayout = (LinearLayout) bindings[7];
        View bottomSpace = (View) bindings[12];
        ImageView searchIcon = (ImageView) bindings[9];
        ImageView backgroundImage = (ImageView) bindings[1];
        LinearLayout searchBar = (LinearLayout) bindings[8];
        StatusBarPlaceHolder statusBarHolder = (StatusBarPlaceHolder) bindings[2];
        MarqueeView marqueeView = (MarqueeView) bindings[10];
        TextView hintText = (TextView) bindings[11];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Links the root to this binding so that a later bind on the root view can find it.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the only flag, which keeps hasPendingBindings true until executeBindings clears it.
     */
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

    /**
     * Returns true for every id without storing anything, so a caller never sees a variable
     * rejected.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }


    /**
     * No fields are observed, so a change notification never triggers a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so clearing the flag is the whole bind.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
