/*
 * Binds a theater detail dialog layout to one FollowVO and keeps its follow controls in step with
 * that object's isFollowed value. setFollowVO stores the object and marks it dirty. The
 * observable's change callbacks mark smaller parts dirty. executeBindings later reads and clears
 * the whole dirty mask under the lock, then updates only the views whose bits are set. The same
 * ObservableInt is registered in two listener slots: slot 0 drives the state icon and label, and
 * slot 1 drives the collect container's alpha and selected state.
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
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lordarix.xingju.R;
import com.lordarix.xingju.data.response.FollowVO;

import kotlin.jvm.internal.Intrinsics;

import bindingadapter.ViewBindingAdapter2;

public class DialogNewTheaterDetailBindingImpl extends DialogNewTheaterDetailBinding {

    /**
     * Maps each view id that is found by id to its slot in the bindings array; slots 0 to 3 are
     * absent because mapBindings fills them from the layout's binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(2131363520, 5);
        sViewsWithIds.put(2131362486, 6);
        sViewsWithIds.put(2131362596, 7);
        sViewsWithIds.put(2131363667, 8);
        sViewsWithIds.put(2131363034, 9);
        sViewsWithIds.put(2131363586, 10);
        sViewsWithIds.put(2131363392, 11);
        sViewsWithIds.put(2131363760, 12);
        sViewsWithIds.put(2131363761, 13);
        sViewsWithIds.put(2131363585, 14);
        sViewsWithIds.put(2131363025, 15);
        sViewsWithIds.put(2131363036, 16);
    }

    @Override
    public final void setFollowVO(@Nullable FollowVO followVO) {
        this.mFollowVO = followVO;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    // bit 0x1 and 0x2: the isFollowed observables, 0x4: followVO, 0x8: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Passes 17 as the slot count, one more than the highest slot (16) in sViewsWithIds.
     */
    public DialogNewTheaterDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private DialogNewTheaterDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the real view type at that slot, or construction throws
        // ClassCastException; the argument order follows the superclass constructor, not the slot
        // numbers.
        super(bindingComponent, root
                , (ConstraintLayout) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[6]
                , (ImageView) bindings[7]
                , (RecyclerView) bindings[15]
                , (RecyclerView) bindings[9]
                , (RecyclerView) bindings[16]
                , (TextView) bindings[11]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[14]
                , (TextView) bindings[10]
                , (TextView) bindings[8]
                , (TextView) bindings[4]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
        );
        // Clears the binding tags on the tag-located views (slots 0 to 3) once mapBindings has
        // used them to find those views.
        this.clCollect.setTag(null);
        this.followStateView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.followTextView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with the full-rebind bit, so the first pass sets every
        // bound view, including the one-time corner radius.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of every mask that executeBindings tests (0xf, 0xd, 0xe, 0x8), so one
            // full rebind refreshes all four view groups.
            mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // Accepts only variable id 2 and reports false for any other id, so the caller can tell
        // the id was not handled.
        if (2 == variableId) {
            setFollowVO((FollowVO) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, so 0 and 1 reach separate
        // handlers even though both watch the same observable.
        switch (localFieldId) {
            case 0: {
                return onChangeFollowVOIsFollowed((ObservableInt) object, fieldId);
            }
            case 1: {
                return onChangeFollowVOIsFollowed1((ObservableInt) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeFollowVOIsFollowed(ObservableInt FollowVOIsFollowed, int fieldId) {
        // A fieldId of 0 means the observable's whole value changed; any other id is ignored and
        // the handler returns false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFollowVOIsFollowed1(ObservableInt FollowVOIsFollowed, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Takes a copy of the flags and clears them under the lock, so a change that arrives
        // during binding sets new bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FollowVO followVO = mFollowVO;
        float followVOIsFollowedConstraintLayoutFlo = 0;
        ObservableInt followVOIsFollowed1 = null;
        String followVOIsFollowedJavaLangO = null;
        int followVOIsFollowedInt11 = 0;
        boolean notFollowed = false;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1|0x4|0x8; for example, a slot 0 change sets only 0x1, so this branch runs
            // and the 0xe branch does not, and only the icon and label update.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableInt followVOIsFollowed = null;
                if (followVO != null) {
                    // read followVO.isFollowed
                    followVOIsFollowed = followVO.isFollowed();
                }
                // Re-registers slot 0 against the current observable, or drops the old listener
                // when followVO is null or returns null.
                updateRegistration(0, followVOIsFollowed);

                int followedValue = 0;
                if (followVOIsFollowed != null) {
                    // read followVO.isFollowed.get()
                    followedValue = followVOIsFollowed.get();
                }
                // The not-followed state is true for any value except 1, including the default 0
                // when followVO is null.
                notFollowed = followedValue != 1;
                if (followedValue == 1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }

                // read (followVO.isFollowed.get() == 1) ? "已追剧" : "追剧"
                followVOIsFollowedJavaLangO = ((followedValue == 1) ? ("已追剧") : ("追剧"));
            }
            // 0xe is 0x2|0x4|0x8, so a slot 1 change (0x2) refreshes only the collect container.
            if ((dirtyFlags & 0xeL) != 0) {
                if (followVO != null) {
                    // read followVO.isFollowed
                    followVOIsFollowed1 = followVO.isFollowed();
                }
                // Registers the same observable a second time under slot 1, so a single change
                // calls both handlers.
                updateRegistration(1, followVOIsFollowed1);

                if (followVOIsFollowed1 != null) {
                    // read followVO.isFollowed.get()
                    followVOIsFollowedInt11 = followVOIsFollowed1.get();
                }
                if (followVOIsFollowedInt11 == 1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }

                // read (followVO.isFollowed.get() == 1) ? 0.5f : 1.0f
                followVOIsFollowedConstraintLayoutFlo = ((followVOIsFollowedInt11 == 1) ? (0.5f) : (1.0f));
            }
        }
        // Followed (value 1) gives alpha 0.5 and selected true; any other value gives alpha 1.0
        // and selected false.
        if ((dirtyFlags & 0xeL) != 0) {
            if (getBuildSdkInt() >= 11) {
                    this.clCollect.setAlpha(followVOIsFollowedConstraintLayoutFlo);
            }
            View view = this.clCollect;
            // Throws NullPointerException if clCollect is null, before setSelected runs.
            Intrinsics.checkNotNullParameter(view, "view");
            view.setSelected(followVOIsFollowedInt11 == 1);
        }
        // The corner radius is set only on a full rebind, because no field or variable change sets
        // 0x8.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewBindingAdapter2.setCornerRadius(this.clCollect, 100f);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Sets the state view's activated flag from notFollowed, then sets the label text from
            // the same value read under the slot 0 registration.
            ViewBindingAdapter2.setActivated(this.followStateView, notFollowed);
            TextViewBindingAdapter.setText(this.followTextView, followVOIsFollowedJavaLangO);
        }
    }
}
