/*
 * Declares the binding for the holder_play_video_empty layout, exposing its root ConstraintLayout
 * and static ways to inflate the layout or bind an existing view. Each uses the default binding
 * component.
 */
package com.lordarix.xingju.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class HolderPlayVideoEmptyBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    /**
     * The 0 passed to the super constructor means this binding observes no fields.
     */
    public HolderPlayVideoEmptyBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout root
    ) {
        super(_bindingComponent, _root, 0);
        this.root = root;
    }
    /**
     * Passing null for root with attachToRoot false, as the one-argument overload does, inflates a
     * detached view.
     */
    @NonNull
    public static HolderPlayVideoEmptyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return (HolderPlayVideoEmptyBinding)inflateInternal(inflater, com.lordarix.xingju.R.layout.holder_play_video_empty, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HolderPlayVideoEmptyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return (HolderPlayVideoEmptyBinding)inflateInternal(inflater, com.lordarix.xingju.R.layout.holder_play_video_empty, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an already inflated view, using the same layout id so the matching binding class is
     * chosen.
     */
    public static HolderPlayVideoEmptyBinding bind(@NonNull android.view.View view) {
        return (HolderPlayVideoEmptyBinding)bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.lordarix.xingju.R.layout.holder_play_video_empty);
    }
}
