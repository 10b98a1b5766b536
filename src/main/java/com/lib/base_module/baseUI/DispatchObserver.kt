/*
 * Routes observer callbacks to many different screens through one Observer class. Each instance
 * holds an integer type code and a target object. onChanged picks a branch by that code, casts the
 * target and the emitted value to the types that branch expects, and then either updates views
 * directly or calls a static handler on the target's class. The code must match the kind of target
 * passed in, or the cast throws ClassCastException. Codes 0 to 28 have their own branches; every
 * other code falls to the last branch.
 */
package com.lib.base_module.baseUI

import util.Logger2
import androidx.lifecycle.Observer
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.scrollToOffset
import com.lib.common.ext.showLongToast
import com.lib.common.ext.showToast
import com.lib.common.util.SPUtils
import com.lordarix.xingju.app.BaseFloatViewActivity
import com.lordarix.xingju.app.player.barrage.compat.HuaweiBarrageInputDialog
import com.lordarix.xingju.app.player.barrage.data.BarrageResult
import com.lordarix.xingju.data.response.Resource
import com.lordarix.xingju.databinding.DialogBarrageReportBinding
import com.lordarix.xingju.findtab.view.SquareFragment
import com.lordarix.xingju.search.view.PageState
import com.lordarix.xingju.search.view.SearchActivity
import com.lordarix.xingju.search.view.SearchForecastFragment
import com.lordarix.xingju.search.view.SearchHomeFragment
import com.lordarix.xingju.search.view.SearchResultFragment
import com.lordarix.xingju.search.view.SearchResultTheaterFragment
import com.lordarix.xingju.search.view.SimpleSearchActivity
import com.lordarix.xingju.search.view.SimpleSearchForecastFragment
import com.lordarix.xingju.search.view.SimpleSearchResultTheaterFragment
import com.lordarix.xingju.setting.interest.MineInterestSettingActivity
import com.lordarix.xingju.setting.renewal.RenewalDetailActivity
import com.lordarix.xingju.ui.activity.MainActivity
import com.lordarix.xingju.ui.activity.collected.CollectionTheaterListActivity
import com.lordarix.xingju.ui.activity.redPacketRain.RedPacketRainActivity
import com.lordarix.xingju.ui.activity.young.YoungModeSetPwdActivity
import com.lordarix.xingju.ui.dialog.LoginDialog
import com.lordarix.xingju.ui.dialog.ScoreDialogFragment
import com.lordarix.xingju.ui.dialog.signIn.daily.DailySignInDialog
import com.lordarix.xingju.ui.dialog.signIn.newuser.NewUserSignInDialog
import com.lordarix.xingju.ui.fragment.CollectBookFragment
import com.lordarix.xingju.ui.fragment.CollectTabFragment
import com.lordarix.xingju.ui.fragment.HomeVideoHistoryFragment
import com.lordarix.xingju.ui.fragment.KbConsumerHistoryFragment
import com.lordarix.xingju.ui.fragment.KbGetHistoryFragment
import com.lordarix.xingju.ui.fragment.MineIncomeGoldFragment
import com.lordarix.xingju.ui.fragment.MineIncomeMoneyFragment
import com.lordarix.xingju.ui.utils.YoungModeHelper
import com.drake.brv.utils.bindingAdapter
import ext.visible
import app.redpacket.RedPacketRainVM
import app.config2.ActivityStack
import app.viewmodel.SignInTaskVM

/**
 * type selects the branch in onChanged and target is the object that branch casts and updates.
 * Both are fixed at construction, so one instance always serves one target.
 */
