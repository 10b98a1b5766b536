/*
 * Declares a header view, a back button, a RecyclerView and a StatusView, plus one bindable
 * headerState reference. The constructor only stores the four views. The static methods inflate or
 * bind the layout, all with one layout constant and the default component.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordarix.xingju.ui.activity.rank.model.RankListHeaderState;
import com.lordarix.xingju.ui.view.statusview.StatusView;

public abstract class ActivityRankListBinding extends ViewDataBinding {

    @NonNull
    public final View headerView;

    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final RecyclerView rankRecyclerView;

    @NonNull
    public final StatusView statusView;

    @Bindable
    public RankListHeaderState headerState;

    public ActivityRankListBinding(Object obj, View view, View headerView, AppCompatImageView backButton, RecyclerView rankRecyclerView, StatusView statusView) {
        // The 2 sizes the table of observed local fields, unlike the 0 used by the layouts above,
        // so up to two observables can be registered for change callbacks.
        super(obj, view, 2);
        this.headerView = headerView;
        this.backButton = backButton;
        this.rankRecyclerView = rankRecyclerView;
        this.statusView = statusView;
    }

    public static ActivityRankListBinding bind(@NonNull View view) {
        // Wraps an already inflated view, using the same layout constant as both inflate methods.
        return (ActivityRankListBinding) ViewDataBinding.bind((Object) DataBindingUtil.getDefaultComponent(), view, 2131558460);
    }

    @NonNull
    public static ActivityRankListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return (ActivityRankListBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558460, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRankListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return (ActivityRankListBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558460, null, false, DataBindingUtil.getDefaultComponent());
    }
}
