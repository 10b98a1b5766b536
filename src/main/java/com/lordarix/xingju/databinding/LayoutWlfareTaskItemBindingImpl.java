/*
 * Binds a TaskBean to the task item layout. It turns the task's category into a caption on
 * titleText and passes a 12f corner radius for rootLayout on a full rebind. setTask and
 * invalidateAll set bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings takes a snapshot of the flags, clears them and derives the caption from the
 * snapshot. Variable id 16 is the only one setVariable accepts, and it routes through setTask so
 * the same flags and property notification apply.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lordarix.xingju.R;
import com.lordarix.xingju.theatertab.model.TaskBean;

import bindingadapter.ViewBindingAdapter2;

public class LayoutWlfareTaskItemBindingImpl extends LayoutWlfareTaskItemBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 1 are not listed here. They are the two views whose tags the constructor
        // clears and which executeBindings writes to. Only slots 2 and 3 are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(2131363022, 3);
    }

    public LayoutWlfareTaskItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private LayoutWlfareTaskItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: slot 0 is rootLayout, slot 3 is recyclerView, slot 2 is imageView and slot
        // 1 is titleText.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[3]
            , (AppCompatImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind, which is the only case that re-applies the corner
                // radius.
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
          if (16 == variableId) {
            setTask((TaskBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setTask(@Nullable TaskBean Task) {
        this.mTask = Task;
        synchronized(this) {
            // Bit 0x1 marks the task as changed. Taking the lock keeps this update from racing
            // with the snapshot-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 16, the same id that setVariable accepts for the task.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step. A setTask that arrives during
            // this pass therefore sets a fresh bit and requests another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TaskBean task = mTask;
        int taskCategory = 0;
        boolean taskCategoryIs2 = false;
        boolean taskCategoryIs4 = false;
        String weeklyUpdateText = null;
        String updateTimeText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null task leaves the category at 0, which matches neither 2 nor 4, so the
                // title ends up as the empty string.
                if (task != null) {
                    // read Task.category
                    taskCategory = task.getCategory();
                }

                // read Task.category == 2
                taskCategoryIs2 = (taskCategory) == (2);
            if((dirtyFlags & 0x3L) != 0) {
                if(taskCategoryIs2) {
                        // 0x20 and 0x10 record which side of the category-2 test was taken. Only
                        // the 0x10 side goes on to evaluate the category-4 test.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        if ((dirtyFlags & 0x10L) != 0) {

                // read Task.category == 4
                taskCategoryIs4 = (taskCategory) == (4);
            if((dirtyFlags & 0x10L) != 0) {
                if(taskCategoryIs4) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // For example, a category of 4 yields the category-4 caption, while a category of
                // 3 yields the empty string, which then becomes the title.
                weeklyUpdateText = taskCategoryIs4 ? "\u66f4\u65b0\u65f6\u95f4\uff1a\u6bcf\u5468\u4e000\u70b9" : "";
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // read (Task.category == 2) ? daily text : weekly text
                updateTimeText = taskCategoryIs2 ? "\u66f4\u65b0\u65f6\u95f4\uff1a\u6bcf\u65e50\u70b9" : weeklyUpdateText;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on a full rebind (bit 0x2), so setTask alone does not re-apply the radius.
            ViewBindingAdapter2.setCornerRadius(this.rootLayout, 12.0f);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs on either a task change or a full rebind, so the title always follows the
            // current mTask.
            TextViewBindingAdapter.setText(this.titleText, updateTimeText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Task
        flag 1 (0x2L): null
        flag 2 (0x4L): Task.category == 4 ? weekly text : empty
        flag 3 (0x8L): Task.category == 4 ? weekly text : empty
        flag 4 (0x10L): Task.category == 2 ? daily text : weekly text
        flag 5 (0x20L): Task.category == 2 ? daily text : weekly text
    flag mapping end*/
}
