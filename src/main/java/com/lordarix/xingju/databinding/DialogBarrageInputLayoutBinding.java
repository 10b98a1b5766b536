/*
 * Declares typed fields for a text input dialog with a send button, counter, background and bottom
 * view. It also holds a bindable BarrageInputViewModel slot that
 * DialogBarrageInputLayoutBindingImpl reads when it rebinds. Static methods inflate or bind the
 * layout through the default binding component.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordarix.xingju.app.player.barrage.model.BarrageInputViewModel;

public abstract class DialogBarrageInputLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundView;

  @NonNull
  public final AppCompatTextView sendButton;

  @NonNull
  public final AppCompatEditText inputEditText;

  @NonNull
  public final AppCompatTextView countView;

  @NonNull
  public final View bottomView;

  /**
   * Set through setVariable in the concrete binding, which also marks it dirty and schedules a
   * rebind. Assigning the field directly skips both steps.
   */
  @Bindable
  public BarrageInputViewModel viewModel;

  public DialogBarrageInputLayoutBinding(Object _bindingComponent, View _root,
      View backgroundView, AppCompatTextView sendButton,
      AppCompatEditText inputEditText, AppCompatTextView countView, View bottomView) {
    // One observed field: the view model's barrageEnable LiveData, which the concrete binding
    // registers in slot 0.
    super(_bindingComponent, _root, 1);
    this.backgroundView = backgroundView;
    this.sendButton = sendButton;
    this.inputEditText = inputEditText;
    this.countView = countView;
    this.bottomView = bottomView;
  }

  @NonNull
  public static DialogBarrageInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root.
    return ViewDataBinding.<DialogBarrageInputLayoutBinding>inflateInternal(inflater, 2131558522, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBarrageInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogBarrageInputLayoutBinding>inflateInternal(inflater, 2131558522, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogBarrageInputLayoutBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from this layout.
    return (DialogBarrageInputLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, 2131558522);
  }
}
