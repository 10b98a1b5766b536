/*
 * Declares a binding for a layout that holds an app bar, a tab indicator, a status view, a view
 * pager and several title views, plus one bindable view model. Unlike the bindings without
 * variables, it passes a local field count of 4 to ViewDataBinding. Storing the model is left to
 * the subclass through the abstract setViewModel. The static methods inflate the layout or bind it
 * using one fixed layout id.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.lordarix.xingju.theatertab.model.AllRankListPageVM;
import com.lordarix.xingju.ui.view.statusview.StatusView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityAllRankListBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final StatusView statusView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final View divider;

    @NonNull
    public final ViewPager2 viewPager;

    @Bindable
    public AllRankListPageVM mViewModel;

    public ActivityAllRankListBinding(Object _bindingComponent, View _root,
        AppBarLayout appBarLayout, ConstraintLayout rootLayout, ImageView backImage,
        ImageView iconImage, MagicIndicator magicIndicator, StatusView statusView,
        TextView titleText, TextView subtitleText, View divider, ViewPager2 viewPager) {
        // 4 is the number of observable local fields the base class tracks for this binding, where
        // the other bindings here pass 0.
        super(_bindingComponent, _root, 4);
        this.appBarLayout = appBarLayout;
        this.rootLayout = rootLayout;
        this.backImage = backImage;
        this.iconImage = iconImage;
        this.magicIndicator = magicIndicator;
        this.statusView = statusView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
        this.viewPager = viewPager;
    }

    /**
     * The parameter is marked nullable, so passing null is allowed by the contract.
     */
    public abstract void setViewModel(@Nullable AllRankListPageVM viewModel);

    @NonNull
    public static ActivityAllRankListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent only supplies layout parameters unless attachToRoot is true.
        return ViewDataBinding.<ActivityAllRankListBinding>inflateInternal(inflater, 2131558431, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAllRankListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller attaches the returned root.
        return ViewDataBinding.<ActivityAllRankListBinding>inflateInternal(inflater, 2131558431, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAllRankListBinding bind(@NonNull View view) {
        // The cast holds only for a view inflated from this same layout id.
        return (ActivityAllRankListBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                2131558431);
    }
}
