/*
 * Declares the typed views of the verification code screen, a code input, a back image and three
 * text views, and the static ways to obtain its binding. Callers either inflate the layout or wrap
 * an existing view; both pass the same layout resource id through the default component, and the
 * resulting binding is cast to this type.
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

import com.lordarix.xingju.ui.view.PasswordEditText;

public abstract class ActivityLoginVerificationCodeBinding extends ViewDataBinding {
    @NonNull
    public final PasswordEditText codeInput;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final TextView countdownText;

    @NonNull
    public final TextView sendCodeText;

    @NonNull
    public final TextView loginText;

    public ActivityLoginVerificationCodeBinding(Object _bindingComponent, View _root, PasswordEditText codeInput,
                                                ImageView backImage, TextView countdownText, TextView sendCodeText, TextView loginText) {
        // The last argument of zero means no observable fields are watched.
        super(_bindingComponent, _root, 0);
        this.codeInput = codeInput;
        this.backImage = backImage;
        this.countdownText = countdownText;
        this.sendCodeText = sendCodeText;
        this.loginText = loginText;
    }

    @NonNull
    public static ActivityLoginVerificationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                              boolean attachToParent) {
        // The parent supplies layout params and receives the root only when attachToParent is
        // true.
        return (ActivityLoginVerificationCodeBinding) inflateInternal(inflater, 2131558447, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach.
        return (ActivityLoginVerificationCodeBinding) inflateInternal(inflater, 2131558447, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginVerificationCodeBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout.
        return (ActivityLoginVerificationCodeBinding) bind(DataBindingUtil.getDefaultComponent(), view, 2131558447);
    }
}
