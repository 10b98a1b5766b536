/*
 * Shows the user's reserved theaters as a paged, refreshable list, lets them open a theater or
 * cancel a reservation, and reports page, show and click events. initData starts the first fetch,
 * and the observers then feed results back: items replace the adapter's models, empty or fetch
 * states settle the status view and refresh layout, and a cancel result triggers a full refetch.
 * The refreshing flag ties pull-to-refresh to the status view: while it is set, the full-screen
 * loading and error layouts are skipped so the list stays visible. Refresh and load-more handlers
 * are attached only in showSuccessUi.
 */
package com.lordarix.xingju.ui.fragment

import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.showToast
import com.lordarix.xingju.R
import com.lordarix.xingju.databinding.FragmentMineAppointmentBinding
import com.lordarix.xingju.databinding.ItemMineAppointmentBinding
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.ui.activity.MainActivity
import com.lordarix.xingju.ui.viewmodel.MineAppointmentViewModel
import app.entity.LoadStatusEntity
import stat.EventLogger
import statusview.setRetryAction
import app.viewmodel.MineAppointmentItemVM

class MineAppointmentFragment : BaseFragment<MineAppointmentViewModel, FragmentMineAppointmentBinding>(R.layout.fragment_mine_appointment) {

    /**
     * Set by the pull-to-refresh handler and cleared when fetchState emits; showLoadingUi and
     * showErrorUi return early while it is true.
     */
    private var refreshing = false
    /**
     * Assigned by setup in initView; the items observer writes through a safe call, so updates
     * arriving while it is null are dropped.
     */
    var adapter: BindingAdapter? = null

    override fun initData() {
        viewModel.fetchAppointment()
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.emptyState.observe(viewLifecycleOwner) {
            // A null value also counts as empty; only an explicit false skips the empty layout.
            if (it != false) {
                showEmptyUi()
            }
        }
        viewModel.items.observe(viewLifecycleOwner) { adapter?.models = it }
        viewModel.loadMoreState.observe(viewLifecycleOwner) {
            // Only the pair's second value is used here, passed with true to close the load-more
            // state.
            binding.refreshLayout.finish(true, it.second)
        }
        viewModel.fetchState.observe(viewLifecycleOwner) {
            // Cleared on every fetch result, so later loads show the status view's loading and
            // error layouts again.
            refreshing = false
            binding.refreshLayout.finishRefresh()
        }
        viewModel.unAppointResult.observe(viewLifecycleOwner) {
            // Any cancel result reloads the whole list instead of removing the row locally.
            viewModel.fetchAppointment()
        }
    }

    override fun statPageName(): String = "page_reserve"

    override fun initView() {
        binding.statusView.mStatusConfig.apply {
            setBackgroundColor(Color.parseColor("#ffffff"))
            emptyImageRes = R.string.mine_list_empty_tip
        }
        binding.recyclerView.run {
            linear(RecyclerView.VERTICAL)
            this@MineAppointmentFragment.adapter = setup {
                addType<MineAppointmentItemVM>(R.layout.item_mine_appointment)
                onBind {
                    val item = getModel<MineAppointmentItemVM>()
                    val binding = getBinding<ItemMineAppointmentBinding>()
                    binding.setAppointment(item)
                    // Exposure reporting is tied to the view lifecycle owner, so it is set up
                    // again on each bind of a recycled row.
                    item.exposeHelper.bind(binding.root, viewLifecycleOwner) {
                        EventLogger.log(
                            "page_reserve-theater-show",
                            "page_reserve",
                            ActionType.EVENT_TYPE_SHOW
                        ) {
                            putString("show", "action")
                            putString(statPageName(), "page")
                            putString("theater", "element_type")
                            putString(item.theater_parent_id, "element_id")
                            putString((modelPosition + 1).toString(), "element_args-position")
                        }
                    }
                    // Applies the bound item at once so the recycled row shows this model's data,
                    // not the previous one's.
                    binding.executePendingBindings()

                    binding.actionLayout.setOnClickListener {
                        EventLogger.log(
                            "page_reserve-theater-click",
                            "page_reserve",
                            ActionType.EVENT_TYPE_CLICK,
                            TheaterClickTracker(this@MineAppointmentFragment, item, this@onBind)
                        )
                        // The play page by its route, for the booked theater (the first commit's
                        // RouterJump.toVideoPlayActivity(theaterParentId, videoId) is defined nowhere).
                        RouterJump.getRouteURL("/home/playDetail", mapOf("theater_id" to item.theater_parent_id.toString())).routerBy()
                    }
                    // A tap on the row's root cancels the reservation; the click event is logged
                    // before the request is sent.
                    binding.rootLayout.setOnClickListener {
                        EventLogger.log(
                            "page_reserve-cancel_reserve-click",
                            "page_reserve",
                            ActionType.EVENT_TYPE_CLICK,
                            CancelReserveClickTracker(item, this@onBind)
                        )
                        // The adapter position goes along with the item to the view model.
                        viewModel.unAppointment(item, modelPosition)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so coming back from the play page reports a new page view.
        EventLogger.log("page_reserve-page_view", "page_reserve", ActionType.EVENT_TYPE_SHOW) {
            putString("page_view", "action")
            putString(statPageName(), "page")
        }
    }

    override fun showSuccessUi() {
        // the list has loaded: the loading layout goes (showLoadingUi put it up)
        binding.statusView.showSuccess()
        binding.refreshLayout.run {
            // These handlers are installed after each successful load; the refresh one sets the
            // flag before fetching so an error or loading state during it leaves the list in
            // place.
            onRefresh {
                refreshing = true
                viewModel.fetchAppointment()
            }

            onLoadMore {
                viewModel.loadMoreAppointment()
            }
        }

    }

    override fun showEmptyUi() {
        binding.statusView.run {
            showEmpty("暂无预约记录")
            // On the empty layout, retry sends the user to the theater tab rather than refetching.
            setRetryAction {
                // Nothing happens if the fragment is no longer attached to an activity.
                activity?.let {
                    RouterJump.toMainTab(it, MainActivity.MainTab.PAGE_THEATER.type)
                }
            }
        }
    }

    override fun showErrorUi(errMessage: String) {
        // Errors during a pull-to-refresh do not replace the list with the error layout.
        if (refreshing) {
            return
        }
        binding.statusView.run {
            showError(errMessage)
            setRetryAction {
                viewModel.fetchAppointment()
            }
        }
    }

    override fun showLoadingUi() {
        if (refreshing) {
            return
        }
        binding.statusView.showLoading()
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only failures of this request code produce a toast; other codes are ignored here.
        if (loadStatus.requestCode == "v1/appoint/record") {
            showToast(loadStatus.errorMessage)
        }
    }


    companion object {
        const val initialPage = 0
    }
}
