package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import com.bytedance.sdk.open.aweme.R;
import com.lordarix.xingju.ui.binding.ViewGroupBindings;

import java.util.List;

import app.function.Function3;

import bindingadapter.ViewBindingAdapter2;

import app.share.ShareMenuConfig;

/**
 * Binds ShareMenuConfig to the icons, the bottom-menu container and a Group whose visibility
 * depends on the menu.
 */
public class DialogShareBindingImpl extends DialogShareBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 6 to 12 are views addressed only by id. Slots 1 to 5 come from layout tags and are
        // cleared in the constructor.
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(2131363700, 7);
        sViewsWithIds.put(2131363146, 8);
        sViewsWithIds.put(2131363144, 9);
        sViewsWithIds.put(2131363142, 10);
        sViewsWithIds.put(2131363785, 11);
        sViewsWithIds.put(2131361995, 12);
    }
    @NonNull
    public final Group mboundView4;

    public DialogShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 13 covers the root plus slots 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private DialogShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[5]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            );
        // Clearing the layout tags keeps later tag lookups from seeing the binding markers.
        this.container.setTag(null);
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.thirdIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView4 = (Group) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone marks a full rebind; bit 0 stays free for mShareData changes.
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
        // 16 is the variable id for shareData. Any other id is rejected and returns false.
        if (16 == variableId) {
            this.mShareData = (ShareMenuConfig) variable;
            synchronized(this) {
                // OR-ing keeps any full-rebind bit that is already pending.
                mDirtyFlags |= 0x1L;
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
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a change arriving during binding
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShareMenuConfig shareData = mShareData;
        View.OnClickListener shareDataCancelClickListener = null;
        View.OnClickListener shareDataUpgradeClickListener = null;
        boolean shareDataBottomMenuNotEmpty = false;
        Function3 shareDataItemBinder = null;
        List shareDataBottomMenu = null;
        int shareDataBottomMenuSize = 0;
        View.OnClickListener shareDataReportClickListener = null;

        // The 0x3 mask means either a shareData change or a full rebind refreshes all views.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null config leaves every listener null, which clears the clicks, and the menu
                // size becomes 0.
                if (shareData != null) {
                    shareDataItemBinder = shareData.itemBinder;
                    shareDataCancelClickListener = shareData.cancelClickListener;
                    shareDataBottomMenu = shareData.bottomMenu;
                    shareDataReportClickListener = shareData.reportClickListener;
                    shareDataUpgradeClickListener = shareData.upgradeClickListener;
                }

                shareDataBottomMenuSize = shareDataBottomMenu != null ? shareDataBottomMenu.size() : 0;
                // An empty or null menu hides the Group. For example, 3 items gives size 3 and
                // shows it.
                shareDataBottomMenuNotEmpty = shareDataBottomMenuSize != 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null list or binder is passed through unchanged. The 16 here matches the shareData
            // variable id.
            ViewGroupBindings.bindViewGroupItems(this.container, 2131558912, 16, shareDataBottomMenu, shareDataItemBinder, null, null);
            this.firstIcon.setOnClickListener(shareDataUpgradeClickListener);
            this.secondIcon.setOnClickListener(shareDataReportClickListener);
            this.thirdIcon.setOnClickListener(shareDataCancelClickListener);
            ViewBindingAdapter2.applyVisibility(this.mboundView4, shareDataBottomMenuNotEmpty);
        }
    }

    // bit 0 (0x1L): mShareData changed, bit 1 (0x2L): full rebind pending
    public long mDirtyFlags = 0xffffffffffffffffL;
}
