/*
 * Turns a TodayTaskBeanVM into the texts, visibility, backgrounds, clickability and text colors of
 * the task dialog. The constructor maps 34 slots, keeps two extra text views that the base class
 * does not hold, clears the tags of the bound views and invalidates. setTask stores the model,
 * raises bit 0x1 and requests a rebind. executeBindings takes a snapshot of the flags and derives
 * every value from the task and its nested newUserTaskStatus and curTaskStatus. It then writes all
 * the values together when bit 0x1 or 0x2 is set; a null task or a null nested status yields null
 * texts and the unavailable button state.
 */
package com.lordarix.xingju.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.viewmodel.TodayTaskBeanVM;

import com.lib.base_module.R;
import com.lib.common.widget.alpha.UIConstraintLayout;
import com.lordarix.xingju.ui.view.ShadowCardView;
import com.lordarix.xingju.ui.view.statusview.StatusView;
import com.lordarix.xingju.ui.view.todaytaskview.PiggyBankProgressBar;
import com.lordarix.xingju.ui.view.todaytaskview.TodayTaskView;

/**
 * An implementation of {@link DialogTodaytaskBinding}
 * that supports one-way data binding.
 */
public class DialogTodaytaskBindingImpl extends DialogTodaytaskBinding  {

    /**
     * Maps layout view ids to slots 11 through 33; slots 0 through 10 have no entry here, and the
     * constructor casts and clears tags on those bound views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363305, 11);
        sViewsWithIds.put(2131362969, 12);
        sViewsWithIds.put(2131362128, 13);
        sViewsWithIds.put(2131362797, 14);
        sViewsWithIds.put(2131362041, 15);
        sViewsWithIds.put(2131362796, 16);
        sViewsWithIds.put(2131363268, 17);
        sViewsWithIds.put(2131363287, 18);
        sViewsWithIds.put(2131363291, 19);
        sViewsWithIds.put(2131363290, 20);
        sViewsWithIds.put(2131363294, 21);
        sViewsWithIds.put(2131363293, 22);
        sViewsWithIds.put(2131362910, 23);
        sViewsWithIds.put(2131362913, 24);
        sViewsWithIds.put(2131362912, 25);
        sViewsWithIds.put(2131362563, 26);
        sViewsWithIds.put(2131362911, 27);
        sViewsWithIds.put(2131363623, 28);
        sViewsWithIds.put(2131361809, 29);
        sViewsWithIds.put(2131363622, 30);
        sViewsWithIds.put(2131362806, 31);
        sViewsWithIds.put(2131363191, 32);
        sViewsWithIds.put(2131362122, 33);
    }
    /**
     * mboundView5 and mboundView9 are bound text views that the base class does not expose;
     * executeBindings writes taskDesc and curTaskCoin into them.
     */
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final TextView mboundView9;

