/*
 * Declares the abstract data-binding holder for a list item with a ConstraintLayout root, a
 * TagImageView and two TextViews. executeBindings and the dirty-flag handling are left to
 * LayoutEllatiaLikeItemBindingImpl. The static inflate and bind helpers route through
 * ViewDataBinding with the default binding component, which picks the concrete binding for the
 * given layout id and returns it cast to this type.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordarix.xingju.ui.view.TagImageView;

/**
 * Data-binding base for the ellatia like item with a tag image and two texts; no variables are
 * declared.
 */
public abstract class LayoutEllatiaLikeItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TagImageView tagImage;

    public LayoutEllatiaLikeItemBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout2, TagImageView tagImage2, TextView firstText2, TextView secondText2) {
        // The 0 passed up is the count of observable fields this binding listens to, so none are
        // tracked.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout2;
        this.tagImage = tagImage2;
        this.firstText = firstText2;
        this.secondText = secondText2;
    }

    @NonNull
    public static LayoutEllatiaLikeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (LayoutEllatiaLikeItemBinding) ViewDataBinding.inflateInternal(inflater, 2131558764, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutEllatiaLikeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return (LayoutEllatiaLikeItemBinding) ViewDataBinding.inflateInternal(inflater, 2131558764, (ViewGroup) null, false, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutEllatiaLikeItemBinding bind(@NonNull View view) {
        // Unlike the inflate overloads, this has no @NonNull. The result is whatever
        // ViewDataBinding.bind returns for this view and layout id, cast to this type.
        return (LayoutEllatiaLikeItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558764);
    }
}
