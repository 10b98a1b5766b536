/*
 * Routes a dialog's on-show event to one of three dialog classes, picked by an integer fixed at
 * construction; the dialog is held as an AppCompatDialogFragment and cast to the chosen class only
 * when the event arrives.
 */
package com.lib.base_module.permission;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatDialogFragment;

import com.lordarix.xingju.ui.dialog.OperationDialog;
import com.lordarix.xingju.ui.dialog.permission.CommonPermissionAlertDialog;

import com.lib.base_module.util.Action;

import values.NoValue;

public final class PermissionDialogShowListener implements DialogInterface.OnShowListener {

    public final int type;
    public final AppCompatDialogFragment dialog;

    /**
     * type must match the dialog's class: 0 for CommonPermissionDialog, 1 for OperationDialog, any
     * other value for CommonPermissionAlertDialog, else onShow throws ClassCastException.
     */
    public PermissionDialogShowListener(AppCompatDialogFragment dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // type selects which dialog's show handler runs
        switch (this.type) {
            case 0:
                ((CommonPermissionDialog) dialog).onRejectShown(dialogInterface);
                return;
            case 1:
                OperationDialog.onDialogShown((OperationDialog) dialog);
                return;
            default:
                CommonPermissionAlertDialog alertDialog = (CommonPermissionAlertDialog) this.dialog;
                int defaultValue = CommonPermissionAlertDialog.DEFAULT_VALUE;
                Action<NoValue> callback = alertDialog.callback;
                // A null callback makes showing the alert dialog a no-op.
                if (callback != null) {
                    callback.invoke();
                }
                return;
        }
    }
}
