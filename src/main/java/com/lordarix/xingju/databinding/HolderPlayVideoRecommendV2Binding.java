/*
 * Declares the abstract data-binding class for one video recommendation list item layout. It holds
 * a final reference to each view of that layout, plus three bindable variables: a follow object, a
 * praise object and a recommend view model. Callers get an instance through bind for an already
 * inflated view, or through either inflate overload; all three hand the same layout resource id
 * and the default binding component to ViewDataBinding. The concrete subclass implements the three
 * setters, watches the observables those variables expose and writes their values into the follow,
 * praise, like and barrage views. The included barrage layout is exposed as its own nested binding
 * rather than as a plain view.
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

import com.lib.common.widget.alpha.UIConstraintLayout;
import com.lib.common.widget.alpha.UIImageView;
import com.lordarix.xingju.app.gold.view.TaskNodeTipView;
import com.lordarix.xingju.data.response.FollowVO;
import com.lordarix.xingju.data.response.PraiseVO;
import com.lordarix.xingju.ui.view.LottieStateView;
import com.lordarix.xingju.ui.view.MoreTextView;
import com.lordarix.xingju.ui.viewmodel.RecommendVideoListViewModel;

/**
 * Every view field is final and set once by the constructor, so the views a binding points at
 * never change; only the three bindable variables are reassigned, through the setters.
 */
public abstract class HolderPlayVideoRecommendV2Binding extends ViewDataBinding {
   @NonNull
   public final TextView actionText;
   @NonNull
   public final FrameLayout actionContainer;
   @NonNull
   public final ConstraintLayout actionLayout;
   @NonNull
   public final TextView actionLabel;
   @NonNull
   public final ConstraintLayout actionTabs;
   @NonNull
   public final TextView infoText;
   @NonNull
   public final ImageView actionIcon;
   /**
    * Binding object of the included barrage layout rather than a view; the subclass forwards
    * invalidation, the lifecycle owner and each bind pass to it.
    */
   @NonNull
   public final SimpleBarrageLayoutV2Binding barrageLayout;
   @NonNull
   public final LottieStateView followState;
   @NonNull
   public final ImageView iconImage;
   @NonNull
   public final LottieStateView praiseState;
   @NonNull
   public final ImageView likeIconView;
   @NonNull
   public final ConstraintLayout barrageContainer;
   @NonNull
   public final UIConstraintLayout cardLayout;
   @NonNull
   public final UIImageView cardImage;
   @NonNull
   public final LinearLayoutCompat labelContainer;
   @NonNull
   public final TextView followLabel;
   @NonNull
   public final MoreTextView descText;
   @NonNull
   public final TextView secondaryText;
   @NonNull
   public final TextView praiseLabel;
   @NonNull
   public final TextView hintText;
   @NonNull
   public final TextView tipText;
   @NonNull
   public final TextView extraText;
   @NonNull
   public final TextView statusText;
   @NonNull
   public final TaskNodeTipView taskTipView;
   @NonNull
   public final TextView titleText;
   @NonNull
   public final TextView nameText;
   @NonNull
   public final TextView detailText;
   /**
    * The subclass reads these variables on each bind pass; while one is null, its views receive
    * default values such as 0, false or null text.
    */
   @Bindable
   public FollowVO mFollow;
   @Bindable
   public PraiseVO mPraise;
   @Bindable
   public RecommendVideoListViewModel mRecommendViewModel;

   public HolderPlayVideoRecommendV2Binding(
      Object _bindingComponent,
      View _root,
      TextView actionText,
      FrameLayout actionContainer,
      ConstraintLayout actionLayout,
      TextView actionLabel,
      ConstraintLayout actionTabs,
      TextView infoText,
      ImageView actionIcon,
      SimpleBarrageLayoutV2Binding barrageLayout,
      LottieStateView followState,
      ImageView iconImage,
      LottieStateView praiseState,
      ImageView likeIconView,
      ConstraintLayout barrageContainer,
      UIConstraintLayout cardLayout,
      UIImageView cardImage,
      LinearLayoutCompat labelContainer,
      TextView followLabel,
      MoreTextView descText,
      TextView secondaryText,
      TextView praiseLabel,
      TextView hintText,
      TextView tipText,
      TextView extraText,
      TextView statusText,
      TaskNodeTipView taskTipView,
      TextView titleText,
      TextView nameText,
      TextView detailText
   ) {
      // The third argument tells the base class how many observable fields the subclass tracks:
      // eleven, matching local field ids 0 through 10 handled in its onFieldChange.
      super(_bindingComponent, _root, 11);
      this.actionText = actionText;
      this.actionContainer = actionContainer;
      this.actionLayout = actionLayout;
      this.actionLabel = actionLabel;
      this.actionTabs = actionTabs;
      this.infoText = infoText;
      this.actionIcon = actionIcon;
      this.barrageLayout = barrageLayout;
      this.followState = followState;
      this.iconImage = iconImage;
      this.praiseState = praiseState;
      this.likeIconView = likeIconView;
      this.barrageContainer = barrageContainer;
      this.cardLayout = cardLayout;
      this.cardImage = cardImage;
      this.labelContainer = labelContainer;
      this.followLabel = followLabel;
      this.descText = descText;
      this.secondaryText = secondaryText;
      this.praiseLabel = praiseLabel;
      this.hintText = hintText;
      this.tipText = tipText;
      this.extraText = extraText;
      this.statusText = statusText;
      this.taskTipView = taskTipView;
      this.titleText = titleText;
      this.nameText = nameText;
      this.detailText = detailText;
   }

   /**
    * Attaches to a view already inflated from this layout; the layout id lets ViewDataBinding pick
    * the binding class instead of inflating anything.
    */
   public static HolderPlayVideoRecommendV2Binding bind(@NonNull View view) {
      return (HolderPlayVideoRecommendV2Binding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558665);
   }

   /**
    * When attachToRoot is false, root only supplies layout parameters and the caller must add the
    * returned root view itself.
    */
   @NonNull
   public static HolderPlayVideoRecommendV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return (HolderPlayVideoRecommendV2Binding)ViewDataBinding.inflateInternal(inflater, 2131558665, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   /**
    * Same as the three-argument form with no parent and no attaching, so the root view gets no
    * parent layout parameters.
    */
   @NonNull
   public static HolderPlayVideoRecommendV2Binding inflate(@NonNull LayoutInflater inflater) {
      return (HolderPlayVideoRecommendV2Binding)ViewDataBinding.inflateInternal(inflater, 2131558665, null, false, DataBindingUtil.getDefaultComponent());
   }

   /**
    * Null is accepted by each setter; the subclass then registers no observables for that variable
    * and writes defaults into its views.
    */
   public abstract void setFollow(@Nullable FollowVO follow);

   public abstract void setPraise(@Nullable PraiseVO praise);

   public abstract void setRecommendViewModel(@Nullable RecommendVideoListViewModel recommendViewModel);
}
