/*
 * One Observer handles emitted values for one fragment screen, chosen by the constructor's type
 * code. onChanged casts both the fragment and the emitted value to what that code expects. It then
 * finishes a refresh layout, stores user data, fills a list or sets a status view. The fragment
 * and the value must both fit the type, or the cast throws ClassCastException. Types 0, 2, 3 and 4
 * and the else branch expect a Pair of Booleans, where first picks between finishing the whole
 * refresh and ending only load-more or refresh.
 */
package app.observers

import androidx.lifecycle.Observer
import com.drake.brv.utils.bindingAdapter
import app.ext.showOrGone
import app.ext.showOrInvisible
import com.lib.base_module.User
import com.lib.base_module.user.UserBean
import com.lordarix.xingju.app.presenter.FloatGoldJobPresent
import com.lordarix.xingju.data.response.CollectTheaterBean
import com.lordarix.xingju.databinding.FragmentCollectBookBinding
import com.lordarix.xingju.databinding.FragmentCollectTabBinding
import com.lordarix.xingju.databinding.FragmentCollectTheaterBinding
import com.lordarix.xingju.databinding.FragmentKbconsumerhistoryBinding
import com.lordarix.xingju.databinding.FragmentKbgethistoryBinding
import com.lordarix.xingju.databinding.FragmentMineAppointmentBinding
import com.lordarix.xingju.databinding.FragmentMineCollectTheaterBinding
import com.lordarix.xingju.databinding.FragmentMineIncomeGoldBinding
import com.lordarix.xingju.databinding.FragmentMineLikeitBinding
import com.lordarix.xingju.ui.fragment.BaseFragment
import com.lordarix.xingju.ui.fragment.CollectBookFragment
import com.lordarix.xingju.ui.fragment.CollectTabFragment
import com.lordarix.xingju.ui.fragment.CollectTheaterFragment
import com.lordarix.xingju.ui.fragment.KbConsumerHistoryFragment
import com.lordarix.xingju.ui.fragment.KbGetHistoryFragment
import com.lordarix.xingju.ui.fragment.MeFragment
import com.lordarix.xingju.ui.fragment.MineAppointmentFragment
import com.lordarix.xingju.ui.fragment.MineCollectTheaterFragment
import com.lordarix.xingju.ui.fragment.MineIncomeGoldFragment
import com.lordarix.xingju.ui.fragment.MineLikeItFragment
import com.lordarix.xingju.ui.viewmodel.MineCollectTheaterViewModel

/**
 * type picks the branch in onChanged, and fragment must be the class that branch casts to.
 */
