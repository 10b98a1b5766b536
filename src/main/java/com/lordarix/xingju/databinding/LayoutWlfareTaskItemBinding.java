/*
 * Declares the view fields and a task variable for a layout with a root layout, a RecyclerView, an
 * image view and a title text. It also provides static factories that inflate or bind the layout
 * through the data binding library under one layout id. mTask is marked @Bindable and is written
 * through setTask. A subclass implements setTask to mark the task dirty and schedule a rebind.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordarix.xingju.theatertab.model.TaskBean;

public abstract class LayoutWlfareTaskItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;
    /**
     * Holds the last value given to setTask, which may be null. The subclass's executeBindings
     * reads it to choose the title text.
     */
    @Bindable
    public TaskBean mTask;


    public LayoutWlfareTaskItemBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, RecyclerView recyclerView, AppCompatImageView imageView, TextView titleText) {
        // The tracked observable field count is 0, so a change inside an existing TaskBean does
        // not rebind by itself. Only a new setTask call marks it dirty.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.imageView = imageView;
        this.titleText = titleText;
    }

    public abstract void setTask(@Nullable TaskBean task);

    @NonNull
    public static LayoutWlfareTaskItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates through the library so the concrete binding registered for this layout id is
        // returned. The view is attached to root only when attachToRoot is true.
        return (LayoutWlfareTaskItemBinding) ViewDataBinding.inflateInternal(inflater, 2131558795, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutWlfareTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
        return (LayoutWlfareTaskItemBinding) ViewDataBinding.inflateInternal(inflater, 2131558795, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutWlfareTaskItemBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of creating a new one.
        return (LayoutWlfareTaskItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558795);
    }
}
