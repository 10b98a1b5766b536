package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bytedance.sdk.open.aweme.R;
import com.lib.common.widget.alpha.UIConstraintLayout;
import com.lib.common.widget.alpha.UITextView;
import com.lordarix.xingju.data.response.member.VipGoodsBean;
import com.lordarix.xingju.ui.view.DrawLineTextView;
import com.lordarix.xingju.ui.view.MineViewFipper;

import bindingadapter.ViewBindingAdapter2;

/**
 * Flags: 0x1 for time, 0x2 for update_price, 0x4 for bean, 0x8 for a full rebind. 0xd covers time
 * and 0xe covers update_price.
 */
public class LayoutDialogVipGoodsItemBindingImpl extends LayoutDialogVipGoodsItemBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 0 through 2 are absent here because those views carry binding tags instead of ids.
        sViewsWithIds.put(2131363851, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(2131362934, 5);
        sViewsWithIds.put(2131362931, 6);
        sViewsWithIds.put(2131362933, 7);
        sViewsWithIds.put(2131362932, 8);
        sViewsWithIds.put(2131363631, 9);
        sViewsWithIds.put(2131362433, 10);
        sViewsWithIds.put(2131362430, 11);
    }

    public LayoutDialogVipGoodsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, 0 through 11. The highest slot in the map is 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private LayoutDialogVipGoodsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow slot numbers, not field order. For example tvName takes slot 1 and
        // tvUpdatePrice takes slot 2.
        super(bindingComponent, root
            , (ImageView) bindings[11]
            , (ImageView) bindings[10]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            , (MineViewFipper) bindings[6]
            , (DrawLineTextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (UITextView) bindings[2]
            , (TextView) bindings[4]
            , (UIConstraintLayout) bindings[3]
            );
        this.clContent.setTag(null);
        this.tvName.setTag(null);
        this.tvUpdatePrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A full rebind also forces setBold, which runs only under flag 0x8.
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
        if (16 == variableId) {
            setBean((VipGoodsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setBean(@Nullable VipGoodsBean bean) {
        this.bean = bean;
        synchronized(this) {
            // Marks the bean dirty, so both LiveData registrations are redone on the next execute.
            mDirtyFlags |= 0x4L;
        }
        // Id 16 matches the id checked in setVariable.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 1 match the indices passed to updateLiveDataRegistration in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeBeanTime((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeBeanUpdatePrice((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBeanTime(MutableLiveData<String> beanTime, int fieldId) {
        switch (fieldId) {
            // LiveData reports changes with field id 0. Any other id is ignored.
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeBeanUpdatePrice(MutableLiveData<String> beanUpdatePrice, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving during the binding
        // pass is kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VipGoodsBean bean = this.bean;
        String beanTimeGetValue = null;
        LiveData<String> beanUpdatePrice = null;
        String beanUpdatePriceGetValue = null;
        LiveData<String> beanTime = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd means time, bean or all. Re-registering with a null LiveData detaches the old
            // observer.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (bean != null) {
                        // read bean.time
                        beanTime = bean.getTime();
                    }
                    // Runs even when bean is null, so a stale observer from an earlier bean is
                    // released.
                    updateLiveDataRegistration(0, beanTime);

                if (beanTime != null) {
                    // read bean.time.getValue()
                    beanTimeGetValue = beanTime.getValue();
                }
            }
            // 0xe means update_price, bean or all.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (bean != null) {
                        // read bean.update_price
                        beanUpdatePrice = bean.getUpdate_price();
                    }
                    updateLiveDataRegistration(1, beanUpdatePrice);

                if (beanUpdatePrice != null) {
                    // read bean.update_price.getValue()
                    beanUpdatePriceGetValue = beanUpdatePrice.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // tvName shows the update_price value. The names of the fields do not match what they
            // display.
            TextViewBindingAdapter.setText(this.tvName, beanUpdatePriceGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on a full rebind, so the bold state is set once per invalidate.
            ViewBindingAdapter2.setBold(this.tvUpdatePrice, Boolean.FALSE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // tvUpdatePrice shows the time value, not the price.
            TextViewBindingAdapter.setText(this.tvUpdatePrice, beanTimeGetValue);
        }
    }
    /* dirty flags
        0x1L: bean.time
        0x2L: bean.update_price
        0x4L: bean
        0x8L: rebind all
    */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