class FragmentChangeObserver(
    val fragment: BaseFragment<*, *>,
    val type: Int
) : Observer<Any?> {

    /**
     * responseData is unchecked. Types 5, 6 and 7 accept null, type 8 ignores the value, and the
     * other branches throw on null because they cast to a non-null Pair or Boolean.
     */
    override fun onChanged(responseData: Any?) {
        when (type) {

            0 -> {
                // book
                val fragment = fragment as CollectBookFragment
                // Only Pair itself is checked at runtime, not its Boolean parts. When first is
                // true, both flags go to finish; when it is false, only load-more ends, marked as
                // successful.
                val hashNextPageAndAddData = responseData as Pair<Boolean, Boolean>
                if (hashNextPageAndAddData.first) {
                    (fragment.binding as FragmentCollectBookBinding).refreshLayout.finish(
                        hashNextPageAndAddData.first,
                        hashNextPageAndAddData.second
                    )
                } else {
                    (fragment.binding as FragmentCollectBookBinding).refreshLayout.finishLoadMore(true)
                }
            }

            1 -> {
                // collect tab
                val fragment = fragment as CollectTabFragment
                val refreshAnim = responseData as Boolean
                var binding = fragment.binding as FragmentCollectTabBinding
                // Off page 1, a true value shows the title; on page 1, a true value hides the tab
                // icon. A false value changes nothing on either page, and the return does nothing
                // more since the branch ends there.
                if (binding.tabPager.currentItem != 1) {
                    if (refreshAnim) {
                        binding.titleText.showOrInvisible(true)
                    }
                } else {
                    if (refreshAnim) {
                        binding.tabIcon.showOrGone(false)
                        return
                    }

                }
            }

            2 -> {
                // theater
                val fragment = fragment as CollectTheaterFragment
                val hashNextPageAndAddData = responseData as Pair<Boolean, Boolean>
                if (hashNextPageAndAddData.first) {
                    (fragment.binding as FragmentCollectTheaterBinding).refreshLayout.finish(
                        hashNextPageAndAddData.first,
                        hashNextPageAndAddData.second
                    )
                } else {
                    (fragment.binding as FragmentCollectTheaterBinding).refreshLayout.finishLoadMore(true)
                }
            }

            3 -> {
                // consumer
                val fragment = fragment as KbConsumerHistoryFragment
                val hashNextPageAndAddData = responseData as Pair<Boolean, Boolean>
                // finish gets a literal true here, which equals first on this branch, so it
                // behaves like types 0 and 2.
                if (hashNextPageAndAddData.first) {
                    (fragment.binding as FragmentKbconsumerhistoryBinding).refreshLayout.finish(
                        true,
                        hashNextPageAndAddData.second
                    )
                } else {
                    (fragment.binding as FragmentKbconsumerhistoryBinding).refreshLayout.finishLoadMore(true)
                }
            }

            4 -> {
                // gethistory
                val fragment = fragment as KbGetHistoryFragment
                val hashNextPageAndAddData = responseData as Pair<Boolean, Boolean>
                if (hashNextPageAndAddData.first) {
                    (fragment.binding as FragmentKbgethistoryBinding).refreshLayout.finish(
                        true,
                        hashNextPageAndAddData.second
                    )
                } else {
                    (fragment.binding as FragmentKbgethistoryBinding).refreshLayout.finishLoadMore(true)
                }
            }

            5 -> {
                // me
                val fragment = fragment as MeFragment
                // User.set and FloatGoldJobPresent.refresh run in that order even for a null bean;
                // only the fragment update is skipped on null.
                val bean = responseData as UserBean?
                User.set(bean)
                FloatGoldJobPresent.refresh()
                if (bean != null) {
                    fragment.updateUserInfo(bean)
                }
            }

            6 -> {
                // appoint
                val fragment = fragment as MineAppointmentFragment
                // A null or empty list returns before statusView.f, so the status view and the
                // adapter keep their earlier state.
                val appointment = responseData as List<*>?
                if (appointment.isNullOrEmpty()) {
                    return
                }
                (fragment.binding as FragmentMineAppointmentBinding).statusView.f()
                // The isNullOrEmpty check smart-casts appointment to non-null, and the adapter
                // receives a new mutable copy of the list.
                fragment.adapter?.models = appointment.toMutableList()
            }

            7 -> {
                // collect mine
                val fragment = fragment as MineCollectTheaterFragment
                // On refresh, checked positions and collectList are cleared first, even when the
                // new list is null or empty, so a refresh replaces the items while other emissions
                // append to them.
                val collect = responseData as List<CollectTheaterBean>?
                if ((fragment.viewModel as MineCollectTheaterViewModel).isRefreshing) {
                    (fragment.binding as FragmentMineCollectTheaterBinding).recyclerView.bindingAdapter.checkedPosition.clear()
                    fragment.collectList.clear()
                }
                if (collect.isNullOrEmpty()) {
                    return
                }
                for (collectBean in collect) {
                    // Items added while the adapter's toggleMode is on get is_edit set to true.
                    if ((fragment.binding as FragmentMineCollectTheaterBinding).recyclerView.bindingAdapter.toggleMode) {
                        collectBean.is_edit = true
                    }
                    fragment.collectList.add(collectBean)

                }

                (fragment.binding as FragmentMineCollectTheaterBinding).statusView.f()
                // checkedAll runs after the new items are added, so they are checked as well.
                // notifyDataSetChanged then redraws the whole list.
                if (fragment.allSelected) {
                    (fragment.binding as FragmentMineCollectTheaterBinding).recyclerView.bindingAdapter
                        .checkedAll(true)
                }
                (fragment.binding as FragmentMineCollectTheaterBinding).recyclerView.bindingAdapter
                    .notifyDataSetChanged()
            }

            // responseData is ignored: every emission calls statusView.b with a fixed no-records
            // message.
            8 -> {
                // income
                val fragment = fragment as MineIncomeGoldFragment
                (fragment.binding as FragmentMineIncomeGoldBinding).statusView.b("暂无记录")
            }

            else -> {
                // like
                val fragment = fragment as MineLikeItFragment
                // Any type other than 0 to 8 lands here. When first is false, this branch ends the
                // refresh rather than load-more and clears fragment.refreshing.
                val hashNextPageAndAddData = responseData as Pair<Boolean, Boolean>
                if (hashNextPageAndAddData.first) {
                    (fragment.binding as FragmentMineLikeitBinding).refreshLayout.finish(
                        hashNextPageAndAddData.first,
                        hashNextPageAndAddData.second
                    )
                } else {
                    (fragment.binding as FragmentMineLikeitBinding).refreshLayout.finishRefresh(true)
                    fragment.refreshing = false
                }
            }

        }
    }
}
