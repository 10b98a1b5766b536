/*
 * Concrete binding for the consumption record item that copies four strings from a
 * RechargeConsumptionItemVM into four text views. The constructor finds five slots, passes the
 * text views to the base class, clears the tags and calls invalidateAll. setItem and invalidateAll
 * set bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under
 * the lock, reads the getters once and writes each value.
 */
package com.lordarix.xingju.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.RechargeConsumptionItemVM;

import com.lib.common.widget.alpha.UIConstraintLayout;

public class LayoutKbConsumptionRecordItemBindingImpl extends LayoutKbConsumptionRecordItemBinding  {

	/**
	 * Bit 0x1 marks a new item and 0x2 a full refresh. The field starts with every bit set until
	 * invalidateAll replaces it with 0x2.
	 */
	public long mDirtyFlags = -1L;
	public LayoutKbConsumptionRecordItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		// Five slots: the root at 0 and the four text views at 1 to 4.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
	}
	// Takes the views found in the layout once and hands them to the base binding.
	private LayoutKbConsumptionRecordItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root, Object[] bindings) {
		// Slot 2 becomes titleText, 1 valueText, 3 dateText and 4 remarkText.
		super(bindingComponent, root,
			(TextView) bindings[2],
			(TextView) bindings[1],
			(TextView) bindings[3],
			(TextView) bindings[4]
		);
		((UIConstraintLayout) bindings[0]).setTag(null);
		this.titleText.setTag(null);
		this.valueText.setTag(null);
		this.dateText.setTag(null);
		this.remarkText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
				// Sets only 0x2; the 0x3 check in executeBindings still reads all four getters.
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
		// Only id 4 is accepted; any other id returns false and changes nothing.
		if (4 == variableId) {
			setItem((RechargeConsumptionItemVM) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public final void setItem(@Nullable RechargeConsumptionItemVM Item) {
		this.item = Item;
		synchronized(this) {
			// Set under the lock executeBindings takes, so an item set during a pass is bound on
			// the next one.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(4);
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
			dirtyFlags = mDirtyFlags;
			// Copy and clear happen together. Example: after construction and one setItem the copy
			// is 0x3, the blocks below run and the field is left at 0.
			mDirtyFlags = 0;
		}
		RechargeConsumptionItemVM item = this.item;
		java.lang.String itemDate = null;
		java.lang.String itemMoneyInfo = null;
		java.lang.String itemName = null;
		java.lang.String itemExpiryDate = null;

		if ((dirtyFlags & 0x3L) != 0) {
			// With a null item all four strings stay null, and each view is cleared.
			if(item != null) {
				itemMoneyInfo = item.getMoneyInfo();
				itemExpiryDate = item.getExpiryDate();
				itemName = item.getName();
				itemDate = item.getDate();
			}
		}
		if ((dirtyFlags & 0x3L) != 0) {
			// Values go to views as written here: date to titleText, expiry date to valueText,
			// name to dateText and money info to remarkText.
			TextViewBindingAdapter.setText(this.titleText, itemDate);
			TextViewBindingAdapter.setText(this.valueText, itemExpiryDate);
			TextViewBindingAdapter.setText(this.dateText, itemName);
			TextViewBindingAdapter.setText(this.remarkText, itemMoneyInfo);
		}
	}
}
