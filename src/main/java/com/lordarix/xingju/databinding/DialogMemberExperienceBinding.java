/*
 * Abstract data binding base for the member experience dialog, holding a UIConstraintLayout
 * container, two icons and four text views that the generated subclass supplies. Its static
 * methods resolve the concrete binding through ViewDataBinding for layout 2131558558 and the
 * default component. The super call registers no observable fields.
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

import com.lib.common.widget.alpha.UIConstraintLayout;

public abstract class DialogMemberExperienceBinding extends ViewDataBinding {
  @NonNull
  public final UIConstraintLayout contentLayout;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /**
   * Parameters run icons first, then firstText, the container and the remaining texts. A subclass
   * must pass views in this order, which differs from the field order.
   */
  public DialogMemberExperienceBinding(Object _bindingComponent, View _root,
      ImageView firstIcon, ImageView secondIcon, TextView firstText,
      UIConstraintLayout contentLayout, TextView secondText, TextView thirdText,
      TextView fourthText) {
    super(_bindingComponent, _root, 0);
    this.contentLayout = contentLayout;
    this.firstIcon = firstIcon;
    this.firstText = firstText;
    this.fourthText = fourthText;
    this.secondIcon = secondIcon;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @NonNull
  public static DialogMemberExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, matching the three-argument form called with null and false.
    return (DialogMemberExperienceBinding) ViewDataBinding.inflateInternal(inflater, 2131558558, null, false,
      DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMemberExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (DialogMemberExperienceBinding) ViewDataBinding.inflateInternal(inflater, 2131558558, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogMemberExperienceBinding bind(@NonNull View view) {
    // Goes through the data binding mapper for this layout id rather than constructing the binding
    // directly.
    return (DialogMemberExperienceBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558558);
  }
}
