/*
 * Implements the permission-tips binding for a layout that binds no variables or expressions, so
 * its only state is a dirty flag. The constructor maps the root and its two ids into a slot array,
 * stores the views, marks itself dirty and requests a rebind. After that, executeBindings only
 * clears the flag.
 */
package com.lib.base_module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lib.base_module.R;

public class DialogCommonPermissionTipsBindingImpl extends DialogCommonPermissionTipsBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Slot numbers index the array that mapBindings fills: 0 is the root, 1 the title and 2
		// the tip, which is why the size below is 3.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.title, 1);
		sViewsWithIds.put(R.id.tip, 2);
	}
	// views
	@NonNull
	private final ConstraintLayout mboundView0;

	public DialogCommonPermissionTipsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	private DialogCommonPermissionTipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Zero observable local fields, because the layout binds no variables.
		super(bindingComponent, root, 0
			, (TextView) bindings[2]
			, (TextView) bindings[1]
			);
		this.mboundView0 = (ConstraintLayout) bindings[0];
		// The root's tag is cleared before setRootTag stores this binding on the root view, so the
		// view can later be traced back to it.
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Setting bit 0 makes hasPendingBindings report true until executeBindings clears
				// it.
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
