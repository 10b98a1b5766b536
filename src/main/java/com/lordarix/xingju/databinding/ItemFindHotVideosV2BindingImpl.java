/*
 * Binds a hot-video list item to three variables (a FollowVO, a PraiseVO and a
 * HotVideoListViewModel) and to an included barrage layout. Setters and listener callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later snapshots those bits and
 * re-reads just the groups of values whose bits are set. It re-registers listeners on the
 * observables it reads and pushes the results onto the follow icon, like view, action icon,
 * barrage views, divider and the two label texts. The included barrage binding is invalidated,
 * given the lifecycle owner and executed alongside this one, so both stay in step.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lordarix.xingju.R;
import com.lib.common.widget.alpha.UIConstraintLayout;
import com.lordarix.xingju.app.gold.view.TaskNodeTipView;
import com.lordarix.xingju.data.response.FollowVO;
import com.lordarix.xingju.data.response.PraiseVO;
import com.lordarix.xingju.ui.view.LottieStateView;
import com.lordarix.xingju.ui.view.MoreTextView;
import com.lordarix.xingju.ui.viewmodel.HotVideoListViewModel;

import bindingadapter.ViewBindingAdapter2;

public class ItemFindHotVideosV2BindingImpl extends ItemFindHotVideosV2Binding {

    /**
     * Describes the one include in this layout: binding slot 3 holds the include, and the included
     * layout's binding goes into slot 9, out of 27 slots in total.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(3, new String[]{"simple_barrage_layout_v2"},
            new int[]{9},
            new int[]{2131558914});
        // Maps view ids to fixed slots 10 to 26 of the bindings array, so mapBindings can hand
        // those views to the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362511, 10);
        sViewsWithIds.put(2131362075, 11);
        sViewsWithIds.put(R.id.tv_title, 12);
        sViewsWithIds.put(2131363425, 13);
        sViewsWithIds.put(2131362722, 14);
        sViewsWithIds.put(2131361905, 15);
        sViewsWithIds.put(2131362228, 16);
        sViewsWithIds.put(2131362180, 17);
        sViewsWithIds.put(2131362924, 18);
        sViewsWithIds.put(2131361907, 19);
        sViewsWithIds.put(2131362407, 20);
        sViewsWithIds.put(2131362408, 21);
        sViewsWithIds.put(2131362421, 22);
        sViewsWithIds.put(2131363724, 23);
        sViewsWithIds.put(2131363685, 24);
        sViewsWithIds.put(2131363725, 25);
        sViewsWithIds.put(2131363370, 26);
    }

    /**
     * One dirty bit per source. Bits 0x1 to 0x800 are the twelve observable slots in onFieldChange
     * order, 0x1000 is follow, 0x2000 is praise, 0x4000 is viewModel and 0x8000 is a full
     * invalidate. Starting at -1 marks everything dirty until the constructor's invalidateAll
     * replaces it with 0x8000.
     */
    public long mDirtyFlags = -1L;
    /**
     * Group in slot 2, shown and hidden together with barrageContainer from
     * viewModel.barrageHidden.
     */
    @NonNull
    public final Group mboundView2;

    /**
     * mapBindings walks the inflated view tree once and fills a 27-slot array using sIncludes and
     * sViewsWithIds; the private constructor then unpacks that array.
     */
    public ItemFindHotVideosV2BindingImpl(@Nullable DataBindingComponent component,
                                          @NonNull View view) {
        this(component, view,
            ViewDataBinding.mapBindings(component, view, 27, sIncludes, sViewsWithIds));
    }

    private ItemFindHotVideosV2BindingImpl(DataBindingComponent component,
                                           View view,
                                           Object[] bindings) {
        // Each cast picks the slot the superclass expects for that view; the indices must agree
        // with sIncludes and sViewsWithIds, or a cast fails or views get swapped.
        super(component, view,
            (TextView) bindings[19]
            , (View) bindings[1]
            , (FrameLayout) bindings[11]
            , (TextView) bindings[17]
            , (ConstraintLayout) bindings[20]
            , (TextView) bindings[22]
            , (SimpleBarrageLayoutV2Binding) bindings[9]
            , (LottieStateView) bindings[6]
            , (ImageView) bindings[10]
            , (LottieStateView) bindings[4]
            , (ImageView) bindings[8]
            , (ConstraintLayout) bindings[3]
            , (UIConstraintLayout) bindings[14]
            , (TaskNodeTipView) bindings[26]
            , (TextView) bindings[7]
            , (MoreTextView) bindings[13]
            , (TextView) bindings[5]
            , (TextView) bindings[24]
            , (TaskNodeTipView) bindings[25]
            , (TextView) bindings[12]
        );
        // Clears the tags that mapBindings used to locate these bound views.
        this.divider.setTag(null);
        // Registers the included barrage binding as a child of this one, so its rebinds run
        // through this binding.
        setContainedBinding(this.barrageLayout);
        this.followIcon.setTag(null);
        this.likeAnimView.setTag(null);
        this.followAnimView.setTag(null);
        this.barrageContainer.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (Group) bindings[2];
        this.mboundView2.setTag(null);
        this.timeText.setTag(null);
        this.shareText.setTag(null);
        // setRootTag ties the root view back to this binding. invalidateAll replaces the all-ones
        // initial flags with the single full-refresh bit 0x8000 and schedules the first bind.
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Stores the follow model and sets bit 0x1000, which every follow mask in executeBindings
     * (0x9001, 0x9020, 0x9100, 0x9400) contains, so all four follow-derived values are re-read.
     * Property id 2 is the same id setVariable matches for this variable.
     */
    @Override
    public final void setFollow(@Nullable FollowVO Follow) {
        this.mFollow = Follow;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Same pattern as setFollow with bit 0x2000, which every praise mask (0xa004, 0xa040, 0xa200,
     * 0xa800) contains.
     */
    @Override
    public final void setPraise(@Nullable PraiseVO Praise) {
        this.mPraise = Praise;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Bit 0x4000 is in each view-model mask (0xc002, 0xc008, 0xc010), so a new view model
     * refreshes barrage visibility, divider visibility and the action icon together.
     */
    @Override
    public final void setViewModel(@Nullable HotVideoListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * Routes a variable by id to its typed setter; an id other than 2, 9 or 14 is ignored and
     * reported as false. A non-null value of the wrong class for its id throws ClassCastException
     * at the cast.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setFollow((FollowVO) variable);
        } else if (9 == variableId) {
            setPraise((PraiseVO) variable);
        } else if (14 == variableId) {
            setViewModel((HotVideoListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Reports pending work if any local bit is set, or if the included barrage binding has pending
     * work of its own.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (barrageLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns rather than ORs, because 0x8000 alone is contained in every group and sub-mask in
     * executeBindings and so already forces every value to be re-read. The included binding is
     * invalidated as well.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8000L;
        }
        barrageLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Forwards the owner to the included binding too, so both bindings share one lifecycle owner.
     */
    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        barrageLayout.setLifecycleOwner(owner);
    }

    /**
     * localFieldId is the slot number passed to updateRegistration or updateLiveDataRegistration
     * in executeBindings, and each handler turns a change into bit 1 << localFieldId. For example,
     * slot 1 (viewModel.barrageHidden) sets 0x2. Returning true lets the base class request a
     * rebind; an unknown slot returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFollowIsFollowed((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelBarrageHidden((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangePraiseAction((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelDividerVisible((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelActionIconRes((LiveData<Integer>) object, fieldId);
            case 5 :
                return onChangeFollowLabelText((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangePraiseLabelText((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeBarrageLayout((SimpleBarrageLayoutV2Binding) object, fieldId);
            case 8 :
                return onChangeFollowEnable((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangePraiseIsPraised((ObservableInt) object, fieldId);
            case 10 :
                return onChangeFollowAction((ObservableInt) object, fieldId);
            case 11 :
                return onChangePraiseEnable((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change, marks the slot dirty; any other field id leaves the
     * flags alone and returns false. Every handler below follows this pattern with its own bit.
     */
    private boolean onChangeFollowIsFollowed(ObservableInt FollowIsFollowed, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelBarrageHidden(MutableLiveData<Boolean> ViewModelBarrageHidden, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePraiseAction(ObservableInt PraiseAction, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelDividerVisible(MutableLiveData<Boolean> ViewModelDividerVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelActionIconRes(LiveData<Integer> ViewModelActionIconRes, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFollowLabelText(MutableLiveData<String> FollowLabelText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePraiseLabelText(MutableLiveData<String> PraiseLabelText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBarrageLayout(SimpleBarrageLayoutV2Binding BarrageLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFollowEnable(ObservableBoolean FollowEnable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePraiseIsPraised(ObservableInt PraiseIsPraised, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFollowAction(ObservableInt FollowAction, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePraiseEnable(ObservableBoolean PraiseEnable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Reads only the values whose bits are set. A value whose group is not dirty falls back to 0,
     * false or null, but each view update below is guarded by the same mask as the value it uses,
     * so those defaults never reach a view.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock, so a change that arrives while views are
        // being updated sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Reads the variables once into locals, so one pass works from a single set even if a
        // setter runs meanwhile.
        FollowVO follow = mFollow;
        PraiseVO praise = mPraise;
        HotVideoListViewModel viewModel = mViewModel;
        int followIsFollowedGet;
        String followLabelTextGetValue;
        boolean followEnableGet;
        int followActionGet;
        // 0x9521 is the union of the four follow masks below. For example, after only setPraise,
        // 0x2000 & 0x9521 is 0, so this branch is skipped and the follow views keep their state.
        if ((0x9521L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x9001L) != 0L) {
                ObservableInt followIsFollowed;
                if (follow != null) {
                    // read follow.isFollowed
                    followIsFollowed = follow.isFollowed();
                } else {
                    followIsFollowed = null;
                }
                // Points listener slot 0 at the current follow's ObservableInt and drops the
                // listener on any earlier object in that slot, so later changes return through
                // onFieldChange with localFieldId 0.
                updateRegistration(0, followIsFollowed);
                if (followIsFollowed != null) {
                    followIsFollowedGet = followIsFollowed.get();
                } else {
                    // A null follow or a null observable reads as 0.
                    followIsFollowedGet = 0;
                }
            } else {
                followIsFollowedGet = 0;
            }
            if ((dirtyFlags & 0x9020L) != 0L) {
                LiveData followLabelText;
                if (follow != null) {
                    // read follow.labelText
                    followLabelText = follow.getLabelText();
                } else {
                    followLabelText = null;
                }
                // LiveData slots use updateLiveDataRegistration, which observes through the
                // lifecycle owner given to setLifecycleOwner.
                updateLiveDataRegistration(5, followLabelText);
                if (followLabelText != null) {
                    followLabelTextGetValue = (String) followLabelText.getValue();
                } else {
                    followLabelTextGetValue = null;
                }
            } else {
                followLabelTextGetValue = null;
            }
            if ((dirtyFlags & 0x9100L) != 0L) {
                ObservableBoolean followEnable;
                if (follow != null) {
                    // read follow.enable
                    followEnable = follow.getEnable();
                } else {
                    followEnable = null;
                }
                updateRegistration(8, followEnable);
                if (followEnable != null) {
                    followEnableGet = followEnable.get();
                } else {
                    followEnableGet = false;
                }
            } else {
                followEnableGet = false;
            }
            if ((dirtyFlags & 0x9400L) != 0L) {
                ObservableInt followAction;
                if (follow != null) {
                    // read follow.action
                    followAction = follow.getAction();
                } else {
                    followAction = null;
                }
                updateRegistration(10, followAction);
                if (followAction != null) {
                    followActionGet = followAction.get();
                } else {
                    followActionGet = 0;
                }
            } else {
                followActionGet = 0;
            }
        } else {
            followActionGet = 0;
            followIsFollowedGet = 0;
            followLabelTextGetValue = null;
            followEnableGet = false;
        }
        int praiseActionGet;
        String praiseLabelTextGetValue;
        int praiseIsPraisedGet;
        boolean praiseEnableGet;
        // 0xaa44 is the union of the praise masks; praise uses listener slots 2, 6, 9 and 11 the
        // same way follow uses slots 0, 5, 8 and 10.
        if ((dirtyFlags & 0xaa44L) != 0L) {
            if ((dirtyFlags & 0xa004L) != 0L) {
                ObservableInt praiseAction;
                if (praise != null) {
                    // read praise.action
                    praiseAction = praise.getAction();
                } else {
                    praiseAction = null;
                }
                updateRegistration(2, praiseAction);
                if (praiseAction != null) {
                    praiseActionGet = praiseAction.get();
                } else {
                    praiseActionGet = 0;
                }
            } else {
                praiseActionGet = 0;
            }
            if ((dirtyFlags & 0xa040L) != 0L) {
                LiveData praiseLabelText;
                if (praise != null) {
                    // read praise.labelText
                    praiseLabelText = praise.getLabelText();
                } else {
                    praiseLabelText = null;
                }
                updateLiveDataRegistration(6, praiseLabelText);
                if (praiseLabelText != null) {
                    praiseLabelTextGetValue = (String) praiseLabelText.getValue();
                } else {
                    praiseLabelTextGetValue = null;
                }
            } else {
                praiseLabelTextGetValue = null;
            }
            if ((dirtyFlags & 0xa200L) != 0L) {
                ObservableInt praiseIsPraised;
                if (praise != null) {
                    // read praise.isPraised
                    praiseIsPraised = praise.isPraised();
                } else {
                    praiseIsPraised = null;
                }
                updateRegistration(9, praiseIsPraised);
                if (praiseIsPraised != null) {
                    praiseIsPraisedGet = praiseIsPraised.get();
                } else {
                    praiseIsPraisedGet = 0;
                }
            } else {
                praiseIsPraisedGet = 0;
            }
            if ((dirtyFlags & 0xa800L) != 0L) {
                ObservableBoolean praiseEnable;
                if (praise != null) {
                    // read praise.enable
                    praiseEnable = praise.getEnable();
                } else {
                    praiseEnable = null;
                }
                updateRegistration(11, praiseEnable);
                if (praiseEnable != null) {
                    praiseEnableGet = praiseEnable.get();
                } else {
                    praiseEnableGet = false;
                }
            } else {
                praiseEnableGet = false;
            }
        } else {
            praiseEnableGet = false;
            praiseActionGet = 0;
            praiseIsPraisedGet = 0;
            praiseLabelTextGetValue = null;
        }
        boolean barrageShown;
        Boolean viewModelDividerVisibleGetValue;
        int viewModelActionIconResGetValue;
        // 0xc01a is the union of the three view-model masks; these values are plain field reads on
        // the view model, registered in slots 1, 3 and 4.
        if ((dirtyFlags & 0xc01aL) != 0L) {
            if ((dirtyFlags & 0xc002L) != 0L) {
                LiveData viewModelBarrageHidden;
                if (viewModel != null) {
                    viewModelBarrageHidden = viewModel.barrageHidden;
                } else {
                    viewModelBarrageHidden = null;
                }
                updateLiveDataRegistration(1, viewModelBarrageHidden);
                // read !viewModel.barrageHidden.getValue()
                barrageShown = !ViewDataBinding.safeUnbox(
                    viewModelBarrageHidden != null ? (Boolean) viewModelBarrageHidden.getValue() : null);
            } else {
                barrageShown = false;
            }
            if ((dirtyFlags & 0xc008L) != 0L) {
                LiveData viewModelDividerVisible;
                if (viewModel != null) {
                    viewModelDividerVisible = viewModel.dividerVisible;
                } else {
                    viewModelDividerVisible = null;
                }
                updateLiveDataRegistration(3, viewModelDividerVisible);
                if (viewModelDividerVisible != null) {
                    // Kept as a boxed Boolean that may be null and passed to setVisible as is.
                    viewModelDividerVisibleGetValue = (Boolean) viewModelDividerVisible.getValue();
                } else {
                    viewModelDividerVisibleGetValue = null;
                }
            } else {
                viewModelDividerVisibleGetValue = null;
            }
            if ((dirtyFlags & 0xc010L) != 0L) {
                LiveData viewModelActionIconRes;
                if (viewModel != null) {
                    viewModelActionIconRes = viewModel.actionIconRes;
                } else {
                    viewModelActionIconRes = null;
                }
                updateLiveDataRegistration(4, viewModelActionIconRes);
                // A null view model, LiveData or value unboxes to resource id 0.
                viewModelActionIconResGetValue = ViewDataBinding.safeUnbox(
                    viewModelActionIconRes != null ? (Integer) viewModelActionIconRes.getValue() : null);
            } else {
                viewModelActionIconResGetValue = 0;
            }
        } else {
            viewModelDividerVisibleGetValue = null;
            viewModelActionIconResGetValue = 0;
            barrageShown = false;
        }
        if ((dirtyFlags & 0xc008L) != 0L) {
            ViewBindingAdapter2.setVisible(this.divider, viewModelDividerVisibleGetValue);
        }
        // The expanded state of the included barrage layout is a constant, so it is set only on a
        // full invalidate (0x8000) rather than on every pass.
        if ((dirtyFlags & 0x8000L) != 0L) {
            this.barrageLayout.setExpanded(Boolean.FALSE);
        }
        // The follow icon takes enable, state and action separately, so each can change on its own
        // bit; the like view does the same with the praise values.
        if ((dirtyFlags & 0x9100L) != 0L) {
            ViewBindingAdapter2.setEnable(this.followIcon, followEnableGet);
        }
        if ((dirtyFlags & 0x9001L) != 0L) {
            ViewBindingAdapter2.setState(this.followIcon, followIsFollowedGet);
        }
        if ((0x9400L & dirtyFlags) != 0L) {
            ViewBindingAdapter2.setAction(this.followIcon, followActionGet);
        }
        if ((dirtyFlags & 0xa800L) != 0L) {
            ViewBindingAdapter2.setEnable(this.likeAnimView, praiseEnableGet);
        }
        if ((dirtyFlags & 0xa200L) != 0L) {
            ViewBindingAdapter2.setState(this.likeAnimView, praiseIsPraisedGet);
        }
        if ((dirtyFlags & 0xa004L) != 0L) {
            ViewBindingAdapter2.setAction(this.likeAnimView, praiseActionGet);
        }
        if ((dirtyFlags & 0xc010L) != 0L) {
            this.followAnimView.setImageResource(viewModelActionIconResGetValue);
        }
        if ((dirtyFlags & 0xc002L) != 0L) {
            // The barrage container and the slot-2 Group are shown or hidden together from the
            // same value.
            ViewBindingAdapter2.setShown(this.barrageContainer, barrageShown);
            ViewBindingAdapter2.setShown(this.mboundView2, barrageShown);
        }
        if ((0x9020L & dirtyFlags) != 0L) {
            // timeText shows follow.labelText and shareText shows praise.labelText; a null
            // LiveData or a null value passes null to setText.
            TextViewBindingAdapter.setText(this.timeText, followLabelTextGetValue);
        }
        if ((dirtyFlags & 0xa040L) != 0L) {
            TextViewBindingAdapter.setText(this.shareText, praiseLabelTextGetValue);
        }
        // Runs the included barrage binding's pending work at the end of every pass, whatever this
        // binding's own flags are.
        ViewDataBinding.executeBindingsOn(this.barrageLayout);
    }
}
