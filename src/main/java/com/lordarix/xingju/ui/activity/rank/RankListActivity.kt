/*
 * Shows a ranked list in a RecyclerView and turns events from its view model into navigation.
 * initData starts the first load with loadData(true), and initView sets up the list adapter, item
 * spacing, status view and back button. initObserver collects two view-model flows in
 * lifecycleScope: one opens the rule dialog and the other launches the short-video player. The
 * show*Ui overrides switch the status view between success, loading and error. onResume reloads
 * with loadData(false) once whenever the view model's isLoading flag is set.
 */
package com.lordarix.xingju.ui.activity.rank

import android.graphics.Rect
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.ranking.RankListHolder
import com.alibaba.android.arouter.facade.annotation.Route
import com.drake.brv.utils.setup
import com.lordarix.xingju.R
import com.lordarix.xingju.app.BaseActivity
import com.lordarix.xingju.databinding.ActivityRankListBinding
import com.lordarix.xingju.databinding.RankListItemLayoutBinding
import com.lordarix.xingju.ui.activity.rank.model.RankListViewModel
import com.lordarix.xingju.ui.activity.shortvideo.ShortVideoActivity2
import status.initStatusView
import status.setOnStatusListener
import status.setStatusRes
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ktx.setLightMode
import util.dp
import click.clicks
import stat.TrackParams

@Route(path = "/app/rank")
class RankListActivity : BaseActivity<RankListViewModel, ActivityRankListBinding>(R.layout.activity_rank_list) {

    override fun registerEventBus(): Boolean {
        return false
    }

    override fun statPageName(): String? {
        return "page_real_time_hot"
    }

    override fun initData() {
        this.viewModel.loadData(true)
    }

    override fun initObserver() {
        with(this.viewModel) {
            // Each emission of listFlow opens a new RankRuleDialogFragment tagged rank_rule,
            // whatever value was emitted.
            listFlow.onEach {
                RankRuleDialogFragment().show(
                    supportFragmentManager,
                    "rank_rule"
                )
            }.launchIn(lifecycleScope)

            // Each emission is a triple: first goes to openPlayDetail's first argument, second
            // becomes triggerSource, and third is stored as a string in the tracking params, so
            // third = 3 puts "3".
            timeFlow.onEach {
                ShortVideoActivity2.PlayDetailLauncher.openPlayDetail(
                    it.first,
                    39,
                    trackParams = TrackParams.Builder().apply {
                        put(it.third.toString(), "position")
                    },
                    triggerSource = it.second
                )
            }.launchIn(lifecycleScope)
        }
    }
    override fun initView() {
        getMToolbar() setLightMode false
        viewModel.bindView(binding)
        binding.rankRecyclerView.setup {
            addType<RankListHolder>(R.layout.rank_list_item_layout)
            onBind {
                // Each row is bound to its RankListHolder model, and the layout's bindings render
                // it.
                val model = getModel<RankListHolder>()
                // 16 is the item layout's data-binding variable id
                getBinding<RankListItemLayoutBinding>().setVariable(16, model)
            }
        }
        binding.rankRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Every item, the last one included, gets 16 dp below it, and its other sides get
                // no offset.
                outRect.bottom = 16.dp
            }
        })

        initStatusView(binding.statusView)
        setStatusRes(binding.statusView, 2131689655)
        // Retry repeats the initial load with the same true argument that initData uses.
        setOnStatusListener(binding.statusView, onRetry = { viewModel.loadData(true) })

        binding.backButton.clicks {
            onBackPressed()
        }
    }

    override fun statusToNavLightMode(): Pair<Boolean, Boolean> {
        return false to true
    }

    override fun onResume() {
        super.onResume()
        with(viewModel) {
            // The flag is cleared before loadData(false) is called, so each time it is set, only
            // one reload happens on the next resume.
            if (isLoading) {
                isLoading = false
                loadData(false)
            }
        }
    }

    override fun showSuccessUi() {
        binding.statusView.showSuccess()
    }

    override fun showLoadingUi() {
        binding.statusView.showLoading()
    }

    override fun showErrorUi(errMessage: String) {
        binding.statusView.showError(errMessage)
    }
}
