/*
 * Concrete binding that shows one TaskListBean in a task list row: title, description, reward,
 * progress count and completion limit. setTaskListBean stores the bean, sets dirty bit 1, notifies
 * property id 16 and requests a rebind. setVariable sends id 16 to the same setter, while
 * invalidateAll sets bit 2 instead. executeBindings takes and clears the flags under the lock; if
 * either bit is set, it reads the bean and writes five text views, falling back to null text and
 * zeros when the bean is null.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lordarix.xingju.theatertab.model.TaskListBean;

import kotlin.jvm.internal.Intrinsics;

public class LayoutTasklistItemBindingImpl extends LayoutTasklistItemBinding {

    /**
     * Slots 6, 7 and 8 are found by id. The other slots are found by binding tags, which the
     * constructor clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the bean changed and bit 2 means everything was invalidated.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362432, 6);
        sparseIntArray.put(2131363455, 7);
        sparseIntArray.put(2131363832, 8);
    }

    public LayoutTasklistItemBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, sViewsWithIds));
    }

    private LayoutTasklistItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The slot indexes passed here are not in ascending order, so the parent's parameter order
        // decides which view each slot fills.
        super(dataBindingComponent, view, (ConstraintLayout) objArr[0], (TextView) objArr[1], (TextView) objArr[3], (TextView) objArr[2], (TextView) objArr[7], (TextView) objArr[4], (TextView) objArr[5], (View) objArr[8]);
        // Set to all ones before invalidateAll overwrites it with bit 2.
        this.mDirtyFlags = -1;
        // Clears the binding tags that mapBindings used to locate the tagged views.
        this.rootLayout.setTag((Object) null);
        this.tvTitle.setTag((Object) null);
        this.descriptionText.setTag((Object) null);
        this.tvReward.setTag((Object) null);
        this.tvCount.setTag((Object) null);
        this.limitText.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // com.lordarix.xingju.databinding.LayoutTasklistItemBinding
    public final void setTaskListBean(@Nullable TaskListBean taskListBean) {
        // The field is assigned before the flag changes, so a rebind already scheduled reads the
        // new bean.
        this.mTaskListBean = taskListBean;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies observers of this binding that property id 16 changed, the same id that
        // setVariable accepts.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        String str;
        long j;
        String str2;
        int i;
        int i2;
        synchronized (this) {
            // The flags are copied and reset atomically, so updates made during binding queue
            // another pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TaskListBean taskListBean = this.mTaskListBean;
        int i3 = 0;
        String str3 = null;
        // Mask 3 covers both bit 1 and bit 2. If neither bit is set, or the bean is null, strings
        // stay null and numbers stay 0.
        if ((j & 3) == 0 || taskListBean == null) {
            str = null;
            str2 = null;
            i = 0;
            i2 = 0;
        } else {
            str3 = taskListBean.getTitle();
            str2 = taskListBean.getDescription();
            i = taskListBean.getComplete_limit();
            i3 = taskListBean.getReward();
            i2 = taskListBean.getProgress();
            // descriptionText uses this copy of the description.
            str = str2;
        }
        // The views are written even for a null bean. A cleared bean therefore shows null title
        // and description text, tvReward as "+0" with the suffix, tvCount "0" and limitText "/0".
        if ((j & 3) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, str3);
            TextViewBindingAdapter.setText(this.descriptionText, str);
            Integer valueOf = Integer.valueOf(i3);
            TextView textView = this.tvReward;
            // Throws NullPointerException if the view is null.
            Intrinsics.checkNotNullParameter(textView, "view");
            if (valueOf != null) {
                // Example: reward 50 gives "+50" followed by the fixed suffix.
                textView.setText("+" + valueOf.intValue() + "看点币");
            }
            Integer valueOf2 = Integer.valueOf(i2);
            TextView textView2 = this.tvCount;
            Intrinsics.checkNotNullParameter(textView2, "view");
            if (valueOf2 != null) {
                // Example: progress 2 shows "2". Together with a limit of 5 below, the row reads 2
                // and /5.
                textView2.setText(String.valueOf(valueOf2.intValue()));
            }
            Integer valueOf3 = Integer.valueOf(i);
            TextView textView3 = this.limitText;
            Intrinsics.checkNotNullParameter(textView3, "view");
            if (valueOf3 != null) {
                // The leading slash is prepended so that tvCount and limitText read as progress
                // over limit.
                textView3.setText("/" + valueOf3.intValue());
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Sets bit 2, not bit 1. executeBindings tests mask 3, so either bit triggers a full
            // write.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Only id 16 is consumed. Any other id returns false, and an obj that is not a
        // TaskListBean fails the cast.
        if (16 != i) {
            return false;
        }
        setTaskListBean((TaskListBean) obj);
        return true;
    }
}
