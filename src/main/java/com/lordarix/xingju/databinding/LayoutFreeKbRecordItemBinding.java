/*
 * Gives typed access to the five text views of the free record list item and to the
 * RechargeConsumptionItemVM shown in them. Instances come from the static inflate or bind methods.
 * These pass the layout resource and the default binding component to ViewDataBinding so it can
 * build the concrete subclass. setItem is left to that subclass, which stores the item and
 * schedules a rebind.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.RechargeConsumptionItemVM;

import com.lordarix.xingju.R;

public abstract class LayoutFreeKbRecordItemBinding extends ViewDataBinding {

	/**
	 * Null until setItem runs; read by the subclass each time bindings run.
	 */
	@Bindable
	public RechargeConsumptionItemVM item;
	@NonNull
	public final TextView nameText;
	@NonNull
	public final TextView valueText;
	@NonNull
	public final TextView dateText;
	@NonNull
	public final TextView typeText;
	@NonNull
	public final TextView remarkText;
	public LayoutFreeKbRecordItemBinding(Object _bindingComponent, View _root, TextView nameText,
			TextView valueText, TextView dateText, TextView typeText, TextView remarkText) {
		// With 0 observable fields, changes inside the item are not watched, so only a new setItem
		// call refreshes the views.
		super(_bindingComponent, _root, 0);
		this.nameText = nameText;
		this.valueText = valueText;
		this.dateText = dateText;
		this.typeText = typeText;
		this.remarkText = remarkText;
	}

	/**
	 * Implementations store the item and request a rebind rather than writing to the views
	 * directly.
	 */
	public abstract void setItem(@Nullable RechargeConsumptionItemVM item);

	@NonNull
	public static LayoutFreeKbRecordItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// attachToRoot takes effect only when root is non-null.
		return ViewDataBinding.<LayoutFreeKbRecordItemBinding>inflateInternal(inflater, R.layout.layout_free_kb_record_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static LayoutFreeKbRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
		// Returns a detached view with no parent layout params.
		return ViewDataBinding.<LayoutFreeKbRecordItemBinding>inflateInternal(inflater, R.layout.layout_free_kb_record_item, null, false, DataBindingUtil.getDefaultComponent());
	}

	public static LayoutFreeKbRecordItemBinding bind(@NonNull View view) {
		// The view must be the root of layout_free_kb_record_item for the cast to hold.
		return (LayoutFreeKbRecordItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_free_kb_record_item);
	}

}
