/*
 * Declares the base binding type for the VIP order dialog layout. It holds seven views that the
 * subclass constructor passes in, and it provides static inflate and bind factories that go
 * through DataBindingUtil's default component. Each factory uses the same layout resource id, so
 * the binding that comes back is the one registered for that layout.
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

import com.lib.common.widget.alpha.UITextView;

public abstract class DialogNewVipOrderBinding extends ViewDataBinding {
    @NonNull
    public final UITextView confirmView;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView fourthText;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView thirdText;

    /**
     * Passes 0 to the superclass as the count of observable fields, because this binding tracks no
     * observables; the parameter order differs from the field order, so callers must follow the
     * signature.
     */
    public DialogNewVipOrderBinding(Object component, View view, ImageView imageView, TextView textView, UITextView confirmView, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
        super(component, view, 0);
        this.imageView = imageView;
        this.textView = textView;
        this.confirmView = confirmView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    @NonNull
    public static DialogNewVipOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the layout and returns its binding; with attachToRoot true the view is added to
        // root.
        return (DialogNewVipOrderBinding) ViewDataBinding.inflateInternal(inflater, 2131558566, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogNewVipOrderBinding bind(@NonNull View view) {
        // Binds a view that already exists; the layout id tells the library which binding class to
        // create for it.
        return (DialogNewVipOrderBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558566);
    }

    @NonNull
    public static DialogNewVipOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout parameters from the layout file are not
        // resolved against any container.
        return (DialogNewVipOrderBinding) ViewDataBinding.inflateInternal(inflater, 2131558566, null, false, DataBindingUtil.getDefaultComponent());
    }
}
