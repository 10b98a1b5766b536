/*
 * Drives two parts of the income screen from view-model updates, selected by the type code. Type 0
 * receives a list of withdrawal failure reasons and logs a help-icon click. It then shows a reason
 * dialog holding that list as a child of the fragment. Any other type receives a pair of flags and
 * uses them to end the refresh layout's current refresh or load.
 */
package com.lordarix.xingju.ui.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.lordarix.xingju.databinding.FragmentMineIncomeMoneyBinding;
import com.lordarix.xingju.log.ActionType;
import com.lordarix.xingju.ui.dialog.viewmodel.WithDrawFailReasonDialogFragment;

import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

import kotlin.Pair;
import stat.EventLogger;
import stat.LogInfo;

public final class MineIncomeMoneyObserver implements Observer {
    public final MineIncomeMoneyFragment fragment;
    public final int type;

    public MineIncomeMoneyObserver(MineIncomeMoneyFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Object value) {
        switch (this.type) {
            case 0: {
                Fragment fragment = this.fragment;
                List reasons = (List) value;
                int firstPage = MineIncomeMoneyFragment.FIRST_PAGE;
                MineIncomeMoneyFragment$initObserver$1$1 block = MineIncomeMoneyFragment$initObserver$1$1.INSTANCE;
                LinkedBlockingQueue<LogInfo> queue = EventLogger.INSTANCE.getQueue();
                EventLogger.INSTANCE.log("page_revenue_icon_help_click", "", ActionType.EVENT_TYPE_CLICK, block);
                WithDrawFailReasonDialogFragment dialogFragment = new WithDrawFailReasonDialogFragment();
                // The reasons are handed over by assigning the field directly, before show() is
                // called.
                dialogFragment.reasonList = reasons;
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                dialogFragment.show(childFragmentManager, "withdrawFailReasonDialog");
                break;
            }
            default: {
                MineIncomeMoneyFragment fragment = this.fragment;
                Pair pair = (Pair) value;
                int firstPage = MineIncomeMoneyFragment.FIRST_PAGE;
                // When the first flag is true, both flags go to finish(): the pair (true, false)
                // passes true and false. When it is false, the second flag is ignored, only the
                // refresh is finished, as successful, and isRefreshing is cleared on this path
                // alone.
                if (((Boolean) pair.getFirst()).booleanValue()) {
                    ((FragmentMineIncomeMoneyBinding) fragment.getBinding()).refreshLayout
                            .finish((Boolean) pair.getFirst(), (Boolean) pair.getSecond());
                } else {
                    ((FragmentMineIncomeMoneyBinding) fragment.getBinding()).refreshLayout.finishRefresh(true);
                    fragment.isRefreshing = false;
                }
                break;
            }
        }
    }
}
