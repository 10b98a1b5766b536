/*
 * Holds the views of the best-match entry in the search results: a cover, two tag views inside a
 * tag container, an intro, a play count, a score, a title, and collect and play controls. No
 * variable is declared, so whoever holds this binding fills each view directly. The entry comes
 * from inflate or from bind, and the three factories must share one layout id.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordarix.xingju.ui.view.TagImageView;

/**
 * Binding for the best-match row of the search results.
 */
public abstract class LayoutSearchResultMatchItemBinding extends ViewDataBinding {

  /**
   * A field of this binding. It is separate from getRoot(), which returns the view that was
   * inflated.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TagImageView ivCover;

  @NonNull
  public final LinearLayout tagsLayout;

  @NonNull
  public final TextView firstTagView;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView secondTagView;

  @NonNull
  public final TextView tvPlayNum;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTitle;

  /**
   * The second ConstraintLayout. Its constructor parameter sits between two TextViews, so keep the
   * order when you add a view.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvPlay;

  /**
   * Views arrive by position. With twelve parameters, several of them TextViews of the same type,
   * a reordered argument compiles but binds the wrong view, so this list and its callers must
   * change together.
   */
  public LayoutSearchResultMatchItemBinding(Object _bindingComponent,
      View _root,
      ConstraintLayout rootView,
      TagImageView ivCover,
      LinearLayout tagsLayout,
      TextView firstTagView,
      TextView tvIntro,
      TextView secondTagView,
      TextView tvPlayNum,
      TextView tvScore,
      TextView tvTitle,
      ConstraintLayout clContent,
      TextView tvCollect,
      TextView tvPlay) {
    // 0 observable fields are tracked, because there is no variable whose changes could trigger a
    // rebind.
    super(_bindingComponent, _root, 0);
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tagsLayout = tagsLayout;
    this.firstTagView = firstTagView;
    this.tvIntro = tvIntro;
    this.secondTagView = secondTagView;
    this.tvPlayNum = tvPlayNum;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
    this.clContent = clContent;
    this.tvCollect = tvCollect;
    this.tvPlay = tvPlay;
  }

  /**
   * Use attachToRoot true only when the parent should receive the entry at once; otherwise the
   * caller adds the returned root itself.
   */
  @NonNull
  public static LayoutSearchResultMatchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (LayoutSearchResultMatchItemBinding) ViewDataBinding.inflateInternal(inflater, 2131558776, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Without a parent the XML's layout attributes produce no layout params, so the size comes from
   * whatever parent the root is added to later.
   */
  @NonNull
  public static LayoutSearchResultMatchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return (LayoutSearchResultMatchItemBinding) ViewDataBinding.inflateInternal(inflater, 2131558776, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that already exists from this layout, without inflating again.
   */
  public static LayoutSearchResultMatchItemBinding bind(@NonNull View view) {
    return (LayoutSearchResultMatchItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, 2131558776);
  }
}
