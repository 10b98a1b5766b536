/*
 * Declares the typed views of the login screen and the static ways to obtain its binding. The
 * eight fields cover a top image, title, close image, a container and form layout, the input field
 * and two text actions. inflate and bind both resolve the binding through the default component
 * with one layout resource id, so the concrete class that fills these fields is chosen by that id.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final ImageView topImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final LinearLayout formLayout;

    @NonNull
    public final AppCompatEditText inputEdit;

    @NonNull
    public final TextView registerText;

    @NonNull
    public final TextView loginText;

    public ActivityLoginBinding(Object _bindingComponent, View _root, ImageView topImage, TextView titleText,
                                ImageView closeImage, RelativeLayout container, LinearLayout formLayout, AppCompatEditText inputEdit,
                                TextView registerText, TextView loginText) {
        // Zero observable fields, so no data change can trigger a rebind.
        super(_bindingComponent, _root, 0);
        this.topImage = topImage;
        this.titleText = titleText;
        this.closeImage = closeImage;
        this.container = container;
        this.formLayout = formLayout;
        this.inputEdit = inputEdit;
        this.registerText = registerText;
        this.loginText = loginText;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // With attachToParent true the root is added to parent; with false parent only supplies
        // layout params.
        return (ActivityLoginBinding) inflateInternal(inflater, 2131558446, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attach.
        return (ActivityLoginBinding) inflateInternal(inflater, 2131558446, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginBinding bind(@NonNull View view) {
        // Wraps an already inflated view of this layout instead of creating new views.
        return (ActivityLoginBinding) bind(DataBindingUtil.getDefaultComponent(), view, 2131558446);
    }
}
