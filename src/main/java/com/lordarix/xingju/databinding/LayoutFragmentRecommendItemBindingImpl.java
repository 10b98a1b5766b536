/*
 * Concrete binding for the recommend item layout that turns item changes into view updates. The
 * public constructor looks up nine views by slot. The private constructor passes them to the base
 * class, clears their tags and calls invalidateAll so the first frame gets bound. setItem and
 * invalidateAll mark bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the same lock and updates only the views the set bits cover.
 */
package com.lordarix.xingju.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import bindingadapter.ImageBindingAdapter;
import bindingadapter.ViewBindingAdapter2;
import tagbinding.TagBindingAdapter;
import app.viewmodel.RecommendListItemVM;

import com.lordarix.xingju.ui.view.TagImageView;

public class LayoutFragmentRecommendItemBindingImpl extends LayoutFragmentRecommendItemBinding  {

	/**
	 * Bit 0x1 marks a new item and bit 0x2 a full refresh. The field starts with every bit set
	 * until the constructor's invalidateAll replaces it with 0x2.
	 */
	public long mDirtyFlags = -1L;
	public LayoutFragmentRecommendItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		// Finds the layout's nine views in one pass and stores each at its slot in the array, with
		// the root at slot 0.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, null));
	}
	// Takes the views found in the layout once and hands them to the base binding.
	private LayoutFragmentRecommendItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root, Object[] bindings) {
		// Slot order differs from parameter order: slot 6 is the group, 7 the divider, 5 the
		// title, 8 the price, 2 the count, 4 the subtitle and 3 the time text.
		super(bindingComponent, root,
			(Group) bindings[6],
			(View) bindings[7],
			(ConstraintLayout) bindings[0],
			(TagImageView) bindings[1],
			(TextView) bindings[5],
			(TextView) bindings[8],
			(TextView) bindings[2],
			(TextView) bindings[4],
			(TextView) bindings[3]
		);
		// Tags are cleared once the views are found, so the layout's binding tags no longer sit on
		// the views.
		this.group.setTag(null);
		this.divider.setTag(null);
		this.rootLayout.setTag(null);
		this.tagImage.setTag(null);
		this.titleText.setTag(null);
		this.priceText.setTag(null);
		this.countText.setTag(null);
		this.subtitleText.setTag(null);
		this.timeText.setTag(null);
		// Marks the root as belonging to this binding, so a later bind call on the same view finds
		// this instance.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
				// Assigns rather than ORs, so a pending item bit is dropped; executeBindings tests
				// both bits with the 0x3 mask, so the item is still re-read.
				mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			// Any set bit means executeBindings still has work to do.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// 16 is the only id accepted; any other id leaves the item untouched and returns false.
		if (16 == variableId) {
			setItem((RecommendListItemVM) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public final void setItem(@Nullable RecommendListItemVM Item) {
		this.item = Item;
		synchronized(this) {
			// The flag is set under the lock that executeBindings uses to take the flags, so a
			// change made during a pass is kept for the next pass.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(16);
		super.requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are watched, so no field change ever triggers a rebind.
		return false;
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Flags are copied and cleared together, so bits set after this point start a fresh
			// pass. Example: after construction and one setItem the copy is 0x3, both blocks below
			// run and mDirtyFlags is left at 0.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		RecommendListItemVM item = this.item;
		// Either bit resets the views: the group, title and subtitle are hidden, every text is set
		// to null, and the tag image gets null sources, with 18 passed to bindTag.
		if ((dirtyFlags & 0x3L) != 0) {
			ViewBindingAdapter2.setVisible(this.group, false);
			TagBindingAdapter.bindTag(this.tagImage, null, 18);
			ImageBindingAdapter.loadImage(this.tagImage, null, null, null, null, null);
			TextViewBindingAdapter.setText(this.titleText, null);
			ViewBindingAdapter2.setVisible(this.titleText, false);
			TextViewBindingAdapter.setText(this.priceText, null);
			TextViewBindingAdapter.setText(this.countText, null);
			TextViewBindingAdapter.setText(this.subtitleText, null);
			ViewBindingAdapter2.setVisible(this.subtitleText, false);
			TextViewBindingAdapter.setText(this.timeText, null);
		}
		if ((dirtyFlags & 0x2L) != 0) {
			// The divider radius is set only on a full refresh, since it does not depend on the
			// item.
			ViewBindingAdapter2.setRadius(this.divider, 12f);
		}
	}
}
