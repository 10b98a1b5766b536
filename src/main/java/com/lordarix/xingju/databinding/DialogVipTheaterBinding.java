/*
 * Gives non-null access to five views of one dialog layout: a title, a poster image, a
 * RecyclerView list, a count and an action text. The three static factories pass one shared layout
 * id and the default component to ViewDataBinding and cast the result to this type. The
 * constructor fixes all five views once.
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
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogVipTheaterBinding extends ViewDataBinding {

    @NonNull
    public final TextView actionText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final ImageView posterImage;

    @NonNull
    public final RecyclerView theaterList;

    @NonNull
    public final TextView titleText;

    /**
     * Views are passed by position: titleText, posterImage, theaterList, countText, actionText.
     * Any subclass's super call must follow this exact order. The 0 means no observable local
     * fields.
     */
    public DialogVipTheaterBinding(Object obj, View view, TextView titleText, ImageView posterImage, RecyclerView theaterList, TextView countText, TextView actionText) {
        super(obj, view, 0);
        this.titleText = titleText;
        this.posterImage = posterImage;
        this.theaterList = theaterList;
        this.countText = countText;
        this.actionText = actionText;
    }

    public static DialogVipTheaterBinding bind(@NonNull View view) {
        // Shares its layout id with both inflate overloads, so a change to one must be made to all
        // three.
        return (DialogVipTheaterBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558602);
    }

    @NonNull
    public static DialogVipTheaterBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // When attachToParent is true, viewGroup must not be null.
        return (DialogVipTheaterBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558602, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogVipTheaterBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return (DialogVipTheaterBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558602, null, false, DataBindingUtil.getDefaultComponent());
    }
}
