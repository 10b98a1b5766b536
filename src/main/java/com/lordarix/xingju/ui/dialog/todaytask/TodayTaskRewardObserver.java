/*
 * Reacts to two kinds of today-task LiveData updates for a TodayTaskDialog, selected by the type
 * code. Type 0 receives loading entities and puts the dialog's status view into its loading state.
 * Any other type receives a pair whose first element is the task result. It builds the ad-reward
 * caption and amount from the result's ad type and shows a coin reward dialog. It then starts
 * observing the view model's task-reward event and logs a show event when the dialog was opened
 * with a source page id.
 */
package com.lordarix.xingju.ui.dialog.todaytask;

import android.content.Context;
import android.os.BaseBundle;

import androidx.lifecycle.Observer;

import com.lordarix.xingju.data.response.JSRewardDialogBean;
import com.lordarix.xingju.data.response.TodayTaskResult;
import com.lordarix.xingju.databinding.DialogTodaytaskBinding;
import com.lordarix.xingju.log.ActionType;
import com.lordarix.xingju.ui.dialog.CoinRewardDialog;
import com.lordarix.xingju.ui.view.statusview.StatusView;

import java.util.concurrent.LinkedBlockingQueue;

import app.entity.LoadingDialogEntity;
import kotlin.Pair;
import stat.EventLogger;
import stat.LogInfo;
import unnamed.DialogHelper;

public final class TodayTaskRewardObserver implements Observer {
    public final TodayTaskDialog dialog;
    public final int type;

    public TodayTaskRewardObserver(TodayTaskDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onChanged(final Object value) {
        switch (this.type) {
            case 0: {
                TodayTaskDialog dialog = this.dialog;
                LoadingDialogEntity loading = (LoadingDialogEntity) value;
                int sentinel = TodayTaskDialog.sentinel;
                // Only loading type 2 with isShow set is acted on. Both binding and its status
                // view are null-checked, so an update that arrives without a bound view is
                // ignored.
                if (loading.loadingType == 2 && loading.isShow) {
                    DialogTodaytaskBinding binding = dialog.binding;
                    if (binding != null) {
                        StatusView statusView = binding.statusView;
                        if (statusView != null) {
                            statusView.showLoading();
                        }
                    }
                }
                break;
            }
            default: {
                TodayTaskDialog dialog = this.dialog;
                Pair pair = (Pair) value;
                int sentinel = TodayTaskDialog.sentinel;
                // The reward dialog needs an attached fragment and a context. An update received
                // while detached or without a context is dropped whole, including the reward-event
                // subscription and the show log.
                if (dialog.isAdded()) {
                    Context context = dialog.getContext();
                    if (context != null) {
                        final TodayTaskResult result = (TodayTaskResult) pair.getFirst();
                        // reward text and coin amount shown for each ad type
                        Pair reward = null;
                        // The ad type picks the extra coins promised. Type 1 adds the fixed value:
                        // fix_val 30 plus coin_value 20 gives 50. Type 2 adds the maximum instead.
                        // Type 3 doubles the base: 20 gives 40. Type 4 multiplies the base by
                        // multi_val plus one: multi_val 2 with base 20 gives 60, and the caption
                        // reads 翻2倍 60. Unknown types give an empty caption and 0.
                        switch (result.getAd_info().getType()) {
                            default:
                                reward = new Pair<>("", 0);
                                break;
                            case 1:
                                StringBuilder builder = DialogHelper.newBuilderWithString("看广告必赚 ")
                                        .append(result.getAd_info().getFix_val() + result.getCoin_value())
                                        .append(" 金币");
                                reward = new Pair<>(builder.toString(), result.getAd_info().getFix_val() + result.getCoin_value());
                                break;
                            case 2:
                                StringBuilder builder2 = DialogHelper.newBuilderWithString("看广告最高赚 ")
                                        .append(result.getAd_info().getMax() + result.getCoin_value())
                                        .append(" 金币");
                                reward = new Pair<>(builder2.toString(), result.getAd_info().getMax() + result.getCoin_value());
                                break;
                            case 3:
                                reward = new Pair<>(DialogHelper.newBuilderWithString("看广告翻倍 ")
                                        .append(result.getCoin_value() * 2)
                                        .append(" 金币")
                                        .toString(), result.getCoin_value() * 2);
                                break;
                            case 4:
                                StringBuilder builder3 = DialogHelper.newBuilderWithString("看广告翻")
                                        .append(result.getAd_info().getMulti_val())
                                        .append("倍 ")
                                        .append(result.getCoin_value() * (result.getAd_info().getMulti_val() + 1))
                                        .append(" 金币");
                                reward = new Pair<>(builder3.toString(), (result.getAd_info().getMulti_val() + 1) * result.getCoin_value());
                                break;
                        }
                        // The bean carries the base coin value, a title built from it, the reward
                        // caption, an empty field and the reward amount as a string. The first
                        // trailing object is built from the dialog, the observed pair, the context
                        // and the result; the second is a shared singleton.
                        CoinRewardDialog coinRewardDialog = new CoinRewardDialog(context, new JSRewardDialogBean(result.getCoin_value(),
                                DialogHelper.newBuilderWithString("恭喜+").append(result.getCoin_value()).append(" 金币！").toString(), (String) reward.getFirst(),
                                "", String.valueOf(((Number) reward.getSecond()).intValue())), new TodayTaskDialog$coinRewardDialog$1(dialog, pair, context, result),
                                TodayTaskDialog$coinRewardDialog$2.INSTANCE);
                        coinRewardDialog.show();
                        // A new task-reward observer is registered each time this branch runs. It
                        // is bound to the view lifecycle owner, so LiveData drops it when that
                        // view is destroyed.
                        dialog.getViewModel().taskRewardEvent.observe(dialog.getViewLifecycleOwner(), new TaskObserver(0, result));
                        BaseBundle arguments = dialog.getArguments();
                        if (arguments != null) {
                            // The show event is logged only when the dialog was opened with a
                            // key_from_page_id argument, and that id, not the current page, is the
                            // page logged.
                            String pageId = arguments.getString("key_from_page_id");
                            if (pageId != null) {
                                TodayTaskDialog$initObserve$2$1$1$1 block = TodayTaskDialog$initObserve$2$1$1$1.INSTANCE;
                                LinkedBlockingQueue<LogInfo> queue = EventLogger.queue;
                                EventLogger.log("pop_daily_watch_drama_show", pageId, ActionType.EVENT_TYPE_SHOW, block);
                            }
                        }
                    }
                }
                break;
            }
        }
    }
}
