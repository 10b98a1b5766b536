/*
 * Routes LiveData emissions from many screens through one Observer class, with the integer kind
 * fixed at construction choosing which branch handles each value. Every branch casts the stored
 * owner and the incoming value to the types that branch expects. It then writes the value into the
 * owner's binding views, adapters or view model, or passes both to a static helper on the owner's
 * class. No state is kept between calls beyond the two constructor fields. A kind paired with the
 * wrong owner or value type fails with ClassCastException at the first cast, and any kind above 28
 * or below 0 reaches the else branch.
 */
package com.lib.base_module.baseUI

import android.content.Intent
import androidx.lifecycle.Observer
import app.model.collection.CollectionVm
import com.lib.base_module.User
import com.lib.base_module.user.UserBean
import com.lib.common.ext.showLongToast
import com.lib.common.ext.showToast
import com.lordarix.xingju.data.response.Resource
import com.lordarix.xingju.data.response.SimpleTheaterListBean
import com.lordarix.xingju.data.response.WithDrawalMoneyInfo
import com.lordarix.xingju.data.response.WithDrawalMoneyInfoBean
import com.lordarix.xingju.findtab.view.FindFragment
import com.lordarix.xingju.findtab.view.SquareFragment
import com.lordarix.xingju.mine.view.EditProfileActivity
import com.lordarix.xingju.search.view.SearchActivity
import com.lordarix.xingju.search.view.SearchForecastFragment
import com.lordarix.xingju.search.view.SearchHomeFragment
import com.lordarix.xingju.search.view.SimpleSearchForecastFragment
import com.lordarix.xingju.setting.interest.InterestSettingDialogFragment
import com.lordarix.xingju.setting.renewal.RenewalDetailActivity
import com.lordarix.xingju.theatertab.view.TheaterSubBaseFragment
import com.lordarix.xingju.theatertab.view.TheaterSubListNormal3cFragment
import com.lordarix.xingju.theatertab.view.TheaterSubListNormal3cWithTopFragment
import com.lordarix.xingju.theatertab.view.TheaterSubListStaggered2cFragment
import com.lordarix.xingju.ui.activity.AccountSafeActivity
import com.lordarix.xingju.ui.activity.AutoBuyRecordActivity
import com.lordarix.xingju.ui.activity.FreeKBRecordActivity
import com.lordarix.xingju.ui.activity.KbConsumptionRecordActivityActivity
import com.lordarix.xingju.ui.activity.LoginActivity
import com.lordarix.xingju.ui.activity.LoginVerificationCodeActivity
import com.lordarix.xingju.ui.activity.MainActivity
import com.lordarix.xingju.ui.activity.MineCollectActivity
import com.lordarix.xingju.ui.activity.RechargeKbRecordActivity
import com.lordarix.xingju.ui.activity.SimpleActivity
import com.lordarix.xingju.ui.activity.TheaterDetailActivity
import com.lordarix.xingju.ui.activity.WithDrawalActivity
import com.lordarix.xingju.ui.activity.collected.CollectionTheaterListActivity
import com.lordarix.xingju.ui.activity.kb.KbHistoryActivity
import com.lordarix.xingju.ui.dialog.feedback.BarrageReportDialog
import com.lordarix.xingju.ui.dialog.signIn.newuser.NewUserSignInDialog
import com.drake.brv.utils.bindingAdapter
import ext.visibleOrGone
import ext.visibleOrInvisible
import app.entity.LoadingDialogEntity
import util.Logger2
import app.ad.VideoPlayerController
import vip.model.RenewDetailResult
import app.lifecycle.AgreementTextUtils

/**
 * Shared observer that routes a LiveData change to the owner selected by [kind].
 */
class TagObserver(val kind: kotlin.Int, val owner: kotlin.Any): Observer<kotlin.Any?> {

