/*
 * Implements the simple-video detail holder binding. It maps 18 slots of views, two of which are
 * included barrage-layout bindings, stores the four bindable inputs, and observes four LiveData
 * values reached through them. Each input setter and each LiveData change sets its own bit in
 * mDirtyFlags. executeBindings takes a snapshot of those bits, registers again the LiveData it
 * reads, applies label texts and loading-based visibility to views, and then runs the included
 * bindings. LiveData changes reach onFieldChange only once a lifecycle owner is set, and
 * setLifecycleOwner passes it on to both included layouts.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lordarix.xingju.R;
import com.lib.common.widget.alpha.UIImageView;
import com.lordarix.xingju.data.response.FollowVO;
import com.lordarix.xingju.data.response.PraiseVO;
import com.lordarix.xingju.data.response.TheaterDetailBean;
import com.lordarix.xingju.ui.view.MoreTextView;
import com.lordarix.xingju.ui.viewmodel.SimpleVideoViewModel;

import bindingadapter.ViewBindingAdapter2;

public class HolderPlaySimpleVideoDetailBindingImpl extends HolderPlaySimpleVideoDetailBinding  {

    /**
     * Declares that the view at slot 0 includes bottom_barrage_layout into slot 6 and the view at
     * slot 2 includes simple_barrage_layout_v2 into slot 7, so mapBindings creates child bindings
     * for them instead of plain views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 18 is the total slot count, matching the array size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"bottom_barrage_layout"},
            new int[] {6},
            new int[] {2131558493});
        sIncludes.setIncludes(2, 
            new String[] {"simple_barrage_layout_v2"},
            new int[] {7},
            new int[] {2131558914});
        // Keys map to slots 8 to 17; slots 0 to 5 are the root and the tagged views, and 6 and 7
        // come from sIncludes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362511, 8);
        sViewsWithIds.put(2131362075, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(2131363088, 11);
        sViewsWithIds.put(2131363425, 12);
        sViewsWithIds.put(2131363682, 13);
        sViewsWithIds.put(2131363809, 14);
        sViewsWithIds.put(2131362541, 15);
        sViewsWithIds.put(2131362509, 16);
        sViewsWithIds.put(2131362592, 17);
    }
    /**
     * The Group at slot 1 is held only by this subclass; executeBindings sets its visibility
     * together with the bottom layout's.
     */
    @NonNull
    public final Group groupView;

    public HolderPlaySimpleVideoDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private HolderPlaySimpleVideoDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (FrameLayout) bindings[9]
            , (SimpleBarrageLayoutV2Binding) bindings[7]
            , (BottomBarrageLayoutBinding) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[16]
            , (ImageView) bindings[8]
            , (ImageView) bindings[15]
            , (ImageView) bindings[17]
            , (ConstraintLayout) bindings[2]
            , (LinearLayoutCompat) bindings[11]
            , (TextView) bindings[4]
            , (MoreTextView) bindings[12]
            , (TextView) bindings[3]
            , (TextView) bindings[13]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (UIImageView) bindings[14]
            );
        // Links each included binding to this one, so a rebind requested by an included layout
        // schedules a rebind of this parent.
        setContainedBinding(this.simpleBarrageLayout);
        setContainedBinding(this.bottomBarrageLayout);
        this.topLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.groupView = (Group) bindings[1];
        this.groupView.setTag(null);
        this.titleText.setTag(null);
        this.timeText.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        // Sets only bit 0x400, which is part of every mask in executeBindings, so the first pass
        // reads all four inputs and resets the included layouts.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: because 0x400 is in every mask that executeBindings
                // tests, the pass behaves as if every input had changed.
                mDirtyFlags = 0x400L;
        }
        // Invalidates the included bindings too, so that their own next pass rebinds all of their
        // views.
        bottomBarrageLayout.invalidateAll();
        simpleBarrageLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout counts as pending here, because executeBindings
        // runs their bindings last.
        if (bottomBarrageLayout.hasPendingBindings()) {
            return true;
        }
        if (simpleBarrageLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2, 11, 9 and 14 go to the typed setters, and any other id returns false. A value of
        // the wrong type throws ClassCastException at the cast.
        if (2 == variableId) {
            setFollow((FollowVO) variable);
        }
        else if (11 == variableId) {
            setTheaterDetail((TheaterDetailBean) variable);
        }
        else if (9 == variableId) {
            setPraise((PraiseVO) variable);
        }
        else if (14 == variableId) {
            setViewModel((SimpleVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setFollow(@Nullable FollowVO Follow) {
        this.mFollow = Follow;
        synchronized(this) {
            // Bit 0x40 is in the follow label mask 0x442, so the next pass reads the follow label
            // again and moves the LiveData registration to the new follow.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public final void setTheaterDetail(@Nullable TheaterDetailBean TheaterDetail) {
        this.mTheaterDetail = TheaterDetail;
        synchronized(this) {
            // Bit 0x80 is in the share-number mask 0x4a0, so the next pass reads the new theater
            // detail's share number.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public final void setPraise(@Nullable PraiseVO Praise) {
        this.mPraise = Praise;
        synchronized(this) {
            // Bit 0x100 is in the praise label mask 0x504, so the next pass reads the new praise's
            // label.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(@Nullable SimpleVideoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is in the loading mask 0x610, so the next pass reads the new view model's
            // loading state.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // LiveData observers follow the owner's lifecycle; forwarding the owner lets the included
        // layouts observe their own LiveData under the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        bottomBarrageLayout.setLifecycleOwner(lifecycleOwner);
        simpleBarrageLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used when registering. Ids 1, 2, 4 and 5 match the
        // updateLiveDataRegistration calls in executeBindings, and 0 and 3 are the included
        // bindings. Returning true tells the library a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomBarrageLayout((BottomBarrageLayoutBinding) object, fieldId);
            case 1 :
                return onChangeFollowLabelText((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangePraiseLabelText((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeSimpleBarrageLayout((SimpleBarrageLayoutV2Binding) object, fieldId);
            case 4 :
                return onChangeViewModelIsLoading((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeTheaterDetailShareNum((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomBarrageLayout(BottomBarrageLayoutBinding BottomBarrageLayout, int fieldId) {
        // fieldId 0 signals a whole-object change; any other property id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    // No mask in executeBindings tests 0x1; the bit only keeps hasPendingBindings
                    // true, and the included bindings run at the end of every pass anyway.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFollowLabelText(MutableLiveData<String> FollowLabelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is in mask 0x442, so a new follow label value sets titleText again.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePraiseLabelText(MutableLiveData<String> PraiseLabelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 is in mask 0x504, so a new praise label value sets timeText again.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSimpleBarrageLayout(SimpleBarrageLayoutV2Binding SimpleBarrageLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Like 0x1, bit 0x8 is in no mask; it only marks work as pending until the
                    // next pass.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(MutableLiveData<Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x10 is in mask 0x610, so a loading change re-evaluates the visibility of
                    // the bottom layout and the group.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTheaterDetailShareNum(MutableLiveData<String> TheaterDetailShareNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x20 is in mask 0x4a0, so a new share number sets labelText again.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot and clears it under the lock, so changes that arrive during the pass
        // set fresh bits and trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        FollowVO follow = this.mFollow;
        TheaterDetailBean theaterDetail = this.mTheaterDetail;
        PraiseVO praise = this.mPraise;
        SimpleVideoViewModel viewModel = this.mViewModel;
        // true while the view model is not loading
        boolean notLoading = false;
        // 0x442 is 0x400 (invalidateAll) | 0x40 (follow set) | 0x2 (follow label changed); after
        // setFollow alone dirtyFlags is 0x40, and 0x40 & 0x442 is 0x40, so the label is read.
        long followLabelFlags = 0x442L & dirtyFlags;
        String followLabel = null;
        if (followLabelFlags != 0L) {
            LiveData followLabelText = follow != null ? follow.getLabelText() : null;
            // Registering on each pass moves the observer to the current follow's LiveData;
            // passing null drops the earlier registration in slot 1.
            updateLiveDataRegistration(1, followLabelText);
            if (followLabelText != null) {
                followLabel = (String) followLabelText.getValue();
            }
        }
        // 0x4a0 is 0x400 | 0x80 (theater detail set) | 0x20 (share number changed).
        long shareNumFlags = 0x4a0L & dirtyFlags;
        String shareNumValue = null;
        if (shareNumFlags != 0L) {
            LiveData shareNum = theaterDetail != null ? theaterDetail.getShareNum() : null;
            updateLiveDataRegistration(5, shareNum);
            if (shareNum != null) {
                shareNumValue = (String) shareNum.getValue();
            }
        }
        // 0x504 is 0x400 | 0x100 (praise set) | 0x4 (praise label changed).
        long praiseLabelFlags = 0x504L & dirtyFlags;
        String praiseLabel = null;
        if (praiseLabelFlags != 0L) {
            LiveData praiseLabelText = praise != null ? praise.getLabelText() : null;
            updateLiveDataRegistration(2, praiseLabelText);
            if (praiseLabelText != null) {
                praiseLabel = (String) praiseLabelText.getValue();
            }
        }
        // 0x610 is 0x400 | 0x200 (view model set) | 0x10 (loading changed).
        long loadingFlags = 0x610L & dirtyFlags;
        if (loadingFlags != 0L) {
            LiveData isLoading = viewModel != null ? viewModel.isLoading() : null;
            updateLiveDataRegistration(4, isLoading);
            // safeUnbox turns a null Boolean into false, so a missing view model or an unset value
            // counts as not loading and leaves the views visible; isLoading holding true gives
            // notLoading false.
            notLoading = !ViewDataBinding.safeUnbox(isLoading != null ? (Boolean) isLoading.getValue() : null);
        }
        // Runs only when 0x400 is set, that is after invalidateAll; setting a single input does
        // not reset the included layouts.
        if ((dirtyFlags & 0x400L) != 0L) {
            SimpleBarrageLayoutV2Binding simpleBarrage = this.simpleBarrageLayout;
            Boolean off = Boolean.FALSE;
            simpleBarrage.setExpanded(off);
            bottomBarrageLayout.setBarrageVisible(off);
            bottomBarrageLayout.setBarrageEnabled(off);
        }
        // Views are updated only after all values are read, and each update is skipped when its
        // mask found no change, so views that did not change are left alone.
        if (loadingFlags != 0L) {
            ViewBindingAdapter2.setVisible(this.bottomLayout, notLoading);
            ViewBindingAdapter2.setVisible(this.groupView, notLoading);
        }
        if (followLabelFlags != 0L) {
            TextViewBindingAdapter.setText(this.titleText, followLabel);
        }
        if (praiseLabelFlags != 0L) {
            TextViewBindingAdapter.setText(this.timeText, praiseLabel);
        }
        if (shareNumFlags != 0L) {
            TextViewBindingAdapter.setText(this.labelText, shareNumValue);
        }
        // The included bindings run last, after this layout's own views, and on every pass.
        ViewDataBinding.executeBindingsOn(bottomBarrageLayout);
        ViewDataBinding.executeBindingsOn(this.simpleBarrageLayout);
    }

    /**
     * Stays all ones until the constructor's invalidateAll narrows it to 0x400.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomBarrageLayout
        flag 1 (0x2L): follow.labelText
        flag 2 (0x4L): praise.labelText
        flag 3 (0x8L): simpleBarrageLayout
        flag 4 (0x10L): viewModel.isLoading()
        flag 5 (0x20L): theaterDetail.shareNum
        flag 6 (0x40L): follow
        flag 7 (0x80L): theaterDetail
        flag 8 (0x100L): praise
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
