package com.lordarix.xingju.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordarix.xingju.search.vm.SearchRankListVM;
import com.lordarix.xingju.ui.view.ShadowCardView;

import java.util.List;

import app.function.q;

import bindingadapter.ImageBindingAdapter;

/**
 * Binds a SearchRankListVM to images, a list of theater rows filled in code, and the colors of the
 * ShadowCardView root.
 */
public class ItemRanklistSearchHomeBindingImpl extends ItemRanklistSearchHomeBinding {

    @NonNull
    public final ShadowCardView shadowCard;

    public ItemRanklistSearchHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 tagged views: the ShadowCardView root at index 0, then the two images and the
        // LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemRanklistSearchHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.topBgImage.setTag(null);
        this.titleImage.setTag(null);
        this.theaterList.setTag(null);
        // The root card is kept as a field here because the colors are set on it during binding.
        this.shadowCard = (ShadowCardView) bindings[0];
        this.shadowCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        if (16 == variableId) {
            // The value is set inline instead of through a setter; it still marks flag 0 and asks
            // for a rebind like the other bindings.
            this.mSearchRankListVM = (SearchRankListVM) variable;
            synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String searchRankListVMTitleImgUrl = null;
        SearchRankListVM searchRankListVM = mSearchRankListVM;
        q searchRankListVMOnItemClick = null;
        // The colors default to 0 when no view model is set, and those zeros are still passed to
        // the card.
        int searchRankListVMBgColor = 0;
        int searchRankListVMStrokeColor = 0;
        List searchRankListVMTheaters = null;
        java.lang.String searchRankListVMTopBgImgUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (searchRankListVM != null) {
                    // read searchRankListVM.titleImgUrl
                    searchRankListVMTitleImgUrl = searchRankListVM.getTitleImgUrl();
                    // read searchRankListVM.onItemClick
                    searchRankListVMOnItemClick = searchRankListVM.getOnItemClick();
                    // read searchRankListVM.strokeColor
                    searchRankListVMStrokeColor = searchRankListVM.getStrokeColor();
                    // read searchRankListVM.theaters
                    searchRankListVMTheaters = searchRankListVM.getTheaters();
                    // read searchRankListVM.topBgImgUrl
                    searchRankListVMTopBgImgUrl = searchRankListVM.getTopBgImgUrl();
                    // read searchRankListVM.bgColor
                    searchRankListVMBgColor = searchRankListVM.getBgColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The top background passes 0 as the third argument where the title image passes null;
            // the two images are loaded with different options.
            ImageBindingAdapter.loadImage(this.topBgImage, searchRankListVMTopBgImgUrl, 0, null, null, null);
            ImageBindingAdapter.loadImage(this.titleImage, searchRankListVMTitleImgUrl, null, null, null, null);
            // 2131558701: layout of each theater item
            com.lordarix.xingju.ui.binding.ViewGroupBindings.bindViewGroupItems(this.theaterList, 2131558701, 16, searchRankListVMTheaters, searchRankListVMOnItemClick, null, null);
            this.shadowCard.setShadowCardBackgroundColorInt(searchRankListVMBgColor);
            this.shadowCard.setShadowCardStrokeColorInt(searchRankListVMStrokeColor);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchRankListVM
        flag 1 (0x2L): null
    flag mapping end*/
}
