/*
 * Concrete binding for the recommend title row that copies the item's text into its only text
 * view. The constructor finds the root and the text view, clears their tags and calls
 * invalidateAll. setItem and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and sets the text.
 */
package com.lordarix.xingju.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.RecommendForYouTitleVM;

public class LayoutFragmentRecommendTitleItemBindingImpl extends LayoutFragmentRecommendTitleItemBinding  {

	public long mDirtyFlags = -1L;
	/**
	 * Text view from slot 1. It is held here rather than in the base class, so only this subclass
	 * writes to it.
	 */
	@NonNull
	public final TextView mboundView1;

	public LayoutFragmentRecommendTitleItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		// Two slots are filled: slot 0 is the root layout and slot 1 is the text view.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
	}
	// Takes the views found in the layout once and hands them to the base binding.
	private LayoutFragmentRecommendTitleItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root, Object[] bindings) {
		super(bindingComponent, root,
			(ConstraintLayout) bindings[0]
		);
		this.rootLayout.setTag(null);
		// Assigned after super, because the base constructor takes only the root layout.
		this.mboundView1 = (TextView) bindings[1];
		this.mboundView1.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
				// 0x2 is the full-refresh bit; 0x1, set by setItem, marks a new item.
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
		// Only id 16 sets the item; other ids change nothing and return false.
		if (16 == variableId) {
			setItem((RecommendForYouTitleVM) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public final void setItem(@Nullable RecommendForYouTitleVM Item) {
		this.item = Item;
		synchronized(this) {
			// Set under the same lock executeBindings uses, so an item set during a pass is bound
			// on the next one.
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
			// Copy and clear happen together, so later changes start a new pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		RecommendForYouTitleVM item = this.item;
		java.lang.String itemText = null;

		if ((dirtyFlags & 0x3L) != 0) {
			// A null item leaves itemText null, so the text view is cleared rather than left
			// showing old text.
			if(item != null) {
				itemText = item.text;
			}
		}
		if ((dirtyFlags & 0x3L) != 0) {
			// Example: after construction, setItem with an item whose text is "Hot" leaves flags
			// at 0x3, this check passes and "Hot" is shown.
			TextViewBindingAdapter.setText(this.mboundView1, itemText);
		}
	}
}
