/*
 * Shows a pull-to-refresh, load-more list of records and drives it entirely from the view model's
 * LiveData. initView builds a linear list adapter, initData asks for the first page, and the
 * observers then fill the adapter, show the empty page or finish the refresh layout. The
 * pull-refresh and load-more listeners are installed only when showSuccessUi runs. isRefreshing is
 * shared between the pull callback and the loading and error handlers, so a pull refresh keeps the
 * list on screen instead of swapping to a full-page state.
 */
package com.lordarix.xingju.ui.activity

import android.graphics.Color
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.drake.brv.BindingAdapter
import com.lib.common.ext.showToast
import com.lordarix.xingju.R
import com.lordarix.xingju.app.BaseActivity
import com.lordarix.xingju.databinding.ActivityFreeKbRecordBinding
import com.lordarix.xingju.ui.viewmodel.FreeKbRecordModel
import app.entity.LoadStatusEntity
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import statusview.setRetryAction

@Route(path = "/app/freeKbRecord")
class FreeKBRecordActivity : BaseActivity<FreeKbRecordModel, ActivityFreeKbRecordBinding>(R.layout.activity_free_kb_record) {
    /**
     * Assigned in initView; if records arrive before that, the observer's write throws because the
     * property is not yet initialised.
     */
    private lateinit var adapter: BindingAdapter

    /**
     * True from the start of a pull refresh until refreshState next emits.
     */
    private var isRefreshing = false

    override fun initView() {
        mToolbar.setCenterTitle("看币获赠记录")
        mToolbar.setOnBackClickListener(View.OnClickListener { view ->
            super.onBackPressed()
        })
        binding.statusView.mStatusConfig.apply {
            emptyImageRes = R.mipmap.icon_mine_income_empty
            emptyTopMargin = 8
        }
        binding.recyclerView.run {
            linear()
            // The qualified this is needed because inside run a bare adapter would mean the
            // RecyclerView's own adapter property.
            this@FreeKBRecordActivity.adapter = setup(FreeKbRecordSetup)
        }
    }

    override fun initData() {
        viewModel.reloadTickets()
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.emptyState.observe(this){
            if (it == true) showEmptyUi()
        }
        viewModel.records.observe(this) {
            // A null or empty list is ignored, so the previous models stay; the empty page comes
            // only from emptyState.
            if (!it.isNullOrEmpty()) {
                binding.statusView.showSuccess()
                adapter.models = it
            }
        }
        viewModel.loadMoreState.observe(this) {
            binding.refreshLayout.finish(it.first, it.second)
        }
        viewModel.refreshState.observe(this) {
            // Cleared before finishing so later loading or error callbacks show full-page states
            // again.
            isRefreshing = false
            binding.refreshLayout.finish(it.first, it.second)
        }

    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        val requestCode = loadStatus.requestCode
        when (requestCode) {
            "v1/spec/records" -> {
                showToast(loadStatus.errorMessage)
            }
            else -> {}
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }


    override fun onResumeSafely() {
        super.onResumeSafely()
    }

    override fun statusToNavLightMode(): Pair<Boolean, Boolean?> = Pair(true, null)

    override fun registerEventBus(): Boolean = false


    override fun showEmptyUi() {
        binding.statusView.showEmpty("")
    }

    override fun showErrorUi(errMessage: String) {
        // During a pull refresh the list stays visible; otherwise the error page's retry reloads
        // from the first page.
        if (isRefreshing.not()) {
            binding.statusView.showError(errMessage)
            binding.statusView.setRetryAction {
                viewModel.reloadTickets()
            }
        }
    }

    override fun showLoadingUi() {
        if (isRefreshing.not()) {
            binding.statusView.showLoading()
        }
    }

    override fun showSuccessUi() {
        binding.refreshLayout.apply {
            // Marks the refresh first so the loading and error handlers skip their full-page views
            // for this reload.
            onRefresh {
                this@FreeKBRecordActivity.isRefreshing = true
                viewModel.reloadTickets()
            }
            onLoadMore {
                viewModel.loadMoreTickets()
            }
        }
    }

    override fun statPageName(): String = "page_me_free_kb_history"
}
