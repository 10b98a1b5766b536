/*
 * Binds the rank list screen's views to a RankListHeaderState. The header's time text LiveData
 * goes into one text view, its hot list LiveData into the RecyclerView's BindingAdapter, and its
 * click listener and expose helper onto two other views. Setting the state, or a change in either
 * LiveData, only ORs a bit into mDirtyFlags and requests a rebind. executeBindings then refreshes
 * just the views those bits touch and re-registers observers on the current LiveData objects.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.lordarix.xingju.log.expose.ExposeEventHelper;
import com.lordarix.xingju.ui.activity.rank.model.RankListHeaderState;
import com.lordarix.xingju.ui.view.statusview.StatusView;

import ixvono.ExposeBindings;

import java.util.List;

import bindingadapter.ViewBindingAdapter2;


public class ActivityRankListBindingImpl extends ActivityRankListBinding  {

    /**
     * Maps view ids to their slots in the bindings array that mapBindings fills. Slots 0 to 4 are
     * absent here and are found through their layout tags instead.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363184, 5);
        sViewsWithIds.put(2131362529, 6);
        sViewsWithIds.put(2131363147, 7);
        sViewsWithIds.put(2131362571, 8);
        sViewsWithIds.put(2131362530, 9);
        sViewsWithIds.put(2131362573, 10);
        sViewsWithIds.put(2131363188, 11);
    }
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final AppCompatTextView mboundView1;
    @NonNull
    public final AppCompatTextView mboundView2;

    public ActivityRankListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover indexes 0 to 11, where 11 is the highest slot in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivityRankListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slots 3, 8, 4 and 11 are kept, in the order the base constructor lists them; the
        // other located views are dropped.
        super(bindingComponent, root, (View) bindings[3], (AppCompatImageView) bindings[8]
            , (RecyclerView) bindings[4], (StatusView) bindings[11]);
        // Clears the layout tags that mapBindings used to find slots 0 to 4.
        this.backButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rankRecyclerView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8, so the first executeBindings runs every
        // block, including the one-time corner radius.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only id 16 is accepted: it stores the header state, sets bit 0x4 and requests a rebind. Any
     * other id returns false.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            this.headerState = (RankListHeaderState) variable;
            synchronized(this) {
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

    /**
     * localFieldId is the index given to updateLiveDataRegistration: 0 for the time text and 1 for
     * the hot list. Returning true makes the base class schedule a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTimeText((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeHotList((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimeText(MutableLiveData RankModelTimeText, int fieldId) {
        // fieldId 0 is the whole-value change that a LiveData reports; bit 0x1 only reaches blocks
        // whose mask includes it (0xd).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHotList(MutableLiveData RankModelHotList, int fieldId) {
        if (fieldId == 0) {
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
        // Takes and clears the flags under the lock, so a change during this pass sets fresh bits
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rankModelTimeTextGetValue = null;
        RankListHeaderState rankModel = headerState;
        List rankModelHotListGetValue = null;
        ExposeEventHelper rankModelExposeHelper = null;
        View.OnClickListener rankModelClickListener = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xd covers a time text change, a new state or a full refresh. Example: after
            // setVariable only 0x4 is set; 0x4 & 0xd is nonzero, so the text is read again from
            // the new state.
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData rankModelTimeText = null;
                if (rankModel != null) {
                    // read rankModel.timeText
                    rankModelTimeText = rankModel.timeText;
                }
                // Registering even a null LiveData stops observation of the previous state's time
                // text.
                updateLiveDataRegistration(0, rankModelTimeText);
                if (rankModelTimeText != null) {
                    // read rankModel.timeText.getValue()
                    rankModelTimeTextGetValue = (java.lang.String) rankModelTimeText.getValue();
                }
            }
            // These are plain fields rather than LiveData, so they refresh only on a new state or
            // a full refresh (mask 0xc); with a null state both stay null.
            if ((dirtyFlags & 0xcL) != 0 && rankModel != null) {
                // read rankModel.clickListener
                rankModelClickListener = rankModel.clickListener;
                // read rankModel.exposeHelper
                rankModelExposeHelper = rankModel.exposeHelper;
            }
            // Example: a hot list change alone sets 0x2; 0x2 & 0xe is nonzero but 0x2 & 0xd is
            // zero, so only the list is re-read.
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData rankModelHotList = null;
                if (rankModel != null) {
                    // read rankModel.hotList
                    rankModelHotList = rankModel.hotList;
                }
                updateLiveDataRegistration(1, rankModelHotList);
                if (rankModelHotList != null) {
                    // read rankModel.hotList.getValue()
                    rankModelHotListGetValue = (List) rankModelHotList.getValue();
                }
            }
        }
        // Only a full refresh applies the fixed radius, so it is not reapplied when the state or
        // data changes.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewBindingAdapter2.setCornerRadius(this.backButton, 20f);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ExposeBindings.bindExposeEvent(this.mboundView0, rankModelExposeHelper);
            // With a null state, setOnClickListener(null) removes any earlier listener.
            this.mboundView1.setOnClickListener(rankModelClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, rankModelTimeTextGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // push the new list into the adapter attached to the recycler view, if any
            BindingAdapter adapter = this.rankRecyclerView.getAdapter() instanceof BindingAdapter
                ? (BindingAdapter) this.rankRecyclerView.getAdapter() : null;
            // Without a BindingAdapter the list is not kept, so it arrives only with the next hot
            // list change or new state.
            if (adapter != null) {
                adapter.setModels(rankModelHotListGetValue);
            }
        }
    }
    /**
     * Starts with every bit set, but invalidateAll in the constructor overwrites it with 0x8.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
