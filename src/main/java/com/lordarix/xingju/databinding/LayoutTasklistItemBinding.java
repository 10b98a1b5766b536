/*
 * Holds the views of one task row on the welfare tab: title, description, reward, execute button,
 * count, limit and a divider. The row is fed by a TaskListBean through setTaskListBean, and
 * getTaskListBean returns it. Rows come from inflate or bind, and all three factories must keep
 * the same layout id.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordarix.xingju.theatertab.model.TaskListBean;

/**
 * Binding for one task row of the welfare tab; taskListBean fills it.
 */
public abstract class LayoutTasklistItemBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvExecute;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView limitText;

  /**
   * Typed as a plain View, not a TextView, so only visibility and layout calls apply to it.
   */
  @NonNull
  public final View lineView;

  /**
   * The task currently bound to the row; getTaskListBean returns it unchanged, and it is null
   * until one has been set.
   */
  @Bindable
  public TaskListBean mTaskListBean;

  /**
   * Six TextViews in a row are matched by position, so swapping two of them compiles but wires the
   * wrong views.
   */
  public LayoutTasklistItemBinding(Object _bindingComponent,
      View _root,
      ConstraintLayout rootLayout,
      TextView tvTitle,
      TextView descriptionText,
      TextView tvReward,
      TextView tvExecute,
      TextView tvCount,
      TextView limitText,
      View lineView) {
    // 0 tracked fields: changes inside the bean do not rebind on their own, so the bean has to be
    // set again to refresh the row.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.tvTitle = tvTitle;
    this.descriptionText = descriptionText;
    this.tvReward = tvReward;
    this.tvExecute = tvExecute;
    this.tvCount = tvCount;
    this.limitText = limitText;
    this.lineView = lineView;
  }

  public abstract void setTaskListBean(@Nullable TaskListBean taskListBean);

  @Nullable
  public TaskListBean getTaskListBean() {
    return mTaskListBean;
  }

  /**
   * The adapter passes its RecyclerView with attachToRoot false, so the row gets params without
   * being added twice.
   */
  @NonNull
  public static LayoutTasklistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (LayoutTasklistItemBinding) ViewDataBinding.inflateInternal(inflater, 2131558784, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTasklistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return (LayoutTasklistItemBinding) ViewDataBinding.inflateInternal(inflater, 2131558784, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a row view that is already inflated, without inflating again.
   */
  public static LayoutTasklistItemBinding bind(@NonNull View view) {
    return (LayoutTasklistItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, 2131558784);
  }
}
