/*
 * Declares the abstract binding for the simple-video detail holder layout. It keeps final
 * references to the layout's views and to two included barrage-layout bindings. It also has four
 * bindable inputs (view model, follow, theater detail and praise) that a subclass stores and
 * observes. The static inflate and bind helpers go through ViewDataBinding with the default
 * component and one fixed layout constant, so the object returned is the subclass the data-binding
 * mapper makes for that layout. Callers inflate or bind first, then call the setters before
 * bindings run.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.common.widget.alpha.UIImageView;
import com.lordarix.xingju.data.response.FollowVO;
import com.lordarix.xingju.data.response.PraiseVO;
import com.lordarix.xingju.data.response.TheaterDetailBean;
import com.lordarix.xingju.ui.view.MoreTextView;
import com.lordarix.xingju.ui.viewmodel.SimpleVideoViewModel;

public abstract class HolderPlaySimpleVideoDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final UIImageView avatarImage;

  /**
   * Holds a child binding of an included layout, not a plain view; the subclass registers it with
   * setContainedBinding.
   */
  @NonNull
  public final SimpleBarrageLayoutV2Binding simpleBarrageLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * Holds a second included-layout binding, which the subclass invalidates, executes and gives the
   * lifecycle owner together with simpleBarrageLayout.
   */
  @NonNull
  public final BottomBarrageLayoutBinding bottomBarrageLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final ImageView collectIcon;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ImageView commentIcon;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final MoreTextView descriptionText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView titleText;

  /**
   * These four fields back the abstract setters; the subclass stores each value here and sets the
   * matching dirty bit.
   */
  @Bindable
  public SimpleVideoViewModel mViewModel;

  @Bindable
  public FollowVO mFollow;

  @Bindable
  public TheaterDetailBean mTheaterDetail;

  @Bindable
  public PraiseVO mPraise;

  /**
   * Parameter order differs from field order. A subclass must pass the views in this order, and
   * swapping two arguments of the same type would compile but wire the wrong view.
   */
  public HolderPlaySimpleVideoDetailBinding(Object _bindingComponent, View _root,
      FrameLayout frameLayout, SimpleBarrageLayoutV2Binding simpleBarrageLayout,
      BottomBarrageLayoutBinding bottomBarrageLayout, ConstraintLayout topLayout, ImageView likeIcon,
      ImageView shareIcon, ImageView commentIcon, ImageView collectIcon, ConstraintLayout bottomLayout,
      LinearLayoutCompat linearLayout, TextView titleText, MoreTextView descriptionText,
      TextView timeText, TextView countText, TextView labelText, TextView nameText,
      UIImageView avatarImage) {
    // Six is the number of locally observed fields, and it must cover every localFieldId the
    // subclass passes to onFieldChange (0 to 5).
    super(_bindingComponent, _root, 6);
    this.frameLayout = frameLayout;
    this.simpleBarrageLayout = simpleBarrageLayout;
    this.bottomBarrageLayout = bottomBarrageLayout;
    this.topLayout = topLayout;
    this.likeIcon = likeIcon;
    this.shareIcon = shareIcon;
    this.commentIcon = commentIcon;
    this.collectIcon = collectIcon;
    this.bottomLayout = bottomLayout;
    this.linearLayout = linearLayout;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.timeText = timeText;
    this.countText = countText;
    this.labelText = labelText;
    this.nameText = nameText;
    this.avatarImage = avatarImage;
  }

  public abstract void setViewModel(@Nullable SimpleVideoViewModel viewModel);

  public abstract void setFollow(@Nullable FollowVO follow);

  public abstract void setTheaterDetail(@Nullable TheaterDetailBean theaterDetail);

  public abstract void setPraise(@Nullable PraiseVO praise);

  /**
   * With attachToRoot false, the optional parent only supplies layout params and the inflated view
   * is not added to it.
   */
  @NonNull
  public static HolderPlaySimpleVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (HolderPlaySimpleVideoDetailBinding) ViewDataBinding.inflateInternal(inflater, 2131558659, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root's layout params come from no parent ViewGroup.
   */
  @NonNull
  public static HolderPlaySimpleVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return (HolderPlaySimpleVideoDetailBinding) ViewDataBinding.inflateInternal(inflater, 2131558659, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static HolderPlaySimpleVideoDetailBinding bind(@NonNull View view) {
    return (HolderPlaySimpleVideoDetailBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        2131558659);
  }
}
