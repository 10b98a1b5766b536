package com.lordarix.xingju.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import bindingadapter.ViewBindingAdapter2;
import app.ellatia.VipOrderPayVO;

/**
 * Binds the pay-continue layout to one VipOrderPayVO and pushes its text fields into the views.
 * Dirty bit 1 means payInfo changed, bit 2 means a full rebind, which also applies the fixed
 * corner radii.
 */
public class ActivityNewVipPayContinueBindingImpl extends ActivityNewVipPayContinueBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps layout ids to slots in the bindings array, for views that are not bound to data.
        // Slots 0 to 9 are the tagged views, and slots 10 to 22 come from this table. That gives
        // 23 slots in all, which must match the count passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362607, 10);
        sViewsWithIds.put(2131363184, 11);
        sViewsWithIds.put(2131363046, 12);
        sViewsWithIds.put(2131362505, 13);
        sViewsWithIds.put(2131362152, 14);
        sViewsWithIds.put(2131363750, 15);
        sViewsWithIds.put(2131362601, 16);
        sViewsWithIds.put(2131362667, 17);
        sViewsWithIds.put(2131362703, 18);
        sViewsWithIds.put(2131362071, 19);
        sViewsWithIds.put(2131362934, 20);
        sViewsWithIds.put(2131362900, 21);
        sViewsWithIds.put(2131363664, 22);
    }

    @NonNull
    public final LinearLayoutCompat containerLayout;
    public long mDirtyFlags;

    public ActivityNewVipPayContinueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 23 here is the size of the bindings array. It must cover the highest slot index
        // used, which is 22.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }

    private ActivityNewVipPayContinueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass field order is fixed by the position of each argument. Swapping two
        // indices would cast the wrong view and either throw ClassCastException or bind the wrong
        // widget.
        super(bindingComponent, root, (TextView) bindings[8], (ConstraintLayout) bindings[0], (ImageView) bindings[13], (ImageView) bindings[16], (LinearLayoutCompat) bindings[17], (LinearLayoutCompat) bindings[18], (TextView) bindings[21], (TextView) bindings[9], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[22]);
        // Starts with every bit set. invalidateAll below narrows this to bit 2 so the first
        // executeBindings runs both the radius block and the payInfo block.
        this.mDirtyFlags = -1L;
        this.payText.setTag(null);
        this.rootLayout.setTag(null);
        this.containerLayout = (LinearLayoutCompat) bindings[1];
        this.containerLayout.setTag(null);
        this.bottomPriceText.setTag(null);
        this.goodNameText.setTag(null);
        this.statusText.setTag(null);
        this.priceText.setTag(null);
        this.goodTipText.setTag(null);
        this.orderNoText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting bit 2 is enough for a full refresh, because both the radius block (mask 2)
            // and the payInfo block (mask 3) test this bit.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 8 is the generated id of the payInfo variable. Any other id is rejected by returning
        // false, so the caller can detect an unknown variable.
        if (8 == variableId) {
            setPayInfo((VipOrderPayVO) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setPayInfo(@Nullable VipOrderPayVO payInfo) {
        // The field is assigned before the dirty bit is set, so a rebind that picks up bit 1
        // always sees the new value.
        this.payInfo = payInfo;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and clearing them under the lock means a setPayInfo that arrives during
        // binding sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String payInfoFormatTime = null;
        String payInfoFormatPrice = null;
        String payInfoGoodName = null;
        boolean payInfoHasGoodTip = false;
        String payInfoOrderNo = null;
        String payInfoFormatStatus = null;
        String payInfoGoodTip = null;
        VipOrderPayVO payInfo = this.payInfo;

        // Mask 3 means bit 1 or bit 2. If payInfo is null, every text stays null, the views are
        // cleared, and goodTipText is hidden.
        if ((dirtyFlags & 3) != 0) {
            if (payInfo != null) {
                // read payInfo.goodName
                payInfoGoodName = payInfo.goodName;
                // read payInfo.orderNo
                payInfoOrderNo = payInfo.orderNo;
                // read payInfo.formatTime
                payInfoFormatTime = payInfo.formatTime;
                // read payInfo.formatPrice
                payInfoFormatPrice = payInfo.formatPrice;
                // read payInfo.goodTip
                payInfoGoodTip = payInfo.goodTip;
                // read payInfo.formatStatus
                payInfoFormatStatus = payInfo.formatStatus;
            }


            // read !TextUtils.isEmpty(payInfo.goodTip)
            payInfoHasGoodTip = !TextUtils.isEmpty(payInfoGoodTip);
        }
        // The radii are set only on a full invalidate, because they never depend on payInfo.
        if ((dirtyFlags & 2) != 0) {
            ViewBindingAdapter2.setCornerRadius(this.payText, 24.0F);
            ViewBindingAdapter2.setCornerRadius(this.containerLayout, 12.0F);
        }
        if ((dirtyFlags & 3) != 0) {
            // The same formatted price is shown in both bottomPriceText and priceText.
            TextViewBindingAdapter.setText(this.bottomPriceText, payInfoFormatPrice);
            TextViewBindingAdapter.setText(this.goodNameText, payInfoGoodName);
            TextViewBindingAdapter.setText(this.statusText, payInfoFormatStatus);
            TextViewBindingAdapter.setText(this.priceText, payInfoFormatPrice);
            TextViewBindingAdapter.setText(this.goodTipText, payInfoGoodTip);
            // goodTipText is shown only when goodTip is non-empty. Both null and "" hide it.
            ViewBindingAdapter2.setVisible(this.goodTipText, payInfoHasGoodTip);
            TextViewBindingAdapter.setText(this.orderNoText, payInfoOrderNo);
            TextViewBindingAdapter.setText(this.timeText, payInfoFormatTime);
        }
    }
}
