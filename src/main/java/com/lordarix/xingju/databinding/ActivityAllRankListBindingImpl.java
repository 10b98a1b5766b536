package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.lordarix.xingju.theatertab.model.AllRankListPageVM;
import com.lordarix.xingju.ui.binding.ViewPagerBindingAdapterKt$bindToViewPager2$1;
import com.lordarix.xingju.ui.view.statusview.StatusView;

import kotlin.jvm.internal.Intrinsics;

import net.lucode.hackware.magicindicator.MagicIndicator;

import bindingadapter.ImageBindingAdapter;
import bindingadapter.ViewBindingAdapter2;

/**
 * Binds the all-rank-list layout to an AllRankListPageVM and refreshes only the views whose source
 * changed since the last pass.
 */
public class ActivityAllRankListBindingImpl extends ActivityAllRankListBinding {

    /**
     * Maps view ids that have no binding expression to their slot in the bindings array. Slots 9
     * to 15 come from here; slots 0 to 8 are tagged views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361917, 9);
        sViewsWithIds.put(2131362065, 10);
        sViewsWithIds.put(2131363838, 11);
        sViewsWithIds.put(2131363188, 12);
        sViewsWithIds.put(2131363184, 13);
        sViewsWithIds.put(2131362490, 14);
        sViewsWithIds.put(2131363639, 15);
    }
    @NonNull
    public final View appBarCollapsedViewA;
    @NonNull
    public final View appBarCollapsedViewB;
    @NonNull
    public final View appBarExpandedView;
    @NonNull
    public final TextView navTitleText;
    // Bits 0-3: the view model's live data fields, bit 4: the view model, bit 5: full rebind
    public long mDirtyFlags = -1L;

    /**
     * The 16 slots cover indices 0 to 15. The highest index used below is 15.
     */
    public ActivityAllRankListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    /**
     * Slot order must match the superclass constructor's parameter order, because each cast
     * assumes that position holds that view type.
     */
    ActivityAllRankListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppBarLayout) bindings[9], (ConstraintLayout) bindings[10], (ImageView) bindings[14], (ImageView) bindings[1], (MagicIndicator) bindings[4], (StatusView) bindings[12], (TextView) bindings[15], (TextView) bindings[2], (View) bindings[7], (ViewPager2) bindings[11]);
        // Clearing the tags left by mapBindings keeps the views from being matched again as
        // unbound binding tags.
        this.iconImage.setTag(null);
        this.magicIndicator.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.appBarCollapsedViewA = (View) bindings[3];
        this.appBarCollapsedViewA.setTag(null);
        this.appBarCollapsedViewB = (View) bindings[5];
        this.appBarCollapsedViewB.setTag(null);
        this.appBarExpandedView = (View) bindings[6];
        this.appBarExpandedView.setTag(null);
        this.navTitleText = (TextView) bindings[8];
        this.navTitleText.setTag(null);
        this.subtitleText.setTag(null);
        this.navBackground.setTag(null);
        setRootTag(root);
        // Sets only bit 5. Every mask in executeBindings includes 0x20, so the first pass writes
        // all views, including the one-time pager hookup.
        invalidateAll();
    }

    @Override
    public final void setViewModel(@Nullable AllRankListPageVM ViewModel) {
        // The field is assigned before the lock is taken. The dirty bit and rebind request that
        // follow make the next pass read the new model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 4 marks a model change. All four field masks include it, so each LiveData is
            // re-read and re-registered against the new model.
            mDirtyFlags |= 0x10L;
        }
        // 16 is the view model's variable id, the same id setVariable accepts.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True when any bit is set, including the -1 start value before invalidateAll runs.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment rather than an OR, so the other bits are dropped. Bit 5
            // alone already selects every branch.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Only variable id 16 is accepted. Any other id returns false and nothing changes.
        if (16 == variableId) {
            setViewModel((AllRankListPageVM) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is topBgImgUrl, 1 is
        // appBarCollapsed, 2 is navAlpha and 3 is currRankListName. Unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeVm0TopBgImgUrl((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeVm1AppBarCollapsed((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeVm2NavAlpha((MutableLiveData<Float>) object, fieldId);
            case 3:
                return onChangeVm3CurrRankListName((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVm0TopBgImgUrl(MutableLiveData<String> VmTopBgImgUrl, int fieldId) {
        // fieldId 0 means the whole LiveData value changed. Other field ids set no bit and are not
        // reported as handled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVm1AppBarCollapsed(MutableLiveData<Boolean> VmAppBarCollapsed, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVm2NavAlpha(MutableLiveData<Float> VmNavAlpha, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVm3CurrRankListName(MutableLiveData<String> VmCurrRankListName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmTopBgImgUrlGet = null;
        LiveData<Boolean> vmAppBarCollapsed = null;
        Boolean vmAppBarCollapsedGet = null;
        boolean vmAppBarCollapsedGetBooleanFalseVmAppBarCollapsedGet = false;
        AllRankListPageVM viewModel = mViewModel;
        Float vmNavAlphaGetValue = null;
        LiveData<String> vmCurrRankListName = null;
        float vmNavAlphaGetValueUnbox = 0f;
        LiveData<Float> vmNavAlpha = null;
        String vmCurrRankListNameGet = null;
        LiveData<String> vmTopBgImgUrl = null;

        // 0x3f is the union of bits 0 to 5. With none of them set, no value is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is bit 0 (the URL field), bit 4 (the model) and bit 5 (a full rebind).
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read vm.topBgImgUrl
                        vmTopBgImgUrl = viewModel.getTopBgImgUrl();
                    }
                    // This runs even when the model is null, so registration moves to the new
                    // LiveData or is dropped. A null model leaves the value null.
                    updateLiveDataRegistration(0, vmTopBgImgUrl);


                    if (vmTopBgImgUrl != null) {
                        // read vm.topBgImgUrl.getValue()
                        vmTopBgImgUrlGet = vmTopBgImgUrl.getValue();
                    }
            }
            // 0x32 is bit 1 with the model and full-rebind bits.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read vm.appBarCollapsed
                        vmAppBarCollapsed = viewModel.getAppBarCollapsed();
                    }
                    updateLiveDataRegistration(1, vmAppBarCollapsed);


                    if (vmAppBarCollapsed != null) {
                        // read vm.appBarCollapsed.getValue()
                        vmAppBarCollapsedGet = vmAppBarCollapsed.getValue();
                    }


                    // read !vm.appBarCollapsed.getValue()
                    vmAppBarCollapsedGetBooleanFalseVmAppBarCollapsedGet = !ViewDataBinding.safeUnbox(vmAppBarCollapsedGet);
            }
            // 0x34 is bit 2 with the model and full-rebind bits.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read vm.navAlpha
                        vmNavAlpha = viewModel.getNavAlpha();
                    }
                    updateLiveDataRegistration(2, vmNavAlpha);


                    if (vmNavAlpha != null) {
                        // read vm.navAlpha.getValue()
                        vmNavAlphaGetValue = vmNavAlpha.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.navAlpha.getValue())
                    vmNavAlphaGetValueUnbox = ViewDataBinding.safeUnbox(vmNavAlphaGetValue);
            }
            // 0x38 is bit 3 with the model and full-rebind bits.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read vm.currRankListName
                        vmCurrRankListName = viewModel.getCurrRankListName();
                    }
                    updateLiveDataRegistration(3, vmCurrRankListName);


                    if (vmCurrRankListName != null) {
                        // read vm.currRankListName.getValue()
                        vmCurrRankListNameGet = vmCurrRankListName.getValue();
                    }
            }
        }
        // When the URL is null, loadImage still receives the fixed resource id passed alongside
        // it.
        if ((dirtyFlags & 0x31L) != 0) {
            ImageBindingAdapter.loadImage(this.iconImage, vmTopBgImgUrlGet, 2131689945, null, null, null);
        }
        // This runs only on bit 5, which invalidateAll sets. It does not run on ordinary field or
        // model changes.
        if ((dirtyFlags & 0x20L) != 0) {
            // Forward page changes of the view pager to the indicator
            MagicIndicator magicIndicator = this.magicIndicator;
            ViewPager2 viewPager = this.viewPager;
            // Both are Kotlin non-null parameter checks for the binding adapter that is inlined
            // here.
            Intrinsics.checkNotNullParameter(magicIndicator, "<this>");
            Intrinsics.checkNotNullParameter(viewPager, "viewPager2");
            viewPager.registerOnPageChangeCallback(new ViewPagerBindingAdapterKt$bindToViewPager2$1(magicIndicator));
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Both collapsed views and the expanded view are updated together from one read of
            // appBarCollapsed, so they always reflect the same value.
            ViewBindingAdapter2.bindVisibility(this.appBarCollapsedViewA, vmAppBarCollapsedGet);
            ViewBindingAdapter2.bindVisibility(this.appBarCollapsedViewB, vmAppBarCollapsedGet);
            ViewBindingAdapter2.bindVisibility(this.appBarExpandedView, vmAppBarCollapsedGetBooleanFalseVmAppBarCollapsedGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Title and background share one alpha value, so they fade together.
            if(getBuildSdkInt() >= 11) { this.navTitleText.setAlpha(vmNavAlphaGetValueUnbox);
            this.navBackground.setAlpha(vmNavAlphaGetValueUnbox); }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // When the model or the LiveData is null, the text is set from a null value.
            TextViewBindingAdapter.setText(this.subtitleText, vmCurrRankListNameGet);
        }
    }
}
