/*
 * Abstract data-binding holder for one layout that exposes four child views: a root
 * ConstraintLayout, an image view and two text views. Callers get an instance from bind, which
 * wraps a view that is already inflated, or from either inflate overload, which inflates the
 * layout first. All three go through ViewDataBinding with the default binding component and cast
 * the result to this type.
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

import com.lib.common.widget.alpha.UIImageView;

public abstract class LayoutSimpleTheaterItemBinding extends ViewDataBinding {
    @NonNull
    public final UIImageView imageView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    public LayoutSimpleTheaterItemBinding(Object obj, View view, ConstraintLayout constraintLayout, UIImageView uIImageView, TextView textView, TextView textView2) {
        // The 0 passed to the superclass is the number of observable local fields this binding
        // listens to, so it has none.
        super(obj, view, 0);
        this.rootLayout = constraintLayout;
        this.imageView = uIImageView;
        this.titleText = textView;
        this.subtitleText = textView2;
    }

    /**
     * Nothing is inflated here, so the view must already come from the same layout id that the
     * inflate methods use.
     */
    public static LayoutSimpleTheaterItemBinding bind(@NonNull View view) {
        return (LayoutSimpleTheaterItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558779);
    }

    @NonNull
    public static LayoutSimpleTheaterItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return (LayoutSimpleTheaterItemBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558779, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutSimpleTheaterItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching, so the root's layout params are not
        // resolved against any parent.
        return (LayoutSimpleTheaterItemBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558779, (ViewGroup) null, false, DataBindingUtil.getDefaultComponent());
    }
}
