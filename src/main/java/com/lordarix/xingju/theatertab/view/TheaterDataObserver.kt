/*
 * Routes LiveData updates to TheaterFragment, choosing the handling by the kind number fixed at
 * construction, so one class serves several observers. Each branch casts the incoming value to the
 * type its stream carries. The branches reload data, react to sign-in lists with a toast or the
 * daily sign-in dialog, toggle pull-to-refresh, and hide or re-show the bottom block as sub-list
 * scrolling starts and stops. All work runs inside with(fragment), so the fragment's viewModel,
 * binding and fields such as statusText, expanded and bottomShown are read and written directly.
 */
package com.lordarix.xingju.theatertab.view

import android.util.Log
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.theater.TheaterClickListener
import app.theater.TheaterActionClickListener
import com.lib.common.ext.showToast
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.app.presenter.ABTestPresenter
import com.lordarix.xingju.data.response.SignListBean
import com.lordarix.xingju.ui.view.SignDialog
import com.lordarix.xingju.ui.viewmodel.MainViewModel
import kotlin.jvm.internal.Ref
import recyclerext.requireAdapter

/**
 * An instance must observe only a stream whose values match its kind, because the casts below
 * throw on any other type, and on null where the target type is non-null.
 */
class TheaterDataObserver(
    private val kind: Int,
    private val fragment: TheaterFragment
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val it: Boolean? = value as Boolean?
                with(fragment) {
                    // The value is not read, so any emission (true, false or null) triggers the
                    // reload.
                    viewModel.loadTabAndPageData()
                    Log.i("lordaRixLog", "initData loadTabAndPageData TheaterTabsConfigBean")
                }
            }
            1 -> {
                var it: SignListBean = value as SignListBean
                with(fragment) {
                    // The ad balance is refreshed before the list is scanned, whether or not today
                    // has an entry.
                    viewModel.getAdBalance()
                    // Each entry dated now_date sets statusText to its ad reward and shows a toast
                    // with that amount; if several entries share today's date, each one toasts and
                    // the last one's reward stays in statusText.
                    it.sign_in_list?.let { list ->
                        for (bean in list) {
                            if (bean.sign_in_date == it.now_date) {
                                statusText = bean.ad_reward.toString()
                                val msg = "恭喜您，获得${bean.ad_reward}看点币"
                                msg.showToast(2131689714, 16)
                            }
                        }
                    }
                }
            }
            2 -> {
                var it: SignListBean = value as SignListBean
                with(fragment) {
                    // These keep their empty and zero defaults when no entry matches now_date, and
                    // a todaySignStatus of 0 then still lets the dialog open.
                    var dayTime: String = ""
                    var seriesSigningNum: String = ""
                    var todaySignStatus: Int = 0
                    // The last entry dated now_date wins, and its reward, day and status feed the
                    // report and the sign-in button below.
                    it.sign_in_list?.let { list ->
                        for (bean in list) {
                            if (bean.sign_in_date == it.now_date) {
                                seriesSigningNum = bean.reward.toString()
                                dayTime = bean.day.toString()
                                todaySignStatus = bean.status
                            }
                        }
                    }
                    // The dialog opens at most once per date: now_date must differ from the stored
                    // dialog day, the list status must be 1, and today's entry must still have
                    // status 0. Storing now_date afterwards makes a second emission on the same
                    // day skip the dialog.
                    if (it.now_date != ConfigPresenter.getNewLoginDialogDay() && it.status == 1 && todaySignStatus == 0) {
                        signDialog = SignDialog(requireActivity())
                        signDialog.show()
                        signDialog.signList = it
                        signDialog.binding.rvSignInList.requireAdapter().setItems(it.sign_in_list)
                        // A missing or empty list shows 0/7; otherwise progress is entries with
                        // status 1 over the list size, so 3 signed entries out of 7 shows 3/7.
                        if (it.sign_in_list == null || it.sign_in_list!!.isEmpty()) {
                            signDialog.binding.tvSignProgress.text = "${0}/7"
                        } else {
                            val signCount = it.sign_in_list!!.count { it.status == 1 }
                            signDialog.binding.tvSignProgress.text = "$signCount/${it.sign_in_list!!.size}"
                            for (bean in it.sign_in_list!!) {
                                if (bean.sign_in_date == it.now_date) {
                                    signDialog.binding.tvTodayReward.text = bean.reward.toString()
                                }
                            }
                        }
                        ConfigPresenter.setNewLoginDialogDay(it.now_date)
                        // The show report carries the day and reward found for today, or empty
                        // strings when none matched.
                        viewModel.postSignin("show","", dayTime, seriesSigningNum)
                        signDialog.binding.ivClose.setOnClickListener(TheaterClickListener(1,this))
                        // The sign-in listener receives the fragment plus the day and reward
                        // strings captured here, each wrapped in an object holder.
                        signDialog.binding.tvSignIn.setOnClickListener(TheaterActionClickListener(this,Ref.ObjectRef<String>().apply { element = dayTime},1,Ref.ObjectRef<String>().apply { element = seriesSigningNum}))
                    }
                }
            }
            3 -> {
                val it: Boolean = value as Boolean
                with(fragment) {
                    // true enables pull-to-refresh and false disables it.
                    binding.refreshLayout.setEnableRefresh(it)
                }
            }
            4 -> {
                val it: Int? = value as Int?
                with(fragment) {
                    // The emitted Int is not read; scrolling is recomputed as true when any
                    // sub-fragment reports isScrolling. Each element is cast to
                    // TheaterSubListBaseFragment, so subFragments must hold only those.
                    val isNowScrolling = subFragments.any {
                        (it as TheaterSubListBaseFragment<*>).isScrolling
                    }
                    // The block changes only when the scrolling state changes, with expanded
                    // holding the last seen state. When scrolling starts, the block is hidden at
                    // once. When scrolling stops, it is re-shown, but only if bottomShown is set,
                    // and only after the fragment is resumed; the job is kept in animJob.
                    if (isNowScrolling != expanded) {
                        expanded = isNowScrolling
                        if (!isNowScrolling) {
                            if (bottomShown) {
                                animJob = this.lifecycleScope.launchWhenResumed {
                                    showBottomBlock(0)
                                }
                            }
                        } else {
                            hideBottom(true)
                        }
                    }
                }
            }
            else -> {
                val it: Boolean? = value as Boolean?
                with(fragment) {
                    // In the test group the Boolean goes to the main view model's isLoading;
                    // otherwise the value is ignored and the drag view is recomputed.
                    if(ABTestPresenter.isTestGroup()){
                        (mainViewModel.value as MainViewModel).isLoading.value = it;
                    }else{
                        updateDragView();
                    }
                }
            }
        }
    }
}
