/*
 * Records a popup-show event for the one-key login dialog each time it is shown, tagged with the
 * current page id and a single show/action string argument.
 */
package com.lordarix.xingju.ui.dialog;

import android.content.DialogInterface;

import com.lordarix.xingju.log.ActionType;

import stat.EventLogger;
import stat.PageSource;

public final class OneKeyLoginShowListener implements DialogInterface.OnShowListener {
    @Override
    public final void onShow(DialogInterface dialog) {
        String pageId = PageSource.INSTANCE.currentPageId("");
        // The show event's arguments, as the dialog's click events put ("click", "action").
        EventLogger.INSTANCE.log("page_one_key_login_popup_show", pageId, ActionType.EVENT_TYPE_SHOW, args -> {
            args.putString("show", "action");
            return kotlin.Unit.INSTANCE;
        });
    }
}
