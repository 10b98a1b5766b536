package com.lordarix.xingju.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordarix.xingju.BR;
import com.lordarix.xingju.R;

import bindingadapter.ViewBindingAdapter2;

/**
 * Binds the app upgrade dialog layout to an UpgradeDialogVm, tracking what needs rebinding in four
 * dirty bits listed in the flag mapping at the end of the class.
 */
public class FragmentAppUpgradeLayoutBindingImpl extends FragmentAppUpgradeLayoutBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no binding expression get slots 6 to 9 in the bindings array; slots 0
        // to 5 hold the root and the bound views.
        sViewsWithIds.put(R.id.image, 6);
        sViewsWithIds.put(R.id.previewImage, 7);
        sViewsWithIds.put(R.id.skin_preview_top_line, 8);
        sViewsWithIds.put(R.id.cancelButton, 9);
    }
    /**
     * Starts with every bit set so nothing is skipped before the constructor's invalidateAll
     * narrows it to the invalidateAll bit.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public FragmentAppUpgradeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 10, one slot for each of the root, the five bound views and the four id-only
        // views in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentAppUpgradeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        // Clearing the tags removes the binding markers left in the inflated views, so they are
        // not mistaken for unbound layout tags later.
        this.mboundView3.setTag(null);
        this.cancelButton.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.confirmButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only the invalidateAll bit is set, yet executeBindings tests masks such as 0xc
                // and 0xd that include it, so every binding block still runs.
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
        // binding variable id of the upgrade view model
        if (16 == variableId) {
            this.mViewModel = (com.lordarix.xingju.app.upgrade.model.UpgradeDialogVm) variable;
            synchronized(this) {
                // Marks only the view model bit; the masks 0xd, 0xe and 0xc all contain it, so a
                // new view model refreshes every expression.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(16);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConfirmText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelConfirmEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelConfirmText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelConfirmText, int fieldId) {
        // Only a whole-value change on the LiveData counts; other field ids are reported as not
        // handled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelConfirmEnable, int fieldId) {
        if (fieldId == BR._all) {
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
            // Reading and clearing the flags under the lock means a change made during this pass
            // sets fresh bits and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleTextModelConfirmTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelConfirmEnable = null;
        java.lang.String viewModelTitle = null;
        android.view.View.OnClickListener viewModelOnCancelClick = null;
        android.view.View.OnClickListener viewModelOnConfirmClick = null;
        boolean viewModelConfirmEnableGetValue = false;
        boolean viewModelForce = false;
        java.lang.String viewModelVersion = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelConfirmText = null;
        java.lang.String viewModelContent = null;
        com.lordarix.xingju.app.upgrade.model.UpgradeDialogVm viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelConfirmEnableGetValue = false;
        java.lang.Boolean viewModelConfirmEnableGetValue1 = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is confirmText, view model and invalidateAll; a confirmEnable change alone
                // does not re-read the confirm text.
                if ((dirtyFlags & 0xdL) != 0) {

                        // read viewModel.confirmText
                        viewModelConfirmText = null;
                        if (viewModel != null) {
                            // read viewModel.confirmText
                            viewModelConfirmText = viewModel.getConfirmText();
                        }
                        // Re-registers slot 0 on each new LiveData, so onFieldChange case 0
                        // follows the current confirmText even when the view model is replaced.
                        updateLiveDataRegistration(0, viewModelConfirmText);


                        if (viewModelConfirmText != null) {
                            // read viewModel.confirmText.getValue()
                            titleTextModelConfirmTextGetValue = viewModelConfirmText.getValue();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        // read viewModel.confirmEnable
                        viewModelConfirmEnable = null;
                        if (viewModel != null) {
                            // read viewModel.confirmEnable
                            viewModelConfirmEnable = viewModel.getConfirmEnable();
                        }
                        updateLiveDataRegistration(1, viewModelConfirmEnable);


                        if (viewModelConfirmEnable != null) {
                            // read viewModel.confirmEnable.getValue()
                            viewModelConfirmEnableGetValue1 = viewModelConfirmEnable.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.confirmEnable.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelConfirmEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelConfirmEnableGetValue1);
                }
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.getTitle();
                            // read viewModel.onConfirmClick
                            viewModelOnConfirmClick = viewModel.getOnConfirmClick();
                            // read viewModel.onCancelClick
                            viewModelOnCancelClick = viewModel.getOnCancelClick();
                            // read viewModel.version
                            viewModelVersion = viewModel.getVersion();
                            // read viewModel.content
                            viewModelContent = viewModel.getContent();
                            // read viewModel.force
                            viewModelForce = viewModel.getForce();
                        }


                        // read !viewModelForce
                        viewModelForce = !viewModelForce;
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.confirmEnable.getValue())
                viewModelConfirmEnableGetValue = androidxDatabindingViewDataBindingSafeUnboxViewModelConfirmEnableGetValue;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // All listeners and texts are reassigned together; a null view model sets them to
            // null, clearing the previous values.
            this.cancelButton.setOnClickListener(viewModelOnCancelClick);
            ViewBindingAdapter2.setVisible(this.cancelButton, viewModelForce);
            this.confirmButton.setOnClickListener(viewModelOnConfirmClick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelVersion);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Corner radius is a fixed value, so it is applied only on the first bind or after
            // invalidateAll.
            ViewBindingAdapter2.setCornerRadius(this.cancelButton, 20f);
            ViewBindingAdapter2.setCornerRadius(this.confirmButton, 20f);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmButton, titleTextModelConfirmTextGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The confirmEnable value drives the enabled state of mboundView3, not of
            // confirmButton.
            this.mboundView3.setEnabled(viewModelConfirmEnableGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.confirmText
        flag 1 (0x2L): viewModel.confirmEnable
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
