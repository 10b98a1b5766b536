/*
 * Binds a TheaterSubListPageVM to a sublist page: a row of secondary categories inside
 * containerLayout, plus a counter area that shows an icon when the selected count is zero and the
 * count as text when it is above zero. setViewModel and changes to the selected-count LiveData set
 * bits in mDirtyFlags and request a rebind. executeBindings copies and clears those bits under the
 * lock, then re-reads only what those bits cover. Bits 0x2 and 0x4 refresh every view. Bit 0x1
 * comes from a new LiveData value and refreshes only the icon and the count text, so the category
 * row is not rebuilt on each count change.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lordarix.xingju.theatertab.model.TheaterSecondaryCatesVM;
import com.lordarix.xingju.theatertab.model.TheaterSubListPageVM;
import com.lordarix.xingju.ui.binding.ViewGroupBindings;
import com.lordarix.xingju.ui.view.DirectionPreferenceRecyclerView;
import com.lordarix.xingju.ui.view.EdgeTransLayout;

import java.util.List;

import kotlin.jvm.functions.Function3;

import bindingadapter.ViewBindingAdapter2;

public class FragmentTheaterSublistBindingImpl extends FragmentTheaterSublistBinding  {

    /**
     * Maps view ids that carry no binding expression to slots 5 through 8 of the bindings array.
     * The private constructor casts those slots to the refresh layout, the recycler view, the edge
     * layout and the last frame layout; slots 0 to 4 are the views that expressions write to.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363162, 5);
        sViewsWithIds.put(2131363006, 6);
        sViewsWithIds.put(2131362249, 7);
        sViewsWithIds.put(2131363819, 8);
    }
    // views
    @NonNull
    public final LinearLayout mboundView2;
    /**
     * Visible only while the selected count unboxes to exactly 0. safeUnbox turns a null value
     * into 0, so this icon also shows when there is no view model, no LiveData or no value yet.
     */
    @NonNull
    public final ImageView mboundView3;
    /**
     * Shows the count as text and is visible only when the count is above 0. With a null value,
     * the text is set to null and the view is hidden.
     */
    @NonNull
    public final TextView mboundView4;

    /**
     * mapBindings walks the root view and fills a 9-slot array, taking slot positions from
     * sViewsWithIds for the listed ids.
     */
    public FragmentTheaterSublistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentTheaterSublistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (FrameLayout) bindings[1]
            , (EdgeTransLayout) bindings[7]
            , (DirectionPreferenceRecyclerView) bindings[6]
            , (SmartRefreshLayout) bindings[5]
            , (FrameLayout) bindings[8]
            );
        // The tags that mapBindings used to find bound views are cleared once each view is held in
        // a field or passed to the base class.
        this.containerLayout.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x4 rather than adding to them. 0x4 falls inside both the 0x6
     * and the 0x7 masks in executeBindings, so the next pass refreshes every view.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit means a bind is owed. Bits 0x8 and 0x10 are only ever set on the local copy
     * inside executeBindings, never on this field.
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
     * Only variable id 16 is accepted and is passed on to setViewModel; the value is cast, so it
     * must be a TheaterSubListPageVM or null. Any other id changes nothing and returns false.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setViewModel((TheaterSubListPageVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The reference is stored before bit 0x2 is set, so a rebind that sees the bit also sees the
     * new model. A null model gives a hidden container, a visible icon and hidden count text.
     */
    @Override
    public final void setViewModel(@Nullable TheaterSubListPageVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Called for observed local fields. Only slot 0, the selected-count LiveData registered in
     * executeBindings, exists here.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedSecondaryCateCount((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the LiveData value itself changed. Returning true makes the framework
     * schedule a rebind, which then covers only the counter views through bit 0x1.
     */
    private boolean onChangeViewModelSelectedSecondaryCateCount(MutableLiveData<Integer> ViewModelSelectedSecondaryCateCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed in one locked step. A change that arrives while views are
     * being set adds fresh bits for a later pass instead of being lost.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelHasSuggestData = false;
        boolean viewModelSelectedSecondaryCateCountGtZero = false;
        boolean viewModelSelectedSecondaryCateCountInt0ViewModelSelectedSecondaryCateCountGetValueInt0 = false;
        int viewModelSelectedSecondaryCateCountInt0 = 0;
        TheaterSubListPageVM viewModel = mViewModel;
        TheaterSecondaryCatesVM viewModelTopHorScrollCatesVm = null;
        LiveData<Integer> viewModelSelectedSecondaryCateCount = null;
        LifecycleOwner viewModelItemLifecycleOwner = null;
        Integer viewModelSelectedSecondaryCateCountGetValue = null;
        List viewModelTopHorScrollCatesVmCates = null;
        Function3 viewModelTopHorScrollCatesVmOnItemBindData = null;
        boolean viewModelTopHorScrollCatesVmCatesNotEmpty = false;
        Function3 viewModelTopHorScrollCatesVmOnItemClick = null;
        String viewModelSelectedSecondaryCateCountGetValueToString = null;
        boolean containerLayoutVisible = false;

        // 0x7 covers the count, the view model and invalidate-all, so every value used below is
        // computed on any pending change.
        if ((dirtyFlags & 0x7L) != 0) {


            // The category data is read only when the view model was replaced or everything was
            // invalidated (0x6), not when just the count changed.
            if ((dirtyFlags & 0x6L) != 0) {

                    // read viewModel.topHorScrollCatesVm
                    viewModelTopHorScrollCatesVm = viewModel != null ? viewModel.getTopHorScrollCatesVm() : null;

                    if (viewModelTopHorScrollCatesVm != null) {
                        // read viewModel.topHorScrollCatesVm.cates
                        viewModelTopHorScrollCatesVmCates = viewModelTopHorScrollCatesVm.getCates();
                        // read viewModel.topHorScrollCatesVm.itemLifecycleOwner
                        viewModelItemLifecycleOwner = viewModelTopHorScrollCatesVm.getItemLifecycleOwner();
                        // read viewModel.topHorScrollCatesVm.onItemBindData
                        viewModelTopHorScrollCatesVmOnItemBindData = viewModelTopHorScrollCatesVm.getOnItemBindData();
                        // read viewModel.topHorScrollCatesVm.onItemClick
                        viewModelTopHorScrollCatesVmOnItemClick = viewModelTopHorScrollCatesVm.getOnItemClick();
                    }


                    // read viewModel.topHorScrollCatesVm != null
                    viewModelHasSuggestData = (viewModelTopHorScrollCatesVm) != (null);
                    // Records on the local flags whether the category holder exists: 0x10 for
                    // present, 0x8 for absent. Only 0x10 lets the emptiness check run below.
                    if((dirtyFlags & 0x6L) != 0) {
                        if(viewModelHasSuggestData) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }
            }


            if (viewModel != null) {
                // read viewModel.selectedSecondaryCateCount
                viewModelSelectedSecondaryCateCount = viewModel.getSelectedSecondaryCateCount();
            }
            // Points observed slot 0 at the current LiveData. This drops the observer on the
            // previous model's LiveData when the model changes, and leaves nothing observed when
            // the model is null.
            updateLiveDataRegistration(0, viewModelSelectedSecondaryCateCount);


            if (viewModelSelectedSecondaryCateCount != null) {
                // read viewModel.selectedSecondaryCateCount.getValue()
                viewModelSelectedSecondaryCateCountGetValue = viewModelSelectedSecondaryCateCount.getValue();
            }


            // read viewModel.selectedSecondaryCateCount.getValue().toString()
            viewModelSelectedSecondaryCateCountGetValueToString = viewModelSelectedSecondaryCateCountGetValue != null ? viewModelSelectedSecondaryCateCountGetValue.toString() : null;
            // read viewModel.selectedSecondaryCateCount.getValue() as int
            viewModelSelectedSecondaryCateCountInt0 = ViewDataBinding.safeUnbox(viewModelSelectedSecondaryCateCountGetValue);
            // read viewModel.selectedSecondaryCateCount.getValue() > 0
            viewModelSelectedSecondaryCateCountGtZero = (viewModelSelectedSecondaryCateCountInt0) > (0);
            // read viewModel.selectedSecondaryCateCount.getValue() == 0
            viewModelSelectedSecondaryCateCountInt0ViewModelSelectedSecondaryCateCountGetValueInt0 = (viewModelSelectedSecondaryCateCountInt0) == (0);
        }

        // A null cates list makes isEmpty count as false, so notEmpty becomes true. For example, a
        // non-null holder with a null list, or with three items, leaves containerLayout visible.
        if ((dirtyFlags & 0x10L) != 0) {

                // read !viewModel.topHorScrollCatesVm.cates.isEmpty()
                viewModelTopHorScrollCatesVmCatesNotEmpty = !(viewModelTopHorScrollCatesVmCates != null ? viewModelTopHorScrollCatesVmCates.isEmpty() : false);
        }
        // containerLayout stays hidden unless the holder is non-null and its list is non-empty.
        // containerLayoutVisible keeps its initial false otherwise.
        if ((dirtyFlags & 0x6L) != 0 && viewModelHasSuggestData) {
                containerLayoutVisible = viewModelTopHorScrollCatesVmCatesNotEmpty;
        }
        // The container's visibility and the category row are rebound only on bits 0x2 or 0x4.
        // When the holder is null, the list, callbacks and lifecycle owner are all passed as null.
        if ((dirtyFlags & 0x6L) != 0) {

            ViewBindingAdapter2.setVisible(this.containerLayout, containerLayoutVisible);
            ViewGroupBindings.bindViewGroupWithViewModel(this.mboundView2, 2131558706, 16, viewModelTopHorScrollCatesVmCates, viewModelTopHorScrollCatesVmOnItemClick, viewModelItemLifecycleOwner, viewModelTopHorScrollCatesVmOnItemBindData);
        }
        // Runs on any of the three bits. For example, a count of 4 sets the text "4", shows it and
        // hides the icon; a count of 0 sets the text "0", hides it and shows the icon.
        if ((dirtyFlags & 0x7L) != 0) {

            ViewBindingAdapter2.setVisible(this.mboundView3, viewModelSelectedSecondaryCateCountInt0ViewModelSelectedSecondaryCateCountGetValueInt0);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelSelectedSecondaryCateCountGetValueToString);
            ViewBindingAdapter2.setVisible(this.mboundView4, viewModelSelectedSecondaryCateCountGtZero);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedSecondaryCateCount
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): viewModel.topHorScrollCatesVm == null
        flag 4 (0x10L): viewModel.topHorScrollCatesVm != null
    flag mapping end*/
}
