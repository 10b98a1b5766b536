/*
 * Gives typed access to the title row layout of the recommend list, holding its root
 * ConstraintLayout and the RecommendForYouTitleVM shown in it. The static inflate and bind methods
 * hand the layout resource and the default binding component to ViewDataBinding, which creates the
 * concrete subclass. setItem is left to that subclass.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.RecommendForYouTitleVM;

import com.lordarix.xingju.R;

public abstract class LayoutFragmentRecommendTitleItemBinding extends ViewDataBinding {

	/**
	 * Null until setItem runs; the subclass reads its text each time bindings run.
	 */
	@Bindable
	public RecommendForYouTitleVM item;
	@NonNull
	public final ConstraintLayout rootLayout;
	public LayoutFragmentRecommendTitleItemBinding(Object _bindingComponent, View _root,
			ConstraintLayout rootLayout) {
		// The 0 means no observable fields are tracked, so only a new setItem call refreshes the
		// row.
		super(_bindingComponent, _root, 0);
		this.rootLayout = rootLayout;
	}

	public abstract void setItem(@Nullable RecommendForYouTitleVM item);

	@NonNull
	public static LayoutFragmentRecommendTitleItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// With a null root, attachToRoot has no effect and no parent layout params are applied.
		return ViewDataBinding.<LayoutFragmentRecommendTitleItemBinding>inflateInternal(inflater, R.layout.layout_fragment_recommend_title_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static LayoutFragmentRecommendTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
		// Returns a detached view with no parent layout params.
		return ViewDataBinding.<LayoutFragmentRecommendTitleItemBinding>inflateInternal(inflater, R.layout.layout_fragment_recommend_title_item, null, false, DataBindingUtil.getDefaultComponent());
	}

	public static LayoutFragmentRecommendTitleItemBinding bind(@NonNull View view) {
		// The view must be the root of layout_fragment_recommend_title_item for the cast to hold.
		return (LayoutFragmentRecommendTitleItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_fragment_recommend_title_item);
	}

}
