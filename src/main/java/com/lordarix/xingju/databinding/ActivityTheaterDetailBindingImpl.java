/*
 * Connects the theater detail layout to a follow-info model. The constructor takes its views from
 * a 39-slot array built from the id table, and setting follow info, a change in its isSelected
 * LiveData or a full invalidation raises dirty bits that executeBindings consumes. Each pass reads
 * the selected state, passes its negation to the follow icon's visibility adapter, hands the raw
 * Boolean to the button layout's selected adapter and picks the status label; a full invalidation
 * also rounds the tag image's corners to 8. The lock guards only the flag word, so views are
 * updated outside it.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lordarix.xingju.R;
import com.lordarix.xingju.data.response.FollowInfoSyncVM;
import com.lordarix.xingju.ui.activity.ClipImageView;
import com.lordarix.xingju.ui.view.MoreTextView;
import com.lordarix.xingju.ui.view.QButton;
import com.lordarix.xingju.ui.view.TagImageView;
import com.lordarix.xingju.ui.view.statusview.StatusView;

import bindingadapter.ViewBindingAdapter2;

public class ActivityTheaterDetailBindingImpl extends ActivityTheaterDetailBinding {

    /**
     * Ids map to slots 5 to 38; slots 0 to 4 hold the root and the views that take binding
     * expressions, and those are the five whose tags the constructor clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362059, 5);
        sViewsWithIds.put(2131363191, 6);
        sViewsWithIds.put(2131362867, 7);
        sViewsWithIds.put(2131363626, 8);
        sViewsWithIds.put(2131363034, 9);
        sViewsWithIds.put(2131363784, 10);
        sViewsWithIds.put(2131363541, 11);
        sViewsWithIds.put(2131363667, 12);
        sViewsWithIds.put(R.id.line, 13);
        sViewsWithIds.put(2131363483, 14);
        sViewsWithIds.put(2131362528, 15);
        sViewsWithIds.put(2131362262, 16);
        sViewsWithIds.put(2131361988, 17);
        sViewsWithIds.put(2131362263, 18);
        sViewsWithIds.put(2131362070, 19);
        sViewsWithIds.put(2131363373, 20);
        sViewsWithIds.put(2131363374, 21);
        sViewsWithIds.put(2131363372, 22);
        sViewsWithIds.put(2131363521, 23);
        sViewsWithIds.put(2131363392, 24);
        sViewsWithIds.put(2131363031, 25);
        sViewsWithIds.put(2131363009, 26);
        sViewsWithIds.put(2131362354, 27);
        sViewsWithIds.put(2131363758, 28);
        sViewsWithIds.put(2131362644, 29);
        sViewsWithIds.put(2131363719, 30);
        sViewsWithIds.put(2131363645, 31);
        sViewsWithIds.put(2131362744, 32);
        sViewsWithIds.put(2131362640, 33);
        sViewsWithIds.put(2131362948, 34);
        sViewsWithIds.put(2131363184, 35);
        sViewsWithIds.put(2131362105, 36);
        sViewsWithIds.put(2131363299, 37);
        sViewsWithIds.put(com.lordarix.xingju.R.id.tv_title, 38);
    }

    public ActivityTheaterDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is one more than the highest slot, 38.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, null, sViewsWithIds));
    }
    private ActivityTheaterDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (ClipImageView) bindings[5]
            , (ConstraintLayout) bindings[19]
            , (ConstraintLayout) bindings[36]
            , (ConstraintLayout) bindings[16]
            , (TextView) bindings[18]
            , (FrameLayout) bindings[27]
            , (ImageView) bindings[3]
            , (TagImageView) bindings[1]
            , (AppCompatImageView) bindings[15]
            , (LinearLayout) bindings[33]
            , (LinearLayoutCompat) bindings[29]
            , (View) bindings[13]
            , (RecyclerView) bindings[32]
            , (NestedScrollView) bindings[7]
            , (ConstraintLayout) bindings[2]
            , (QButton) bindings[34]
            , (RecyclerView) bindings[26]
            , (RecyclerView) bindings[25]
            , (RecyclerView) bindings[9]
            , (StatusView) bindings[6]
            , (ImageView) bindings[37]
            , (TextView) bindings[22]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[24]
            , (TextView) bindings[4]
            , (TextView) bindings[14]
            , (MoreTextView) bindings[23]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[31]
            , (TextView) bindings[12]
            , (TextView) bindings[38]
            , (TextView) bindings[28]
            , (TextView) bindings[10]
            );
        this.rootContainer.setTag(null);
        this.followIcon.setTag(null);
        this.tagImage.setTag(null);
        this.followButtonLayout.setTag(null);
        this.followStatusText.setTag(null);
        setRootTag(root);
        // Leaves only the 0x4 bit, and because 0x4 lies inside the 0x7 mask, the first pass sets
        // both the corner radius and the follow views, using a null model.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the follow-info variable id, the same id sent to notifyPropertyChanged; any other
        // id is refused with false.
        if (3 == variableId) {
            setFollowInfo((FollowInfoSyncVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setFollowInfo(@Nullable FollowInfoSyncVM followInfo) {
        this.mFollowInfo = followInfo;
        synchronized(this) {
            // Bit 0x2 marks a new model; the LiveData registration is swapped only on the next
            // executeBindings, so until then changes to the old model's isSelected still set 0x1.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the isSelected LiveData registered in executeBindings; no other slot is
        // observed.
        switch (localFieldId) {
        case 0 :
            return onChangeFollowInfoIsSelected((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFollowInfoIsSelected(MutableLiveData<Boolean> followInfoIsSelected, int fieldId) {
        // field id 0 stands for "all properties"
        if (fieldId == 0) {
            synchronized(this) {
                    // A whole-value change only sets 0x1 and returns true to request a rebind; the
                    // new value is read later in executeBindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a change that arrives during this
            // pass sets fresh bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FollowInfoSyncVM followInfo = mFollowInfo;
        boolean notSelected = false;
        // 0x7 covers all three bits, so a new model, a changed isSelected or a full invalidation
        // each recompute the follow views.
        long followInfoDirtyFlags = dirtyFlags & 0x7L;
        Boolean followInfoIsSelectedGetValue;
        String followText;

        if (followInfoDirtyFlags != 0) {
                LiveData followInfoIsSelected;
                if (followInfo != null) {
                    followInfoIsSelected = followInfo.isSelected();
                } else {
                    followInfoIsSelected = null;
                }
                // Re-registers slot 0 on every recomputation so the observed LiveData follows the
                // current model; passing null drops the previous observer.
                updateLiveDataRegistration(0, followInfoIsSelected);

                if (followInfoIsSelected != null) {
                    followInfoIsSelectedGetValue = (Boolean) followInfoIsSelected.getValue();
                } else {
                    followInfoIsSelectedGetValue = null;
                }

                // safeUnbox turns a null model, null LiveData or null value into false, so an
                // empty state shows as not followed.
                boolean selected = ViewDataBinding.safeUnbox(followInfoIsSelectedGetValue);
            if (followInfoDirtyFlags != 0) {
                if(selected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                notSelected = !selected;
                // Picks one of two labels by the selected state, the first one when selected.
                followText = selected ? "\u5df2\u8ffd\u5267" : "\u8ffd\u5267";
        } else {
            // These nulls are never applied, because the next check uses the same 0x7 mask and is
            // false here.
            followInfoIsSelectedGetValue = null;
            followText = null;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: isSelected true gives notSelected false, so setVisible gets false for the
            // icon and the label is the selected text; a null model gives true, so the icon gets
            // true.
            ViewBindingAdapter2.setVisible(this.followIcon, notSelected);
            // Unlike the icon, the button layout gets the raw Boolean, so it sees null rather than
            // false when the model or its value is missing.
            ViewBindingAdapter2.setSelected(this.followButtonLayout, followInfoIsSelectedGetValue, null, null, null);
            TextViewBindingAdapter.setText(this.followStatusText, followText);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a full invalidation (0x4), not on follow-info changes.
            ViewBindingAdapter2.setCornerRadius(this.tagImage, 8f);
        }
    }

    // 0x1: isSelected changed, 0x2: follow info set, 0x4: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
