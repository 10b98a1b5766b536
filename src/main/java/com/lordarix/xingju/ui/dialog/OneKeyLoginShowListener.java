package com.lordarix.xingju.ui.dialog;

import android.content.DialogInterface;

import com.lordarix.xingju.log.ActionType;

import java.util.concurrent.LinkedBlockingQueue;

import stat.EventLogger;
import stat.LogInfo;
import stat.PageSource;

/**
 * Logs a show event for the one-key login popup each time the dialog is shown, tagged with the
 * current page id, or "" when there is none.
 */
public final class OneKeyLoginShowListener implements DialogInterface.OnShowListener {
    @Override
    public final void onShow(DialogInterface dialog) {
        PageSource pageSource = PageSource.INSTANCE;
        String pageId = PageSource.currentPageId("");
        LoginCheckPrivacyDialog$onCreate$2$1 block = LoginCheckPrivacyDialog$onCreate$2$1.INSTANCE;
        LinkedBlockingQueue<LogInfo> queue = EventLogger.queue;
        EventLogger.log("page_one_key_login_popup_show", pageId, ActionType.EVENT_TYPE_SHOW, block);
    }
}
