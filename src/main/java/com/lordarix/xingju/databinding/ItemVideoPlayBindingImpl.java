/*
 * Drives two views from a PlayItemVm: the separator view follows its highSeekBar value, and the
 * seek bar follows the negation of its vipSeekbarImmerse LiveData. setVariable stores the model
 * and raises bit 0x2, a LiveData change arrives through onFieldChange and raises 0x1, and
 * invalidateAll sets 0x4. executeBindings takes and clears these bits under the object lock, reads
 * the model, and re-registers the LiveData observer on local field 0. It then applies only the
 * updates whose bits were set. All access to mDirtyFlags is synchronized on this, while view
 * updates run outside the lock.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lordarix.xingju.app.player.PlayItemVm;

import bindingadapter.ViewBindingAdapter2;

public class ItemVideoPlayBindingImpl extends ItemVideoPlayBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views found by id fill slots 3 to 17; slots 0 to 2 come from binding tags and are the
        // views whose tags are reset below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363200, 3);
        sViewsWithIds.put(2131363199, 4);
        sViewsWithIds.put(2131363466, 5);
        sViewsWithIds.put(2131361959, 6);
        sViewsWithIds.put(2131363184, 7);
        sViewsWithIds.put(2131363856, 8);
        sViewsWithIds.put(2131362455, 9);
        sViewsWithIds.put(2131362454, 10);
        sViewsWithIds.put(2131362698, 11);
        sViewsWithIds.put(2131362182, 12);
        sViewsWithIds.put(2131363565, 13);
        sViewsWithIds.put(2131362778, 14);
        sViewsWithIds.put(2131361981, 15);
        sViewsWithIds.put(2131362265, 16);
        sViewsWithIds.put(2131363714, 17);
    }

    public ItemVideoPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots hold the three tagged views plus fifteen id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private ItemVideoPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.kuaishou.akdanmaku.ui.DanmakuView) bindings[6]
            , (android.widget.FrameLayout) bindings[15]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[1]
            , (android.view.TextureView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            );
        this.separatorView.setTag(null);
        this.layoutTop.setTag(null);
        // The other tagged views have their tags cleared, but the seek bar's tag is replaced with
        // a fixed string, so the tag is non-null after construction.
        this.seekBar.setTag("seek_bar_with_delegate");
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces the all-ones initial value; 0x4 lies inside both the 0x7
                // and 0x6 masks, so a full invalidation recomputes both views.
                mDirtyFlags = 0x4L;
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
        // 16 is the id for playItemVm; any other id leaves the state unchanged and returns false.
        if (16 == variableId) {
            this.playItemVm = (PlayItemVm) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            // Listeners are told that property 16 changed, and then a rebind is scheduled rather
            // than executeBindings being run at once.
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
                // Local field 0 is the vipSeekbarImmerse LiveData registered in executeBindings.
                return onChangePlayItemVmVipSeekbarImmerse((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlayItemVmVipSeekbarImmerse(MutableLiveData PlayItemVmVipSeekbarImmerse, int fieldId) {
        // field id 0 means the whole LiveData value changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the library schedule a rebind; with only 0x1 set,
            // executeBindings refreshes the seek bar but skips the separator, whose update needs a
            // bit in 0x6.
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means bits set while views update are kept for the next
            // pass instead of being lost.
            mDirtyFlags = 0;
        }
        boolean playItemVmHighSeekBar = false;
        LiveData playItemVmVipSeekbarImmerse = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxPlayItemVmVipSeekbarImmerseGetValue = false;
        PlayItemVm playItemVm = this.playItemVm;

        if ((dirtyFlags & 0x7L) != 0) {

                // highSeekBar is read only when the model changed or on full invalidation; a
                // LiveData-only pass keeps the false default, and the separator update is skipped
                // in that case too.
                if ((dirtyFlags & 0x6L) != 0 && playItemVm != null) {
                    // read playItemVm.highSeekBar
                    playItemVmHighSeekBar = playItemVm.getHighSeekBar();
                }
                if (playItemVm != null) {
                    // read playItemVm.vipSeekbarImmerse
                    playItemVmVipSeekbarImmerse = playItemVm.getVipSeekbarImmerse();
                }
                // Registration runs even when the model is null, and passing null drops the
                // observer left from an earlier model. safeUnbox maps a null Boolean to false, so
                // a null model, LiveData or value gives true after negation, and a value of TRUE
                // gives false.
                updateLiveDataRegistration(0, playItemVmVipSeekbarImmerse);

                // read !androidx.databinding.ViewDataBinding.safeUnbox(playItemVm.vipSeekbarImmerse.getValue())
                androidxDatabindingViewDataBindingSafeUnboxPlayItemVmVipSeekbarImmerseGetValue = !ViewDataBinding.safeUnbox(
                        playItemVmVipSeekbarImmerse != null ? (Boolean) playItemVmVipSeekbarImmerse.getValue() : null);
        }
        // Example: setVariable alone leaves dirtyFlags at 0x2, which passes this 0x6 mask and the
        // 0x7 mask, so both views are updated.
        if ((dirtyFlags & 0x6L) != 0) {
                ViewBindingAdapter2.setGone(this.separatorView, playItemVmHighSeekBar);
        }
        // Runs for any of the three bits, with the negated LiveData value computed above.
        if ((dirtyFlags & 0x7L) != 0) {
                ViewBindingAdapter2.setGone(this.seekBar, androidxDatabindingViewDataBindingSafeUnboxPlayItemVmVipSeekbarImmerseGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playItemVm.vipSeekbarImmerse
        flag 1 (0x2L): playItemVm
        flag 2 (0x4L): null
    flag mapping end*/
}
