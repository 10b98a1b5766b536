/*
 * Concrete binding that drives a message text view and an overlay from a SimpleVideoViewModel.
 * Four dirty bits steer executeBindings: 0x1 when the loading LiveData changes, 0x2 when the
 * error-message LiveData changes, 0x4 when a new view model is set and 0x8 on a full refresh. Each
 * pass re-reads only the LiveData whose bits are set, re-registers it in its observed slot and
 * updates mboundView1's text or visibility from it. Changes to either LiveData come back through
 * onFieldChange, which sets the matching bit so the next pass picks them up.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lordarix.xingju.ui.view.SeekBarTouchDelegateConstraintLayout;
import com.lordarix.xingju.ui.view.statusview.StatusView;
import com.lordarix.xingju.ui.viewmodel.SimpleVideoViewModel;

import bindingadapter.ViewBindingAdapter2;

public class ActivitySimpleVideoBindingImpl extends ActivitySimpleVideoBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 3 to 25 of a 26-slot array; slots 0 to 2 are found through their
        // layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363101, 3);
        sViewsWithIds.put(2131363829, 4);
        sViewsWithIds.put(2131363184, 5);
        sViewsWithIds.put(2131362490, 6);
        sViewsWithIds.put(2131362348, 7);
        sViewsWithIds.put(2131362081, 8);
        sViewsWithIds.put(2131362584, 9);
        sViewsWithIds.put(2131362083, 10);
        sViewsWithIds.put(2131363516, 11);
        sViewsWithIds.put(2131362347, 12);
        sViewsWithIds.put(2131361893, 13);
        sViewsWithIds.put(2131363594, 14);
        sViewsWithIds.put(2131363778, 15);
        sViewsWithIds.put(2131363578, 16);
        sViewsWithIds.put(2131362485, 17);
        sViewsWithIds.put(2131363059, 18);
        sViewsWithIds.put(2131363673, 19);
        sViewsWithIds.put(2131363674, 20);
        sViewsWithIds.put(2131363098, 21);
        sViewsWithIds.put(2131363717, 22);
        sViewsWithIds.put(2131363672, 23);
        sViewsWithIds.put(2131362587, 24);
        sViewsWithIds.put(2131363188, 25);
    }
    /**
     * The text view at slot 1 that shows the error message; it has no field in the base class, so
     * it is kept here.
     */
    @NonNull
    public final TextView mboundView1;

    public ActivitySimpleVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 26 slots in one walk, then the private constructor casts the ones it uses to
        // their field types.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }
    private ActivitySimpleVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[10]
            , (FrameLayout) bindings[7]
            , (ImageView) bindings[6]
            , (RelativeLayout) bindings[2]
            , (ConstraintLayout) bindings[18]
            , (RecyclerView) bindings[3]
            , (StatusView) bindings[25]
            , (TextView) bindings[11]
            );
        ((SeekBarTouchDelegateConstraintLayout) bindings[0]).setTag(null);
        // Stored before invalidateAll is called so that executeBindings can reach it on the first
        // pass.
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.overlayLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8, but both LiveData masks, 0xd and 0xe, include 0x8, so a full
                // refresh still re-reads both LiveData values.
                mDirtyFlags = 0x8L;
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

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the same id this class passes to notifyPropertyChanged in setViewModel; any other
        // id is rejected by returning false.
        if (14 == variableId) {
            setViewModel((SimpleVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable SimpleVideoViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside both 0xd and 0xe, so a new model makes the next pass re-read and
            // re-register both of its LiveData values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The case numbers match the slots given to updateLiveDataRegistration in
                // executeBindings: 0 for isLoading and 1 for getErrorMessage.
                return onChangeViewModelIsLoading((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelErrorMessage((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(MutableLiveData<Boolean> ViewModelIsLoading, int fieldId) {
        // A LiveData change arrives with field id 0; the binding takes it as dirty bit 0x1, while
        // any other id is ignored and false is returned.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(MutableLiveData<String> ViewModelErrorMessage, int fieldId) {
        // Same check as the loading handler, but it sets bit 0x2 so that only the message path
        // reruns.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags inside the lock, so a change that arrives during the bind
            // sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> viewModelIsLoading = null;
        LiveData<String> viewModelErrorMessage = null;
        SimpleVideoViewModel viewModel = mViewModel;
        String viewModelErrorMessageGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingViewModel = false;
        Boolean viewModelIsLoadingGet = null;

        // 0xf is the union of all four bits, so this outer block is skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            // Example: if only isLoading changes, the flags are 0x1; 0x1 & 0xd is non-zero, so
            // loading is re-read, while 0x1 & 0xe is 0, so the message and its text are left
            // untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    // Re-registers slot 0 on every pass, so a newly set model's LiveData takes the
                    // place of the previous one; with a null model, null is registered instead.
                    updateLiveDataRegistration(0, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        viewModelIsLoadingGet = viewModelIsLoading.getValue();
                    }


                    // safeUnbox turns a null Boolean into false, so a model whose loading value is
                    // null or unset counts as not loading.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingViewModel = ViewDataBinding.safeUnbox(viewModelIsLoadingGet);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        viewModelErrorMessage = viewModel.getErrorMessage();
                    }
                    updateLiveDataRegistration(1, viewModelErrorMessage);


                    if (viewModelErrorMessage != null) {
                        viewModelErrorMessageGet = viewModelErrorMessage.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With a null model or an unset value, null is passed as the text.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelErrorMessageGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The inverse of the loading flag is passed: true while not loading, false while
            // loading.
            ViewBindingAdapter2.setVisibleOrInvisible(this.mboundView1, !androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingViewModel);
        }
        // Only a full refresh reaches this call, so the radius of 100f is applied on the first
        // bind and after each invalidateAll, never on LiveData changes.
        if ((dirtyFlags & 0x8L) != 0) {

            ViewBindingAdapter2.setCornerRadius(this.overlayLayout, 100f);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
