/*
 * Connects the profile-editing layout to an AvatarUploadViewModel by observing fourteen of its
 * LiveData values, each tied to one bit of mDirtyFlags. setViewModel and invalidateAll also set
 * bits and request a rebind. executeBindings then takes a snapshot of the bits and clears them. It
 * re-reads and re-registers only the LiveData whose own bit, or the view-model or
 * full-invalidation bit, is set, and pushes the results into the views as text, visibility,
 * enabled and selected states. The constructor fills the view fields from mapBindings, and a full
 * invalidation also gives the avatar and its tip background a round clipping outline.
 */
package com.lordarix.xingju.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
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

import app.viewmodel2.AvatarUploadViewModel;

import kotlin.jvm.internal.Intrinsics;

import bindingadapter.ImageBindingAdapter;
import bindingadapter.RoundOutlineProvider;

import bindingadapter.ViewBindingAdapter2;

/**
 * Bit layout of mDirtyFlags: 0x1 through 0x2000 stand for local field ids 0 to 13, one per
 * LiveData. 0x4000 marks a new view model and 0x8000 a full invalidation. Bits 0x10000 to 0x80000
 * appear only in the local copy inside executeBindings.
 */
public class ActivityEditProfileBindingImpl extends ActivityEditProfileBinding {

    /**
     * Maps ten view ids to slots 13 to 22 of the 23-slot bindings array. Slots 1 to 12 hold views
     * that mapBindings finds through their binding tags, and slot 0 is the root, so these ranges
     * must not overlap.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363184, 13);
        sViewsWithIds.put(2131362838, 14);
        sViewsWithIds.put(2131362490, 15);
        sViewsWithIds.put(2131363574, 16);
        sViewsWithIds.put(2131361963, 17);
        sViewsWithIds.put(2131362519, 18);
        sViewsWithIds.put(2131363732, 19);
        sViewsWithIds.put(2131363730, 20);
        sViewsWithIds.put(2131363728, 21);
        sViewsWithIds.put(2131363734, 22);
    }
    /**
     * Plain View in slot 5 with no field in the superclass. executeBindings shows it only while
     * the avatar tip has text and gives it a round outline.
     */
    @NonNull
    public final View mboundView5;
    /**
     * TextView in slot 6 that displays the avatar tip text and shares mboundView5's visibility
     * rule.
     */
    @NonNull
    public final TextView mboundView6;

