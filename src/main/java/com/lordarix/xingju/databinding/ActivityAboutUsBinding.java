/*
 * Declares a binding that exposes ten views of one layout as final fields: seven SettingItem rows,
 * a logo ImageView, a version TextView and a CustomToolBar. The subclass constructor supplies each
 * view, and the static inflate and bind methods create the binding or attach it using one fixed
 * layout id.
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

import com.lordarix.xingju.app.widget.CustomToolBar;
import com.lordarix.xingju.ui.view.SettingItem;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
    /**
     * Fields are final and set once in the constructor, so each keeps pointing at the same view
     * for the binding's whole life.
     */
    @NonNull
    public final SettingItem firstSettingItem;

    @NonNull
    public final SettingItem secondSettingItem;

    @NonNull
    public final SettingItem thirdSettingItem;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final SettingItem fourthSettingItem;

    @NonNull
    public final SettingItem fifthSettingItem;

    @NonNull
    public final SettingItem sixthSettingItem;

    @NonNull
    public final TextView versionText;

    @NonNull
    public final SettingItem seventhSettingItem;

    @NonNull
    public final CustomToolBar toolBar;

    public ActivityAboutUsBinding(Object _bindingComponent, View _root,
        SettingItem firstSettingItem, SettingItem secondSettingItem, SettingItem thirdSettingItem,
        ImageView logoImage, SettingItem fourthSettingItem, SettingItem fifthSettingItem,
        SettingItem sixthSettingItem, TextView versionText, SettingItem seventhSettingItem,
        CustomToolBar toolBar) {
        // A count of 0 means no observable local fields are watched.
        super(_bindingComponent, _root, 0);
        this.firstSettingItem = firstSettingItem;
        this.secondSettingItem = secondSettingItem;
        this.thirdSettingItem = thirdSettingItem;
        this.logoImage = logoImage;
        this.fourthSettingItem = fourthSettingItem;
        this.fifthSettingItem = fifthSettingItem;
        this.sixthSettingItem = sixthSettingItem;
        this.versionText = versionText;
        this.seventhSettingItem = seventhSettingItem;
        this.toolBar = toolBar;
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, the root only supplies layout parameters and the new view is
        // not added to it.
        return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, 2131558429, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, 2131558429, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAboutUsBinding bind(@NonNull View view) {
        // Binds a view that is already inflated; the cast holds only for that same layout id.
        return (ActivityAboutUsBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558429);
    }
}
