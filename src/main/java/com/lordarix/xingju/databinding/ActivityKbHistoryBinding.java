/*
 * Declares the typed views of the history screen, a toolbar, a tab indicator, a page pager and a
 * title, and the static ways to get a binding for its layout. inflate hands the layout resource id
 * to inflateInternal and casts the result, while bind wraps a view that is already inflated; all
 * three use the default binding component.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lordarix.xingju.app.widget.CustomToolBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityKbHistoryBinding extends ViewDataBinding {
    @NonNull
    public final CustomToolBar toolBar;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final TextView titleView;

    public ActivityKbHistoryBinding(Object _bindingComponent, View _root, CustomToolBar toolBar,
                                    MagicIndicator magicIndicator, ViewPager2 viewPager, TextView titleView) {
        // Zero observable fields, so no field change can trigger a rebind of this binding.
        super(_bindingComponent, _root, 0);
        this.toolBar = toolBar;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
        this.titleView = titleView;
    }

    @NonNull
    public static ActivityKbHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // When attachToParent is true the root is also added to parent; parent may be null only if
        // attachToParent is false.
        return (ActivityKbHistoryBinding) inflateInternal(inflater, 2131558442, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityKbHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the three-argument form with a null parent and no attach.
        return (ActivityKbHistoryBinding) inflateInternal(inflater, 2131558442, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityKbHistoryBinding bind(@NonNull View view) {
        // Uses the same layout id as inflate so the resulting binding has the same slot layout.
        return (ActivityKbHistoryBinding) bind(DataBindingUtil.getDefaultComponent(), view, 2131558442);
    }
}
