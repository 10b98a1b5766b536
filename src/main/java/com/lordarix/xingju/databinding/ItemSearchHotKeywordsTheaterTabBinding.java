/*
 * Holds the views and the single search hot-word view model for the
 * item_search_hot_keywords_theater_tab layout. The static methods inflate or wrap that layout and
 * return the generated subclass. That subclass's setViewModel records the model and schedules the
 * view update.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordarix.xingju.R;
import com.lordarix.xingju.search.vm.SearchHotWordVM;

public abstract class ItemSearchHotKeywordsTheaterTabBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;

    /**
     * The subclass reads this each time bindings run; assign it through setViewModel so a rebind
     * is flagged, rather than writing the field directly.
     */
    @Bindable
    public SearchHotWordVM mViewModel;

    @NonNull
    public final TextView title;

    public abstract void setViewModel(@Nullable SearchHotWordVM searchHotWordVM);

    public ItemSearchHotKeywordsTheaterTabBinding(View view, ImageView icon, TextView title, Object obj) {
        // The 0 is the number of observed local fields, so nothing here is watched for changes.
        // The binding component comes last in this constructor but first in the super call.
        super(obj, view, 0);
        this.icon = icon;
        this.title = title;
    }

    /**
     * The parent supplies layout parameters, and the root is added to it only when attachToParent
     * is true.
     */
    @NonNull
    public static ItemSearchHotKeywordsTheaterTabBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return (ItemSearchHotKeywordsTheaterTabBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_search_hot_keywords_theater_tab, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchHotKeywordsTheaterTabBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return (ItemSearchHotKeywordsTheaterTabBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_search_hot_keywords_theater_tab, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout; the layout id lets the default component
     * pick the matching binding class.
     */
    public static ItemSearchHotKeywordsTheaterTabBinding bind(@NonNull View view) {
        return (ItemSearchHotKeywordsTheaterTabBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_search_hot_keywords_theater_tab);
    }
}