    /**
     * The slot count 23 is one more than the largest mapped slot, 22.
     */
    public ActivityEditProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }
    /**
     * After mapping, the binding tags on slots 0 to 12 are no longer needed, so each is cleared
     * with setTag(null). invalidateAll then sets 0x8000 to force a complete first pass.
     */
    private ActivityEditProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (EditText) bindings[7]
            , (ImageView) bindings[4]
            , (ImageView) bindings[15]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]);
        this.etNickName.setTag(null);
        this.ivAvatar.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.countTextView.setTag(null);
        this.nicknameTipView.setTag(null);
        this.subtitleTextView.setTag(null);
        this.tvPickBirthday.setTag(null);
        this.tvPickGender.setTag(null);
        this.tvSaveProfileChange.setTag(null);
        this.tvTwo.setTag(null);
        this.tvAgreement.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x8000 alone is enough for a full pass, because every block in executeBindings tests a mask
     * that contains it (0xc001, 0xd000, 0xe000 and so on). Overwriting earlier bits loses nothing,
     * since that pass covers them all.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero bit, whether from a LiveData, a new model or a full invalidation, means a
        // pass is still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 16 is accepted and routed to setViewModel. Any other id returns false,
     * which tells the caller this layout has no such variable. A value that is not an
     * AvatarUploadViewModel throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setViewModel((AvatarUploadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets 0x4000, which every LiveData mask includes, so the next pass
     * re-reads and re-registers all fourteen LiveData from the new model. With null, every read
     * stays null and each registration is replaced by none. notifyPropertyChanged(16) informs
     * listeners on this binding that the variable changed.
     */
    @Override
    public void setViewModel(@Nullable AvatarUploadViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000l;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Called when a LiveData registered under localFieldId changes. The ids are those given to
     * updateLiveDataRegistration in executeBindings: 0 for subtitle through 13 for agreed.
     * Returning true has the base class schedule a rebind, and an id outside 0 to 13 returns
     * false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubtitle((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelNicknameTip((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelUploading((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelSubmitEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelNickname((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelAvatarTip((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeViewModelCountText((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeViewModelResult((MutableLiveData<?>) object, fieldId);
            case 8 :
                return onChangeViewModelChecked((MutableLiveData<Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelSaving((MutableLiveData<Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelErrorTitle((MutableLiveData<String>) object, fieldId);
            case 11 :
                return onChangeViewModelHint((MutableLiveData<String>) object, fieldId);
            case 12 :
                return onChangeViewModelErrorMessage((MutableLiveData<String>) object, fieldId);
            case 13 :
                return onChangeViewModelAgreed((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * All fourteen handlers follow this pattern. fieldId 0 is the whole-value change a LiveData
     * reports, so it sets the handler's bit under the lock and returns true; here that is 0x1 for
     * local id 0. Any other fieldId is ignored.
     */
    private boolean onChangeViewModelSubtitle(MutableLiveData<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNicknameTip(MutableLiveData<String> ViewModelNicknameTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUploading(MutableLiveData<Boolean> ViewModelUploading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmitEnabled(MutableLiveData<Boolean> ViewModelSubmitEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickname(MutableLiveData<String> ViewModelNickname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatarTip(MutableLiveData<String> ViewModelAvatarTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountText(MutableLiveData<String> ViewModelCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40l;
            }
            return true;
        }
        return false;
    }
    /**
     * The wildcard type is enough because the value is only passed on as an Object to
     * setCircleImage.
     */
    private boolean onChangeViewModelResult(MutableLiveData<?> ViewModelResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChecked(MutableLiveData<Boolean> ViewModelChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSaving(MutableLiveData<Boolean> ViewModelSaving, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorTitle(MutableLiveData<String> ViewModelErrorTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHint(MutableLiveData<String> ViewModelHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(MutableLiveData<String> ViewModelErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAgreed(MutableLiveData<Boolean> ViewModelAgreed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000l;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three phases: take a snapshot of the flags, read and re-register each LiveData
     * whose mask matches, then write only the views whose masks match. Example: after the nickname
     * LiveData changes, the snapshot is 0x10. Only the 0xc010 blocks run, so nickname is read and
     * etNickName gets its text while every other view is left untouched.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step means a change that arrives while the views are
        // being written sets a fresh bit and triggers another pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model or a LiveData is null, so the views then receive
        // null text or false states rather than stale values.
        java.lang.String viewModelErrorTitleGetValue = null;
        LiveData<String> viewModelErrorTitle = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSavingGetValue = false;
        LiveData<String> viewModelSubtitle = null;
        LiveData<String> viewModelNicknameTip = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelUploadingGetValue = false;
        java.lang.Boolean viewModelSubmitEnabledGetValue = null;
        java.lang.String viewModelNicknameGetValue = null;
        LiveData<String> viewModelNickname = null;
        java.lang.String viewModelAvatarTipGetValue = null;
        java.lang.String viewModelErrorMessageGetValue = null;
        java.lang.String viewModelNicknameTipGetValue = null;
        LiveData<Boolean> viewModelUploading = null;
        java.lang.Boolean viewModelUploadingGetValue = null;
        java.lang.String viewModelSubtitleGetValue = null;
        java.lang.Object viewModelResultGetValue = null;
        // Read once, so the whole pass works with one model even if setViewModel is called
        // meanwhile.
        AvatarUploadViewModel viewModel = mViewModel;
        LiveData<Boolean> viewModelChecked = null;
        LiveData<?> viewModelResult = null;
        LiveData<String> viewModelErrorMessage = null;
        LiveData<String> viewModelHint = null;
        java.lang.String viewModelCountTextGetValue = null;
        boolean viewModelErrorMessageEmpty = false;
        boolean viewModelErrorMessageJavaLangObjectNull = false;
        java.lang.Boolean viewModelAgreedGetValue = null;
        LiveData<Boolean> viewModelAgreed = null;
        LiveData<Boolean> viewModelSaving = null;
        java.lang.Boolean viewModelSavingGetValue = null;
        LiveData<Boolean> viewModelSubmitEnabled = null;
        java.lang.String viewModelHintGetValue = null;
        LiveData<String> viewModelAvatarTip = null;
        LiveData<String> viewModelCountText = null;
        java.lang.Boolean viewModelCheckedGetValue = null;
        boolean notViewModelCheckedGetValue = false;
        boolean viewModelAvatarTipJavaLangObjectNull = false;
        java.lang.String tvBirthdayAndroidStringViewModelErrorTitleGetValue = null;
        boolean viewModelErrorTitleEmpty = false;
        boolean viewModelErrorTitleJavaLangObjectNull = false;
        java.lang.String tvGenderAndroidStringViewModelErrorMessageGetValue = null;

        // 0xffff covers bits 0x1 to 0x8000; with none of them set, the read phase is skipped.
        if ((dirtyFlags & 0xffffl) != 0) {


            // Runs on the subtitle bit 0x1, a new model (0x4000) or a full invalidation (0x8000);
            // each later read block uses the same scheme with its own bit.
            if ((dirtyFlags & 0xc001l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.getSubtitle();
                    }
                    // Observes the current LiveData under local id 0, replacing any earlier
                    // observer for that id. The id must match the onFieldChange case that sets
                    // 0x1. This runs even when the LiveData is null, which drops the old observer.
                    updateLiveDataRegistration(0, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        // read viewModel.subtitle.getValue()
                        viewModelSubtitleGetValue = viewModelSubtitle.getValue();
                    }
            }
            if ((dirtyFlags & 0xc002l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nicknameTip
                        viewModelNicknameTip = viewModel.getNicknameTip();
                    }
                    updateLiveDataRegistration(1, viewModelNicknameTip);


                    if (viewModelNicknameTip != null) {
                        // read viewModel.nicknameTip.getValue()
                        viewModelNicknameTipGetValue = viewModelNicknameTip.getValue();
                    }
            }
            // uploading is unboxed with safeUnbox, so a null LiveData or null value becomes false
            // and tvSaveProfileChange is disabled.
            if ((dirtyFlags & 0xc004l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.uploading
                        viewModelUploading = viewModel.getUploading();
                    }
                    updateLiveDataRegistration(2, viewModelUploading);


                    if (viewModelUploading != null) {
                        // read viewModel.uploading.getValue()
                        viewModelUploadingGetValue = viewModelUploading.getValue();
                    }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.uploading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelUploadingGetValue = ViewDataBinding.safeUnbox(viewModelUploadingGetValue);
            }
            if ((dirtyFlags & 0xc008l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitEnabled
                        viewModelSubmitEnabled = viewModel.getSubmitEnabled();
                    }
                    updateLiveDataRegistration(3, viewModelSubmitEnabled);


                    if (viewModelSubmitEnabled != null) {
                        // read viewModel.submitEnabled.getValue()
                        viewModelSubmitEnabledGetValue = viewModelSubmitEnabled.getValue();
                    }
            }
            if ((dirtyFlags & 0xc010l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nickname
                        viewModelNickname = viewModel.getNickname();
                    }
                    updateLiveDataRegistration(4, viewModelNickname);


                    if (viewModelNickname != null) {
                        // read viewModel.nickname.getValue()
                        viewModelNicknameGetValue = viewModelNickname.getValue();
                    }
            }
            // The tip counts as shown only when its text is non-empty; TextUtils.isEmpty treats
            // null the same as empty text, so a missing model hides it.
            if ((dirtyFlags & 0xc020l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avatarTip
                        viewModelAvatarTip = viewModel.getAvatarTip();
                    }
                    updateLiveDataRegistration(5, viewModelAvatarTip);


                    if (viewModelAvatarTip != null) {
                        // read viewModel.avatarTip.getValue()
                        viewModelAvatarTipGetValue = viewModelAvatarTip.getValue();
                    }


                    // read !TextUtils.isEmpty(viewModel.avatarTip.getValue())
                    viewModelAvatarTipJavaLangObjectNull = !TextUtils.isEmpty(viewModelAvatarTipGetValue);
            }
            if ((dirtyFlags & 0xc040l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countText
                        viewModelCountText = viewModel.getCountText();
                    }
                    updateLiveDataRegistration(6, viewModelCountText);


                    if (viewModelCountText != null) {
                        // read viewModel.countText.getValue()
                        viewModelCountTextGetValue = viewModelCountText.getValue();
                    }
            }
            if ((dirtyFlags & 0xc080l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.result
                        viewModelResult = viewModel.getResult();
                    }
                    updateLiveDataRegistration(7, viewModelResult);


                    if (viewModelResult != null) {
                        // read viewModel.result.getValue()
                        viewModelResultGetValue = viewModelResult.getValue();
                    }
            }
            // checked drives two views in opposite ways. Its raw Boolean goes to etNickName, and
            // its safeUnbox negation goes to nicknameTipView, so a null value becomes false only
            // before that negation.
            if ((dirtyFlags & 0xc100l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checked
                        viewModelChecked = viewModel.getChecked();
                    }
                    updateLiveDataRegistration(8, viewModelChecked);


                    if (viewModelChecked != null) {
                        // read viewModel.checked.getValue()
                        viewModelCheckedGetValue = viewModelChecked.getValue();
                    }

                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.checked.getValue())
                notViewModelCheckedGetValue = !ViewDataBinding.safeUnbox(viewModelCheckedGetValue);
            }
            // saving is unboxed the same way, so null counts as false for ivAvatar's enabled
            // state.
            if ((dirtyFlags & 0xc200l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.saving
                        viewModelSaving = viewModel.getSaving();
                    }
                    updateLiveDataRegistration(9, viewModelSaving);


                    if (viewModelSaving != null) {
                        // read viewModel.saving.getValue()
                        viewModelSavingGetValue = viewModelSaving.getValue();
                    }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.saving.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelSavingGetValue = ViewDataBinding.safeUnbox(viewModelSavingGetValue);
            }
            // Whether errorTitle is empty decides both the text shown on tvPickBirthday and its
            // selected state.
            if ((dirtyFlags & 0xc400l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorTitle
                        viewModelErrorTitle = viewModel.getErrorTitle();
                    }
                    updateLiveDataRegistration(10, viewModelErrorTitle);


                    if (viewModelErrorTitle != null) {
                        // read viewModel.errorTitle.getValue()
                        viewModelErrorTitleGetValue = viewModelErrorTitle.getValue();
                    }


                    // read TextUtils.isEmpty(viewModel.errorTitle.getValue())
                    viewModelErrorTitleEmpty = TextUtils.isEmpty(viewModelErrorTitleGetValue);
                // Records the branch in the local copy only, 0x20000 for empty and 0x10000 for
                // non-empty; mDirtyFlags never receives these bits.
                if((dirtyFlags & 0xc400l) != 0) {
                    if(viewModelErrorTitleEmpty) {
                            dirtyFlags |= 0x20000l;
                    }
                    else {
                            dirtyFlags |= 0x10000l;
                    }
                }
                    viewModelErrorTitleJavaLangObjectNull = !viewModelErrorTitleEmpty;
            }
            if ((dirtyFlags & 0xc800l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hint
                        viewModelHint = viewModel.getHint();
                    }
                    updateLiveDataRegistration(11, viewModelHint);


                    if (viewModelHint != null) {
                        // read viewModel.hint.getValue()
                        viewModelHintGetValue = viewModelHint.getValue();
                    }
            }
            // Mask 0xd000 is the errorMessage bit 0x1000 plus 0xc000. It uses the same empty or
            // non-empty split as errorTitle, recorded as 0x80000 and 0x40000.
            if ((dirtyFlags & 0xd000l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorMessage
                        viewModelErrorMessage = viewModel.getErrorMessage();
                    }
                    updateLiveDataRegistration(12, viewModelErrorMessage);


                    if (viewModelErrorMessage != null) {
                        // read viewModel.errorMessage.getValue()
                        viewModelErrorMessageGetValue = viewModelErrorMessage.getValue();
                    }


                    // read TextUtils.isEmpty(viewModel.errorMessage.getValue())
                    viewModelErrorMessageEmpty = TextUtils.isEmpty(viewModelErrorMessageGetValue);
                if((dirtyFlags & 0xd000l) != 0) {
                    if(viewModelErrorMessageEmpty) {
                            dirtyFlags |= 0x80000l;
                    }
                    else {
                            dirtyFlags |= 0x40000l;
                    }
                }
                    viewModelErrorMessageJavaLangObjectNull = !viewModelErrorMessageEmpty;
            }
            // Mask 0xe000 joins the agreed bit 0x2000 with 0xc000.
            if ((dirtyFlags & 0xe000l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.agreed
                        viewModelAgreed = viewModel.getAgreed();
                    }
                    updateLiveDataRegistration(13, viewModelAgreed);


                    if (viewModelAgreed != null) {
                        // read viewModel.agreed.getValue()
                        viewModelAgreedGetValue = viewModelAgreed.getValue();
                    }
            }
        }

        // empty texts fall back to the placeholder prompts
        if ((dirtyFlags & 0xc400l) != 0) {
            // Example: a null or empty errorTitle gives the fixed prompt and leaves tvPickBirthday
            // unselected, while a non-empty title is shown as it is and marks the view selected.
            tvBirthdayAndroidStringViewModelErrorTitleGetValue = viewModelErrorTitleEmpty ? "\u8bf7\u9009\u62e9\u51fa\u751f\u65e5\u671f" : viewModelErrorTitleGetValue;
        }
        if ((dirtyFlags & 0xd000l) != 0) {
            tvGenderAndroidStringViewModelErrorMessageGetValue = viewModelErrorMessageEmpty ? "\u8bf7\u8f93\u5165\u6027\u522b" : viewModelErrorMessageGetValue;
        }

        // The write phase tests the same snapshot again, so a view is touched only when its source
        // was re-read above.
        if ((dirtyFlags & 0xc010l) != 0) {

            TextViewBindingAdapter.setText(this.etNickName, viewModelNicknameGetValue);
        }
        if ((dirtyFlags & 0xc100l) != 0) {

            ViewBindingAdapter2.setVisible(this.etNickName, viewModelCheckedGetValue);
            ViewBindingAdapter2.setVisible(this.nicknameTipView, notViewModelCheckedGetValue);
        }
        if ((dirtyFlags & 0xc200l) != 0) {

            // ivAvatar is enabled exactly when saving is true, and a null saving disables it.
            this.ivAvatar.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelSavingGetValue);
        }
        // Depends on 0x8000 alone, so the outlines are set on the first pass and after each
        // invalidateAll, but not when only the model or a LiveData changes.
        if ((dirtyFlags & 0x8000l) != 0) {
            // clip the avatar and its tip background to a round outline
            View avatarOutlineView = this.ivAvatar;
            // Boolean.TRUE is never null, so both null checks below always pass.
            Boolean roundOutline = Boolean.TRUE;
            // Throws NullPointerException if the view is null; both views are final fields
            // assigned in the constructor.
            Intrinsics.checkNotNullParameter(avatarOutlineView, "<this>");
            if (roundOutline != null) {
                avatarOutlineView.setOutlineProvider(new RoundOutlineProvider());
                avatarOutlineView.setClipToOutline(true);
            }
            View avatarTipBackground = this.mboundView5;
            Intrinsics.checkNotNullParameter(avatarTipBackground, "<this>");
            if (roundOutline != null) {
                avatarTipBackground.setOutlineProvider(new RoundOutlineProvider());
                avatarTipBackground.setClipToOutline(true);
            }
        }
        // Redraws the avatar from result's current value whenever result, the model or a full
        // invalidation marks it; a null value is passed along as it is.
        if ((dirtyFlags & 0xc080l) != 0) {

            ImageBindingAdapter.setCircleImage(this.ivAvatar, viewModelResultGetValue, null, null, null, Boolean.TRUE);
        }
        // The tip background's visibility, the tip text and the text's visibility all switch
        // together on the avatarTip bit.
        if ((dirtyFlags & 0xc020l) != 0) {

            ViewBindingAdapter2.setVisible(this.mboundView5, viewModelAvatarTipJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelAvatarTipGetValue);
            ViewBindingAdapter2.setVisible(this.mboundView6, viewModelAvatarTipJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xc040l) != 0) {

            TextViewBindingAdapter.setText(this.countTextView, viewModelCountTextGetValue);
        }
        if ((dirtyFlags & 0xc002l) != 0) {

            TextViewBindingAdapter.setText(this.nicknameTipView, viewModelNicknameTipGetValue);
        }
        if ((dirtyFlags & 0xc001l) != 0) {

            TextViewBindingAdapter.setText(this.subtitleTextView, viewModelSubtitleGetValue);
        }
        // tvPickBirthday is selected only while a real title, not the prompt, is shown.
        if ((dirtyFlags & 0xc400l) != 0) {

            this.tvPickBirthday.setSelected(viewModelErrorTitleJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.tvPickBirthday, tvBirthdayAndroidStringViewModelErrorTitleGetValue);
        }
        if ((dirtyFlags & 0xd000l) != 0) {

            this.tvPickGender.setSelected(viewModelErrorMessageJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.tvPickGender, tvGenderAndroidStringViewModelErrorMessageGetValue);
        }
        // The save button's enabled state follows uploading exactly.
        if ((dirtyFlags & 0xc004l) != 0) {

            this.tvSaveProfileChange.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelUploadingGetValue);
        }
        // Both views show the same hint text, while their visibility comes from separate LiveData,
        // submitEnabled and agreed.
        if ((dirtyFlags & 0xc800l) != 0) {

            TextViewBindingAdapter.setText(this.tvTwo, viewModelHintGetValue);

            TextViewBindingAdapter.setText(this.tvAgreement, viewModelHintGetValue);
        }
        if ((dirtyFlags & 0xc008l) != 0) {

            ViewBindingAdapter2.setVisible(this.tvTwo, viewModelSubmitEnabledGetValue);
        }
        // Uses 0xe000, so a new model or a full invalidation also refreshes the agreement
        // visibility.
        if ((dirtyFlags & 0xe000l) != 0) {

            ViewBindingAdapter2.setVisible(this.tvAgreement, viewModelAgreedGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
