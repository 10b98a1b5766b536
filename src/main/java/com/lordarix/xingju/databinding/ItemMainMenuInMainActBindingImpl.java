/*
 * Keeps one MainMenu view in step with a MainMenu.MenuDataVM held in mMenuItem. Setting the item
 * through setVariable, or a change in any of its four LiveData fields reported through
 * onFieldChange, sets bits in mDirtyFlags and asks for a rebind. executeBindings later takes those
 * bits, rereads only the affected values and pushes them into the view. The mainTab field is
 * plain, so it is refreshed only when the whole item is replaced or everything is invalidated.
 * Every read and write of mDirtyFlags happens under this object's lock.
 */
package com.lordarix.xingju.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lordarix.xingju.ui.activity.MainActivity;
import com.lordarix.xingju.ui.view.MainMenu;

public class ItemMainMenuInMainActBindingImpl extends ItemMainMenuInMainActBinding  {

    /**
     * Root of the layout, taken from slot 0 of the mapped bindings; it is the only view this
     * binding writes to.
     */
    @NonNull
    public final MainMenu mboundView0;

    public ItemMainMenuInMainActBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the root's view tree into a one-slot array, then hands that array to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemMainMenuInMainActBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            );
        this.mboundView0 = (MainMenu) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Marks every value dirty so the first pass shows the item's full current state.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only bit 5 (0x20), which is part of every mask tested in executeBindings,
                // so all five setters run on the next pass; earlier bits are replaced rather than
                // merged, which loses nothing because bit 5 already covers them.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is still waiting for executeBindings to apply it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is accepted; any other id leaves the binding untouched and returns
        // false.
        if (16 == variableId) {
            this.mMenuItem = (MainMenu.MenuDataVM) variable;
            synchronized(this) {
                // Bit 4 (0x10) marks the item itself as replaced; it is in every mask in
                // executeBindings, so a new item rereads all four LiveData values and mainTab and
                // moves each observer onto the new item's fields.
                mDirtyFlags |= 0x10L;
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
        // localFieldId is the slot number passed to updateLiveDataRegistration, so slots 0 to 3
        // are redCircleVisible, iconRes, extraState and forcedIconResLive; an unknown slot returns
        // false and dirties nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeMenuDataRedCircleVisible((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeMenuDataIconRes((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeMenuDataExtraState((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeMenuDataForcedIconResLive((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMenuDataRedCircleVisible(MutableLiveData<Boolean> MenuDataRedCircleVisib, int fieldId) {
        // fieldId 0 means the LiveData's whole value changed; only then is bit 0 set and true
        // returned so a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuDataIconRes(MutableLiveData<Integer> MenuDataIconRes, int fieldId) {
        // Same rule as above, setting bit 1 (0x2) for iconRes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuDataExtraState(MutableLiveData<Boolean> MenuDataExtraState, int fieldId) {
        // Same rule, setting bit 2 (0x4) for extraState.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuDataForcedIconResLive(MutableLiveData<Integer> MenuDataForcedIconResLive, int fieldId) {
        // Same rule, setting bit 3 (0x8) for forcedIconResLive.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change arriving while the
            // setters below run sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainMenu.MenuDataVM menuData = mMenuItem;
        boolean menuDataRedCircleVisibleGetValue = false;
        int menuDataIconResGetValue = 0;
        MainActivity.MainTab menuDataMainTab = null;
        boolean menuDataExtraStateGetValue = false;
        int menuDataForcedIconResLiveGetValue = 0;
        LiveData<Boolean> menuDataRedCircleVisible = null;
        LiveData<Integer> menuDataIconRes = null;
        LiveData<Boolean> menuDataExtraState = null;
        LiveData<Integer> menuDataForcedIconResLive = null;

        // 0x3f covers bits 0 to 5; with no bit set nothing is read, and since every later mask is
        // a subset, no setter runs either.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is bit 0 plus bits 4 and 5; for example a redCircleVisible change alone gives
            // dirtyFlags 0x1, which passes here but fails 0x32, 0x34, 0x30 and 0x38, so only
            // setSelected is called.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (menuData != null) {
                        menuDataRedCircleVisible = menuData.redCircleVisible;
                    }
                    // Points slot 0's observer at the current item's LiveData, or drops it when
                    // the item is null, so later changes come back through onFieldChange with
                    // localFieldId 0.
                    updateLiveDataRegistration(0, menuDataRedCircleVisible);

                    // a missing value counts as false
                    menuDataRedCircleVisibleGetValue = ViewDataBinding.safeUnbox(
                            menuDataRedCircleVisible != null ? menuDataRedCircleVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (menuData != null) {
                        menuDataIconRes = menuData.iconRes;
                    }
                    updateLiveDataRegistration(1, menuDataIconRes);

                    // A null item or an unset value yields 0.
                    menuDataIconResGetValue = ViewDataBinding.safeUnbox(
                            menuDataIconRes != null ? menuDataIconRes.getValue() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (menuData != null) {
                        menuDataExtraState = menuData.extraState;
                    }
                    updateLiveDataRegistration(2, menuDataExtraState);

                    menuDataExtraStateGetValue = ViewDataBinding.safeUnbox(
                            menuDataExtraState != null ? menuDataExtraState.getValue() : null);
            }
            // mainTab is not LiveData, so only bits 4 and 5 (0x30) refresh it and it has no
            // observer slot.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (menuData != null) {
                        menuDataMainTab = menuData.mainTab;
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (menuData != null) {
                        menuDataForcedIconResLive = menuData.forcedIconResLive;
                    }
                    updateLiveDataRegistration(3, menuDataForcedIconResLive);

                    menuDataForcedIconResLiveGetValue = ViewDataBinding.safeUnbox(
                            menuDataForcedIconResLive != null ? menuDataForcedIconResLive.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The view's selected state follows redCircleVisible.
            this.mboundView0.setSelected(menuDataRedCircleVisibleGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.mboundView0.setItemType(menuDataMainTab);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.mboundView0.setMenuLabelRes(menuDataIconResGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // extraState is the value passed to setRedCircleVisibleOrGone.
            this.mboundView0.setRedCircleVisibleOrGone(menuDataExtraStateGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.mboundView0.setTabIconResForce(menuDataForcedIconResLiveGetValue);
        }
    }
    /**
     * The all-ones start value is replaced by invalidateAll in the constructor before any pass
     * runs.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menuData.redCircleVisible
        flag 1 (0x2L): menuData.iconRes
        flag 2 (0x4L): menuData.extraState
        flag 3 (0x8L): menuData.forcedIconResLive
        flag 4 (0x10L): menuData
        flag 5 (0x20L): null
    flag mapping end*/
}
