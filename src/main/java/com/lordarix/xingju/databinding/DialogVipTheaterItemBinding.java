/*
 * Gives non-null access to the poster image and title text of one list item layout. The three
 * static factories share one layout id and the default component, and cast the ViewDataBinding
 * result to this type.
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

public abstract class DialogVipTheaterItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView posterImage;

    @NonNull
    public final TextView titleText;

    /**
     * Unlike the other bindings in this package, the view comes first here and the component
     * object last. Subclasses must call super in this order, and the 0 passed on means no
     * observable fields.
     */
    public DialogVipTheaterItemBinding(View view, ImageView imageView, TextView textView, Object obj) {
        super(obj, view, 0);
        this.posterImage = imageView;
        this.titleText = textView;
    }

    public static DialogVipTheaterItemBinding bind(@NonNull View view) {
        // Uses the same layout id as both inflate overloads, so the three must change together.
        return (DialogVipTheaterItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558603);
    }

    @NonNull
    public static DialogVipTheaterItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // When attachToParent is true, viewGroup must be non-null.
        return (DialogVipTheaterItemBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558603, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogVipTheaterItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return (DialogVipTheaterItemBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558603, null, false, DataBindingUtil.getDefaultComponent());
    }
}
