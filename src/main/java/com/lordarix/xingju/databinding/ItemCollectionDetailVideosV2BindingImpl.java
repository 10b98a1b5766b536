/*
 * Keeps the views of a video card in step with three bound variables: a follow state, a praise
 * state and a recommend view model. The setters and the field-change callbacks only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits and reads
 * only the observables whose bits are set. It re-registers listeners on them and writes the values
 * into the follow and praise animation views, the two count texts, the share icon and the
 * visibility of the action layout and a group. mDirtyFlags is the only state these paths share,
 * and every access to it holds the instance lock.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lordarix.xingju.R;
import com.lib.common.widget.alpha.UIConstraintLayout;
import com.lordarix.xingju.app.gold.view.TaskNodeTipView;
import com.lordarix.xingju.data.response.FollowVO;
import com.lordarix.xingju.data.response.PraiseVO;
import com.lordarix.xingju.ui.view.LottieStateView;
import com.lordarix.xingju.ui.view.MoreTextView;
import com.lordarix.xingju.ui.view.ShadowCardView;
import com.lordarix.xingju.ui.viewmodel.ExpiryVideoRecommendViewModel;
import com.lordarix.xingju.ui.viewmodel.VideoViewModel;

import bindingadapter.ViewBindingAdapter2;

public class ItemCollectionDetailVideosV2BindingImpl extends ItemCollectionDetailVideosV2Binding {

    /**
     * Maps the ids of views that carry no binding expression to slots 8 through 23 of the bindings
     * array. Slots 0 to 7 hold the views that mapBindings finds by their binding tags. Every index
     * here must match a cast in the private constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362511, 8);
        sViewsWithIds.put(2131362075, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(2131363425, 11);
        sViewsWithIds.put(2131362722, 12);
        sViewsWithIds.put(2131361905, 13);
        sViewsWithIds.put(2131362228, 14);
        sViewsWithIds.put(2131362180, 15);
        sViewsWithIds.put(2131362924, 16);
        sViewsWithIds.put(2131361907, 17);
        sViewsWithIds.put(2131362264, 18);
        sViewsWithIds.put(2131362408, 19);
        sViewsWithIds.put(2131362266, 20);
        sViewsWithIds.put(2131363724, 21);
        sViewsWithIds.put(2131363685, 22);
        sViewsWithIds.put(2131363725, 23);
    }
    // views
    @NonNull
    public final Group mboundView1;

    /**
     * Collects the views of the inflated layout into one array of 24 slots, which is one past the
     * highest index, 23. The array then goes to the private constructor.
     */
    public ItemCollectionDetailVideosV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }
    /**
     * Passes each slot to the base binding as its expected view type, so a slot that holds a
     * different type throws ClassCastException here. The views whose tags are cleared below are
     * the ones mapBindings found by binding tag; clearing removes those markers.
     */
    private ItemCollectionDetailVideosV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[17]
            , (FrameLayout) bindings[9]
            , (TextView) bindings[15]
            , (ConstraintLayout) bindings[18]
            , (TextView) bindings[20]
            , (ImageView) bindings[19]
            , (LottieStateView) bindings[5]
            , (ImageView) bindings[8]
            , (LottieStateView) bindings[3]
            , (ImageView) bindings[7]
            , (ConstraintLayout) bindings[2]
            , (UIConstraintLayout) bindings[12]
            , (ShadowCardView) bindings[0]
            , (TextView) bindings[6]
            , (MoreTextView) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[22]
            , (TaskNodeTipView) bindings[23]
            , (TextView) bindings[10]
            );
        this.followAnimView.setTag(null);
        this.praiseAnimView.setTag(null);
        this.shareIconView.setTag(null);
        this.actionLayout.setTag(null);
        // Slot 1 is the Group whose visibility follows the same negated liked value as
        // actionLayout.
        this.mboundView1 = (Group) bindings[1];
        this.mboundView1.setTag(null);
        this.shadowCardView.setTag(null);
        this.praiseCountView.setTag(null);
        this.shareCountView.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll must come last, because
        // the first bind reads the view fields assigned above.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 13 (0x2000). Every mask tested in executeBindings includes that bit, so the
     * next pass rebinds everything. Overwriting the other bits loses nothing, since 0x2000 already
     * selects every block.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Returns true from any setter or field change until the next executeBindings resets the flags
     * to 0.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its id: 2 to setFollowInfo, 9 to setPraiseInfo and 14 to
     * setRecommendViewModel. Any other id changes nothing and returns false, so the caller can
     * tell that this layout has no such variable. A value of the wrong type for a known id fails
     * its cast with ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setFollowInfo((FollowVO) variable);
        }
        else if (9 == variableId) {
            setPraiseInfo((PraiseVO) variable);
        }
        else if (14 == variableId) {
            setRecommendViewModel((ExpiryVideoRecommendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new object and sets bit 0x400, which every followInfo block in executeBindings
     * contains. The next pass therefore re-reads all four follow fields and re-registers on the
     * new object. A null value is accepted, and the follow views then bind to 0, false and a null
     * label.
     */
    @Override
    public final void setFollowInfo(@Nullable FollowVO FollowInfo) {
        this.mFollowInfo = FollowInfo;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Tells listeners registered on this binding that property 2 changed. Refreshing the views
        // does not depend on this; it comes from the dirty bit and requestRebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Follows the same steps as setFollowInfo, with bit 0x800 and property 9. A new object causes
     * its action, labelText, isPraised and enable fields to be re-read and re-registered.
     */
    @Override
    public final void setPraiseInfo(@Nullable PraiseVO PraiseInfo) {
        this.mPraiseInfo = PraiseInfo;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 selects both recommend blocks. executeBindings reads the value back as a
     * VideoViewModel and uses only its liked and likeIcon LiveData.
     */
    @Override
    public final void setRecommendViewModel(@Nullable ExpiryVideoRecommendViewModel RecommendViewModel) {
        this.mRecommendViewModel = RecommendViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the slot given to
     * updateRegistration or updateLiveDataRegistration in executeBindings. Each handler sets the
     * dirty bit with the same index as its slot; for example, slot 5 sets 0x20. A true result is
     * what makes the base binding request a rebind. Slots outside 0 to 9 return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFollowInfoIsFollowed((ObservableInt) object, fieldId);
            case 1 :
                return onChangeRecommendViewModelLiked((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangePraiseInfoAction((ObservableInt) object, fieldId);
            case 3 :
                return onChangeRecommendViewModelLikeIcon((LiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeFollowInfoLabelText((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangePraiseInfoLabelText((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeFollowInfoEnable((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangePraiseInfoIsPraised((ObservableInt) object, fieldId);
            case 8 :
                return onChangeFollowInfoAction((ObservableInt) object, fieldId);
            case 9 :
                return onChangePraiseInfoEnable((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change that these observables report, and it marks the bit. Any
     * other fieldId is ignored and returns false. The nine handlers below follow the same rule,
     * each with its own bit.
     */
    private boolean onChangeFollowInfoIsFollowed(ObservableInt FollowInfoIsFollowed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The observer registered by updateLiveDataRegistration reports each new LiveData value with
     * fieldId 0, so every emission of liked sets 0x2.
     */
    private boolean onChangeRecommendViewModelLiked(MutableLiveData<Boolean> RecommendViewModelLiked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePraiseInfoAction(ObservableInt PraiseInfoAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecommendViewModelLikeIcon(LiveData<Integer> RecommendViewModelLikeIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFollowInfoLabelText(MutableLiveData<String> FollowInfoLabelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePraiseInfoLabelText(MutableLiveData<String> PraiseInfoLabelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFollowInfoEnable(ObservableBoolean FollowInfoEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePraiseInfoIsPraised(ObservableInt PraiseInfoIsPraised, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFollowInfoAction(ObservableInt FollowInfoAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePraiseInfoEnable(ObservableBoolean PraiseInfoEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. It first reads every input whose bit is set, then applies each value to
     * its view under the same mask, so one changed observable touches only the views that depend
     * on it. Example: a new isFollowed value sets 0x1. That bit matches only 0x2551 and 0x2401, so
     * setIntState on followAnimView is the only view update that runs.
     */
    @Override
    public final void executeBindings() {
        // Takes and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and requests another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are bound when a variable or its observable is null: 0 for ints, false
        // for booleans and null for strings.
        int followInfoIsFollowed = 0;
        int praiseInfoAction = 0;
        int recommendViewModelLikeIconGetValue = 0;
        FollowVO followInfo = mFollowInfo;
        String followInfoLabelTextGetValue = null;
        PraiseVO praiseInfo = mPraiseInfo;
        boolean followInfoEnable = false;
        int praiseInfoIsPraised = 0;
        // The recommend variable is read as a VideoViewModel; only getLiked and getLikeIcon are
        // used on it.
        VideoViewModel recommendViewModel = mRecommendViewModel;
        String praiseInfoLabelTextGetValue = null;
        int followInfoAction = 0;
        boolean praiseInfoEnable = false;
        boolean recommendViewModelNotLiked = false;

        // 0x2551 is the union of the followInfo bits (0x1, 0x10, 0x40, 0x100 and 0x400) and
        // 0x2000. Each inner mask pairs one field's bit with 0x2400, so a new followInfo or a full
        // rebind re-reads all four fields.
        if ((dirtyFlags & 0x2551L) != 0) {

            if ((dirtyFlags & 0x2401L) != 0) {

                    // read followInfo.isFollowed
                    ObservableInt followInfoIsFollowedField = null;
                    if (followInfo != null) {
                        followInfoIsFollowedField = followInfo.isFollowed();
                    }
                    // Registering slot 0 with the current object's field moves the listener off
                    // any earlier object. Registering null just drops the old listener, so a
                    // replaced or cleared followInfo no longer triggers rebinds.
                    updateRegistration(0, followInfoIsFollowedField);
                    if (followInfoIsFollowedField != null) {
                        followInfoIsFollowed = followInfoIsFollowedField.get();
                    }
            }
            if ((dirtyFlags & 0x2410L) != 0) {

                    // read followInfo.labelText
                    LiveData<String> followInfoLabelText = null;
                    if (followInfo != null) {
                        followInfoLabelText = followInfo.getLabelText();
                    }
                    // LiveData registered here delivers changes only while the binding has a
                    // lifecycle owner. getValue still reads the current value on this pass.
                    updateLiveDataRegistration(4, followInfoLabelText);
                    if (followInfoLabelText != null) {
                        followInfoLabelTextGetValue = followInfoLabelText.getValue();
                    }
            }
            if ((dirtyFlags & 0x2440L) != 0) {

                    // read followInfo.enable
                    ObservableBoolean followInfoEnableField = null;
                    if (followInfo != null) {
                        followInfoEnableField = followInfo.getEnable();
                    }
                    updateRegistration(6, followInfoEnableField);
                    if (followInfoEnableField != null) {
                        followInfoEnable = followInfoEnableField.get();
                    }
            }
            if ((dirtyFlags & 0x2500L) != 0) {

                    // read followInfo.action
                    ObservableInt followInfoActionField = null;
                    if (followInfo != null) {
                        followInfoActionField = followInfo.getAction();
                    }
                    updateRegistration(8, followInfoActionField);
                    if (followInfoActionField != null) {
                        followInfoAction = followInfoActionField.get();
                    }
            }
        }
        // 0x2aa4 collects the praiseInfo bits 0x4, 0x20, 0x80, 0x200 and 0x800 together with
        // 0x2000. Example: a new praiseInfo sets 0x800, which each of 0x2804, 0x2820, 0x2880 and
        // 0x2a00 contains. All four praise fields are then re-read into slots 2, 5, 7 and 9.
        if ((dirtyFlags & 0x2aa4L) != 0) {

            if ((dirtyFlags & 0x2804L) != 0) {

                    // read praiseInfo.action
                    ObservableInt praiseInfoActionField = null;
                    if (praiseInfo != null) {
                        praiseInfoActionField = praiseInfo.getAction();
                    }
                    updateRegistration(2, praiseInfoActionField);
                    if (praiseInfoActionField != null) {
                        praiseInfoAction = praiseInfoActionField.get();
                    }
            }
            if ((dirtyFlags & 0x2820L) != 0) {

                    // read praiseInfo.labelText
                    LiveData<String> praiseInfoLabelText = null;
                    if (praiseInfo != null) {
                        praiseInfoLabelText = praiseInfo.getLabelText();
                    }
                    updateLiveDataRegistration(5, praiseInfoLabelText);
                    if (praiseInfoLabelText != null) {
                        praiseInfoLabelTextGetValue = praiseInfoLabelText.getValue();
                    }
            }
            if ((dirtyFlags & 0x2880L) != 0) {

                    // read praiseInfo.isPraised
                    ObservableInt praiseInfoIsPraisedField = null;
                    if (praiseInfo != null) {
                        praiseInfoIsPraisedField = praiseInfo.isPraised();
                    }
                    updateRegistration(7, praiseInfoIsPraisedField);
                    if (praiseInfoIsPraisedField != null) {
                        praiseInfoIsPraised = praiseInfoIsPraisedField.get();
                    }
            }
            if ((dirtyFlags & 0x2a00L) != 0) {

                    // read praiseInfo.enable
                    ObservableBoolean praiseInfoEnableField = null;
                    if (praiseInfo != null) {
                        praiseInfoEnableField = praiseInfo.getEnable();
                    }
                    updateRegistration(9, praiseInfoEnableField);
                    if (praiseInfoEnableField != null) {
                        praiseInfoEnable = praiseInfoEnableField.get();
                    }
            }
        }
        // 0x300a covers liked (0x2) and likeIcon (0x8), plus the recommend model bit 0x1000 and
        // 0x2000. A new model re-reads both LiveData values.
        if ((dirtyFlags & 0x300aL) != 0) {

            if ((dirtyFlags & 0x3002L) != 0) {

                    // read !recommendViewModel.liked
                    LiveData<Boolean> recommendViewModelLiked = null;
                    if (recommendViewModel != null) {
                        recommendViewModelLiked = recommendViewModel.getLiked();
                    }
                    updateLiveDataRegistration(1, recommendViewModelLiked);
                    // safeUnbox turns a null LiveData or a null value into false. A missing liked
                    // value therefore binds recommendViewModelNotLiked as true.
                    recommendViewModelNotLiked = !ViewDataBinding.safeUnbox(recommendViewModelLiked != null ? recommendViewModelLiked.getValue() : null);
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                    // read recommendViewModel.likeIcon
                    LiveData<Integer> recommendViewModelLikeIcon = null;
                    if (recommendViewModel != null) {
                        recommendViewModelLikeIcon = recommendViewModel.getLikeIcon();
                    }
                    updateLiveDataRegistration(3, recommendViewModelLikeIcon);
                    // A null model, LiveData or value unboxes to 0, and that 0 is passed to
                    // setImageResource as the resource id.
                    recommendViewModelLikeIconGetValue = ViewDataBinding.safeUnbox(recommendViewModelLikeIcon != null ? recommendViewModelLikeIcon.getValue() : null);
            }
        }
        // In the apply phase, each view update is guarded by the same mask as the read that fed
        // it. followAnimView gets the follow enable, isFollowed and action values through three
        // separate ViewBindingAdapter2 calls, and praiseAnimView gets the praise values the same
        // way.
        if ((dirtyFlags & 0x2440L) != 0) {
            ViewBindingAdapter2.setBoolState(this.followAnimView, followInfoEnable);
        }
        if ((dirtyFlags & 0x2401L) != 0) {
            ViewBindingAdapter2.setIntState(this.followAnimView, followInfoIsFollowed);
        }
        if ((dirtyFlags & 0x2500L) != 0) {
            ViewBindingAdapter2.setActionState(this.followAnimView, followInfoAction);
        }
        if ((dirtyFlags & 0x2a00L) != 0) {
            ViewBindingAdapter2.setBoolState(this.praiseAnimView, praiseInfoEnable);
        }
        if ((dirtyFlags & 0x2880L) != 0) {
            ViewBindingAdapter2.setIntState(this.praiseAnimView, praiseInfoIsPraised);
        }
        if ((dirtyFlags & 0x2804L) != 0) {
            ViewBindingAdapter2.setActionState(this.praiseAnimView, praiseInfoAction);
        }
        // shareIconView's image comes from likeIcon and changes only when 0x8, 0x1000 or 0x2000 is
        // set.
        if ((dirtyFlags & 0x3008L) != 0) {
            this.shareIconView.setImageResource(recommendViewModelLikeIconGetValue);
        }
        // actionLayout and the group always receive the same negated liked value, so they switch
        // visibility together.
        if ((dirtyFlags & 0x3002L) != 0) {
            ViewBindingAdapter2.setVisible(this.actionLayout, recommendViewModelNotLiked);
            ViewBindingAdapter2.setVisible(this.mboundView1, recommendViewModelNotLiked);
        }
        // praiseCountView shows followInfo's label and shareCountView shows praiseInfo's label.
        // Each receives null when its source object, LiveData or value is missing.
        if ((dirtyFlags & 0x2410L) != 0) {
            TextViewBindingAdapter.setText(this.praiseCountView, followInfoLabelTextGetValue);
        }
        if ((dirtyFlags & 0x2820L) != 0) {
            TextViewBindingAdapter.setText(this.shareCountView, praiseInfoLabelTextGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): followInfo.isFollowed()
        flag 1 (0x2L): recommendViewModel.liked
        flag 2 (0x4L): praiseInfo.action
        flag 3 (0x8L): recommendViewModel.likeIcon
        flag 4 (0x10L): followInfo.labelText
        flag 5 (0x20L): praiseInfo.labelText
        flag 6 (0x40L): followInfo.enable
        flag 7 (0x80L): praiseInfo.isPraised()
        flag 8 (0x100L): followInfo.action
        flag 9 (0x200L): praiseInfo.enable
        flag 10 (0x400L): followInfo
        flag 11 (0x800L): praiseInfo
        flag 12 (0x1000L): recommendViewModel
        flag 13 (0x2000L): null
    flag mapping end*/
}
