/*
 * Declares the typed view references for a daily-task dialog layout, together with a bindable
 * TodayTaskBeanVM held in mTask. A subclass passes the views in positionally through the
 * constructor and implements setTask. That subclass reads mTask during its binding pass and fills
 * the views from it. Static factories inflate the layout, or wrap an already inflated view, using
 * the default binding component.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.TodayTaskBeanVM;

import com.lib.common.widget.alpha.UIConstraintLayout;
import com.lordarix.xingju.ui.view.statusview.StatusView;
import com.lordarix.xingju.ui.view.todaytaskview.PiggyBankProgressBar;
import com.lordarix.xingju.ui.view.todaytaskview.TodayTaskView;

public abstract class DialogTodaytaskBinding extends ViewDataBinding {
    @NonNull
    public final PiggyBankProgressBar piggyBankProgressBar;
    @NonNull
    public final UIConstraintLayout leftCDArea;
    @NonNull
    public final ImageView ic1;
    @NonNull
    public final TextView tv50;
    @NonNull
    public final TextView tvGold1;
    @NonNull
    public final TextView tvGold;
    @NonNull
    public final UIConstraintLayout layoutLrDivider;
    @NonNull
    public final UIConstraintLayout newUserTaskLayout;
    @NonNull
    public final TextView tvDes;
    @NonNull
    public final UIConstraintLayout layoutTop2;
    @NonNull
    public final TextView tvAdvertCD;
    @NonNull
    public final StatusView stateView;
    @NonNull
    public final TextView tvCurTaskName;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView tvGold4;
    @NonNull
    public final TodayTaskView todayTaskView;
    @NonNull
    public final HorizontalScrollView hsvTop;
    @NonNull
    public final TextView tvTip2;
    @NonNull
    public final TextView tvTip3;

    @Bindable
    public TodayTaskBeanVM mTask;

    /**
     * Arguments are positional: each view must be passed in exactly this order, because the
     * subclass casts slots from the mapped array into these parameters one by one.
     */
    public DialogTodaytaskBinding(Object _bindingComponent, View _root
        , PiggyBankProgressBar piggyBankProgressBar
        , UIConstraintLayout leftCDArea
        , ImageView ic1
        , TextView tv50
        , TextView tvGold1
        , TextView tvGold
        , UIConstraintLayout layoutLrDivider
        , UIConstraintLayout newUserTaskLayout
        , TextView tvDes
        , UIConstraintLayout layoutTop2
        , TextView tvAdvertCD
        , StatusView stateView
        , TextView tvCurTaskName
        , TextView tvTip
        , TextView tvGold4
        , TodayTaskView todayTaskView
        , HorizontalScrollView hsvTop
        , TextView tvTip2
        , TextView tvTip3
        ) {
        // The 0 means no observable fields are tracked, so field changes inside the task object
        // are not observed; only a new setTask call marks the binding dirty.
        super(_bindingComponent, _root, 0);
        this.piggyBankProgressBar = piggyBankProgressBar;
        this.leftCDArea = leftCDArea;
        this.ic1 = ic1;
        this.tv50 = tv50;
        this.tvGold1 = tvGold1;
        this.tvGold = tvGold;
        this.layoutLrDivider = layoutLrDivider;
        this.newUserTaskLayout = newUserTaskLayout;
        this.tvDes = tvDes;
        this.layoutTop2 = layoutTop2;
        this.tvAdvertCD = tvAdvertCD;
        this.stateView = stateView;
        this.tvCurTaskName = tvCurTaskName;
        this.tvTip = tvTip;
        this.tvGold4 = tvGold4;
        this.todayTaskView = todayTaskView;
        this.hsvTop = hsvTop;
        this.tvTip2 = tvTip2;
        this.tvTip3 = tvTip3;
    }

    /**
     * Implementations store the task and schedule a rebind; a null task is allowed and shows empty
     * values.
     */
    public abstract void setTask(@Nullable TodayTaskBeanVM Task);

    @NonNull
    public static DialogTodaytaskBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container.
        return (DialogTodaytaskBinding) ViewDataBinding.inflateInternal(inflater, 2131558588, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogTodaytaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; root may be null only when
        // attachToRoot is false.
        return (DialogTodaytaskBinding) ViewDataBinding.inflateInternal(inflater, 2131558588, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public static DialogTodaytaskBinding bind(@NonNull View view) {
        // Wraps a view already inflated from the same layout id, instead of inflating new views.
        return (DialogTodaytaskBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558588);
    }

}
