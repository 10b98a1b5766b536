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
import androidx.lifecycle.MutableLiveData;

import com.bytedance.sdk.open.aweme.R;
import com.lib.common.widget.alpha.UIConstraintLayout;
import com.lib.common.widget.alpha.UITextView;
import com.lordarix.xingju.data.response.member.VipGoodsBean;
import com.lordarix.xingju.ui.view.DrawLineTextView;
import com.lordarix.xingju.ui.view.MineViewFipper;

import bindingadapter.ViewBindingAdapter2;

/**
 * Binds one VIP goods item: the expire-time text follows vipGoods.time and the total-price text
 * follows vipGoods.updatePrice, each a LiveData observed separately.
 */
public class LayoutVipGoodsItemBindingImpl extends LayoutVipGoodsItemBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps a view id to its slot in the bindings array; slots 0 to 2 are the tagged views, so
        // 12 slots cover indices 0 to 11.
        sViewsWithIds = new SparseIntArray();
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

    public LayoutVipGoodsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 passed here must exceed the highest slot used by the tags or by sViewsWithIds,
        // which is 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private LayoutVipGoodsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clearing the tags stops the binding's layout tags from being read later as app data.
        this.cslItemRoot.setTag(null);
        this.tvTotalPrice.setTag(null);
        this.tvExpireTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting only flag 3 marks the one-time work, hiding tvExpireTime; the same mask also
            // passes the time and price checks in executeBindings, so everything is redrawn.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 16 is the id of the vipGoods variable
        if (16 == variableId) {
            setVipGoods((VipGoodsBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setVipGoods(@Nullable VipGoodsBean VipGoods) {
        this.mVipGoods = VipGoods;
        synchronized (this) {
            // Flag 2 makes the next pass read both LiveData fields again from the new bean and
            // register observers on them, even when the bean is null.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the slots given to updateLiveDataRegistration: 0 is time and 1 is
        // updatePrice.
        switch (localFieldId) {
            case 0: {
                return onChangeVipGoodsTime(  (MutableLiveData<String>) object, fieldId);
            }
            case 1: {
                return onChangeVipGoodsUpdatePrice(  (MutableLiveData<String>) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeVipGoodsTime(MutableLiveData<String> VipGoodsTime, int fieldId) {
        // field id 0 means any property changed
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVipGoodsUpdatePrice(MutableLiveData<String> VipGoodsUpdatePrice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means changes flagged during this pass go into
            // the next pass and are not lost.
            mDirtyFlags = 0;
        }
        VipGoodsBean vipGoods = mVipGoods;
        String vipGoodsTimeGetValue = null;
        String vipGoodsUpdatePriceGetValue = null;

        // 0xf covers every flag; 0xd is time, bean or reset, and 0xe is price, bean or reset.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                MutableLiveData<String> vipGoodsTime = null;
                if (vipGoods != null) {
                    // read VipGoods.time
                    vipGoodsTime = vipGoods.getTime();
                }
                // Passing null when the bean or its field is null removes any observer left from
                // an earlier bean.
                updateLiveDataRegistration(0, vipGoodsTime);

                if (vipGoodsTime != null) {
                    // read VipGoods.time.getValue()
                    vipGoodsTimeGetValue = vipGoodsTime.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                MutableLiveData<String> vipGoodsUpdatePrice = null;
                if (vipGoods != null) {
                    // read VipGoods.updatePrice
                    vipGoodsUpdatePrice = vipGoods.getUpdate_price();
                }
                updateLiveDataRegistration(1, vipGoodsUpdatePrice);

                if (vipGoodsUpdatePrice != null) {
                    // read VipGoods.updatePrice.getValue()
                    vipGoodsUpdatePriceGetValue = vipGoodsUpdatePrice.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.tvTotalPrice, vipGoodsUpdatePriceGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.tvExpireTime, vipGoodsTimeGetValue);
        }
        // Runs only after invalidateAll, so the view is hidden once after each full reset and
        // later bean changes do not hide it again.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewBindingAdapter2.setVisible(this.tvExpireTime, Boolean.FALSE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vipGoods.time
        flag 1 (0x2L): vipGoods.updatePrice
        flag 2 (0x4L): vipGoods
        flag 3 (0x8L): null
    flag mapping end*/
}
