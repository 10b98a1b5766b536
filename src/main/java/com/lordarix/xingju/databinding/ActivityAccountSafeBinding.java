/*
 * Declares a binding that exposes five views of one layout as final fields: a CustomToolBar, a
 * UIImageView, two SettingItem rows and a title TextView. The subclass passes the views in, and
 * the static methods inflate or bind using one fixed layout id.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.common.widget.alpha.UIImageView;
import com.lordarix.xingju.app.widget.CustomToolBar;
import com.lordarix.xingju.ui.view.SettingItem;

public abstract class ActivityAccountSafeBinding extends ViewDataBinding {
    @NonNull
    public final CustomToolBar toolBar;

    @NonNull
    public final UIImageView avatarImage;

    @NonNull
    public final SettingItem firstSettingItem;

    @NonNull
    public final SettingItem secondSettingItem;

    @NonNull
    public final TextView titleText;

    public ActivityAccountSafeBinding(Object _bindingComponent, View _root,
        CustomToolBar toolBar, UIImageView avatarImage, SettingItem firstSettingItem,
        SettingItem secondSettingItem, TextView titleText) {
        // A local field count of 0 means no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.toolBar = toolBar;
        this.avatarImage = avatarImage;
        this.firstSettingItem = firstSettingItem;
        this.secondSettingItem = secondSettingItem;
        this.titleText = titleText;
    }

    @NonNull
    public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The root only supplies layout parameters unless attachToRoot is true.
        return ViewDataBinding.<ActivityAccountSafeBinding>inflateInternal(inflater, 2131558430, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root view is not attached anywhere.
        return ViewDataBinding.<ActivityAccountSafeBinding>inflateInternal(inflater, 2131558430, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAccountSafeBinding bind(@NonNull View view) {
        // Expects a view from the same layout id; a view from another layout would fail the cast.
        return (ActivityAccountSafeBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                2131558430);
    }
}
