/*
 * Typed handle for the withdrawal layout, holding fifteen non-null views: three Groups, three
 * RecyclerViews, five TextViews, a StatusView, a back button, an ImageView and a ConstraintLayout.
 * The constructor takes them positionally in its own order, which differs from the order the
 * fields are declared in. The static factories bind or inflate the layout through the library's
 * default component with one shared id.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordarix.xingju.ui.view.statusview.StatusView;

public abstract class ActivityWithDrawalBinding extends ViewDataBinding {
  /**
   * Declared first but taken as the tenth constructor argument, after statusView.
   */
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final Group group1;

  @NonNull
  public final Group group2;

  @NonNull
  public final Group group3;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  /**
   * Callers must follow this parameter order, not the field order: the fifth argument becomes
   * rootLayout and the tenth becomes backButton. Swapping two arguments of the same type, such as
   * two RecyclerViews, compiles but assigns the wrong views.
   */
  public ActivityWithDrawalBinding(Object _bindingComponent, View _root,
      Group group1, Group group2, Group group3, ImageView imageView, ConstraintLayout rootLayout,
      RecyclerView recyclerView1, RecyclerView recyclerView2, RecyclerView recyclerView3,
      StatusView statusView, AppCompatImageView backButton, TextView textView1, TextView textView2,
      TextView textView3, TextView textView4, TextView textView5) {
    // 0 observable local fields, so no listeners are created.
    super(_bindingComponent, _root, 0);
    this.group1 = group1;
    this.group2 = group2;
    this.group3 = group3;
    this.imageView = imageView;
    this.rootLayout = rootLayout;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.statusView = statusView;
    this.backButton = backButton;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }

  /**
   * Binds a view already inflated from this layout; the cast holds only if the library builds this
   * class's implementation for that id.
   */
  public static ActivityWithDrawalBinding bind(@NonNull View view) {
    return (ActivityWithDrawalBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558480);
  }

  @NonNull
  public static ActivityWithDrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root, while false uses root only for layout parameters.
    return (ActivityWithDrawalBinding)ViewDataBinding.inflateInternal(inflater, 2131558480, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWithDrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root element's layout parameters wait until the caller
    // attaches the view.
    return (ActivityWithDrawalBinding)ViewDataBinding.inflateInternal(inflater, 2131558480, null, false, DataBindingUtil.getDefaultComponent());
  }
}
