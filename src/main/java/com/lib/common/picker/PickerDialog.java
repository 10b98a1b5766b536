/*
 * Shows a bottom sheet with capture, gallery and cancel buttons and reports the choice to a
 * PickerListener. The listener is picked up from the host context when the fragment attaches and
 * is cleared on detach, so callbacks only reach a host while attached. onCreateView wires all
 * three buttons to this fragment's onClick, which dispatches by view id and dismisses the sheet.
 */
package com.lib.common.picker;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lib.common.R;

public class PickerDialog extends BottomSheetDialogFragment implements View.OnClickListener {

    public PickerListener listener;

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host that does not implement PickerListener leaves the field unchanged, so a listener
        // assigned directly to the public field before attach is kept.
        if (context instanceof PickerListener) {
            listener = (PickerListener) context;
        }
    }

    @Override
    public final void onClick(View view) {
        // Capture and gallery notify the listener before dismissing, cancel only dismisses, and
        // any other id does nothing.
        int id = view.getId();
        if (R.id.capture_btn == id) {
            if (listener != null) {
                listener.onCapture();
            }
            dismiss();
        } else if (R.id.gallery_btn == id) {
            if (listener != null) {
                listener.onGallery();
            }
            dismiss();
        } else if (R.id.cancel_btn == id) {
            dismiss();
        }
    }

    @Nullable
    @Override
	public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated and searched directly instead of through its binding class, so a
        // missing button shows up as a NullPointerException when its listener is set.
        View parentView = inflater.inflate(R.layout.picker_dialog, container, false);
        TextView tvCapture = parentView.findViewById(R.id.capture_btn);
        TextView tvGallery = parentView.findViewById(R.id.gallery_btn);
        TextView tvCancel = parentView.findViewById(R.id.cancel_btn);
        tvCapture.setOnClickListener(this);
        tvGallery.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        return parentView;
	}

    @Override
    public final void onDetach() {
        super.onDetach();
        // Clearing the reference here stops clicks after detach from calling back into a host that
        // is going away.
        listener = null;
    }

    /**
     * Implemented by the host activity to receive the user's choice; neither method is called for
     * cancel.
     */
    public interface PickerListener {
		void onCapture();
		void onGallery();
	}
}
