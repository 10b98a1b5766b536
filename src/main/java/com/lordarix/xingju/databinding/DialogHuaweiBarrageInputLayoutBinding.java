/*
 * Declares typed view fields and a bindable BarrageInputViewModel reference, plus static factories
 * that bind or inflate the views. The base constructor is given one observable field slot, unlike
 * bindings that pass zero. The view fields are fixed at construction, while the model field is not
 * final and starts null.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordarix.xingju.app.player.barrage.model.BarrageInputViewModel;

public abstract class DialogHuaweiBarrageInputLayoutBinding extends ViewDataBinding {

    @NonNull
    public final View backgroundView;

    @NonNull
    public final View bottomSpacer;

    @NonNull
    public final AppCompatTextView counterText;

    @NonNull
    public final ConstraintLayout inputContainer;

    @NonNull
    public final AppCompatEditText inputField;

    @Bindable
    public BarrageInputViewModel viewModel;

    @NonNull
    public final AppCompatTextView sendButton;

    @NonNull
    public final View topSpacer;

    /**
     * Parameter order differs from field order: background, send button, input container, input
     * field, counter, top spacer, bottom spacer. The plain Views share a type, as do the two text
     * views, so a swap still compiles.
     */
    public DialogHuaweiBarrageInputLayoutBinding(Object obj, View view, View view2, AppCompatTextView appCompatTextView, ConstraintLayout constraintLayout, AppCompatEditText appCompatEditText, AppCompatTextView appCompatTextView2, View view3, View view4) {
        // 1 reserves one slot for an observed object.
        super(obj, view, 1);
        this.backgroundView = view2;
        this.sendButton = appCompatTextView;
        this.inputContainer = constraintLayout;
        this.inputField = appCompatEditText;
        this.counterText = appCompatTextView2;
        this.topSpacer = view3;
        this.bottomSpacer = view4;
    }

    public static DialogHuaweiBarrageInputLayoutBinding bind(@NonNull View view) {
        // Uses the same constant as both inflate overloads, and they must stay in step.
        return (DialogHuaweiBarrageInputLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558552);
    }

    @NonNull
    public static DialogHuaweiBarrageInputLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // viewGroup may be null. z says whether to attach the result to it.
        return (DialogHuaweiBarrageInputLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558552, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogHuaweiBarrageInputLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent and no attachment.
        return (DialogHuaweiBarrageInputLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558552, null, false, DataBindingUtil.getDefaultComponent());
    }
}