class DispatchObserver(val type: Int, val target: Any) : Observer<Any?> {
    /**
     * Branches that cast with nullable types pass null on or ignore it. Branches that cast value
     * to a non-null type, such as 13 to 16 and 24 to 28, throw on a null value.
     */
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                // Static helpers take the target as their first argument, so the decision logic
                // for these screens lives in their own classes.
                BaseViewModelActivity.dispatchEmptyRequest(target as BaseViewModelActivity<*, *>, value as Boolean?)
            }

            1 -> {
                BaseViewModelFragment.handleEmptyState(target as BaseViewModelFragment<*, *>, value as Boolean?)
            }

            2 -> {
                target as BaseFloatViewActivity<*, *>
                // The comparison result is not used.
                value as Boolean? == false
            }

            3 -> {
                HuaweiBarrageInputDialog.handleSendResult(target as HuaweiBarrageInputDialog, value as BarrageResult?)
            }

            4 -> {
                val fragment = target as SquareFragment
                val list = value as List<*>?
                fragment.binding.rv.scrollToOffset(0, 0)
                // Assigning models replaces the adapter's whole data set, and a null list is
                // passed straight on.
                fragment.binding.rv.bindingAdapter.models = list
            }

            5 -> {
                SearchActivity.handlePageState(target as SearchActivity, value as PageState?)
            }

            6 -> {
                SearchForecastFragment.updateForecastWords(target as SearchForecastFragment, value as List<*>?)
            }

            7 -> {
                SearchHomeFragment.submitRankList(target as SearchHomeFragment, value as List<*>?)
            }

            8 -> {
                SearchResultFragment.onSearchKeywordChanged(target as SearchResultFragment, value as String?)
            }

            9 -> {
                SearchResultTheaterFragment.handleSearchResult(target as SearchResultTheaterFragment, value as Resource<*>?)
            }

            10 -> {
                SimpleSearchActivity.fillSearchText(target as SimpleSearchActivity, value as String?)
            }

            11 -> {
                SimpleSearchForecastFragment.onForecastWordsChanged(target as SimpleSearchForecastFragment, value as List<*>?)
            }

            12 -> {
                SimpleSearchResultTheaterFragment.dispatchSearchResultChanged(target as SimpleSearchResultTheaterFragment, value as Resource<*>?)
            }

            13 -> {
                val activity = target as MineInterestSettingActivity
                // The Boolean alone decides whether the confirm button can be tapped.
                val enabled = value as Boolean
                activity.binding.tvConfirm.isEnabled = enabled
            }

            14 -> {
                val activity = target as RenewalDetailActivity
                val resource = value as Resource<*>
                // Loading, success and fail are tested in that order. A resource in none of these
                // states leaves the dialog and the screen untouched.
                if (resource.isLoading()) {
                    val string = activity.getString(2131886535)
                    Logger2.showLoadingDialog(activity, string, null)
                } else if (resource.isSuccessful()) {
                    // Success dismisses the loading dialog before the toast and finish. Failure
                    // also dismisses it but keeps the screen open.
                    Logger2.dismissLoadingDialog()
                    activity.getString(2131886536).showToast()
                    activity.finish()
                } else if (resource.isFail()) {
                    Logger2.dismissLoadingDialog()
                    activity.getString(2131886499).showToast()
                }
            }

            15 -> {
                val activity = target as CollectionTheaterListActivity
                val pair = value as Pair<*, *>
                // A true first flag marks a refresh result, and finish gets the second Boolean as
                // its other argument; for example, Pair(true, false) calls finish(true, false). A
                // false first flag marks a load-more, which ends with finishLoadMore and clears
                // isLoading.
                if (pair.first as Boolean) {
                    activity.binding.refreshLayout.finish(true, pair.second as Boolean)
                } else {
                    activity.binding.refreshLayout.finishLoadMore(true)
                    activity.isLoading = false
                }
            }

            16 -> {
                val activity = target as RedPacketRainActivity
                val pair = value as Pair<*, *>
                // A true flag shows the rain with the view model carried in second. A false flag
                // closes the screen, and second is not read in that case.
                if (pair.first as Boolean) {
                    activity.showRedPacketRain(pair.second as RedPacketRainVM)
                } else {
                    activity.finish()
                }
            }

            17 -> {
                val activity = target as YoungModeSetPwdActivity
                // activity.type picks the action: 1 turns young mode on and routes to the
                // open-success page, 2 turns it off and returns to the main tab, and 3 reopens it
                // unlocked. Any other value does nothing, and value is never read in this branch.
                when (activity.type) {
                    1 -> {
                        YoungModeHelper.setYoungModeOpen(true)
                        RouterJump.getRouteURL("/app/young/openSuccess").routerBy()
                        activity.finish()
                    }

                    2 -> {
                        YoungModeHelper.setYoungModeOpen(false)
                        // Closing also records that the user turned young mode off, not just that
                        // it is off.
                        YoungModeHelper.setClosedByUser(true)
                        RouterJump.toMainTab(activity, MainActivity.MainTab.PAGE_THEATER.type, null, null)
                        // Close every open page that belongs to the young mode flow
                        for (opened in ActivityStack.activities) {
                            // Pages are matched by their simple class name against youngModePages.
                            if (YoungModeHelper.youngModePages.contains(opened.javaClass.simpleName)) {
                                opened.finish()
                            }
                        }
                    }

                    3 -> {
                        // Stores 0 under the young_mode_active_time key before young mode is set
                        // open and isLocked is cleared.
                        SPUtils.putLong(0L, "young_mode_active_time")
                        YoungModeHelper.setYoungModeOpen(true)
                        YoungModeHelper.isLocked.set(false)
                        activity.finish()
                    }
                }
            }

            18 -> {
                // The value is not read here. Any emission shows the toast and starts the
                // countdown, and a null countDownTimer skips the start.
                val dialog = target as LoginDialog
                "\u9a8c\u8bc1\u7801\u53d1\u9001\u6210\u529f".showLongToast()
                dialog.countDownTimer?.start()
            }

            19 -> {
                val fragment = target as ScoreDialogFragment
                // A null text leaves the level view empty.
                val text = value as String?
                fragment.binding.tvLevel.text = text
            }

            20 -> {
                val binding = target as DialogBarrageReportBinding
                val list = value as List<*>?
                binding.recycler.bindingAdapter.models = list
            }

            21 -> {
                val dialog = target as DailySignInDialog
                val enabled = value as Boolean?
                if (enabled != null) {
                    dialog.viewModel.remindOpen.value = enabled
                    if (enabled) {
                        "\u7b7e\u5230\u63d0\u9192\u5df2\u5f00\u542f".showToast()
                        dialog.viewModel.addRemind()
                    }
                }
            }

            22 -> {
                val dialog = target as NewUserSignInDialog
                val pair = value as Pair<*, *>?
                if (pair != null && pair.first as Boolean) {
                    dialog.binding.rvSignIn.adapter?.notifyDataSetChanged()
                    val task = pair.second as SignInTaskVM
                    dialog.viewModel.finishTask(task)
                }
            }

            23 -> {
                CollectBookFragment.handleEmptyState(target as CollectBookFragment, value as Boolean?)
            }

            24 -> {
                val fragment = target as CollectTabFragment
                val editing = value as Boolean
                // Swiping between pages is turned off while editing, and the edit panel is visible
                // only while editing.
                fragment.binding.viewPager.isUserInputEnabled = !editing
                fragment.binding.editPanel.visible(editing)
                if (editing) {
                    fragment.binding.btnSearch.visible(false)
                    fragment.binding.btnEdit.visible(true)
                } else {
                    fragment.binding.btnEdit.visible(true)
                    fragment.binding.btnSearch.visible(false)
                }
            }

            25 -> {
                val fragment = target as HomeVideoHistoryFragment
                val pair = value as Pair<*, *>
                if (pair.first as Boolean) {
                    // On a refresh result, pull-to-refresh is switched off before finish, so it
                    // stays off for later results. The load-more branch leaves no isLoading flag
                    // to clear.
                    fragment.binding.refreshLayout.setEnableRefresh(false)
                    fragment.binding.refreshLayout.finish(true, pair.second as Boolean)
                } else {
                    fragment.binding.refreshLayout.finishLoadMore(true)
                }
            }

            26 -> {
                val fragment = target as KbConsumerHistoryFragment
                val empty = value as Boolean
                // Only a true value shows the empty state; false leaves stateLayout as it was.
                if (empty) {
                    fragment.binding.stateLayout.showEmpty("\u6682\u65e0\u4efb\u4f55\u8bb0\u5f55")
                }
            }

            27 -> {
                val fragment = target as KbGetHistoryFragment
                val empty = value as Boolean
                // The same rule as the consumer history branch: only true switches stateLayout to
                // its empty view.
                if (empty) {
                    fragment.binding.stateLayout.showEmpty("\u6682\u65e0\u4efb\u4f55\u8bb0\u5f55")
                }
            }

            28 -> {
                val fragment = target as MineIncomeGoldFragment
                val pair = value as Pair<*, *>
                if (pair.first as Boolean) {
                    // This branch runs only when first is true, so finish always gets true as its
                    // first argument; for example, Pair(true, true) calls finish(true, true).
                    fragment.binding.refreshLayout.finish(pair.first as Boolean, pair.second as Boolean)
                } else {
                    fragment.binding.refreshLayout.finishLoadMore(true)
                    fragment.isLoading = false
                }
            }

            else -> {
                // Every type code without its own branch lands here, so any such code assumes the
                // target is MineIncomeMoneyFragment and the value is a non-null Pair.
                val fragment = target as MineIncomeMoneyFragment
                val pair = value as Pair<*, *>
                if (pair.first as Boolean) {
                    // As in the gold income branch, finish always receives true first, because
                    // this line runs only when first is true.
                    fragment.binding.refreshLayout.finish(pair.first as Boolean, pair.second as Boolean)
                } else {
                    // A false flag ends a load-more, as in the other paging branches.
                    fragment.binding.refreshLayout.finishLoadMore(true)
                    fragment.isLoading = false
                }
            }
        }
    }
}
