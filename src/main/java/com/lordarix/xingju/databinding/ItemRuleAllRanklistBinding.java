/*
 * Exposes the rule text view and the AllRankListRuleItemVM variable for the all-rank-list rule
 * item layout, and declares setItem for the subclass. Instances are created by inflating
 * item_rule_all_ranklist or by binding a view already inflated from it. Both inflate overloads use
 * the default component; the one-argument form has no parent and does not attach.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordarix.xingju.R;
import com.lordarix.xingju.theatertab.model.AllRankListRuleItemVM;

public abstract class ItemRuleAllRanklistBinding extends ViewDataBinding {
  @NonNull
  public final TextView ruleText;

  @Bindable
  public AllRankListRuleItemVM mItem;

  public ItemRuleAllRanklistBinding(Object _bindingComponent, View _root,
      TextView ruleText) {
    // 0 local observable fields, so only explicit setItem calls trigger rebinding.
    super(_bindingComponent, _root, 0);
    this.ruleText = ruleText;
  }

  public abstract void setItem(@Nullable AllRankListRuleItemVM item);

  @NonNull
  public static ItemRuleAllRanklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemRuleAllRanklistBinding>inflateInternal(inflater, R.layout.item_rule_all_ranklist, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRuleAllRanklistBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemRuleAllRanklistBinding>inflateInternal(inflater, R.layout.item_rule_all_ranklist, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRuleAllRanklistBinding bind(@NonNull View view) {
    return (ItemRuleAllRanklistBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_rule_all_ranklist);
  }
}
