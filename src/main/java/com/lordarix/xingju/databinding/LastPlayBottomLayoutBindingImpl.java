/*
 * Implements the last-play bar binding by tracking two dirty bits and copying fields of
 * LastPlayInfo onto the views when a rebind runs. The constructor maps seven tagged views, clears
 * their tags and calls invalidateAll, so the first pass sets bit 0x2 and also applies the fixed
 * cover corner radius. setLastPlayInfo sets bit 0x1 and requests a rebind. executeBindings then
 * takes the flags and resets them to zero under the lock, and pushes the title, progress text,
 * cover image and both click listeners. Every read and write of the flags synchronizes on the
 * binding itself.
 */
package com.lordarix.xingju.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import bindingadapter.ImageBindingAdapter;
import bindingadapter.ViewBindingAdapter2;

import com.lordarix.xingju.app.player.lastplay.LastPlayInfo;


public class LastPlayBottomLayoutBindingImpl extends LastPlayBottomLayoutBinding  {

    // views
    @NonNull
    public final View mboundView1;

    public LastPlayBottomLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes no id map, so all seven slots are filled from views tagged in the layout, and the
        // private constructor indexes into that slot order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }
    private LastPlayBottomLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 becomes closeButton, 2 coverImage, 5 infoButton, 4 progressText and 3 titleText;
        // slot 0 is the root ConstraintLayout and slot 1 is the extra clickable view.
        super(bindingComponent, root
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            );
        // Each bound view has its layout tag cleared once it has been picked up, and setRootTag
        // then marks the root with this binding.
        this.closeButton.setTag(null);
        this.coverImage.setTag(null);
        this.infoButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.progressText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so it replaces the all-ones initial mDirtyFlags with
        // 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only bit 0x2 stays set; because executeBindings
                // tests 0x3, the LastPlayInfo views are still refreshed along with the corner
                // radius.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, 0x1 for a new LastPlayInfo or 0x2 for a full invalidation, means a
            // rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is accepted and any other id returns false; a value that is not a
        // LastPlayInfo makes the cast throw ClassCastException.
        if (16 == variableId) {
            setLastPlayInfo((LastPlayInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLastPlayInfo(@Nullable LastPlayInfo LastPlayInfo) {
        this.mLastPlayInfo = LastPlayInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 16 before requesting the rebind, so observers of this
        // binding learn of the change even though the views update later.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every field change reports that nothing needs
        // rebinding.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setLastPlayInfo that arrives
            // during this pass sets a fresh bit and causes another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String lastPlayInfoDramaTitle = null;
        int lastPlayInfoTheaterNum = 0;
        String lastPlayInfoCover = null;
        LastPlayInfo lastPlayInfo = mLastPlayInfo;
        View.OnClickListener lastPlayInfoOnInfoClick = null;
        String concatStringStringValueOfLastPlayInfoTheaterNum = null;
        View.OnClickListener lastPlayInfoOnCloseClick = null;

        // Either bit selects this block, so both a new LastPlayInfo (0x1) and a full invalidation
        // (0x2) recompute the shown values; for example, theaterNum 5 yields 上次观看至第5集.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null LastPlayInfo the defaults stay: null listeners detach the clicks,
                // the cover and title are null, and theaterNum is 0, so the progress text still
                // appears with 0 in it.
                if (lastPlayInfo != null) {
                    // read lastPlayInfo.theaterNum
                    lastPlayInfoTheaterNum = lastPlayInfo.getTheaterNum();
                    // read lastPlayInfo.onCloseClick
                    lastPlayInfoOnCloseClick = lastPlayInfo.getOnCloseClick();
                    // read lastPlayInfo.dramaTitle
                    lastPlayInfoDramaTitle = lastPlayInfo.getDramaTitle();
                    // read lastPlayInfo.cover
                    lastPlayInfoCover = lastPlayInfo.getCover();
                    // read lastPlayInfo.onInfoClick
                    lastPlayInfoOnInfoClick = lastPlayInfo.getOnInfoClick();
                }

                // "上次观看至第" + theaterNum + "集"
                concatStringStringValueOfLastPlayInfoTheaterNum = "上次观看至第" + lastPlayInfoTheaterNum + "集";
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.closeButton.setOnClickListener(lastPlayInfoOnCloseClick);
            ImageBindingAdapter.loadImage(this.coverImage, lastPlayInfoCover, null, null, null, null);
            this.infoButton.setOnClickListener(lastPlayInfoOnInfoClick);
            // The view in slot 1 gets the same info listener as infoButton, so tapping that area
            // and tapping the button act the same.
            this.mboundView1.setOnClickListener(lastPlayInfoOnInfoClick);
            TextViewBindingAdapter.setText(this.progressText, concatStringStringValueOfLastPlayInfoTheaterNum);
            TextViewBindingAdapter.setText(this.titleText, lastPlayInfoDramaTitle);
        }
        // Only a full invalidation sets 0x2, so the 6.0f corner radius is applied on the first
        // pass and after invalidateAll, not on each setLastPlayInfo.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewBindingAdapter2.setCornerRadius(this.coverImage, 6.0f);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lastPlayInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
