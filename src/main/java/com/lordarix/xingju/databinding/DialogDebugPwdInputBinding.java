/*
 * Abstract binding for a debug password input dialog that exposes an EditText and a hint TextView.
 * The static bind and inflate methods resolve the concrete binding for one layout resource through
 * the default DataBindingComponent.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogDebugPwdInputBinding extends ViewDataBinding {

    @NonNull
    public final TextView hintText;

    @NonNull
    public final EditText pwdInput;

    /**
     * The 0 passed up means no observable fields. The arguments arrive as the input field, then
     * the hint text.
     */
    public DialogDebugPwdInputBinding(Object obj, View view, EditText editText, TextView textView) {
        super(obj, view, 0);
        this.pwdInput = editText;
        this.hintText = textView;
    }

    public static DialogDebugPwdInputBinding bind(@NonNull View view) {
        // Attaches to a view already inflated from this layout and returns its binding.
        return (DialogDebugPwdInputBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558538);
    }

    @NonNull
    public static DialogDebugPwdInputBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return (DialogDebugPwdInputBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558538, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogDebugPwdInputBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return (DialogDebugPwdInputBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558538, null, false, DataBindingUtil.getDefaultComponent());
    }
}
