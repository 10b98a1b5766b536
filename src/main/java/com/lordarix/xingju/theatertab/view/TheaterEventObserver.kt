/*
 * Handles event-style LiveData updates for TheaterFragment, dispatching on the kind number given
 * at construction and casting each value to what that stream carries. A sign-in result either
 * opens a bonus dialog offering an ad reward or just toasts the reward, then refreshes the balance
 * and reports the click. Other kinds end the pull-to-refresh, feed the refreshing state or the
 * drag view, and handle paired messages from the last-play bottom block that open the player or
 * hide the block. The dialog, view model, binding and statusText all belong to the fragment and
 * are reached through with(fragment).
 */
package com.lordarix.xingju.theatertab.view

import androidx.lifecycle.Observer
import com.lib.common.ext.showToast
import com.lordarix.xingju.app.player.lastplay.LastPlayInfo
import com.lordarix.xingju.app.presenter.ABTestPresenter
import com.lordarix.xingju.data.response.SignListBean
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.ui.activity.shortvideo.ShortVideoActivity2
import com.lordarix.xingju.ui.viewmodel.MainViewModel
import stat.EventLogger
import ui.click.MultiActionClickListener
import app.theater.WatchAdClickListener
import kotlin.jvm.internal.Ref

class TheaterEventObserver(
    private val kind: Int,
    private val fragment: TheaterFragment
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val it: SignListBean = value as SignListBean
                with(fragment) {
                    var days: String = ""
                    if (!(it.sign_in_list == null || it.sign_in_list!!.isEmpty())) {
                        // The entry checked is at index consecutive_days minus 1, so
                        // consecutive_days must lie between 1 and the list size; with 3
                        // consecutive days, the third entry is read.
                        val bean = it.sign_in_list!![it.consecutive_days-1]
                        // The bonus dialog appears only when that entry is today's, carries a
                        // nonzero ad reward and has ad_reward_status 0; any other case only toasts
                        // the base reward.
                        if (bean.sign_in_date == it.now_date && bean.ad_reward != 0 && bean.ad_reward_status == 0) {
                            // The ad reward goes into a mutable int holder, and that same holder
                            // object is passed to both the watch-ad and close listeners.
                            val isSuccess = Ref.IntRef().apply { element = bean.ad_reward }
                            dialog.show()
                            viewModel.postBonusPopup(
                                "show",
                                "",
                                "signin",
                                isSuccess.element.toString()
                            )
                            dialog.rewardText.setText("+${bean.reward}")
                            dialog.adRewardText.setText(
                                "+${bean.ad_reward}"
                            )
                            dialog.watchAdButton.setOnClickListener(WatchAdClickListener(this, isSuccess))
                            dialog.closeButton.setOnClickListener(MultiActionClickListener(4, this, isSuccess))
                            // statusText and days are set only on the dialog path. On the toast
                            // path, or with an empty list, the click report below sends days as
                            // empty and statusText as whatever it already held.
                            statusText = bean.reward.toString()
                            days = bean.day.toString()
                        } else {
                            val msg = "恭喜您，获得${bean.reward}看点币"
                            msg.showToast(2131689714, 16)
                        }
                    }

                    // The balance refresh and the click report run for every sign-in result, even
                    // one with an empty list.
                    viewModel.getBalance()
                    viewModel.postSignin("click","signin", days, statusText)
                }
            }
            1 -> {
                val it: Boolean = value as Boolean
                with(fragment) {
                    if (!it) {
                        // Only false ends the refresh animation, and it is marked successful; true
                        // is ignored.
                        binding.refreshLayout.finishRefresh(true)
                    }
                }
            }
            2 -> {
                val it: Boolean? = value as Boolean?
                with(fragment) {
                    // In the test group the Boolean is forwarded to isRefreshing; otherwise it is
                    // ignored and the drag view is recomputed.
                    if(ABTestPresenter.isTestGroup()){
                        (mainViewModel.value as MainViewModel).isRefreshing.value = it;
                    }else{
                        updateDragView();
                    }
                }
            }
            else -> {
                // The value must be a Pair whose first element is the message; the second element
                // is cast to LastPlayInfo only for to_player.
                val (msg, data) = value as Pair<String, Any?>
                with(fragment) {
                    when (msg) {
                        "to_player" -> {
                            with(data as LastPlayInfo) {
                                // Opens the player from the last-play record's theaterId,
                                // theaterNum and duration, with forceSwitch off.
                                ShortVideoActivity2.PlayDetailLauncher.openPlayDetail(
                                    theaterId, 17, null, null, theaterNum, duration, forceSwitch = false
                                )
                            }
                            // The block is hidden after the launch, and the same record then
                            // builds the payload logged as the last-watch click.
                            hideBottom(false)
                            val eventLog = with(data as LastPlayInfo) {
                                initLastPlayAction(this,fragment)
                            }

                            EventLogger.log(
                                "page_theater_last_watch_click",
                                "page_theater",
                                ActionType.EVENT_TYPE_CLICK,
                                eventLog
                            )
                        }
                        "auto_close", "close" -> {
                            // Both auto_close and close only hide the block; any other message is
                            // ignored.
                            hideBottom(false)
                        }
                    }
                }
            }
        }
    }
}
