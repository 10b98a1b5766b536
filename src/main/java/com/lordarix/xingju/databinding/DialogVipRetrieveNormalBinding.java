/*
 * Gives typed, non-null access to the seven views of one dialog layout and builds it in one of two
 * ways: binding an already inflated view, or inflating the layout. Each static factory hands the
 * same layout id and the default component to ViewDataBinding, which builds the concrete binding,
 * and then casts the result back to this type. The constructor stores each view once, so the
 * fields never change afterwards.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogVipRetrieveNormalBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView cancelButton;

    @NonNull
    public final AppCompatImageView closeIcon;

    @NonNull
    public final AppCompatTextView confirmButton;

    @NonNull
    public final AppCompatTextView contentText;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatImageView vipIcon;

    /**
     * Parameters are in a different order from the fields: icon comes first and titleText last.
     * Subclasses pass the views by position, so reordering this list means changing every super
     * call to match. The 0 tells the base class this binding observes no local fields.
     */
    public DialogVipRetrieveNormalBinding(Object obj, View view, AppCompatImageView icon, AppCompatTextView confirmButton, AppCompatTextView cancelButton, AppCompatImageView closeIcon, AppCompatImageView vipIcon, AppCompatTextView contentText, AppCompatTextView titleText) {
        super(obj, view, 0);
        this.icon = icon;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.closeIcon = closeIcon;
        this.vipIcon = vipIcon;
        this.contentText = contentText;
        this.titleText = titleText;
    }

    public static DialogVipRetrieveNormalBinding bind(@NonNull View view) {
        // Uses the default component and the same layout id as both inflate methods, so all three
        // factories must stay in step if the id changes.
        return (DialogVipRetrieveNormalBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558600);
    }

    @NonNull
    public static DialogVipRetrieveNormalBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // When attachToParent is true, the inflated view is added to viewGroup, and viewGroup must
        // then be non-null.
        return (DialogVipRetrieveNormalBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558600, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogVipRetrieveNormalBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so layout params from a container are not applied until the
        // caller attaches the root.
        return (DialogVipRetrieveNormalBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558600, null, false, DataBindingUtil.getDefaultComponent());
    }
}
