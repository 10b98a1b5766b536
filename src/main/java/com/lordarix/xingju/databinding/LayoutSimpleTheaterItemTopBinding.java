/*
 * Abstract data-binding holder for the top variant of the theater item layout. It adds a
 * LinearLayoutCompat container to the root, image and two text views of the simple item. Instances
 * come from bind, which wraps an inflated view, or from the inflate overloads, which inflate the
 * layout first. All of them call ViewDataBinding with the default component and cast the result to
 * this type.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.common.widget.alpha.UIImageView;

public abstract class LayoutSimpleTheaterItemTopBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat containerLayout;
    @NonNull
    public final UIImageView imageView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    /**
     * The arguments are stored as-is. The concrete binding decides which mapped view fills each
     * parameter.
     */
    public LayoutSimpleTheaterItemTopBinding(Object obj, View view, ConstraintLayout constraintLayout, UIImageView uIImageView, LinearLayoutCompat linearLayoutCompat, TextView textView, TextView textView2) {
        // 0 means no observable local fields are tracked.
        super(obj, view, 0);
        this.rootLayout = constraintLayout;
        this.imageView = uIImageView;
        this.containerLayout = linearLayoutCompat;
        this.titleText = textView;
        this.subtitleText = textView2;
    }

    /**
     * The view must already be inflated from the same layout id that the inflate methods use.
     */
    public static LayoutSimpleTheaterItemTopBinding bind(@NonNull View view) {
        return (LayoutSimpleTheaterItemTopBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558780);
    }

    @NonNull
    public static LayoutSimpleTheaterItemTopBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return (LayoutSimpleTheaterItemTopBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558780, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutSimpleTheaterItemTopBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with a null parent and no attachment, so the root's layout params are not
        // resolved against a parent.
        return (LayoutSimpleTheaterItemTopBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558780, (ViewGroup) null, false, DataBindingUtil.getDefaultComponent());
    }
}
