/*
 * Holds the views of a drama's score dialog: two rating bars, a progress view, an image switcher,
 * a group of score views and labels for the score, rater count, comment and its condition. The
 * three static factories share one layout id and the default binding component. The constructor
 * stores the twenty views once, and nothing is observed. Every value shown therefore comes from
 * caller code writing to these views after inflation.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.base_module.widget.QProgress;

import com.lordarix.xingju.ui.view.rating.RatingBar;

/**
 * Binding for the score dialog of a drama (average score, own rating, comment condition).
 */
public abstract class DialogScoreBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clStatusCommentCondition;

  @NonNull
  public final ConstraintLayout clStatusCommentContent;

  /**
   * An ImageSwitcher shows nothing from setImageResource or setImageDrawable until it has a view
   * factory or two child views to switch between.
   */
  @NonNull
  public final ImageSwitcher isStatus;

  @NonNull
  public final ImageView ivClose;

  /**
   * LinearLayoutCompat from AppCompat rather than the platform LinearLayout, so AppCompat's
   * divider and attribute handling apply.
   */
  @NonNull
  public final LinearLayoutCompat llNoScore;

  @NonNull
  public final QProgress pbWatch;

  /**
   * Both rating bars use the app's own RatingBar class from the rating package, not
   * android.widget.RatingBar, so platform RatingBar methods cannot be assumed.
   */
  @NonNull
  public final RatingBar rbAverage;

  @NonNull
  public final RatingBar rbCurAverage;

  /**
   * A ConstraintLayout Group: its visibility is applied to each view it references, so the score
   * views can be toggled together.
   */
  @NonNull
  public final Group scoreGroup;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentPersionNum;

  @NonNull
  public final TextView tvCommentScore;

  @NonNull
  public final TextView tvCommentTip;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvExpanded;

  @NonNull
  public final TextView tvProgressDes;

  @NonNull
  public final TextView tvScoreNumber;

  @NonNull
  public final TextView tvScoreNumberUnit;

  @NonNull
  public final TextView tvSimpleCondition;

  /**
   * Twenty views arrive by position, and a dozen are TextViews in a row, so swapping two of them
   * compiles but binds the wrong labels.
   */
  public DialogScoreBinding(Object _bindingComponent,
      View _root,
      ConstraintLayout clStatusCommentCondition,
      ConstraintLayout clStatusCommentContent,
      ImageSwitcher isStatus,
      ImageView ivClose,
      LinearLayoutCompat llNoScore,
      QProgress pbWatch,
      RatingBar rbAverage,
      RatingBar rbCurAverage,
      Group scoreGroup,
      TextView tvComment,
      TextView tvCommentPersionNum,
      TextView tvCommentScore,
      TextView tvCommentTip,
      TextView tvCondition,
      TextView tvConfirm,
      TextView tvExpanded,
      TextView tvProgressDes,
      TextView tvScoreNumber,
      TextView tvScoreNumberUnit,
      TextView tvSimpleCondition) {
    // No observed fields, so the ratings and texts never update unless callers set them.
    super(_bindingComponent, _root, 0);
    this.clStatusCommentCondition = clStatusCommentCondition;
    this.clStatusCommentContent = clStatusCommentContent;
    this.isStatus = isStatus;
    this.ivClose = ivClose;
    this.llNoScore = llNoScore;
    this.pbWatch = pbWatch;
    this.rbAverage = rbAverage;
    this.rbCurAverage = rbCurAverage;
    this.scoreGroup = scoreGroup;
    this.tvComment = tvComment;
    this.tvCommentPersionNum = tvCommentPersionNum;
    this.tvCommentScore = tvCommentScore;
    this.tvCommentTip = tvCommentTip;
    this.tvCondition = tvCondition;
    this.tvConfirm = tvConfirm;
    this.tvExpanded = tvExpanded;
    this.tvProgressDes = tvProgressDes;
    this.tvScoreNumber = tvScoreNumber;
    this.tvScoreNumberUnit = tvScoreNumberUnit;
    this.tvSimpleCondition = tvSimpleCondition;
  }

  @NonNull
  public static DialogScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (DialogScoreBinding) ViewDataBinding.inflateInternal(inflater, 2131558574, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: layout_ attributes on the root are ignored until a caller places the
    // view in a parent.
    return (DialogScoreBinding) ViewDataBinding.inflateInternal(inflater, 2131558574, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static DialogScoreBinding bind(@NonNull View view) {
    // Keep this id equal to the one the inflate methods use.
    return (DialogScoreBinding) bind(DataBindingUtil.getDefaultComponent(), view, 2131558574);
  }
}
