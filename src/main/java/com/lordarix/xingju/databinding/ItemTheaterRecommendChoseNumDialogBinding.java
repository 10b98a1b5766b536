/*
 * Exposes the three view handles of the recommend choice-dialog item layout and the static ways to
 * obtain a binding for it. bind attaches to a view that is already inflated, while the inflate
 * overloads create the views. Each uses the default binding component and casts the result to this
 * type. There are no variables, so callers read or set the views directly.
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

import com.lordarix.xingju.R;

public abstract class ItemTheaterRecommendChoseNumDialogBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final TextView numText;

    public ItemTheaterRecommendChoseNumDialogBinding(Object _bindingComponent, View _root,
        ConstraintLayout rootLayout, ImageView coverImage,
        TextView numText) {
        // The 0 means this binding tracks no observable fields.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.coverImage = coverImage;
        this.numText = numText;
    }

    public static ItemTheaterRecommendChoseNumDialogBinding bind(@NonNull View view) {
        return (ItemTheaterRecommendChoseNumDialogBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_theater_recommend_chose_num_dialog);
    }

    @NonNull
    public static ItemTheaterRecommendChoseNumDialogBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflating with a parent and attachToRoot false gives the view the parent's layout
        // parameters without adding it.
        return (ItemTheaterRecommendChoseNumDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_theater_recommend_chose_num_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTheaterRecommendChoseNumDialogBinding inflate(
        @NonNull LayoutInflater inflater) {
        // Creates the view without a parent, so it is not attached and gets no container layout
        // parameters.
        return (ItemTheaterRecommendChoseNumDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_theater_recommend_chose_num_dialog, null, false, DataBindingUtil.getDefaultComponent());
    }
}
