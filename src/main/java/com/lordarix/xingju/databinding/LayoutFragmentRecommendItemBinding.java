/*
 * Gives typed access to the nine views of the recommend list item layout and to the
 * RecommendListItemVM shown in it, on top of ViewDataBinding. Callers get an instance through one
 * of the two inflate methods or through bind. These pass the layout resource and the default
 * binding component to ViewDataBinding, which builds the concrete subclass. The constructor only
 * stores the views it is handed. setItem is left to the subclass, which records the new item and
 * schedules a rebind.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.RecommendListItemVM;

import com.lordarix.xingju.R;
import com.lordarix.xingju.ui.view.TagImageView;

public abstract class LayoutFragmentRecommendItemBinding extends ViewDataBinding {

	/**
	 * Last item passed to setItem, and null until then; the subclass reads it each time bindings
	 * run.
	 */
	@Bindable
	public RecommendListItemVM item;
	@NonNull
	public final Group group;
	@NonNull
	public final View divider;
	@NonNull
	public final ConstraintLayout rootLayout;
	@NonNull
	public final TagImageView tagImage;
	@NonNull
	public final TextView titleText;
	@NonNull
	public final TextView priceText;
	@NonNull
	public final TextView countText;
	@NonNull
	public final TextView subtitleText;
	@NonNull
	public final TextView timeText;
	public LayoutFragmentRecommendItemBinding(Object _bindingComponent, View _root, Group group,
			View divider, ConstraintLayout rootLayout, TagImageView tagImage, TextView titleText,
			TextView priceText, TextView countText, TextView subtitleText, TextView timeText) {
		// The 0 tells ViewDataBinding that this binding watches no observable fields, so no change
		// listeners are registered on the item.
		super(_bindingComponent, _root, 0);
		this.group = group;
		this.divider = divider;
		this.rootLayout = rootLayout;
		this.tagImage = tagImage;
		this.titleText = titleText;
		this.priceText = priceText;
		this.countText = countText;
		this.subtitleText = subtitleText;
		this.timeText = timeText;
	}

	/**
	 * Implementations store the item and request a rebind rather than updating views directly.
	 */
	public abstract void setItem(@Nullable RecommendListItemVM item);

	@NonNull
	public static LayoutFragmentRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// attachToRoot takes effect only when root is non-null, as with LayoutInflater; with a
		// null root the view is returned detached.
		return ViewDataBinding.<LayoutFragmentRecommendItemBinding>inflateInternal(inflater, R.layout.layout_fragment_recommend_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static LayoutFragmentRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates with no parent, so no parent layout params are applied and the view is not
		// attached anywhere.
		return ViewDataBinding.<LayoutFragmentRecommendItemBinding>inflateInternal(inflater, R.layout.layout_fragment_recommend_item, null, false, DataBindingUtil.getDefaultComponent());
	}

	public static LayoutFragmentRecommendItemBinding bind(@NonNull View view) {
		// The view must be the root of layout_fragment_recommend_item for the cast to hold.
		return (LayoutFragmentRecommendItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_fragment_recommend_item);
	}
}
