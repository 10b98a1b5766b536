/*
 * Base binding for the video_desc_secondary_tag_item layout, holding one bindable String, tagText,
 * that a subclass writes into the tag's text view. The static bind and inflate methods pass the
 * view or layout to ViewDataBinding with the default component and cast the result to this type.
 * The cast succeeds when the layout maps to a subclass such as
 * VideoDescSecondaryTagItemBindingImpl.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordarix.xingju.R;

public abstract class VideoDescSecondaryTagItemBinding extends ViewDataBinding {
    @Bindable
    public String tagText;

    public VideoDescSecondaryTagItemBinding(Object obj, View view) {
        // The 0 tells ViewDataBinding there are no observable fields to watch, which matches the
        // subclass's onFieldChange returning false.
        super(obj, view, 0);
    }

    public static VideoDescSecondaryTagItemBinding bind(@NonNull View view) {
        return (VideoDescSecondaryTagItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.video_desc_secondary_tag_item);
    }

    @NonNull
    public static VideoDescSecondaryTagItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return (VideoDescSecondaryTagItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.video_desc_secondary_tag_item, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideoDescSecondaryTagItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return (VideoDescSecondaryTagItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.video_desc_secondary_tag_item, null, false, DataBindingUtil.getDefaultComponent());
    }
}
