package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bun.miitmdid.R;
import com.lordarix.xingju.ui.binding.ViewPagerBindingAdapterKt$bindToViewPager2$2;

import kotlin.jvm.internal.Intrinsics;

import bindingadapter.ImageBindingAdapter;
import bindingadapter.ViewBindingAdapter2;

import tagbinding.TagBindingAdapter;

import com.lordarix.xingju.ui.view.SignDialog;

public class FragmentTheaterBindingImpl extends FragmentTheaterBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        // The bindings array has 23 slots. Slot 0 is the root, and its include puts the
        // last_play_bottom_layout binding into slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"last_play_bottom_layout"},
            new int[] {6},
            new int[] {2131558720});
        // Maps view ids to binding slots 7 to 22. These views carry no binding tag and are found
        // by id during mapBindings.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131363184, 7);
        viewIdMap.put(2131363463, 8);
        viewIdMap.put(2131362229, 9);
        viewIdMap.put(2131363509, 10);
        viewIdMap.put(2131362157, 11);
        viewIdMap.put(R.id.search_bar, 12);
        viewIdMap.put(2131362588, 13);
        viewIdMap.put(2131363317, 14);
        viewIdMap.put(2131363676, 15);
        viewIdMap.put(2131362358, 16);
        viewIdMap.put(2131363188, 17);
        viewIdMap.put(2131363162, 18);
        viewIdMap.put(2131361917, 19);
        viewIdMap.put(2131363838, 20);
        viewIdMap.put(2131362242, 21);
        viewIdMap.put(2131362241, 22);
    }
    // views
    @NonNull
    public final com.lordarix.xingju.ui.view.EdgeTransLayout edgeTransLayout;

    public FragmentTheaterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 23-slot array. The private constructor then reads fixed indices from
        // it, so slot numbers here and in the casts must stay in step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, viewIdMap));
    }
    private FragmentTheaterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.appbar.AppBarLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[9]
            , (com.lordarix.xingju.ui.view.dragview.DragFloatConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (com.lordarix.xingju.databinding.LastPlayBottomLayoutBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[18]
            , (com.lordarix.xingju.ui.view.statusview.StatusView) bindings[17]
            , (com.lordarix.xingju.theatertab.widget.TheaterTabLayout) bindings[2]
            , (com.gongwen.marqueen.MarqueeView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (com.lordarix.xingju.ui.view.ShadowCardView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[20]
            );
        // Tags set for binding lookup are cleared once the views have been mapped.
        this.dragLayout.setTag(null);
        this.leftImage.setTag(null);
        // Registers the included binding as a child, so changes reported by it reach onFieldChange
        // as local field 1.
        this.setContainedBinding(this.lastPlayBottomBinding);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.edgeTransLayout = (com.lordarix.xingju.ui.view.EdgeTransLayout) bindings[1];
        this.edgeTransLayout.setTag(null);
        this.tabLayout.setTag(null);
        this.tvHascollect.setTag(null);
        // Tags the root so a later bind on the same view finds this binding.
        setRootTag(root);
        // Forces the first executeBindings to run every branch, including the one-time setup under
        // flag 6.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only flag 6 (0x40) is set. Every mask in executeBindings includes 0x40, so all
                // branches run on the next pass.
                mDirtyFlags = 0x40L;
        }
        // The child binding is invalidated too, since its own flags are separate from these.
        lastPlayBottomBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending for this binding.
        if (lastPlayBottomBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 14 is accepted. Any other id leaves state unchanged and returns false.
        if (14 == variableId) {
            setViewModel((com.lordarix.xingju.theatertab.viewmodel.TheaterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable com.lordarix.xingju.theatertab.viewmodel.TheaterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 5 (0x20) makes each LiveData branch re-read its field from the new view model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout's LiveData observers follow the same lifecycle.
        lastPlayBottomBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the id passed to updateLiveDataRegistration in executeBindings.
        // Unknown ids return false and mark nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPageLoadingFlag((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLastPlayBottomBinding((com.lordarix.xingju.databinding.LastPlayBottomLayoutBinding) object, fieldId);
            case 2 :
                return onChangeViewModelBackToTopVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelDialogData((androidx.lifecycle.LiveData<SignDialog>) object, fieldId);
            case 4 :
                return onChangeViewModelLastPlayInfo((androidx.lifecycle.MutableLiveData<com.lordarix.xingju.app.player.lastplay.LastPlayInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPageLoadingFlag(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPageLoadingFlag, int fieldId) {
        // Field id 0 means the whole object changed. Other ids are ignored and mark nothing dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLastPlayBottomBinding(com.lordarix.xingju.databinding.LastPlayBottomLayoutBinding LastPlayBottomBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackToTopVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBackToTopVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDialogData(androidx.lifecycle.LiveData<SignDialog> ViewModelDialogData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastPlayInfo(androidx.lifecycle.MutableLiveData<com.lordarix.xingju.app.player.lastplay.LastPlayInfo> ViewModelLastPlayInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A change that arrives during this pass
            // sets new flags and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelPageLoading = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPageLoadingFlag = null;
        java.lang.Boolean viewModelBackToTopVisba = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelBackToTopVisible = null;
        com.lordarix.xingju.theatertab.viewmodel.TheaterViewModel viewModel = mViewModel;
        SignDialog viewModelDialogDataGetValue = null;
        androidx.lifecycle.LiveData<SignDialog> viewModelDialogData = null;
        com.lordarix.xingju.app.player.lastplay.LastPlayInfo viewModelLastPlayInfoGetValue = null;
        androidx.lifecycle.LiveData<com.lordarix.xingju.app.player.lastplay.LastPlayInfo> viewModelLastPlayInfo = null;

        // 0x7d covers flags 0, 2, 3, 4, 5 and 6: 0x1 + 0x4 + 0x8 + 0x10 + 0x20 + 0x40 = 0x7d. It
        // leaves out flag 1, the child binding, which needs no read here.
        if ((dirtyFlags & 0x7dL) != 0) {


            // 0x61 is flag 0, the loading LiveData, plus flag 5, the view model, plus flag 6, a
            // full rebind.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pageLoadingFlag
                        viewModelPageLoadingFlag = viewModel.pageLoadingFlag;
                    }
                    // This runs even when viewModelPageLoadingFlag is null. Registering null drops
                    // the observer on a previous LiveData in slot 0.
                    updateLiveDataRegistration(0, viewModelPageLoadingFlag);


                    if (viewModelPageLoadingFlag != null) {
                        // read viewModel.pageLoadingFlag.getValue()
                        viewModelPageLoading = viewModelPageLoadingFlag.getValue();
                    }
            }
            // 0x64 is flag 2 plus flags 5 and 6.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backToTopVisible
                        viewModelBackToTopVisible = viewModel.backToTopVisible;
                    }
                    updateLiveDataRegistration(2, viewModelBackToTopVisible);


                    if (viewModelBackToTopVisible != null) {
                        // read viewModel.backToTopVisible.getValue()
                        viewModelBackToTopVisba = viewModelBackToTopVisible.getValue();
                    }
            }
            // 0x68 is flag 3 plus flags 5 and 6.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dialogData
                        viewModelDialogData = viewModel.dialogData;
                    }
                    updateLiveDataRegistration(3, viewModelDialogData);


                    if (viewModelDialogData != null) {
                        // read viewModel.dialogData.getValue()
                        viewModelDialogDataGetValue = viewModelDialogData.getValue();
                    }
            }
            // 0x70 is flag 4 plus flags 5 and 6.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastPlayInfo
                        viewModelLastPlayInfo = viewModel.lastPlayInfo;
                    }
                    updateLiveDataRegistration(4, viewModelLastPlayInfo);


                    if (viewModelLastPlayInfo != null) {
                        // read viewModel.lastPlayInfo.getValue()
                        viewModelLastPlayInfoGetValue = viewModelLastPlayInfo.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The value is null when there is no view model or the LiveData holds no value, and it
            // is passed on as null.
            ViewBindingAdapter2.setVisibility(this.dragLayout, viewModelPageLoading);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // This runs whenever flag 3, 5 or 6 is set. Every argument is a constant, so the
            // dialog value read above does not reach this call.
            ImageBindingAdapter.bindImageUrl(this.leftImage, null, null, null, null, java.lang.Boolean.FALSE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // A null LastPlayInfo is passed through when the view model or its value is absent.
            this.lastPlayBottomBinding.setLastPlayInfo(viewModelLastPlayInfoGetValue);
        }
        // Flag 6 is set only by invalidateAll, so this setup runs on each full invalidation rather
        // than on view model changes.
        if ((dirtyFlags & 0x40L) != 0) {

            TagBindingAdapter.setAspectRatio(this.edgeTransLayout, 22);
            // bind the tab layout to the view pager
            Intrinsics.checkNotNullParameter(this.tabLayout, "<this>");
            Intrinsics.checkNotNullParameter(this.theaterViewPager, "viewPager2");
            this.tabLayout.viewPager = this.theaterViewPager;
            this.theaterViewPager.registerOnPageChangeCallback(new ViewPagerBindingAdapterKt$bindToViewPager2$2(this.tabLayout));
        }
        if ((dirtyFlags & 0x64L) != 0) {

            ViewBindingAdapter2.setVisibility(this.tvHascollect, viewModelBackToTopVisba);
        }
        // The included binding executes after this one, so it sees the LastPlayInfo set above in
        // the same pass.
        executeBindingsOn(lastPlayBottomBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pageLoadingFlag
        flag 1 (0x2L): lastPlayBottomBinding
        flag 2 (0x4L): viewModel.backToTopVisible
        flag 3 (0x8L): viewModel.dialogData
        flag 4 (0x10L): viewModel.lastPlayInfo
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
