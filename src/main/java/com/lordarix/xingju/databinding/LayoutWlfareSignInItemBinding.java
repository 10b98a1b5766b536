/*
 * Declares the view fields of a layout with a divider, an icon image, a root layout and a title
 * text, plus static ways to obtain a binding for it. Both inflate overloads and bind go through
 * the data binding library with the same layout id and the default binding component, then cast
 * the result to this type. A concrete subclass fills the four final fields through the constructor
 * and supplies refresh.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.common.widget.alpha.UIImageView;

public abstract class LayoutWlfareSignInItemBinding extends ViewDataBinding {
    @NonNull
    public final View dividerView;
    @NonNull
    public final UIImageView iconImage;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;


    public LayoutWlfareSignInItemBinding(Object _bindingComponent, View _root, View dividerView, ConstraintLayout rootLayout, UIImageView iconImage, TextView titleText) {
        // The third argument is the number of observable fields the base class tracks. A value of
        // 0 means none are tracked.
        super(_bindingComponent, _root, 0);
        this.dividerView = dividerView;
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }

    public abstract void refresh();

    @NonNull
    public static LayoutWlfareSignInItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Going through inflateInternal lets the library return the concrete binding registered
        // for this layout id. The result is attached to root only when attachToRoot is true.
        return (LayoutWlfareSignInItemBinding) ViewDataBinding.inflateInternal(inflater, 2131558794, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutWlfareSignInItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and does not attach, so the inflated view comes back detached.
        return (LayoutWlfareSignInItemBinding) ViewDataBinding.inflateInternal(inflater, 2131558794, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutWlfareSignInItemBinding bind(@NonNull View view) {
        // Attaches a binding to a view already inflated from this layout, rather than inflating a
        // new one.
        return (LayoutWlfareSignInItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558794);
    }
}
