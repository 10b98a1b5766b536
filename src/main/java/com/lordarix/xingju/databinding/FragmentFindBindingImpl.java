package com.lordarix.xingju.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tagbinding.TagBindingAdapter;

@SuppressWarnings("unchecked")
public class FragmentFindBindingImpl extends FragmentFindBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot in the bindings array. Slots 0 and 1 are the
        // tagged root and edge layout, so the id views take slots 2 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362076, 2);
        sViewsWithIds.put(2131363184, 3);
        sViewsWithIds.put(2131363307, 4);
        sViewsWithIds.put(2131362890, 5);
        sViewsWithIds.put(2131363207, 6);
    }

    public FragmentFindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has seven slots: the root at 0, the edge layout at 1 and the five id views at
        // 2 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentFindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            , (com.lordarix.xingju.findtab.widget.FindTabLayout) bindings[6]
            , (com.lordarix.xingju.ui.view.EdgeTransLayout) bindings[1]
            );
        // The tag is only needed to find the view during mapping. It is cleared once the view is
        // held in a field.
        this.edgeLayout.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // This queues a first bind, so the edge state is applied even before a view model is set.
        // With no view model, the state is 0.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning the invalidateAll bit replaces any pending bits. Flag 2 still falls
                // inside the 0x7 mask that executeBindings checks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 14 is accepted. Any other id returns false and leaves this binding
        // unchanged.
        if (14 == variableId) {
            setViewModel((com.lordarix.xingju.findtab.viewmodel.FindViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable com.lordarix.xingju.findtab.viewmodel.FindViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any bits already pending, so an earlier LiveData change is not lost.
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged runs before the rebind request, so property listeners learn of the
        // new view model even if the bind is deferred.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowMoreTabArrowData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowMoreTabArrowData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowMoreTabArrowData, int fieldId) {
        // fieldId 0 means the whole LiveData value changed. Other field ids are ignored and return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock. A change that arrives during the bind
        // sets fresh bits and queues another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowMoreTabArrowData = null;
        boolean viewModelShowMoreTabArrowDataGetValue = false;
        int stateInt = 0;
        com.lordarix.xingju.findtab.viewmodel.FindViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showMoreTabArrowData
                    viewModelShowMoreTabArrowData = viewModel.showMoreTabArrowData;
                }
                // Registering at slot 0 routes this LiveData's changes to onFieldChange case 0. A
                // null registration drops the observer from a previous view model.
                updateLiveDataRegistration(0, viewModelShowMoreTabArrowData);


                // a missing or null value counts as false
                viewModelShowMoreTabArrowDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowMoreTabArrowData != null ? viewModelShowMoreTabArrowData.getValue() : null);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelShowMoreTabArrowDataGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // edge state 32 while the arrow data is true, otherwise 0
                stateInt = viewModelShowMoreTabArrowDataGetValue ? 32 : 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // This runs whenever any of bits 0 to 2 was dirty. It uses 32 only while the LiveData
            // holds true, and 0 otherwise.
            TagBindingAdapter.setEdgeState(this.edgeLayout, stateInt);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showMoreTabArrowData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
        flag 3 (0x8L): showMoreTabArrowData false
        flag 4 (0x10L): showMoreTabArrowData true
    flag mapping end*/
}
