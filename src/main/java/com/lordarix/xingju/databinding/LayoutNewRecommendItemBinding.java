/*
 * Declares the abstract data-binding holder for a list item whose ConstraintLayout root holds a
 * TagImageView; LayoutNewRecommendItemBindingImpl supplies the binding logic. The inflate and bind
 * helpers route through ViewDataBinding with the default binding component and one layout id.
 * These choose the concrete class and return it cast to this type.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordarix.xingju.ui.view.TagImageView;

public abstract class LayoutNewRecommendItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TagImageView tagImage;

    public LayoutNewRecommendItemBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout2, TagImageView tagImage2) {
        // The 0 is the local observable field count, so no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout2;
        this.tagImage = tagImage2;
    }

    @NonNull
    public static LayoutNewRecommendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (LayoutNewRecommendItemBinding) ViewDataBinding.inflateInternal(inflater, 2131558759, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutNewRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
        return (LayoutNewRecommendItemBinding) ViewDataBinding.inflateInternal(inflater, 2131558759, (ViewGroup) null, false, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutNewRecommendItemBinding bind(@NonNull View view) {
        return (LayoutNewRecommendItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558759);
    }
}
