/*
 * Holds a close image and a content text view, and provides static factories that bind or inflate
 * through ViewDataBinding with one shared resource constant.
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

public abstract class DialogFullModeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final TextView contentText;

    /**
     * Stores the two views in argument order, image then text. The 0 means no observable fields
     * are tracked.
     */
    public DialogFullModeBinding(Object obj, View view, ImageView imageView, TextView textView) {
        super(obj, view, 0);
        this.closeImage = imageView;
        this.contentText = textView;
    }

    public static DialogFullModeBinding bind(@NonNull View view) {
        // The constant here must stay equal to the one in both inflate methods.
        return (DialogFullModeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558546);
    }

    @NonNull
    public static DialogFullModeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return (DialogFullModeBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558546, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFullModeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Equivalent to the three-argument overload with a null parent and attach set to false.
        return (DialogFullModeBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558546, null, false, DataBindingUtil.getDefaultComponent());
    }
}
