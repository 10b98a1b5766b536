/*
 * Routes a click to one of three dialogs, chosen by the type code passed at construction, and
 * casts the stored target to the dialog class that code implies. Type 0 logs a mini-program notice
 * button click against the current page id, then dismisses that dialog. Type 1 reports a true
 * choice to the privacy dialog's listener, if one is set. Any other type dismisses a score dialog.
 * Each type must be paired with a matching target, or the cast throws ClassCastException.
 */
package com.lordarix.xingju.ui.dialog;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lordarix.xingju.log.ActionType;

import java.util.concurrent.LinkedBlockingQueue;

import stat.EventLogger;
import stat.LogInfo;
import stat.PageSource;
import app.ui.PrivacyDialog;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Typed as a context-menu listener so that one field can hold any of the three dialogs;
     * onClick downcasts it according to type.
     */
    public final View.OnCreateContextMenuListener target;
    public final int type;

    public DialogClickListener(View.OnCreateContextMenuListener target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                MiniProgramHoldDialog dialog = (MiniProgramHoldDialog) this.target;
                int defaultState = MiniProgramHoldDialog.DEFAULT_STATE;
                PageSource pageSource = PageSource.INSTANCE;
                String pageId = PageSource.currentPageId("");
                MiniProgramHoldDialog$onCreateView$2$1 block = new MiniProgramHoldDialog$onCreateView$2$1(dialog);
                LinkedBlockingQueue<LogInfo> queue = EventLogger.queue;
                EventLogger.log("pop_theater_mini_program_notice_button_click", pageId, ActionType.EVENT_TYPE_CLICK, block);
                dialog.dismiss();
                break;
            }
            case 1: {
                PrivacyDialog dialog = (PrivacyDialog) this.target;
                int defaultValue = PrivacyDialog.defaultValue;
                PrivacyDialog.PrivacyChoiceListener listener = dialog.choiceListener;
                // With no choice listener attached, a type 1 click has no effect.
                if (listener != null) {
                    listener.onClick(true);
                    break;
                }
                break;
            }
            default: {
                BottomSheetDialogFragment dialog = (ScoreDialogFragment) this.target;
                int defaultLevel = ScoreDialogFragment.DEFAULT_LEVEL;
                dialog.dismiss();
                break;
            }
        }
    }
}
