/*
 * Declares the typed view references for a dialog layout: an image view, a text view and a
 * constraint layout. It also gives static factories that inflate the layout, or wrap a view that
 * is already inflated, using the default binding component. A subclass supplies the actual views
 * from the mapped layout through the constructor.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogTheaterVipBackBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Arguments are positional, so a subclass must pass the views in this order; the root view
     * comes first and the binding component comes last.
     */
    public DialogTheaterVipBackBinding(View _root
        , ImageView imageView
        , TextView textView
        , ConstraintLayout rootLayout
        , Object _bindingComponent
        ) {
        // The 0 tells the base binding that no observable fields are tracked, so no change
        // listeners are registered for this layout.
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.textView = textView;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static DialogTheaterVipBackBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return (DialogTheaterVipBackBinding) ViewDataBinding.inflateInternal(inflater, 2131558587, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogTheaterVipBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated layout is added to root; root may be null only
        // when attachToRoot is false.
        return (DialogTheaterVipBackBinding) ViewDataBinding.inflateInternal(inflater, 2131558587, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that has already been inflated, using the same layout id as inflate, instead of
     * creating new views.
     */
    public static DialogTheaterVipBackBinding bind(@NonNull View view) {
        return (DialogTheaterVipBackBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                2131558587);
    }

}
