/*
 * Implements the permission-reject binding for a layout with no variables, so binding reduces to a
 * dirty flag. The constructor collects the root and seven id-tagged views into an eight-slot
 * array, hands them to the superclass in its parameter order, and then invalidates so that a
 * rebind is queued. executeBindings only clears the flag.
 */
package com.lib.base_module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lib.base_module.R;
import com.lib.common.widget.alpha.UIConstraintLayout;

public class DialogCommonPermisstionRejectBindingImpl extends DialogCommonPermisstionRejectBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Slots 1 to 7 follow these ids in order, and slot 0 is reserved for the root, so
		// mapBindings below needs 8.
		sViewsWithIds.put(R.id.start_line, 1);
		sViewsWithIds.put(R.id.end_line, 2);
		sViewsWithIds.put(R.id.tv_title, 3);
		sViewsWithIds.put(R.id.tv_tip, 4);
		sViewsWithIds.put(R.id.tv_cancel, 5);
		sViewsWithIds.put(R.id.line, 6);
		sViewsWithIds.put(R.id.tv_ok, 7);
	}
	// views
	@NonNull
	private final UIConstraintLayout mboundView0;

	public DialogCommonPermisstionRejectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}
	private DialogCommonPermisstionRejectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (Guideline) bindings[2]
			, (View) bindings[6]
			, (Guideline) bindings[1]
			, (TextView) bindings[5]
			, (TextView) bindings[7]
			, (TextView) bindings[4]
			, (TextView) bindings[3]
			);
		// The layout root must be a UIConstraintLayout, or this cast throws ClassCastException.
		this.mboundView0 = (UIConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Bit 0 marks the single pending rebind. hasPendingBindings reports true until
				// executeBindings resets the flag to zero.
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
