package com.lordarix.xingju.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lib.common.widget.alpha.UIImageView;

import bindingadapter.ImageBindingAdapter;
import bindingadapter.ViewBindingAdapter2;

import app.viewmodel.MineAppointmentItemVM;

/**
 * Appointment row binding; every text field comes straight from public fields of
 * MineAppointmentItemVM.
 */
public class ItemMineAppointmentBindingImpl extends ItemMineAppointmentBinding  {

    public ItemMineAppointmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: root ConstraintLayout at 0 and eight named views at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
    }
    private ItemMineAppointmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayoutCompat) bindings[8]
            , (UIImageView) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (LinearLayoutCompat) bindings[7]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[5]
            );
        this.rootLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.actionLayout.setTag(null);
        this.statusText.setTag(null);
        this.priceText.setTag(null);
        this.countText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only the 0x2 bit is set; it passes both the 0x2 corner mask and the 0x3 data
                // mask, so the first bind does both.
                mDirtyFlags = 0x2L;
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
        // Only variable id 4 is accepted; others return false.
        if (4 == variableId) {
            setAppointment((MineAppointmentItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setAppointment(@Nullable MineAppointmentItemVM Appointment) {
        this.mAppointment = Appointment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MineAppointmentItemVM appointment = mAppointment;
        String appointmentNumLabel = null;
        String appointmentTitle = null;
        String appointmentImgUrl = null;
        String appointmentLabel2 = null;
        String appointmentLabel1 = null;
        String appointmentIntroduction = null;
        boolean hasLabel2 = false;
        boolean hasLabel1 = false;
        boolean hasIntroduction = false;

        // 0x3 is the appointment bit plus the invalidate bit; with a null appointment every field
        // stays null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (appointment != null) {
                    appointmentNumLabel = appointment.numLabel;
                    appointmentTitle = appointment.title;
                    appointmentImgUrl = appointment.imgUrl;
                    appointmentLabel2 = appointment.label2;
                    appointmentLabel1 = appointment.label1;
                    appointmentIntroduction = appointment.introduction;
                }
                hasLabel2 = !TextUtils.isEmpty(appointmentLabel2);
                hasLabel1 = !TextUtils.isEmpty(appointmentLabel1);
                hasIntroduction = !TextUtils.isEmpty(appointmentIntroduction);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Corner radii depend on no variable, so they are set only after a full invalidation.
            ViewBindingAdapter2.setCornerRadius(this.rootLayout, 100.0f);
            ViewBindingAdapter2.setCornerRadius(this.actionLayout, 100.0f);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.loadImage(this.avatarImage, appointmentImgUrl, null, null, null, null);
            TextViewBindingAdapter.setText(this.nameText, appointmentLabel1);
            ViewBindingAdapter2.setVisibleOrGone(this.nameText, hasLabel1);
            TextViewBindingAdapter.setText(this.timeText, appointmentLabel2);
            ViewBindingAdapter2.setVisibleOrGone(this.timeText, hasLabel2);
            TextViewBindingAdapter.setText(this.statusText, appointmentIntroduction);
            // statusText uses invisible rather than gone, so it keeps its space in the layout when
            // the introduction is empty.
            ViewBindingAdapter2.setVisibleOrInvisible(this.statusText, hasIntroduction);
            // priceText gets numLabel and countText gets title; the field names do not match their
            // targets.
            TextViewBindingAdapter.setText(this.priceText, appointmentNumLabel);
            TextViewBindingAdapter.setText(this.countText, appointmentTitle);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appointment
        flag 1 (0x2L): null
    flag mapping end*/
}