    /**
     * Runs on every emission. The kind is read again each time, so one instance always takes the
     * same branch for the life of the observer.
     */
    override fun onChanged(t: kotlin.Any?) {
        when (kind) {
            // Kinds 0 and 1 handle loading-dialog entities. They pass the owner and entity to
            // static helpers on the base activity and base fragment classes, which decide whether
            // to show or hide the dialog.
            0 -> BaseViewModelActivity.dispatchLoadingChange (
                        owner as BaseViewModelActivity<*, *>, t as LoadingDialogEntity
                   )
            1 -> BaseViewModelFragment.handleLoadingSetting(owner as BaseViewModelFragment<*, *>, t as LoadingDialogEntity)
            2 -> {
                val fragment = owner as FindFragment
                // The cast to Pair<String, String> cannot check element types because of erasure.
                // A pair holding other types only fails when a component is used as a String.
                val (pageType, tabType) = t as Pair<String, String>
                // Only events aimed at the find page act here; events for any other page are
                // ignored.
                if (pageType == MainActivity.MainTab.PAGE_FIND.type) {
                    // A blank tab falls back to the recommend tab
                    val targetTab = tabType.takeIf { !it.isBlank() } ?: FindFragment.FindTab.TAB_RECOMMEND.type
                    // The match ignores case, so a tab type of "Recommend" still matches
                    // "recommend". When no tab matches, index is -1 and the pager stays on its
                    // current page. Passing false switches pages without a smooth scroll.
                    val index = fragment.tabList.indexOfFirst { it.type.equals(targetTab, true) }
                    if (index != -1) {
                        fragment.binding.viewPager.setCurrentItem(index, false)
                    }
                }
            }
            3 -> {
                val fragment = owner as SquareFragment
                val canLoadMore = t as Boolean
                // The pending load-more is always closed as successful first. Load-more is then
                // enabled only if the value is true, so false stops further paging until something
                // enables it again.
                fragment.binding.refreshLayout.finishLoadMore(true)
                fragment.binding.refreshLayout.setEnableLoadMore(canLoadMore)
            }
            4 -> {
                val activity = owner as EditProfileActivity
                // The value is cast only to check its type and is then unused. The save callback
                // runs for any save result (the view model's saveResult is a LiveData<Unit>).
                t as Unit
                EditProfileActivity.observeSaveSuccess(activity)
            }
            // Kinds 5 to 8 hand the owner and the String or List value to static methods on the
            // owner's class, which do the actual work.
            5 -> SearchActivity.hideKeyboard(owner as SearchActivity, t as String)
            6 -> SearchForecastFragment.requestForecastByWord(owner as SearchForecastFragment, t as String)
            7 -> SearchHomeFragment.showHotWordTags(owner as SearchHomeFragment, t as List<*>)
            8 -> SimpleSearchForecastFragment.onForecastKeyWordChanged(owner as SimpleSearchForecastFragment, t as String)
            9 -> {
                owner as InterestSettingDialogFragment
                t as Boolean
            }
            10 -> {
                val activity = owner as RenewalDetailActivity
                t as RenewDetailResult
                // The result's fields are not read. Every emission logs the message and shows the
                // status view's empty state with that same message, after setting the empty icon
                // to -1.
                Logger2.log("\u60a8\u8fd8\u672a\u5f00\u901a\u81ea\u52a8\u7eed\u8d39\u4ea7\u54c1", "dev")
                val statusView = activity.binding.statusView
                statusView.mStatusConfig.setEmptyIcon(-1)
                statusView.showEmpty("\u60a8\u8fd8\u672a\u5f00\u901a\u81ea\u52a8\u7eed\u8d39\u4ea7\u54c1")
            }
            11 -> {
                val fragment = owner as TheaterSubBaseFragment<*, *>
                val isSelected = t as Boolean
                // Both conditions are needed: the tab must have just become selected, and the
                // fragment's own shouldRefresh must agree. Deselection never triggers a refresh.
                if (isSelected && fragment.shouldRefresh()) {
                    fragment.refresh()
                }
            }
            // Kinds 12 and 13 use the same load-more pattern as kind 3, on the two other list
            // fragments.
            12 -> {
                val fragment = owner as TheaterSubListNormal3cFragment
                val canLoadMore = t as Boolean
                fragment.binding.refreshLayout.finishLoadMore(true)
                fragment.binding.refreshLayout.setEnableLoadMore(canLoadMore)
            }
            13 -> {
                val fragment = owner as TheaterSubListNormal3cWithTopFragment
                val canLoadMore = t as Boolean
                fragment.binding.refreshLayout.finishLoadMore(true)
                fragment.binding.refreshLayout.setEnableLoadMore(canLoadMore)
            }
            14 -> TheaterSubListStaggered2cFragment.bindListData(owner as TheaterSubListStaggered2cFragment, t as List<*>)
            15 -> {
                val activity = owner as AccountSafeActivity
                val bean = t as UserBean
                // The bean is stored through User.set before the hints are updated. A null user_id
                // shows an empty hint, and the mobile number is shown only in the form returned by
                // maskPhone.
                User.set(bean)
                activity.binding.userIdItem.setHint(bean.user_id ?: "")
                activity.binding.phoneItem.setHint(AgreementTextUtils.maskPhone(bean.mobile))
            }
            16 -> {
                val activity = owner as AutoBuyRecordActivity
                val pair = t as Pair<Boolean, Boolean>
                // When first is true, both flags go to refreshLayout.finish. Otherwise the refresh
                // is closed as successful and isLoading is cleared, so the activity can start
                // another load. Kinds 18 and 21 repeat this exactly.
                if (pair.first) {
                    activity.binding.refreshLayout.finish(pair.first, pair.second)
                } else {
                    activity.binding.refreshLayout.finishRefresh(true)
                    activity.isLoading = false
                }
            }
            17 -> {
                val activity = owner as FreeKBRecordActivity
                // A null or empty list leaves the status view and adapter as they were. A null
                // adapter skips the assignment through the safe call.
                val list = t as List<*>?
                if (!list.isNullOrEmpty()) {
                    activity.binding.statusView.showContent()
                    activity.adapter?.models = list
                }
            }
            18 -> {
                val activity = owner as KbConsumptionRecordActivityActivity
                val pair = t as Pair<Boolean, Boolean>
                if (pair.first) {
                    activity.binding.refreshLayout.finish(pair.first, pair.second)
                } else {
                    activity.binding.refreshLayout.finishRefresh(true)
                    activity.isLoading = false
                }
            }
            19 -> {
                val activity = owner as LoginActivity
                // The value is never read, so every emission shows the toast and opens the
                // verification-code screen. The current phone input text is passed under the
                // "phone" extra.
                showLongToast("\u9a8c\u8bc1\u7801\u53d1\u9001\u6210\u529f")
                val phone = activity.binding.phoneInput.text.toString()
                val intent = Intent(activity, LoginVerificationCodeActivity::class.java)
                intent.putExtra("phone", phone)
                activity.startActivity(intent)
            }
            20 -> {
                val activity = owner as MineCollectActivity
                val isEditing = t as Boolean
                // The bottom layout is toggled only while page index 1 is showing. Invisible keeps
                // its space in the layout, unlike gone, so the page does not shift when editing
                // starts or ends.
                if (activity.binding.viewPager.currentItem == 1) {
                    activity.binding.bottomLayout.visibleOrInvisible(!isEditing)
                }
            }
            21 -> {
                val activity = owner as RechargeKbRecordActivity
                val pair = t as Pair<Boolean, Boolean>
                if (pair.first) {
                    activity.binding.refreshLayout.finish(pair.first, pair.second)
                } else {
                    activity.binding.refreshLayout.finishRefresh(true)
                    activity.isLoading = false
                }
            }
            22 -> {
                val activity = owner as SimpleActivity
                val bean = t as SimpleTheaterListBean
                // The adapter's models are replaced wholesale by bean.list on each emission.
                activity.binding.rvSimpleTheater.bindingAdapter.models = bean.list
            }
            23 -> {
                val activity = owner as TheaterDetailActivity
                val resource = t as Resource<*>
                // The button is re-enabled whatever the result, so a failed request does not leave
                // it stuck. Only on success is the local appointment flipped between booked and
                // unbooked, with a matching toast, and then passed to updateBookState. A null
                // appointment value changes nothing.
                activity.binding.bookButton.isEnabled = true
                if (resource.isSuccessful()) {
                    val value = activity.viewModel.appointment.value
                    if (value != null) {
                        if (value.isBooked()) {
                            value.unBook()
                            showToast("\u5df2\u53d6\u6d88\u9884\u7ea6")
                        } else {
                            value.book()
                            showToast("\u9884\u7ea6\u6210\u529f\uff0c\u4e0a\u7ebf\u540e\u901a\u77e5\u60a8\uff01")
                        }
                        activity.updateBookState(value)
                    }
                }
            }
            24 -> {
                val activity = owner as WithDrawalActivity
                val bean = t as WithDrawalMoneyInfoBean
                // Each of the three groups is shown only if its list is non-empty, and its adapter
                // is filled only then. Gone removes an empty group from the layout entirely. The
                // alipay list is also kept on the activity for later use.
                activity.binding.statusView.showContent()
                activity.binding.groupZfb.visibleOrGone(!bean.alipay.isNullOrEmpty())
                if (!bean.alipay.isNullOrEmpty()) {
                    activity.alipayList = bean.alipay as ArrayList<WithDrawalMoneyInfo>
                    activity.binding.rvZfb.bindingAdapter.models = bean.alipay
                }
                activity.binding.groupWx.visibleOrGone(!bean.weixin.isNullOrEmpty())
                if (!bean.weixin.isNullOrEmpty()) {
                    activity.binding.rvWx.bindingAdapter.models = bean.weixin
                }
                activity.binding.groupRules.visibleOrGone(!bean.rules.isNullOrEmpty())
                if (!bean.rules.isNullOrEmpty()) {
                    activity.binding.rvRules.bindingAdapter.models = bean.rules
                }
                // refreshView runs last, after every list and group visibility has been set.
                activity.refreshView()
            }
            25 -> CollectionTheaterListActivity.updateCollectionUi(owner as CollectionTheaterListActivity, t as CollectionVm)
            26 -> {
                val activity = owner as KbHistoryActivity
                val balance = t as Int?
                activity.binding.balanceText.text = balance.toString()
            }
            27 -> {
                // The owner here is the player controller, not a screen.
                val controller = owner as VideoPlayerController
                val haveAudioFocus = t as Boolean
                Logger2.log("change by observe", "AudioFocusHelper")
                // The controller's video engine and the focus flag go to a static helper, which
                // applies the audio-focus state to playback.
                VideoPlayerController.applyAudioFocus(controller.videoEngine, haveAudioFocus)
            }
            28 -> {
                val dialog = owner as BarrageReportDialog
                val success = t as Boolean
                // Nothing happens once the dialog is no longer attached. A false result shows
                // nothing and leaves the dialog open, so the user can try again.
                if (dialog.isAdded) {
                    if (success) {
                        showToast("\u5f39\u5e55\u6295\u8bc9\u6210\u529f")
                        dialog.dismiss()
                    }
                }
            }
            else -> {
                // Every kind not listed above lands here and is treated as the new-user sign-in
                // dialog.
                val dialog = owner as NewUserSignInDialog
                // The value is nullable; only an explicit true shows the toast and reloads sign-in
                // info through the dialog's view model. False and null are ignored.
                val enabled = t as Boolean?
                if (enabled == true) {
                    showToast("\u7b7e\u5230\u63d0\u9192\u5df2\u5f00\u542f")
                    dialog.signInViewModel.refreshSignInInfo()
                }
            }
        }
    }
}
