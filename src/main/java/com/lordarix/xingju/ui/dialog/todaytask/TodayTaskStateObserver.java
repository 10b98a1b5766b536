/*
 * Handles two TodayTaskDialog LiveData streams, selected by the type code. Type 0 takes
 * load-status entities. For loading type 2 it shows the status view's error message and wires the
 * retry action back to the dialog. Any other type takes a pair of a coin count and a flag. It
 * shows a new-user coin success dialog as a child of the today-task dialog and passes along the
 * dialog's source page id.
 */
package com.lordarix.xingju.ui.dialog.todaytask;

import android.os.BaseBundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.lordarix.xingju.data.response.CoinNewUserSucceedBean;
import com.lordarix.xingju.databinding.DialogTodaytaskBinding;
import com.lordarix.xingju.ui.dialog.CoinNewUserSucceedDialog;
import com.lordarix.xingju.ui.dialog.base.BaseDialogFragment;
import com.lordarix.xingju.ui.view.statusview.StatusView;

import app.entity.LoadStatusEntity;
import helper.StatusViewHelper;
import kotlin.Pair;

public final class TodayTaskStateObserver implements Observer {
    public final TodayTaskDialog dialog;
    public final int type;

    public TodayTaskStateObserver(TodayTaskDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onChanged(final Object value) {
        switch (this.type) {
            case 0: {
                TodayTaskDialog dialog = this.dialog;
                LoadStatusEntity status = (LoadStatusEntity) value;
                int sentinel = TodayTaskDialog.sentinel;
                // Only loading type 2 is handled. The binding and status view are null-checked, so
                // a status that arrives after the view is gone does nothing.
                if (status.loadingType == 2) {
                    DialogTodaytaskBinding binding = dialog.binding;
                    if (binding != null) {
                        StatusView statusView = binding.statusView;
                        if (statusView != null) {
                            // R.string.helper_loading_error_tip
                            String message = dialog.getString(0x7f12011f);
                            statusView.showError(message);
                            StatusViewHelper.setOnRetry(statusView, new TodayTaskDialog$addLoadingUiChange$1$2$1$1(dialog));
                        }
                    }
                }
                break;
            }
            default: {
                Fragment fragment = this.dialog;
                Pair pair = (Pair) value;
                int sentinel = TodayTaskDialog.sentinel;
                BaseBundle arguments;
                // The page id is null when the dialog has no arguments or no key_from_page_id
                // entry. The pair's first element must be a Number and its second a Boolean, or
                // the casts throw.
                BaseDialogFragment succeedDialog = new CoinNewUserSucceedDialog(new CoinNewUserSucceedBean(((Number) pair.getFirst()).intValue(),
                        (arguments = fragment.getArguments()) != null ? arguments.getString("key_from_page_id") : null,
                        ((Boolean) pair.getSecond()).booleanValue()));
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                // Showing it through the child fragment manager makes it a child fragment of this
                // dialog, so it is destroyed along with this dialog. It uses a fixed tag.
                succeedDialog.show(childFragmentManager, "new_user_coin_collection_success");
                break;
            }
        }
    }
}
