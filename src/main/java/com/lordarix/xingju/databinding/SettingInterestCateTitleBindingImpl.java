/*
 * Binds an AllOptionItem to a title text view and to a second text view whose text comes from the
 * item's content LiveData. setData or a content change sets bits in mDirtyFlags and requests a
 * rebind. executeBindings then snapshots and clears the flags under the lock. It reads the title
 * and content, re-registers the LiveData observer for the current item, and writes only the views
 * whose inputs are dirty. The second view is made visible only when the content string is
 * non-empty.
 */
package com.lordarix.xingju.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import bindingadapter.ViewBindingAdapter2;

import interest.AllOptionItem;

public class SettingInterestCateTitleBindingImpl extends SettingInterestCateTitleBinding {

    @NonNull
    public final android.widget.TextView mboundView2;

    public SettingInterestCateTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots hold the root, titleView and the second text view. No id map is passed
        // because all three are located by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private SettingInterestCateTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // The tags only served to locate the views in mapBindings, so they are cleared once the
        // views are captured.
        this.mboundView2.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh flag. Both masks in executeBindings (0x7 and 0x6)
                // include it, so invalidateAll refreshes every view.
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
        // 16 is the id of the "data" variable
        if (16 == variableId) {
            setData((AllOptionItem) variable);
        }
        else {
            // Any other variable id is rejected, telling the caller the variable does not belong
            // to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setData(@Nullable AllOptionItem Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x2 marks the item reference itself as changed, which affects both the content view
            // and the title.
            mDirtyFlags |= 0x2L;
        }
        // Observers of the data property are notified before the rebind is scheduled.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the data.content LiveData registered in executeBindings. It is the only
        // slot this binding has.
        switch (localFieldId) {
            case 0 :
                return onChangeDataContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataContent(androidx.lifecycle.MutableLiveData<java.lang.String> DataContent, int fieldId) {
        // field id 0 means the whole value changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Only the content changed. 0x1 falls inside the 0x7 mask but not the 0x6
                    // mask, so the second view refreshes and the title does not.
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that a rebind is needed.
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change arriving during the rebind
            // then sets fresh flags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> dataContent = null;
        AllOptionItem data = mData;
        java.lang.String dataTitle = null;
        boolean dataContentGetValueIsEmpty = false;
        java.lang.String dataContentGetValue = null;
        boolean dataContentIsEmpty = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (data != null) {
                    // read data.content
                    dataContent = data.content;
                }
                // This call also runs when dataContent is null. That removes the observer from a
                // previous item, so a reused binding stops reacting to that item's LiveData.
                updateLiveDataRegistration(0, dataContent);


                if (data != null) {
                    // read data.title
                    dataTitle = data.title;
                }


                // getValue returns null until the LiveData is first set. TextUtils.isEmpty treats
                // null and "" alike: content "Art" makes the view visible, while null or "" hides
                // it.
                if (dataContent != null) {
                    // read data.content.getValue()
                    dataContentGetValue = dataContent.getValue();
                }


                // read android.text.TextUtils.isEmpty(data.content.getValue())
                dataContentIsEmpty = TextUtils.isEmpty(dataContentGetValue);
                // read !(android.text.TextUtils.isEmpty(data.content.getValue()))
                dataContentGetValueIsEmpty = !dataContentIsEmpty;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // This runs for any dirty flag. For example, after a content-only change the flags are
            // 0x1, and 0x1 & 0x7 is nonzero, so both the text and the visibility update.
            TextViewBindingAdapter.setText(this.mboundView2, dataContentGetValue);
            ViewBindingAdapter2.setVisible(this.mboundView2, dataContentGetValueIsEmpty);
        }
        // 0x6 leaves out the content flag. After a content-only change, 0x1 & 0x6 is 0, so the
        // title is not rewritten.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, dataTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.content
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
