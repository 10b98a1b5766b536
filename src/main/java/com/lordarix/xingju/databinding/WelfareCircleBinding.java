/*
 * Base binding for the welfare_circle layout, exposing ten of its views as public final fields set
 * once by the constructor: a Lottie animation, a circular progress view, an image, three
 * ConstraintLayouts and four TextViews. bind and inflate pass the view or layout and the default
 * component to ViewDataBinding and cast the result to this type. WelfareCircleBindingImpl in this
 * package is a subclass that supplies the views from its mapped array. The class declares no
 * bindable variables.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lordarix.xingju.R;
import com.lordarix.xingju.ui.view.CircularProgressView;

public abstract class WelfareCircleBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final CircularProgressView progressView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout infoLayout;
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final TextView thirdTextView;
    @NonNull
    public final TextView fourthTextView;

    public WelfareCircleBinding(Object obj, View view, ImageView coverImageView, ConstraintLayout contentLayout, LottieAnimationView animationView, ImageView imageView, CircularProgressView progressView, ConstraintLayout rootLayout, ConstraintLayout infoLayout, TextView firstTextView, TextView secondTextView, TextView thirdTextView, TextView fourthTextView) {
        // The 0 means no observable fields are registered for this binding.
        super(obj, view, 0);
        this.contentLayout = contentLayout;
        this.animationView = animationView;
        this.imageView = imageView;
        this.progressView = progressView;
        this.rootLayout = rootLayout;
        this.infoLayout = infoLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
    }

    /**
     * The view must be the root of a welfare_circle layout. bind does not inflate anything; it
     * builds the binding over views that already exist.
     */
    public static WelfareCircleBinding bind(@NonNull View view) {
        return (WelfareCircleBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.welfare_circle);
    }

    @NonNull
    public static WelfareCircleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // With attachToParent false the parent only supplies layout params, and null is allowed
        // when there is no parent.
        return (WelfareCircleBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.welfare_circle, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WelfareCircleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return (WelfareCircleBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.welfare_circle, null, false, DataBindingUtil.getDefaultComponent());
    }
}
