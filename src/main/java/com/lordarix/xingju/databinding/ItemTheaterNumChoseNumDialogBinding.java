/*
 * Holds the views of the item_theater_num_chose_num_dialog layout: an arrow icon, a close button,
 * a number text and the root container. It declares no bindable variable, so the caller sets the
 * views' content and listeners directly. inflate and bind return the generated subclass for that
 * layout.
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

public abstract class ItemTheaterNumChoseNumDialogBinding extends ViewDataBinding {

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final ImageView closeBtn;

    @NonNull
    public final TextView numText;

    @NonNull
    public final ConstraintLayout root;

    /**
     * The arguments come in the order arrowIcon, root, numText, closeBtn, which differs from the
     * field order; a subclass must pass its views in this order.
     */
    public ItemTheaterNumChoseNumDialogBinding(Object obj, View view, ImageView arrowIcon, ConstraintLayout root, TextView numText, ImageView closeBtn) {
        super(obj, view, 0);
        this.arrowIcon = arrowIcon;
        this.root = root;
        this.numText = numText;
        this.closeBtn = closeBtn;
    }

    /**
     * The parent supplies layout parameters, and the root is attached to it only when
     * attachToParent is true.
     */
    @NonNull
    public static ItemTheaterNumChoseNumDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return (ItemTheaterNumChoseNumDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_theater_num_chose_num_dialog, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTheaterNumChoseNumDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the layout parameters of the XML root are not applied until the caller
        // adds the view to a parent.
        return (ItemTheaterNumChoseNumDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_theater_num_chose_num_dialog, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout; the layout id picks the matching generated
     * class.
     */
    public static ItemTheaterNumChoseNumDialogBinding bind(@NonNull View view) {
        return (ItemTheaterNumChoseNumDialogBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_theater_num_chose_num_dialog);
    }
}
