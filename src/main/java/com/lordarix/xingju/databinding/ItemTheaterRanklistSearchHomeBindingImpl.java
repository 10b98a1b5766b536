/*
 * Fills the rank-list search item from a HotTheaterBean: the title, the cover image and a
 * shortened hot count. Two dirty bits drive the work: setHotTheater raises 0x1, and invalidateAll,
 * which the constructor calls once, raises 0x2. executeBindings takes and clears the flags under
 * the lock, then reads the bean's fields when either bit is set. It applies the cover corner
 * radius only on a full refresh and rewrites the image and texts whenever either bit is set. A
 * null bean gives a null title, a null cover URL and a count of "0".
 */
package com.lordarix.xingju.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordarix.xingju.R;
import com.lordarix.xingju.theatertab.model.HotTheaterBean;

import java.math.BigDecimal;
import java.math.RoundingMode;

import bindingadapter.ImageBindingAdapter;
import bindingadapter.ViewBindingAdapter2;

public class ItemTheaterRanklistSearchHomeBindingImpl extends ItemTheaterRanklistSearchHomeBinding  {

    @Nullable
    public static final android.util.SparseIntArray viewIdMap;
    static {
        // Views without binding expressions get fixed slots 4 to 7. Slots 0 to 3 hold the root,
        // cover, title and count views, so the array holds eight entries.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.divider, 4);
        viewIdMap.put(R.id.tagText, 5);
        viewIdMap.put(R.id.rankList, 6);
        viewIdMap.put(R.id.rightArrowImage, 7);
    }
    public long mDirtyFlags = -1L;

    public ItemTheaterRanklistSearchHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }
    private ItemTheaterRanklistSearchHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        // Clears the tags used while mapping, so the views keep no leftover binding tag.
        this.rootLayout.setTag(null);
        this.coverImage.setTag(null);
        this.hotCountText.setTag(null);
        this.titleText.setTag(null);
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
        // Only variable id 16 is recognised; any other id leaves the state unchanged and returns
        // false.
        if (16 == variableId) {
            setHotTheater((com.lordarix.xingju.theatertab.model.HotTheaterBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setHotTheater(@Nullable HotTheaterBean HotTheater) {
        this.mHotTheater = HotTheater;
        synchronized(this) {
            // Marks only the bean-changed bit, so the next pass re-reads the bean without setting
            // the corner radius again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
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
            // Copying and zeroing under the lock means a change that arrives during binding sets
            // fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringHotTheaterTitle = null;
        int hotTheaterHot = 0;
        com.lordarix.xingju.theatertab.model.HotTheaterBean hotTheater = mHotTheater;
        java.lang.String hotTheaterCoverUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (hotTheater != null) {
                    // read hotTheater.title
                    javaLangStringHotTheaterTitle = hotTheater.getTitle();
                    // read hotTheater.cover_url
                    hotTheaterCoverUrl = hotTheater.getCover_url();
                    // read hotTheater.hot
                    hotTheaterHot = hotTheater.getHot();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The radius depends on no variable, so it is set only on a full refresh.
            ViewBindingAdapter2.setCornerRadius(this.coverImage, 4.0f);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Loads the cover with every other option null, then formats the count. For example,
            // 999 stays "999", 9999 becomes 9.999 cut to "9.9k", and 12345 becomes 1.2345 cut to
            // "1.2w". RoundingMode.DOWN truncates toward zero, and any value below 1000, including
            // negatives, is shown as is.
            ImageBindingAdapter.loadImage(this.coverImage, hotTheaterCoverUrl, null, null, null, null);
            // hot count: plain below 1000, else shortened with one decimal to k, w or 100-million units
            this.hotCountText.setText(hotTheaterHot < 1000 ? String.valueOf(hotTheaterHot)
                    : hotTheaterHot < 10000 ? new BigDecimal(hotTheaterHot).divide(new BigDecimal(1000), 1, RoundingMode.DOWN) + "k"
                    : hotTheaterHot < 100000000 ? new BigDecimal(hotTheaterHot).divide(new BigDecimal(10000), 1, RoundingMode.DOWN) + "w"
                    : new BigDecimal(hotTheaterHot).divide(new BigDecimal(100000000), 1, RoundingMode.DOWN) + "\u4ebf");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, javaLangStringHotTheaterTitle);
        }
    }
}
