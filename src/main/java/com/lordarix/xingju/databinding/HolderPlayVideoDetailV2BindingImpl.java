package com.lordarix.xingju.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.open.aweme.R;

import bindingadapter.ViewBindingAdapter2;

/**
 * Data binding for the detail holder layout, tracking changes in mDirtyFlags. Bits 0x1 to 0x800
 * are observable fields 0 to 11, 0x1000 to 0x8000 are the follow, theaterDetail, praise and
 * viewModel variables, 0x10000 is a full invalidate, and 0x20000 and 0x40000 are branch flags set
 * only inside executeBindings.
 */
public class HolderPlayVideoDetailV2BindingImpl extends HolderPlayVideoDetailV2Binding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps a view id to its slot in the bindings array. Slots 10 to 18 are views with ids but
        // no expressions, while slots 0 to 9 come from tagged views.
        sViewsWithIds.put(2131362511, 10);
        sViewsWithIds.put(2131362075, 11);
        sViewsWithIds.put(R.id.tv_title, 12);
        sViewsWithIds.put(2131363088, 13);
        sViewsWithIds.put(2131363425, 14);
        sViewsWithIds.put(2131363809, 15);
        sViewsWithIds.put(2131363724, 16);
        sViewsWithIds.put(2131363725, 17);
        sViewsWithIds.put(2131363802, 18);
    }
    @NonNull
    public final androidx.constraintlayout.widget.Group groupView;

    public HolderPlayVideoDetailV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots cover indices 0 to 18, so the size must grow if a higher index is added
        // to sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private HolderPlayVideoDetailV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.lordarix.xingju.ui.view.LottieStateView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (com.lordarix.xingju.ui.view.LottieStateView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (com.lordarix.xingju.ui.view.MoreTextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (com.lordarix.xingju.app.gold.view.TaskNodeTipView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (com.lordarix.xingju.ui.view.TheaterUnlockView) bindings[18]
            , (com.lib.common.widget.alpha.UIImageView) bindings[15]
            );
        // Clearing the binding tags stops these views from being matched again when the hierarchy
        // is scanned a second time.
        this.infoLayout.setTag(null);
        this.loadingView.setTag(null);
        this.emptyView.setTag(null);
        this.shareIcon.setTag(null);
        this.bottomLayout.setTag(null);
        // groupView is set here and not in the superclass, so it is assigned after super returns
        // and before its tag is cleared.
        this.groupView = (androidx.constraintlayout.widget.Group) bindings[1];
        this.groupView.setTag(null);
        this.titleText.setTag(null);
        this.followText.setTag(null);
        this.praiseText.setTag(null);
        this.commentText.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings reads every variable and registers
        // every observable.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns instead of OR-ing because 0x10000 is part of every mask tested in
                // executeBindings, so every branch runs.
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The read happens under the same lock that the setters and onChange handlers use to
            // write the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 2, 11, 9 and 14 match the property ids passed to notifyPropertyChanged in
        // the setters. Any other id returns false and leaves the state unchanged.
        if (2 == variableId) {
            setFollow((com.lordarix.xingju.data.response.FollowVO) variable);
        }
        else if (11 == variableId) {
            setTheaterDetail((com.lordarix.xingju.data.response.TheaterDetailBean) variable);
        }
        else if (9 == variableId) {
            setPraise((com.lordarix.xingju.data.response.PraiseVO) variable);
        }
        else if (14 == variableId) {
            setViewModel((com.lordarix.xingju.ui.viewmodel.ShortVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setFollow(@Nullable com.lordarix.xingju.data.response.FollowVO Follow) {
        this.follow = Follow;
        synchronized(this) {
            // Sets only the variable bit. The branch at 0x114a1 then re-reads every follow field
            // and moves the observers to the new object, or clears them if it is null.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public final void setTheaterDetail(@Nullable com.lordarix.xingju.data.response.TheaterDetailBean TheaterDetail) {
        this.theaterDetail = TheaterDetail;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public final void setPraise(@Nullable com.lordarix.xingju.data.response.PraiseVO Praise) {
        this.praise = Praise;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(@Nullable com.lordarix.xingju.ui.viewmodel.ShortVideoViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings, and each slot maps to one dirty bit, 1L shifted by the id.
        switch (localFieldId) {
            case 0 :
                return onChangeFollowIsFollowed((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelIsFollowed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangePraiseAction((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelIsShared((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelTipTextRes((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeFollowLabelText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangePraiseLabelText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeFollowEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeTheaterDetailShareNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangePraiseIsPraised((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeFollowAction((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangePraiseEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFollowIsFollowed(androidx.databinding.ObservableInt FollowIsFollowed, int fieldId) {
        // Field id 0 means the whole observable changed. Other field ids are ignored and return
        // false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFollowed(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsFollowed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePraiseAction(androidx.databinding.ObservableInt PraiseAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShared(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShared, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTipTextRes(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTipTextRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFollowLabelText(androidx.lifecycle.MutableLiveData<java.lang.String> FollowLabelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePraiseLabelText(androidx.lifecycle.MutableLiveData<java.lang.String> PraiseLabelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFollowEnable(androidx.databinding.ObservableBoolean FollowEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTheaterDetailShareNum(androidx.lifecycle.MutableLiveData<java.lang.String> TheaterDetailShareNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePraiseIsPraised(androidx.databinding.ObservableInt PraiseIsPraised, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFollowAction(androidx.databinding.ObservableInt FollowAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePraiseEnable(androidx.databinding.ObservableBoolean PraiseEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // binding sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lordarix.xingju.data.response.FollowVO follow = this.follow;
        com.lordarix.xingju.data.response.TheaterDetailBean theaterDetail = this.theaterDetail;
        com.lordarix.xingju.data.response.PraiseVO praise = this.praise;
        com.lordarix.xingju.ui.viewmodel.ShortVideoViewModel viewModel = this.viewModel;
        int followIsFollowedGet = 0;
        androidx.databinding.ObservableInt followIsFollowed = null;
        java.lang.String followLabelTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> followLabelText = null;
        boolean followEnableGet = false;
        androidx.databinding.ObservableBoolean followEnable = null;
        int followActionGet = 0;
        androidx.databinding.ObservableInt followAction = null;
        java.lang.String theaterDetailShareNumGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> theaterDetailShareNum = null;
        int praiseActionGet = 0;
        androidx.databinding.ObservableInt praiseAction = null;
        java.lang.String praiseLabelTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> praiseLabelText = null;
        int praiseIsPraisedGetValue = 0;
        androidx.databinding.ObservableInt praiseIsPraised = null;
        boolean praiseEnableGet = false;
        androidx.databinding.ObservableBoolean praiseEnable = null;
        java.lang.Boolean viewModelIsFollowedGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsFollowed = null;
        boolean viewModelIsFollowedBoxingBoxGetValue = false;
        java.lang.Boolean viewModelIsSharedGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShared = null;
        boolean viewModelIsSharedBoxingGetValue = false;
        java.lang.Integer viewModelTipTextResGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTipTextRes = null;
        int viewModelTipTextResUnboxGetValue = 0;
        boolean viewModelIsSharedAndNotFollowed = false;

        // 0x114a1 combines the follow field bits 0x1, 0x20, 0x80 and 0x400 with the follow
        // variable bit 0x1000 and the full-invalidate bit 0x10000.
        if ((dirtyFlags & 0x114a1L) != 0) {
            if ((dirtyFlags & 0x11001L) != 0) {
                if (follow != null) {
                    // read follow.isFollowed
                    followIsFollowed = follow.isFollowed();
                }
                // This runs even when followIsFollowed is null, so the listener on the previous
                // object is dropped after follow is replaced or cleared.
                updateRegistration(0, followIsFollowed);
                if (followIsFollowed != null) {
                    // read follow.isFollowed.get()
                    followIsFollowedGet = followIsFollowed.get();
                }
            }
            if ((dirtyFlags & 0x11020L) != 0) {
                if (follow != null) {
                    // read follow.labelText
                    followLabelText = follow.getLabelText();
                }
                updateLiveDataRegistration(5, followLabelText);
                if (followLabelText != null) {
                    // read follow.labelText.getValue()
                    followLabelTextGetValue = followLabelText.getValue();
                }
            }
            if ((dirtyFlags & 0x11080L) != 0) {
                if (follow != null) {
                    // read follow.enable
                    followEnable = follow.getEnable();
                }
                updateRegistration(7, followEnable);
                if (followEnable != null) {
                    // read follow.enable.get()
                    followEnableGet = followEnable.get();
                }
            }
            if ((dirtyFlags & 0x11400L) != 0) {
                if (follow != null) {
                    // read follow.action
                    followAction = follow.getAction();
                }
                updateRegistration(10, followAction);
                if (followAction != null) {
                    // read follow.action.get()
                    followActionGet = followAction.get();
                }
            }
        }
        // shareNum is the only field read from theaterDetail, and the bound result goes to
        // commentText.
        if ((dirtyFlags & 0x12100L) != 0) {
            if (theaterDetail != null) {
                // read theaterDetail.shareNum
                theaterDetailShareNum = theaterDetail.getShareNum();
            }
            updateLiveDataRegistration(8, theaterDetailShareNum);
            if (theaterDetailShareNum != null) {
                // read theaterDetail.shareNum.getValue()
                theaterDetailShareNumGetValue = theaterDetailShareNum.getValue();
            }
        }
        if ((dirtyFlags & 0x14a44L) != 0) {
            if ((dirtyFlags & 0x14004L) != 0) {
                if (praise != null) {
                    // read praise.action
                    praiseAction = praise.getAction();
                }
                updateRegistration(2, praiseAction);
                if (praiseAction != null) {
                    // read praise.action.get()
                    praiseActionGet = praiseAction.get();
                }
            }
            if ((dirtyFlags & 0x14040L) != 0) {
                if (praise != null) {
                    // read praise.labelText
                    praiseLabelText = praise.getLabelText();
                }
                updateLiveDataRegistration(6, praiseLabelText);
                if (praiseLabelText != null) {
                    // read praise.labelText.getValue()
                    praiseLabelTextGetValue = praiseLabelText.getValue();
                }
            }
            if ((dirtyFlags & 0x14200L) != 0) {
                if (praise != null) {
                    // read praise.isPraised
                    praiseIsPraised = praise.isPraised();
                }
                updateRegistration(9, praiseIsPraised);
                if (praiseIsPraised != null) {
                    // read praise.isPraised.get()
                    praiseIsPraisedGetValue = praiseIsPraised.get();
                }
            }
            if ((dirtyFlags & 0x14800L) != 0) {
                if (praise != null) {
                    // read praise.enable
                    praiseEnable = praise.getEnable();
                }
                updateRegistration(11, praiseEnable);
                if (praiseEnable != null) {
                    // read praise.enable.get()
                    praiseEnableGet = praiseEnable.get();
                }
            }
        }
        if ((dirtyFlags & 0x1801aL) != 0) {
            if ((dirtyFlags & 0x18002L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isFollowed
                    viewModelIsFollowed = viewModel.isFollowed;
                }
                updateLiveDataRegistration(1, viewModelIsFollowed);
                if (viewModelIsFollowed != null) {
                    // read viewModel.isFollowed.getValue()
                    viewModelIsFollowedGetValue = viewModelIsFollowed.getValue();
                }
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFollowed.getValue())
                viewModelIsFollowedBoxingBoxGetValue = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFollowedGetValue);
            }
            if ((dirtyFlags & 0x1800aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isShared
                    viewModelIsShared = viewModel.isShared;
                }
                updateLiveDataRegistration(3, viewModelIsShared);
                if (viewModelIsShared != null) {
                    // read viewModel.isShared.getValue()
                    viewModelIsSharedGetValue = viewModelIsShared.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShared.getValue())
                viewModelIsSharedBoxingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSharedGetValue);
                // when isShared is true, the praise text visibility also depends on isFollowed
                if(viewModelIsSharedBoxingGetValue) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            // tipTextRes unboxes to 0 when it is null, and that 0 is passed to setImageResource on
            // shareIcon.
            if ((dirtyFlags & 0x18010L) != 0) {
                if (viewModel != null) {
                    // read viewModel.tipTextRes
                    viewModelTipTextRes = viewModel.tipTextRes;
                }
                updateLiveDataRegistration(4, viewModelTipTextRes);
                if (viewModelTipTextRes != null) {
                    // read viewModel.tipTextRes.getValue()
                    viewModelTipTextResGetValue = viewModelTipTextRes.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.tipTextRes.getValue())
                viewModelTipTextResUnboxGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTipTextResGetValue);
            }
        }
        // isShared is true but isFollowed was not refreshed above, because only bit 0x8 or 0x2
        // changed. isFollowed is read here so the combined value uses its current state.
        if ((dirtyFlags & 0x40000L) != 0) {
            if (viewModel != null) {
                // read viewModel.isFollowed
                viewModelIsFollowed = viewModel.isFollowed;
            }
            updateLiveDataRegistration(1, viewModelIsFollowed);
            if (viewModelIsFollowed != null) {
                // read viewModel.isFollowed.getValue()
                viewModelIsFollowedGetValue = viewModelIsFollowed.getValue();
            }
            // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFollowed.getValue())
            viewModelIsFollowedBoxingBoxGetValue = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFollowedGetValue);
        }
        if ((dirtyFlags & 0x1800aL) != 0) {
            // This is isShared && !isFollowed. It is false whenever isShared is false, without
            // reading isFollowed.
            viewModelIsSharedAndNotFollowed = viewModelIsSharedBoxingGetValue ? viewModelIsFollowedBoxingBoxGetValue : false;
        }
        if ((dirtyFlags & 0x11080L) != 0) {
            // The binding order is enable, then state, then action, for both loadingView and
            // emptyView, and ViewBindingAdapter2 may depend on that order.
            ViewBindingAdapter2.bindEnable(this.loadingView, followEnableGet);
        }
        if ((dirtyFlags & 0x11001L) != 0) {
            ViewBindingAdapter2.bindState(this.loadingView, followIsFollowedGet);
        }
        if ((dirtyFlags & 0x11400L) != 0) {
            ViewBindingAdapter2.bindAction(this.loadingView, followActionGet);
        }
        if ((dirtyFlags & 0x14800L) != 0) {
            ViewBindingAdapter2.bindEnable(this.emptyView, praiseEnableGet);
        }
        if ((dirtyFlags & 0x14200L) != 0) {
            ViewBindingAdapter2.bindState(this.emptyView, praiseIsPraisedGetValue);
        }
        if ((dirtyFlags & 0x14004L) != 0) {
            ViewBindingAdapter2.bindAction(this.emptyView, praiseActionGet);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            // The image resource comes from the tipTextRes id, so a null value becomes 0.
            this.shareIcon.setImageResource(viewModelTipTextResUnboxGetValue);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            ViewBindingAdapter2.bindVisible(this.bottomLayout, viewModelIsFollowedBoxingBoxGetValue);
            ViewBindingAdapter2.bindVisible(this.groupView, viewModelIsFollowedBoxingBoxGetValue);
        }
        if ((dirtyFlags & 0x11020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, followLabelTextGetValue);
        }
        if ((dirtyFlags & 0x14040L) != 0) {
            // followText shows the praise label and titleText shows the follow label, as the
            // bindings are written.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followText, praiseLabelTextGetValue);
        }
        if ((dirtyFlags & 0x1800aL) != 0) {
            ViewBindingAdapter2.bindVisible(this.praiseText, viewModelIsSharedAndNotFollowed);
        }
        if ((dirtyFlags & 0x12100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentText, theaterDetailShareNumGetValue);
        }
    }
    /**
     * All bits start set. invalidateAll in the constructor replaces this value right away.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