    public DialogTodaytaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 34 is the highest slot, 33, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, null, sViewsWithIds));
    }
    private DialogTodaytaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (PiggyBankProgressBar) bindings[29]
            , (UIConstraintLayout) bindings[15]
            , (ImageView) bindings[33]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (UIConstraintLayout) bindings[31]
            , (UIConstraintLayout) bindings[4]
            , (TextView) bindings[6]
            , (UIConstraintLayout) bindings[23]
            , (TextView) bindings[27]
            , (StatusView) bindings[32]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (TodayTaskView) bindings[22]
            , (HorizontalScrollView) bindings[21]
            , (TextView) bindings[30]
            , (TextView) bindings[28]
            );
        // Each view that receives a bound value has its tag cleared once it has been mapped; the
        // root ShadowCardView at slot 0 is cleared as well.
        this.tv50.setTag(null);
        ((ShadowCardView) bindings[0]).setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvGold1.setTag(null);
        this.tvGold.setTag(null);
        this.newUserTaskLayout.setTag(null);
        this.tvDes.setTag(null);
        this.tvCurTaskName.setTag(null);
        this.tvTip.setTag(null);
        this.tvGold4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone forces a full first pass: with no task set, the texts are cleared,
                // the new-user layout is GONE, and both buttons get the unavailable background and
                // color.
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
        // Id 12 matches the id setTask passes to notifyPropertyChanged; any other id returns false
        // and changes nothing.
        if (12 == variableId) {
            setTask((TodayTaskBeanVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setTask(@Nullable TodayTaskBeanVM Task) {
        // Only the reference is stored, and onFieldChange returns false, so edits made inside the
        // same task object reach the views only after setTask or invalidateAll is called again.
        this.mTask = Task;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are read and zeroed under one lock, so a setTask that runs during this pass
        // sets a new bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TodayTaskBeanVM task = mTask;
        String curTaskName = null;
        // The 0x3 mask covers both the task bit and the full-invalidation bit; all derived values
        // are computed only when one of them is set.
        long taskDirtyFlags = dirtyFlags & 0x3L;
        String taskRewardCoin;
        String taskDesc;
        String curTaskRewardCoin;
        String totalCoin;
        boolean newUserBtnAvailable;
        String newUserBtnText;
        int newUserBtnTextColor;
        Drawable newUserBtnBackground;
        int newUserTaskVisibility;
        boolean curTaskAvailable;
        String curTaskCoin;
        String curBtnText;
        int curBtnTextColor;
        Drawable curBtnBackground;

        if (taskDirtyFlags != 0) {
            TodayTaskBeanVM.NewUserTaskStatus newUserTaskStatus;
            TodayTaskBeanVM.TodayCurTaskStatus curTaskStatus;
            boolean newUserTask;
            // A null task falls back to null texts and newUserTask false, which hides the new-user
            // layout below.
            if (task != null) {
                taskRewardCoin = task.taskRewardCoin;
                newUserTaskStatus = task.newUserTaskStatus;
                taskDesc = task.taskDesc;
                totalCoin = task.totalCoin;
                newUserTask = task.newUserTask;
                curTaskRewardCoin = task.curTaskRewardCoin;
                curTaskStatus = task.curTaskStatus;
            } else {
                curTaskStatus = null;
                taskRewardCoin = null;
                newUserTaskStatus = null;
                curTaskRewardCoin = null;
                taskDesc = null;
                totalCoin = null;
                newUserTask = false;
            }
            if (taskDirtyFlags != 0) {
                // Records the branch taken for newUserTask in bit 0x800 when it is true or 0x400
                // when it is false, as listed in the flag mapping.
                dirtyFlags |= newUserTask ? 0x800L : 0x400L;
            }

            // A null newUserTaskStatus gives a null button text and an unavailable button, even
            // when newUserTask is true.
            if (newUserTaskStatus != null) {
                newUserBtnAvailable = newUserTaskStatus.btnAvailable;
                newUserBtnText = newUserTaskStatus.newUserBtnText;
            } else {
                newUserBtnText = null;
                newUserBtnAvailable = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (newUserBtnAvailable) {
                    dirtyFlags |= 0x8L | 0x20L;
                } else {
                    dirtyFlags |= 0x4L | 0x10L;
                }
            }
            // GONE rather than INVISIBLE, so the hidden new-user layout takes up no space.
            newUserTaskVisibility = newUserTask ? View.VISIBLE : View.GONE;

            // curTaskName keeps its initial null when curTaskStatus is null, because it was
            // declared with that value.
            if (curTaskStatus != null) {
                curTaskName = curTaskStatus.curTaskName;
                curTaskAvailable = curTaskStatus.curTaskAvailable;
                curTaskCoin = curTaskStatus.curTaskCoin;
                curBtnText = curTaskStatus.curBtnText;
            } else {
                curBtnText = null;
                curTaskCoin = null;
                curTaskAvailable = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (curTaskAvailable) {
                    dirtyFlags |= 0x80L | 0x200L;
                } else {
                    dirtyFlags |= 0x40L | 0x100L;
                }
            }

            // Both button colors are resolved through tvDes; for example, btnAvailable true gives
            // colorWhite text, and false gives the other color resource.
            newUserBtnTextColor = newUserBtnAvailable
                    ? ViewDataBinding.getColorFromResource(this.tvDes, R.color.colorWhite)
                    : ViewDataBinding.getColorFromResource(this.tvDes, 2131099717);
            Context context = this.tvDes.getContext();
            // The available and unavailable drawables are the same pair used for tvTip below, so
            // both buttons look the same when they are in the same state.
            newUserBtnBackground = newUserBtnAvailable
                    ? AppCompatResources.getDrawable(context, 2131231444)
                    : AppCompatResources.getDrawable(context, 2131231394);
            if (curTaskAvailable) {
                curBtnBackground = AppCompatResources.getDrawable(this.tvTip.getContext(), 2131231444);
            } else {
                curBtnBackground = AppCompatResources.getDrawable(this.tvTip.getContext(), 2131231394);
            }
            if (curTaskAvailable) {
                curBtnTextColor = ViewDataBinding.getColorFromResource(this.tvTip, R.color.colorWhite);
            } else {
                curBtnTextColor = ViewDataBinding.getColorFromResource(this.tvTip, 2131099717);
            }
        } else {
            curBtnText = null;
            curTaskCoin = null;
            curTaskRewardCoin = null;
            newUserBtnBackground = null;
            newUserBtnText = null;
            taskDesc = null;
            taskRewardCoin = null;
            curBtnBackground = null;
            totalCoin = null;
            curTaskAvailable = false;
            newUserBtnTextColor = 0;
            newUserTaskVisibility = 0;
            newUserBtnAvailable = false;
            curBtnTextColor = 0;
        }
        // The write block uses the same 0x3 test as taskDirtyFlags, so views are written exactly
        // when the values above were computed.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tv50, taskRewardCoin);
            TextViewBindingAdapter.setText(this.mboundView5, taskDesc);
            TextViewBindingAdapter.setText(this.mboundView9, curTaskCoin);
            TextViewBindingAdapter.setText(this.tvGold1, curTaskRewardCoin);
            // The current task's reward coin is shown in both tvGold1 and tvGold.
            TextViewBindingAdapter.setText(this.tvGold, curTaskRewardCoin);
            this.newUserTaskLayout.setVisibility(newUserTaskVisibility);
            ViewBindingAdapter.setBackground(this.tvDes, newUserBtnBackground);
            // The new-user button's clickability follows btnAvailable, so it is not clickable
            // while its status is missing or unavailable.
            this.tvDes.setClickable(newUserBtnAvailable);
            TextViewBindingAdapter.setText(this.tvDes, newUserBtnText);
            this.tvDes.setTextColor(newUserBtnTextColor);
            TextViewBindingAdapter.setText(this.tvCurTaskName, curTaskName);
            ViewBindingAdapter.setBackground(this.tvTip, curBtnBackground);
            // The current-task button's clickability follows curTaskAvailable, in the same way as
            // tvDes.
            this.tvTip.setClickable(curTaskAvailable);
            TextViewBindingAdapter.setText(this.tvTip, curBtnText);
            this.tvTip.setTextColor(curBtnTextColor);
            // The total coin text is written last and, like the others, is null when there is no
            // task.
            TextViewBindingAdapter.setText(this.tvGold4, totalCoin);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): task
        flag 1 (0x2L): null
        flag 2 (0x4L): task.newUserTaskStatus.btnAvailable
        flag 3 (0x8L): task.newUserTaskStatus.btnAvailable
        flag 4 (0x10L): task.newUserTaskStatus.btnAvailable
        flag 5 (0x20L): task.newUserTaskStatus.btnAvailable
        flag 6 (0x40L): task.curTaskStatus.curTaskAvailable
        flag 7 (0x80L): task.curTaskStatus.curTaskAvailable
        flag 8 (0x100L): task.curTaskStatus.curTaskAvailable
        flag 9 (0x200L): task.curTaskStatus.curTaskAvailable
        flag 10 (0x400L): task.newUserTask
        flag 11 (0x800L): task.newUserTask
    flag mapping end*/
}
