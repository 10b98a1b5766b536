/*
 * Base binding for the withdraw_stage layout that exposes an ImageView, a RecyclerView and two
 * TextViews as final fields set once in the constructor. bind wraps an existing root and both
 * inflate methods build the layout, each going through ViewDataBinding with the default component
 * and casting the result to this type. The class holds no bindable variables, so filling the views
 * is left to the code that holds the binding.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordarix.xingju.R;

public abstract class WithdrawStageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;

    public WithdrawStageBinding(Object obj, View view, ImageView imageView, RecyclerView recyclerView, TextView firstTextView, TextView secondTextView) {
        // The 0 passed up means no observable fields are tracked.
        super(obj, view, 0);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    public static WithdrawStageBinding bind(@NonNull View view) {
        return (WithdrawStageBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.withdraw_stage);
    }

    @NonNull
    public static WithdrawStageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return (WithdrawStageBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.withdraw_stage, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WithdrawStageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Same as the three-argument inflate with no parent and attach false.
        return (WithdrawStageBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.withdraw_stage, null, false, DataBindingUtil.getDefaultComponent());
    }
}
