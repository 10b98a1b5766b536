/*
 * Concrete binding for the free record item that copies five strings from a
 * RechargeConsumptionItemVM into the five text views. A static table gives two id-only views their
 * slots. The constructor finds eight slots in the layout, hands five text views to the base class
 * and calls invalidateAll. setItem and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, reads the getters once and writes
 * each value.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.RechargeConsumptionItemVM;

import com.lib.common.widget.alpha.UIConstraintLayout;
import com.lordarix.xingju.R;

public class LayoutFreeKbRecordItemBindingImpl extends LayoutFreeKbRecordItemBinding  {

	/**
	 * Maps view ids to binding slots for views that have an id but no binding expression, so
	 * mapBindings can still place them.
	 */
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		// Slots 6 and 7 come after the root at slot 0 and the five bound text views, giving eight
		// slots in total.
		sViewsWithIds.put(R.id.group, 6);
		sViewsWithIds.put(R.id.divider, 7);
	}

	public long mDirtyFlags = -1L;
	public LayoutFreeKbRecordItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		// 8 is the slot count: the highest slot in the table is 7, plus one.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
	}
	// Takes the views found in the layout once and hands them to the base binding.
	private LayoutFreeKbRecordItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root, Object[] bindings) {
		// Slot 3 becomes nameText, 2 valueText, 1 dateText, 4 typeText and 5 remarkText.
		super(bindingComponent, root,
			(TextView) bindings[3],
			(TextView) bindings[2],
			(TextView) bindings[1],
			(TextView) bindings[4],
			(TextView) bindings[5]
		);
		TextView dividerView = (TextView) bindings[7];
		TextView groupView = (TextView) bindings[6];
		((UIConstraintLayout) bindings[0]).setTag(null);
		this.nameText.setTag(null);
		this.valueText.setTag(null);
		this.dateText.setTag(null);
		this.typeText.setTag(null);
		this.remarkText.setTag(null);
		// Marks the root as belonging to this binding, so a later bind call on it finds this
		// instance.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
				// Sets only the full-refresh bit 0x2; the 0x3 check in executeBindings still reads
				// all five getters.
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
			// Clearing here means a rebind requested after this line starts a new pass.
			mDirtyFlags = 0;
		}
		RechargeConsumptionItemVM item = this.item;
		java.lang.String itemExpiryDate = null;
		java.lang.String itemMoney = null;
		java.lang.String itemDate = null;
		java.lang.String itemName = null;
		java.lang.String itemMoneyInfo = null;

		if ((dirtyFlags & 0x3L) != 0) {
			// With a null item all five strings stay null, and each view is cleared.
			if(item != null) {
				itemName = item.getName();
				itemMoney = item.getMoney();
				itemDate = item.getDate();
				itemMoneyInfo = item.getMoneyInfo();
				itemExpiryDate = item.getExpiryDate();
			}
		}
		// Values go to views as written here: money to nameText, date to valueText, expiry date to
		// dateText, name to typeText and money info to remarkText.
		if ((dirtyFlags & 0x3L) != 0) {
			TextViewBindingAdapter.setText(this.nameText, itemMoney);
			TextViewBindingAdapter.setText(this.valueText, itemDate);
			TextViewBindingAdapter.setText(this.dateText, itemExpiryDate);
			TextViewBindingAdapter.setText(this.typeText, itemName);
			TextViewBindingAdapter.setText(this.remarkText, itemMoneyInfo);
		}
	}
}
