/*
 * Declares the binding for the holder_play_video_recommend_ad layout, exposing adImage and
 * adLayout views. Static inflate overloads and bind all resolve that layout with the default
 * component.
 */
package com.lordarix.xingju.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class HolderPlayVideoRecommendAdBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView adImage;
    @NonNull
    public final android.widget.FrameLayout adLayout;

    public HolderPlayVideoRecommendAdBinding(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatImageView adImage
        , android.widget.FrameLayout adLayout
    ) {
        // Zero observed fields, so onFieldChange in the subclass never has a slot to handle.
        super(_bindingComponent, _root, 0);
        this.adImage = adImage;
        this.adLayout = adLayout;
    }
    @NonNull
    public static HolderPlayVideoRecommendAdBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent and without attaching, matching a call to the three-argument
        // overload with null and false.
        return (HolderPlayVideoRecommendAdBinding)inflateInternal(inflater, com.lordarix.xingju.R.layout.holder_play_video_recommend_ad, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view that was inflated elsewhere from the same layout.
     */
    public static HolderPlayVideoRecommendAdBinding bind(@NonNull android.view.View view) {
        return (HolderPlayVideoRecommendAdBinding)bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.lordarix.xingju.R.layout.holder_play_video_recommend_ad);
    }

    @NonNull
    public static HolderPlayVideoRecommendAdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return (HolderPlayVideoRecommendAdBinding)inflateInternal(inflater, com.lordarix.xingju.R.layout.holder_play_video_recommend_ad, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
