/*
 * Hot ranking page backed by HotListViewModel: onCreate and pull-to-refresh call loadHotTabData.
 * Each hotTabConfig emission with a non-empty hot_rank binds the cover and back-button clicks.
 * Every onResumeSafely sends a page-enter report, built from a fixed event map, on the IO
 * dispatcher.
 */
package com.lordarix.xingju.ui.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.lordarix.xingju.R
import com.lordarix.xingju.app.BaseActivity
import com.lordarix.xingju.config.ReportUtils
import com.lordarix.xingju.databinding.ActivityTheaterHotBinding
import com.lordarix.xingju.log.impl.DefaultLogSender
import com.lordarix.xingju.theatertab.viewmodel.HotListViewModel
import com.lordarix.xingju.ui.srl.CommonLoadMoreFooter
import app.vip.setDebouncedClickListener
import dialog.AppContextHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Route(path = "/app/theater/hot")
class TheaterHotActivity : BaseActivity<HotListViewModel, ActivityTheaterHotBinding>(R.layout.activity_theater_hot) {
    private val logSender = DefaultLogSender()
    override fun initView() {
        mToolbar.visibility = View.GONE
        binding.refreshLayout.setRefreshFooter(
            CommonLoadMoreFooter(
                this,
                true,
                false
            )
        )
        binding.refreshLayout.onRefresh {
            viewModel.loadHotTabData()
        }
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.hotTabConfig.observe(this) {
            // The non-empty check keeps theaterList[defaultIndex] (index 0) in range; an empty
            // list leaves any earlier listeners in place.
            if (it.hot_rank.isNotEmpty()) {
                val theaterList = it.hot_rank
                binding.imageView.setDebouncedClickListener {
                    // The action is built and invoked inside the click, so each tap uses the list
                    // captured from this emission.
                    TheaterHotCoverClickAction(this@TheaterHotActivity, theaterList[defaultIndex]).invoke()
                }
                // The ?. skips the back listener when the layout has no iv_back view.
                binding.root.findViewById<View>(R.id.iv_back)?.setDebouncedClickListener(TheaterHotFinishClickListener(this@TheaterHotActivity))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.loadHotTabData()
    }

    override fun onResumeSafely() {
        super.onResumeSafely()
        setStatusBarNavColorMode(false)
        // GlobalScope is not tied to the activity, so the report still runs if the page closes
        // before it finishes.
        GlobalScope.launch(Dispatchers.IO) {
            val json = ReportUtils.buildContent(
                AppContextHolder.getApplication(),
                mapOf(
                    "event_id" to "29",
                    "event_name" to "page_enter",
                    "page_name" to "ranking_list_subpage",
                    "source" to "theater",
                    "action" to "show",
                    "rank" to "")
            )
            Log.i("lordaRixLog", "展现页面")
            // Gson serializes the built content, which is then handed to the log sender.
            logSender.verify(Gson().toJson(json))
        }
    }

    companion object {
        @JvmField
        val defaultIndex = 0
    }

    override fun registerEventBus(): Boolean {
        return false
    }
}
