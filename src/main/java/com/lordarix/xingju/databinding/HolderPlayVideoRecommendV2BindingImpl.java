/*
 * Implements the recommendation item binding by mapping the inflated view tree into an array,
 * wiring those views into the parent's fields and keeping the follow, praise and like views in
 * step with observable data. Setters and observable callbacks never touch views; they only OR a
 * bit into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock, re-registers and reads just the observables whose bits are set, then pushes the
 * values into views. It gates each view write with the same mask it used to read that value. The
 * included barrage binding is invalidated, given the lifecycle owner and executed together with
 * this one.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lordarix.xingju.R;
import com.lib.common.widget.alpha.UIConstraintLayout;
import com.lib.common.widget.alpha.UIImageView;
import com.lordarix.xingju.app.gold.view.TaskNodeTipView;
import com.lordarix.xingju.data.response.FollowVO;
import com.lordarix.xingju.data.response.PraiseVO;
import com.lordarix.xingju.ui.view.LottieStateView;
import com.lordarix.xingju.ui.view.MoreTextView;
import com.lordarix.xingju.ui.viewmodel.RecommendVideoListViewModel;
import com.lordarix.xingju.ui.viewmodel.VideoViewModel;

import bindingadapter.ViewBindingAdapter2;

public class HolderPlayVideoRecommendV2BindingImpl extends HolderPlayVideoRecommendV2Binding {
   /**
    * sIncludes records the included barrage layout and sViewsWithIds maps plain view ids to their
    * slot in the bindings array; the static block fills both once.
    */
   @Nullable
   public static final ViewDataBinding.IncludedLayouts sIncludes;
   @Nullable
   public static final SparseIntArray sViewsWithIds;
   // One bit per observed field or variable; set bits mark bindings to re-run
   public long mDirtyFlags = -1L;
   /**
    * The Group at slot 1 has no field in the parent class, so it is kept here and its visibility
    * is toggled together with barrageContainer.
    */
   @NonNull
   public final Group mboundView1;

   public HolderPlayVideoRecommendV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings walks root and returns 37 slots, with tagged views, the include and id-mapped
      // views each at a fixed index that the private constructor then casts.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
   }

   private HolderPlayVideoRecommendV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(
         bindingComponent,
         root,
         (TextView)bindings[20],
         (FrameLayout)bindings[10],
         (ConstraintLayout)bindings[28],
         (TextView)bindings[18],
         (ConstraintLayout)bindings[21],
         (TextView)bindings[23],
         (ImageView)bindings[22],
         (SimpleBarrageLayoutV2Binding)bindings[8],
         (LottieStateView)bindings[5],
         (ImageView)bindings[9],
         (LottieStateView)bindings[3],
         (ImageView)bindings[7],
         (ConstraintLayout)bindings[2],
         (UIConstraintLayout)bindings[15],
         (UIImageView)bindings[30],
         (LinearLayoutCompat)bindings[13],
         (TextView)bindings[6],
         (MoreTextView)bindings[14],
         (TextView)bindings[33],
         (TextView)bindings[4],
         (TextView)bindings[29],
         (TextView)bindings[32],
         (TextView)bindings[25],
         (TextView)bindings[35],
         (TaskNodeTipView)bindings[26],
         (TextView)bindings[12],
         (TextView)bindings[31],
         (TextView)bindings[34]
      );
      // Marking the include as contained routes a rebind it requests to this binding instead of
      // letting it run alone.
      this.setContainedBinding(this.barrageLayout);
      // Clearing the tags after mapping drops the markers mapBindings used to find these bound
      // views.
      this.followState.setTag(null);
      this.praiseState.setTag(null);
      this.likeIconView.setTag(null);
      this.barrageContainer.setTag(null);
      ((ConstraintLayout)bindings[0]).setTag(null);
      this.mboundView1 = (Group)bindings[1];
      this.mboundView1.setTag(null);
      this.followLabel.setTag(null);
      this.praiseLabel.setTag(null);
      // Tags root with this binding so a later lookup of the binding for this view finds it.
      this.setRootTag(root);
      // Leaves only the full-refresh bit set, replacing the initial -1, so the first
      // executeBindings writes every bound view.
      this.invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Bit 14 is the full-refresh bit, and every mask in executeBindings contains 0x4000.
         // Assigning here instead of OR-ing drops any earlier bits, but bit 14 alone already
         // enables every step.
         this.mDirtyFlags = 16384L;
      }

      this.barrageLayout.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      // Pending if this binding has any dirty bit or the included barrage binding has work of its
      // own.
      return this.barrageLayout.hasPendingBindings() ? true : false;
   }

   @Override
   public final boolean setVariable(int variableId, @Nullable Object variable) {
      // Variable ids 2, 9 and 14 are the ids the setters pass to notifyPropertyChanged. Any other
      // id returns false and changes nothing, and a value of the wrong type throws
      // ClassCastException at the cast.
      boolean variableSet = true;
      if (2 == variableId) {
         this.setFollow((FollowVO)variable);
      } else if (9 == variableId) {
         this.setPraise((PraiseVO)variable);
      } else {
         if (14 != variableId) {
            variableSet = false;
            return variableSet;
         }

         this.setRecommendViewModel((RecommendVideoListViewModel)variable);
      }

      return variableSet;
   }

   @Override
   public final void setFollow(@Nullable FollowVO Follow) {
      this.mFollow = Follow;
      synchronized (this) {
         // Variable bits sit above the field bits: 2048 is bit 11 for follow, and setPraise and
         // setRecommendViewModel use bits 12 and 13. This bit makes the next pass re-read every
         // observable of the new object.
         this.mDirtyFlags |= 2048L;
      }

      this.notifyPropertyChanged(2);
      super.requestRebind();
   }

   @Override
   public final void setPraise(@Nullable PraiseVO Praise) {
      this.mPraise = Praise;
      synchronized (this) {
         this.mDirtyFlags |= 4096L;
      }

      this.notifyPropertyChanged(9);
      super.requestRebind();
   }

   @Override
   public final void setRecommendViewModel(@Nullable RecommendVideoListViewModel recommendViewModel) {
      this.mRecommendViewModel = recommendViewModel;
      synchronized (this) {
         this.mDirtyFlags |= 8192L;
      }

      this.notifyPropertyChanged(14);
      super.requestRebind();
   }

   @Override
   public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
      // LiveData registrations, here local fields 1, 3, 4 and 5, only observe while a lifecycle
      // owner is set, and the include needs the same owner for its own LiveData.
      super.setLifecycleOwner(lifecycleOwner);
      this.barrageLayout.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // The base class calls this when a registered observable fires, using the local id given to
      // updateRegistration or updateLiveDataRegistration. Returning true means a bit was set and a
      // rebind gets requested; an unknown id returns false.
      switch (localFieldId) {
         case 0:
            return this.onChangeFollowIsFollowed((ObservableInt)object, fieldId);
         case 1:
            return this.onChangeRecommendViewModelLiked((MutableLiveData)object, fieldId);
         case 2:
            return this.onChangePraiseAction((ObservableInt)object, fieldId);
         case 3:
            return this.onChangeRecommendViewModelLikeIcon((LiveData)object, fieldId);
         case 4:
            return this.onChangeFollowLabelText((MutableLiveData)object, fieldId);
         case 5:
            return this.onChangePraiseLabelText((MutableLiveData)object, fieldId);
         case 6:
            return this.onChangeBarrageLayout((SimpleBarrageLayoutV2Binding)object, fieldId);
         case 7:
            return this.onChangeFollowEnable((ObservableBoolean)object, fieldId);
         case 8:
            return this.onChangePraiseIsPraised((ObservableInt)object, fieldId);
         case 9:
            return this.onChangeFollowAction((ObservableInt)object, fieldId);
         case 10:
            return this.onChangePraiseEnable((ObservableBoolean)object, fieldId);
         default:
            return false;
      }
   }

   private boolean onChangeFollowIsFollowed(ObservableInt FollowIsFollowed, int fieldId) {
      // Each handler reacts only to fieldId 0, the whole-object change id, and sets the one bit
      // equal to 1 shifted by its local field id: 1 for id 0, up to 1024 for id 10.
      if (fieldId != 0) {
         return false;
      } else {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      }
   }

   private boolean onChangeRecommendViewModelLiked(MutableLiveData<Boolean> RecommendViewModelLiked, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized (this) {
            this.mDirtyFlags |= 2L;
            return true;
         }
      }
   }

   private boolean onChangePraiseAction(ObservableInt PraiseAction, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized (this) {
            this.mDirtyFlags |= 4L;
            return true;
         }
      }
   }

   private boolean onChangeRecommendViewModelLikeIcon(LiveData<Integer> RecommendViewModelLikeIcon, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized (this) {
            this.mDirtyFlags |= 8L;
            return true;
         }
      }
   }

   private boolean onChangeFollowLabelText(MutableLiveData<String> FollowLabelText, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized (this) {
            this.mDirtyFlags |= 16L;
            return true;
         }
      }
   }

   private boolean onChangePraiseLabelText(MutableLiveData<String> PraiseLabelText, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized (this) {
            this.mDirtyFlags |= 32L;
            return true;
         }
      }
   }

   private boolean onChangeBarrageLayout(SimpleBarrageLayoutV2Binding BarrageLayout, int fieldId) {
      // Bit 64 is in no mask in executeBindings, but it still makes hasPendingBindings return true
      // until the next pass clears the flags.
      if (fieldId != 0) {
         return false;
      } else {
         synchronized (this) {
            this.mDirtyFlags |= 64L;
            return true;
         }
      }
   }

   private boolean onChangeFollowEnable(ObservableBoolean FollowEnable, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized (this) {
            this.mDirtyFlags |= 128L;
            return true;
         }
      }
   }

   private boolean onChangePraiseIsPraised(ObservableInt PraiseIsPraised, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized (this) {
            this.mDirtyFlags |= 256L;
            return true;
         }
      }
   }

   private boolean onChangeFollowAction(ObservableInt FollowAction, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized (this) {
            this.mDirtyFlags |= 512L;
            return true;
         }
      }
   }

   private boolean onChangePraiseEnable(ObservableBoolean PraiseEnable, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized (this) {
            this.mDirtyFlags |= 1024L;
            return true;
         }
      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Reading and zeroing the flags under the lock means a change that arrives during this pass
      // sets fresh bits and schedules another pass.
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      FollowVO follow = this.mFollow;
      PraiseVO praise = this.mPraise;
      // The view model is read through its VideoViewModel type, which supplies getLiked and
      // getLikeIcon.
      VideoViewModel recommendViewModel = this.mRecommendViewModel;
      int followIsFollowed;
      String followLabelText;
      boolean followEnable;
      int followAction;
      // Follow mask 0x4a91 is bits 0, 4, 7, 9, 11 and 14; each inner mask is one field bit plus
      // bit 11 and bit 14, for example 0x4801 for isFollowed. If only enable fired (128), only the
      // 0x4880 branch runs. The other values keep their defaults, but their view writes below use
      // the same masks, so those defaults never reach a view.
      if ((dirtyFlags & 0x4a91L) != 0L) {
         if ((dirtyFlags & 0x4801L) != 0L) {
            ObservableInt isFollowed = follow != null ? follow.isFollowed() : null;
            // Re-registering on each read moves the listener to the current follow object's
            // observable; a null follow passes null, which drops the old listener, and the value
            // falls back to 0.
            this.updateRegistration(0, isFollowed);
            followIsFollowed = isFollowed != null ? isFollowed.get() : 0;
         } else {
            followIsFollowed = 0;
         }

         if ((dirtyFlags & 0x4810L) != 0L) {
            LiveData labelText = follow != null ? follow.getLabelText() : null;
            this.updateLiveDataRegistration(4, labelText);
            followLabelText = labelText != null ? (String)labelText.getValue() : null;
         } else {
            followLabelText = null;
         }

         if ((dirtyFlags & 0x4880L) != 0L) {
            ObservableBoolean enable = follow != null ? follow.getEnable() : null;
            this.updateRegistration(7, enable);
            followEnable = enable != null ? enable.get() : false;
         } else {
            followEnable = false;
         }

         if ((dirtyFlags & 0x4a00L) != 0L) {
            ObservableInt action = follow != null ? follow.getAction() : null;
            this.updateRegistration(9, action);
            followAction = action != null ? action.get() : 0;
         } else {
            followAction = 0;
         }
      } else {
         followAction = 0;
         followIsFollowed = 0;
         followLabelText = null;
         followEnable = false;
      }

      int praiseAction;
      String praiseLabelText;
      int praiseIsPraised;
      boolean praiseEnable;
      // Praise uses bits 2, 5, 8, 10, 12 and 14 the same way. For example, setPraise sets 4096,
      // and 0x1000 is in 0x5004, 0x5020, 0x5100 and 0x5400, so all four praise observables are
      // re-registered and read. Since 0x1000 & 0x4a91 is 0, the follow block is skipped.
      if ((dirtyFlags & 0x5524L) != 0L) {
         if ((dirtyFlags & 0x5004L) != 0L) {
            ObservableInt action = praise != null ? praise.getAction() : null;
            this.updateRegistration(2, action);
            praiseAction = action != null ? action.get() : 0;
         } else {
            praiseAction = 0;
         }

         if ((dirtyFlags & 0x5020L) != 0L) {
            LiveData labelText = praise != null ? praise.getLabelText() : null;
            this.updateLiveDataRegistration(5, labelText);
            praiseLabelText = labelText != null ? (String)labelText.getValue() : null;
         } else {
            praiseLabelText = null;
         }

         if ((dirtyFlags & 0x5100L) != 0L) {
            ObservableInt isPraised = praise != null ? praise.isPraised() : null;
            this.updateRegistration(8, isPraised);
            praiseIsPraised = isPraised != null ? isPraised.get() : 0;
         } else {
            praiseIsPraised = 0;
         }

         if ((dirtyFlags & 0x5400L) != 0L) {
            ObservableBoolean enable = praise != null ? praise.getEnable() : null;
            this.updateRegistration(10, enable);
            praiseEnable = enable != null ? enable.get() : false;
         } else {
            praiseEnable = false;
         }
      } else {
         praiseEnable = false;
         praiseAction = 0;
         praiseIsPraised = 0;
         praiseLabelText = null;
      }

      boolean notLiked;
      int likeIcon;
      // Like values use bits 1, 3, 13 and 14, with the view model as the owning variable.
      if ((dirtyFlags & 0x600aL) != 0L) {
         if ((dirtyFlags & 0x6002L) != 0L) {
            LiveData liked = recommendViewModel != null ? recommendViewModel.getLiked() : null;
            this.updateLiveDataRegistration(1, liked);
            // safeUnbox turns a null or unset value into false, so notLiked stays true and the
            // barrage views are shown until liked holds true.
            notLiked = !ViewDataBinding.safeUnbox(liked != null ? (Boolean)liked.getValue() : null);
         } else {
            notLiked = false;
         }

         if ((dirtyFlags & 0x6008L) != 0L) {
            LiveData likeIconData = recommendViewModel != null ? recommendViewModel.getLikeIcon() : null;
            this.updateLiveDataRegistration(3, likeIconData);
            // A null icon value unboxes to 0, which is then passed to setImageResource.
            likeIcon = ViewDataBinding.safeUnbox(likeIconData != null ? (Integer)likeIconData.getValue() : null);
         } else {
            likeIcon = 0;
         }
      } else {
         likeIcon = 0;
         notLiked = false;
      }

      // Only a full refresh resets the include to collapsed; setting any variable leaves its
      // expanded state alone.
      if ((dirtyFlags & 0x4000L) != 0L) {
         this.barrageLayout.setExpanded(Boolean.FALSE);
      }

      // followState gets three separate inputs (enabled, checked state and action), each written
      // only when its own bit, the follow bit or the full-refresh bit is set.
      if ((dirtyFlags & 0x4880L) != 0L) {
         ViewBindingAdapter2.setEnabledState(this.followState, followEnable);
      }

      if ((dirtyFlags & 0x4801L) != 0L) {
         ViewBindingAdapter2.setCheckedState(this.followState, followIsFollowed);
      }

      if ((dirtyFlags & 0x4a00L) != 0L) {
         ViewBindingAdapter2.setAction(this.followState, followAction);
      }

      if ((dirtyFlags & 0x5400L) != 0L) {
         ViewBindingAdapter2.setEnabledState(this.praiseState, praiseEnable);
      }

      if ((dirtyFlags & 0x5100L) != 0L) {
         ViewBindingAdapter2.setCheckedState(this.praiseState, praiseIsPraised);
      }

      if ((dirtyFlags & 0x5004L) != 0L) {
         ViewBindingAdapter2.setAction(this.praiseState, praiseAction);
      }

      if ((dirtyFlags & 0x6008L) != 0L) {
         this.likeIconView.setImageResource(likeIcon);
      }

      // barrageContainer and the Group at slot 1 share one visibility value, so they always show
      // or hide together.
      if ((dirtyFlags & 0x6002L) != 0L) {
         ViewBindingAdapter2.setVisible(this.barrageContainer, notLiked);
         ViewBindingAdapter2.setVisible(this.mboundView1, notLiked);
      }

      if ((dirtyFlags & 0x4810L) != 0L) {
         TextViewBindingAdapter.setText(this.followLabel, followLabelText);
      }

      if ((dirtyFlags & 0x5020L) != 0L) {
         TextViewBindingAdapter.setText(this.praiseLabel, praiseLabelText);
      }

      // Runs the include's pending work last, after setExpanded above has been applied to it.
      ViewDataBinding.executeBindingsOn(this.barrageLayout);
   }

   static {
      // The view at slot 2, barrageContainer, includes simple_barrage_layout_v2, whose binding
      // takes slot 8; the count 37 matches the slots given to mapBindings.
      sIncludes = new ViewDataBinding.IncludedLayouts(37);
      sIncludes.setIncludes(
         2,
         new String[]{"simple_barrage_layout_v2"},
         new int[]{8},
         new int[]{2131558914}
      );
      // Views with ids but no bound expression go to slots 9 through 36, from which the
      // constructor picks its typed fields.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(2131362511, 9);
      sViewsWithIds.put(2131362075, 10);
      sViewsWithIds.put(2131361980, 11);
      sViewsWithIds.put(R.id.tv_title, 12);
      sViewsWithIds.put(2131363088, 13);
      sViewsWithIds.put(2131363425, 14);
      sViewsWithIds.put(2131362722, 15);
      sViewsWithIds.put(2131361905, 16);
      sViewsWithIds.put(2131362228, 17);
      sViewsWithIds.put(2131362180, 18);
      sViewsWithIds.put(2131362924, 19);
      sViewsWithIds.put(2131361907, 20);
      sViewsWithIds.put(2131362264, 21);
      sViewsWithIds.put(2131362408, 22);
      sViewsWithIds.put(2131362266, 23);
      sViewsWithIds.put(2131363724, 24);
      sViewsWithIds.put(2131363685, 25);
      sViewsWithIds.put(2131363725, 26);
      sViewsWithIds.put(2131363370, 27);
      sViewsWithIds.put(2131362085, 28);
      sViewsWithIds.put(2131363578, 29);
      sViewsWithIds.put(2131362917, 30);
      sViewsWithIds.put(2131363749, 31);
      sViewsWithIds.put(2131363643, 32);
      sViewsWithIds.put(2131363522, 33);
      sViewsWithIds.put(2131363784, 34);
      sViewsWithIds.put(2131363717, 35);
      sViewsWithIds.put(2131363501, 36);
   }
}
