package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lordarix.xingju.ui.view.SeekBarTouchDelegateConstraintLayout;
import com.lordarix.xingju.ui.view.statusview.StatusView;
import com.lordarix.xingju.ui.viewmodel.ShortVideoViewModel;

import bindingadapter.ViewBindingAdapter2;

/**
 * Binds the short-video layout to a ShortVideoViewModel. Each of the four LiveData fields owns one
 * dirty bit (speedText 0x1, balanceText 0x2, isLoading 0x4, isFollowed 0x8), the viewModel
 * variable owns 0x10 and 0x20 marks a full rebind.
 */
public class ActivityYoungPlayVideoBindingImpl extends ActivityYoungPlayVideoBinding {

    /**
     * Maps layout view ids to slots in the bindings array; slots 0 to 4 are absent because they
     * are found by tag instead.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363101, 5);
        sViewsWithIds.put(2131363184, 6);
        sViewsWithIds.put(2131362490, 7);
        sViewsWithIds.put(2131362348, 8);
        sViewsWithIds.put(2131363681, 9);
        sViewsWithIds.put(2131363188, 10);
    }
    /**
     * Starts with every bit set so the binding counts as pending before the constructor's
     * invalidateAll narrows it to 0x20.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final TextView textView;

    public ActivityYoungPlayVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityYoungPlayVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[7]
            , (AppCompatImageView) bindings[2]
            , (RelativeLayout) bindings[4]
            , (RecyclerView) bindings[5]
            , (StatusView) bindings[10]
            , (TextView) bindings[9]
            , (AppCompatTextView) bindings[3]
            );
        this.iconView.setTag(null);
        ((SeekBarTouchDelegateConstraintLayout) bindings[0]).setTag(null);
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);
        this.container.setTag(null);
        this.actionText.setTag(null);
        this.setRootTag(root);
        // Queues the first executeBindings so static attributes such as the corner radius are
        // applied even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is set, yet every mask used in executeBindings includes 0x20, so a
                // full invalidate still refreshes all four observed values.
                mDirtyFlags = 0x20L;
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
        // 14 is the variable id for viewModel; any other id is reported as not handled by
        // returning false.
        if (14 == variableId) {
            setViewModel((ShortVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable ShortVideoViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Marks only the view-model bit; the masks 0x31 to 0x38 include 0x10, so a new view
            // model re-reads and re-registers all four LiveData fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the first argument passed to updateLiveDataRegistration in
        // executeBindings, so the two numberings must stay aligned.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSpeedText((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelBalanceText((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsFollowed((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSpeedText(LiveData<String> ViewModelSpeedText, int fieldId) {
        // fieldId 0 is a whole-value change; other field ids are ignored and leave the binding
        // clean.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBalanceText(MutableLiveData<String> ViewModelBalanceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(MutableLiveData<Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFollowed(MutableLiveData<Boolean> ViewModelIsFollowed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives during binding sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShortVideoViewModel viewModel = this.viewModel;
        LiveData<String> speedTextViewModelSpeedText = null;
        String speedTextViewModelSpeedTextGetValue = null;
        MutableLiveData<String> balanceTextViewModelBalanceText = null;
        String balanceTextViewModelBalanceTextGetValue = null;
        MutableLiveData<Boolean> androidxLifecycleMutableLiveDataBooleanViewModelIsLoading = null;
        Boolean androidxLifecycleMutableLiveDataBooleanViewModelIsLoadingGetValue = null;
        MutableLiveData<Boolean> androidxLifecycleMutableLiveDataBooleanViewModelIsFollowed = null;
        Boolean androidxLifecycleMutableLiveDataBooleanViewModelIsFollowedGetValue = null;
        boolean ViewModelIsFollowedGetValue = false;
        boolean viewModelIsFollowedGetValueViewDatabindingSafeUnboxViewModelIsFollowedGetValue = false;

        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.speedText
                    speedTextViewModelSpeedText = viewModel.speedText;
                }
                // Called even when the value is null so the previous observer is released when the
                // view model goes away.
                updateLiveDataRegistration(0, speedTextViewModelSpeedText);

                if (speedTextViewModelSpeedText != null) {
                    // read viewModel.speedText.getValue()
                    speedTextViewModelSpeedTextGetValue = speedTextViewModelSpeedText.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.balanceText
                    balanceTextViewModelBalanceText = viewModel.balanceText;
                }
                updateLiveDataRegistration(1, balanceTextViewModelBalanceText);

                if (balanceTextViewModelBalanceText != null) {
                    // read viewModel.balanceText.getValue()
                    balanceTextViewModelBalanceTextGetValue = balanceTextViewModelBalanceText.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    androidxLifecycleMutableLiveDataBooleanViewModelIsLoading = viewModel.isLoading;
                }
                updateLiveDataRegistration(2, androidxLifecycleMutableLiveDataBooleanViewModelIsLoading);

                if (androidxLifecycleMutableLiveDataBooleanViewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    androidxLifecycleMutableLiveDataBooleanViewModelIsLoadingGetValue = androidxLifecycleMutableLiveDataBooleanViewModelIsLoading.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isFollowed
                    androidxLifecycleMutableLiveDataBooleanViewModelIsFollowed = viewModel.isFollowed;
                }
                updateLiveDataRegistration(3, androidxLifecycleMutableLiveDataBooleanViewModelIsFollowed);

                if (androidxLifecycleMutableLiveDataBooleanViewModelIsFollowed != null) {
                    // read viewModel.isFollowed.getValue()
                    androidxLifecycleMutableLiveDataBooleanViewModelIsFollowedGetValue = androidxLifecycleMutableLiveDataBooleanViewModelIsFollowed.getValue();
                }
                // safeUnbox turns a null Boolean into false, so a missing or unset isFollowed
                // shows textView (the inverted value becomes true).
                ViewModelIsFollowedGetValue = ViewDataBinding.safeUnbox(androidxLifecycleMutableLiveDataBooleanViewModelIsFollowedGetValue);
                // read !viewModel.isFollowed.getValue()
                viewModelIsFollowedGetValueViewDatabindingSafeUnboxViewModelIsFollowedGetValue = !ViewModelIsFollowedGetValue;
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // isLoading is passed boxed, so null reaches setVisible as is rather than being
            // unboxed.
            ViewBindingAdapter2.setVisible(this.iconView, androidxLifecycleMutableLiveDataBooleanViewModelIsLoadingGetValue);
            ViewBindingAdapter2.setVisible(this.actionText, androidxLifecycleMutableLiveDataBooleanViewModelIsLoadingGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.textView, balanceTextViewModelBalanceTextGetValue);
        }
        // textView is written twice, once with balance text and once with visibility, and each
        // write uses its own dirty bit.
        if ((dirtyFlags & 0x38L) != 0) {
            ViewBindingAdapter2.setVisible(this.textView, viewModelIsFollowedGetValueViewDatabindingSafeUnboxViewModelIsFollowedGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only on a full invalidate because the radius is a constant and has no field
            // bit.
            ViewBindingAdapter2.setCornerRadius(this.container, 100.0f);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.actionText, speedTextViewModelSpeedTextGetValue);
        }
    }
}
