/*
 * Declares the typed view references for a two-item retrieve dialog layout and gives static
 * factories that inflate the layout, or wrap an already inflated view, using the default binding
 * component. The constructor receives the layout's views positionally and stores the divider view
 * and the title text as fields. A subclass supplies those views from the mapped layout.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogTwoVipRetrieveGoodsBinding extends ViewDataBinding {
    @NonNull
    public final View dividerView;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Arguments are positional, so a subclass must pass the views in this order, with the binding
     * component first and the root second.
     */
    public DialogTwoVipRetrieveGoodsBinding(Object _bindingComponent, View _root
        , View dividerView
        , AppCompatImageView headerImage
        , AppCompatTextView titleText
        , AppCompatImageView itemImage1
        , AppCompatImageView itemImage2
        , AppCompatTextView itemTitle1
        , TextView itemDesc1
        , AppCompatTextView itemDpi1
        , AppCompatTextView itemResolution1
        , AppCompatTextView itemFormat1
        , AppCompatTextView itemTitle2
        , AppCompatTextView itemDpi2
        , AppCompatTextView itemResolution2
        , TextView itemDesc2
        , TextView itemFormat2
        ) {
        // The 0 tells the base binding that no observable fields are tracked, so no change
        // listeners are registered for this layout.
        super(_bindingComponent, _root, 0);
        this.dividerView = dividerView;
        this.titleText = titleText;
    }

    @NonNull
    public static DialogTwoVipRetrieveGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container.
        return (DialogTwoVipRetrieveGoodsBinding) ViewDataBinding.inflateInternal(inflater, 2131558589, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogTwoVipRetrieveGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; root may be null only when
        // attachToRoot is false.
        return (DialogTwoVipRetrieveGoodsBinding) ViewDataBinding.inflateInternal(inflater, 2131558589, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public static DialogTwoVipRetrieveGoodsBinding bind(@NonNull View view) {
        // Wraps a view already inflated from the same layout id, instead of inflating new views.
        return (DialogTwoVipRetrieveGoodsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                2131558589);
    }

}
