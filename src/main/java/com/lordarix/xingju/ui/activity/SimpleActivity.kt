/*
 * Home screen that shows a theater list in a three-column grid whose first card spans the full
 * width, with data from SimpleViewModel. initData and pull-to-refresh both call theaterSimpleList,
 * and initObserver pushes each returned list into the recycler and stops the refresh spinner.
 * Tapping the root layout opens the privacy dialog, and accepting it enables the SDK and
 * relaunches the app. The static isAlive flag follows the lifecycle so other code can check
 * whether this screen exists.
 */
package com.lordarix.xingju.ui.activity

import android.graphics.Rect
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.lordarix.xingju.R
import com.lordarix.xingju.app.AppInitHelper
import com.lordarix.xingju.app.BaseBasicActivity
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.data.response.SimplePageTheaterBean
import com.lordarix.xingju.databinding.ActivitySimpleBinding
import com.lordarix.xingju.databinding.LayoutSimpleTheaterItemBinding
import com.lordarix.xingju.databinding.LayoutSimpleTheaterItemTopBinding
import com.lordarix.xingju.search.view.SimpleSearchActivity
import com.lordarix.xingju.ui.activity.shortvideo.SimplePlayerActivity
import com.lordarix.xingju.ui.viewmodel.SimpleViewModel
import com.umeng.commonsdk.UMConfigure
import app.ui.PrivacyDialog
import app.vip.setDebouncedClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import ext.loadImage
import util.dp

/**
 * 简约 APP
 */
@Route(path = "/app/simple/home")
class SimpleActivity :
    BaseBasicActivity<SimpleViewModel, ActivitySimpleBinding>(R.layout.activity_simple) {

    /**
     * Sends the first list request and reports the model with the stored uuid; results arrive
     * through the LiveData observed in initObserver.
     */
    override fun initData() {
        viewModel.theaterSimpleList()
        viewModel.reportModel(ConfigPresenter.getUuid())
    }

    override fun initView() {
        mToolbar.visibility = View.GONE
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setOnRefreshListener { refreshLayout ->
            viewModel.theaterSimpleList()
        }
        // Tapping the cover opens search with an empty keyword.
        binding.coverImage.setDebouncedClickListener {
            SimpleSearchActivity.start(this, "", false)
        }
        // Keeps isAlive in step with the lifecycle: onCreate sets it, onDestroy clears it, and
        // onPause/onStop clear it early only when the activity is finishing or destroyed, so a
        // screen merely sent to the background still reads as alive.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                isAlive = true
            }

            //正在结束时提前重置标记
            override fun onPause(owner: LifecycleOwner) {
                if (isFinishing || isDestroyed) {
                    isAlive = false
                }
            }

            override fun onStop(owner: LifecycleOwner) {
                if (isFinishing || isDestroyed) {
                    isAlive = false
                }
            }

            override fun onDestroy(owner: LifecycleOwner) {
                isAlive = false
            }
        })
        binding.rootLayout.setDebouncedClickListener {
            // launchWhenResumed suspends the block until the activity is resumed, so the dialog is
            // only shown on a resumed screen.
            lifecycleScope.launchWhenResumed {
                val privacyDialog = PrivacyDialog(this@SimpleActivity).apply {
                    choiceListener = object : PrivacyDialog.PrivacyChoiceListener {
                        override fun onClick(aggress: Boolean) {
                            // The dialog is dismissed for either choice; declining does nothing
                            // else.
                            dismiss()
                            if (aggress) {
                                // The flag, the UMConfigure grant and the SDK init all run before
                                // relaunchApp, which restarts the app.
                                ConfigPresenter.setUminit(true)
                                UMConfigure.submitPolicyGrantResult(
                                    this@SimpleActivity.applicationContext,
                                    true
                                )
                                AppInitHelper.initSdk()
                                com.blankj.utilcode.util.AppUtils.relaunchApp(false)
                            }
                        }
                    }
                }
                privacyDialog.show()
            }
        }
        binding.refreshLayout.setOnMultiListener(object : SimpleMultiListener() {
            override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
                viewModel.theaterSimpleList()
            }
        })
        // Span lookup: position 0 takes all 3 spans and every other item takes 1, so with 7 items
        // the header fills row one and the other 6 fill two rows of three.
        binding.recyclerView.grid(3).apply {
            (layoutManager as GridLayoutManager).spanSizeLookup =
                object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        if (position == 0) {
                            return 3
                        }
                        return 1
                    }
                }
            setup {
                // The lambda's argument is the position, so only position 0 gets the top layout;
                // this must match the span lookup and the modelPosition check in onBind.
                addType<SimplePageTheaterBean> { if (it == 0) R.layout.layout_simple_theater_item_top else R.layout.layout_simple_theater_item }
                onBind {
                    if (modelPosition == 0) {
                        val binding = getBinding<LayoutSimpleTheaterItemTopBinding>()
                        binding.apply {
                            val data = getModel<SimplePageTheaterBean>()
                            loadImage(imageView, data.cover_url)
                            subtitleText.text = data.title
                            // In the top card the title view shows the introduction and the
                            // subtitle view shows the title.
                            titleText.text = data.introduction
                            containerLayout.setDebouncedClickListener {
                                SimplePlayerActivity.start(data.theater_parent_id)
                            }
                        }
                    } else {
                        val binding = getBinding<LayoutSimpleTheaterItemBinding>()
                        binding.apply {
                            val data = getModel<SimplePageTheaterBean>()
                            loadImage(imageView, data.cover_url)
                            subtitleText.text = data.title
                            // An is_over of 2 picks the finished label and any other value picks
                            // the updating one; for example, is_over 2 with total 40 gives
                            // 已完结·共40集.
                            titleText.text = if (data.is_over == 2) {
                                "已完结·共${data.total}集"
                            } else {
                                "更新中·共${data.total}集"
                            }
                            rootLayout.setDebouncedClickListener {
                                SimplePlayerActivity.start(data.theater_parent_id)
                            }
                        }
                    }
                }
            }
        }
        // Spacing: the first card gets 12dp above it and every other card 16dp, and each card gets
        // 6dp per side, leaving 12dp between neighbouring columns.
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = dp(12)
                } else {
                    outRect.top = dp(16)
                }
                outRect.left = dp(6)
                outRect.right = dp(6)
            }
        })
    }

    override fun initObserver() {
        super.initObserver()
        // Each new list replaces all models and clears the no-more-data state set by hasMore.
        viewModel.theaterList.observe(this@SimpleActivity) {
            binding.recyclerView.models = it.list
            binding.refreshLayout.setNoMoreData(false)
        }

        // The refresh spinner stops only when loading becomes false, not when it turns true.
        viewModel.loading.observe(this@SimpleActivity) {
            if (!it) {
                binding.refreshLayout.finishRefresh()
            }
        }

        // A hasMore of false switches the footer to no-more-data.
        viewModel.hasMore.observe(this) {
            binding.refreshLayout.setNoMoreData(!it)
        }

        viewModel.moreList.observe(this) {
            binding.refreshLayout.finishRefresh()
        }
    }

    override fun onResume() {
        super.onResume()
        // deletePushToken runs on every resume, while only the first resume changes hasResumed.
        viewModel.deletePushToken()
        if (!viewModel.hasResumed) {
            viewModel.hasResumed = true
        }
    }

    override fun registerEventBus(): Boolean {
        return false
    }

    companion object {
        @JvmField
        var isAlive = false
    }
}
