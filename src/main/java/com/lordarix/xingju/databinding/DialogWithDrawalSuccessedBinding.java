/*
 * Gives non-null access to the root ConstraintLayout, an icon image and a message text of one
 * dialog layout. The static bind and inflate factories pass one shared layout id and the default
 * component to ViewDataBinding and cast the result to this type. The constructor assigns the three
 * views once.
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

public abstract class DialogWithDrawalSuccessedBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Views are passed by position: rootLayout, then iconImage, then messageText. A subclass's
     * super call must keep that order. The 0 means there are no observable local fields.
     */
    public DialogWithDrawalSuccessedBinding(Object obj, View view, ConstraintLayout constraintLayout, ImageView imageView, TextView textView) {
        super(obj, view, 0);
        this.rootLayout = constraintLayout;
        this.iconImage = imageView;
        this.messageText = textView;
    }

    public static DialogWithDrawalSuccessedBinding bind(@NonNull View view) {
        // Uses the same layout id as both inflate overloads, so a change to one must be made to
        // all three.
        return (DialogWithDrawalSuccessedBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558605);
    }

    @NonNull
    public static DialogWithDrawalSuccessedBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // When attachToParent is true, viewGroup must be non-null.
        return (DialogWithDrawalSuccessedBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558605, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogWithDrawalSuccessedBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so container layout params apply only once the root is
        // attached.
        return (DialogWithDrawalSuccessedBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558605, null, false, DataBindingUtil.getDefaultComponent());
    }
}
