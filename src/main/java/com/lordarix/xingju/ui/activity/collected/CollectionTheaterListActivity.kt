/*
 * Shows the theaters of one collection in a pull-to-refresh list and lets the user collect or
 * uncollect that collection. The collection is identified by collectionId. initData requests the
 * collection, and the view model's LiveData then drives the page: detailLiveData fills the header
 * and list, emptyState shows the empty view, doResult and cancelResult flip the top-right icon,
 * and collectedState ends refreshing. Row exposures, row clicks, page views and the collect button
 * each report a stat event tagged with the collection id.
 */
package com.lordarix.xingju.ui.activity.collected

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.vip.setDebouncedClickListener
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lib.base_module.router.RouterJump
import com.lib.common.ext.showToast
import com.lordarix.xingju.R
import com.lordarix.xingju.app.BaseActivity
import com.lordarix.xingju.databinding.ActivityCollectCollectedBinding
import com.lordarix.xingju.databinding.ItemCollectionCollectedBinding
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.log.expose.ExposeEventHelper
import com.lordarix.xingju.ui.activity.MainActivity
import com.lordarix.xingju.ui.activity.collected.model.CollectionTheaterViewModel
import com.lordarix.xingju.ui.activity.shortvideo.ShortVideoActivity2
import app.entity.LoadStatusEntity
import ixvono.bindExposeEvent
import app.model.collection.CollectionTheaterVm
import app.model.collection.CollectionVm
import stat.EventLogger
import helper.StatusViewHelper

/**
 * Navigation opens this screen by this path, passing the id as the collected_collection_id extra.
 */
@Route(path = "/app/collected/collection")
class CollectionTheaterListActivity :
    BaseActivity<CollectionTheaterViewModel, ActivityCollectCollectedBinding>(R.layout.activity_collect_collected) {
    override fun registerEventBus() = false

    /**
     * The ARouter injector fills this before use. It stays -1 when the extra is missing, and that
     * -1 is then sent with every fetch and stat event.
     */
    @Autowired(name = "collected_collection_id")
    @JvmField
    var collectionId: Int = -1

    /**
     * Set to true once the user pulls to refresh. While it is true, showLoadingUi and showErrorUi
     * leave the current list on screen instead of covering it.
     */
    private var refreshing: Boolean = false

    override fun initData() {
        // Relies on collectionId already being injected. Results come back through the observers
        // registered in initObserver.
        viewModel.fetchCollected(collectionId)
    }

    override fun initObserver() {
        super.initObserver()
        with(viewModel) {
            emptyState.observe(this@CollectionTheaterListActivity) {
                showEmptyUi()
            }
            detailLiveData.observe(this@CollectionTheaterListActivity) {
                updateCollectionUi(it ?: return@observe)
            }
            // Only the icon changes here; the titleView visibility set in updateCollectionUi is
            // left as it was.
            doResult.observe(this@CollectionTheaterListActivity) {
                binding.topRightImage.setImageResource(R.drawable.ic_collected)
            }
            cancelResult.observe(this@CollectionTheaterListActivity) {
                binding.topRightImage.setImageResource(R.drawable.ic_collection)
            }
            // Ends the refresh spinner; a successful load with theaters also ends it in
            // updateCollectionUi.
            collectedState.observe(this@CollectionTheaterListActivity) {
                completeRefreshing()
            }
        }
    }

    private fun completeRefreshing() {
        binding.refreshLayout.finishRefresh()
    }

    override fun initView() {
        with(binding) {
            statusView.mStatusConfig.emptyTextRes = R.string.common_app_name
            actionView.setTextIsSelectable(true)
            actionView.isSelected = true
        }
        initRecyclerView()
        initEvent()
    }


    private var adapter: BindingAdapter? = null

    private fun initRecyclerView() {
        with(binding.recyclerView) {
            linear()
            // Stores the adapter so that updateCollectionUi can replace its models. Until this
            // runs, adapter is null and model updates are skipped.
            this@CollectionTheaterListActivity.adapter = setupBindingAdapter
        }
    }

    /**
     * Each read builds and attaches a new adapter to the receiving RecyclerView; the only read is
     * in initRecyclerView.
     */
    private val RecyclerView.setupBindingAdapter: BindingAdapter
        get() {
            return setup {
                addType<CollectionTheaterVm>(R.layout.item_collection_collected)
                setupItemBind(this)
            }
        }

    /**
     * For each CollectionTheaterVm row, sets the binding item, attaches an exposure reporter and
     * sets a click handler that logs the click and opens playback.
     */
    private fun setupItemBind(bindingAdapter: BindingAdapter) {
        bindingAdapter.onBind {
            val item = getModel<CollectionTheaterVm>()
            val binding = getBinding<ItemCollectionCollectedBinding>()
            with(binding) {
                setItem(item)
                // When the row is exposed, reports a show event for its theaterParentId. The
                // position is one-based, so the first row reports 1.
                val exposeHelper = ExposeEventHelper(callback = {
                    EventLogger.report(
                        "page_collect_detail-theater-show",
                        statPageName(),
                        ActionType.EVENT_TYPE_SHOW
                    ) {
                        putString("show", "action")
                        putString(statPageName(), "page")
                        putString(collectionId, "page_args-collection_id")
                        putString("theater", "element_type")
                        putString(item.theaterParentId, "element_id")
                        putString(layoutPosition + 1, "element_args-position")
                    }
                })
                root.bindExposeEvent(exposeHelper)
                // Applies setItem at once so the row holds its data before it is drawn.
                executePendingBindings()
                root.setOnClickListener {
                    EventLogger.report(
                        "page_collect_detail-theater-click",
                        statPageName(),
                        ActionType.EVENT_TYPE_CLICK
                    ) {
                        putString("click", "action")
                        putString(statPageName(), "page")
                        putString(collectionId, "page_args-collection_id")
                        putString("theater", "element_type")
                        putString(item.theaterParentId, "element_id")
                        putString(layoutPosition + 1, "element_args-position")
                    }
                    // Opens the short-video player for the theater's parent id with its title. It
                    // passes a stat map carrying the one-based position and the collection id.
                    ShortVideoActivity2.openPlayDetail(
                        item.theaterParentId,
                        47,
                        title = item.title,
                        extStatMap = EventLogger.DefArgsMap().apply {
                            putString(layoutPosition + 1, "position")
                            putString(collectionId, "collection_id")
                        })
                }
            }
        }
    }

    /**
     * Fills the header, collect icon and list from a loaded collection, then logs a page view. A
     * null or empty list leaves the page unchanged.
     */
    private fun updateCollectionUi(collectionVm: CollectionVm) {
        // Only a collection with theaters replaces the current page content
        if (!collectionVm.list.isNullOrEmpty()) {
            binding.statusView.showSuccess()
            binding.rootLayout.isVisible = true
            binding.actionView.text = collectionVm.title
            // A collected collection shows the filled icon and hides titleView; otherwise the
            // outline icon shows and titleView is visible.
            if (collectionVm.isCollection) {
                binding.topRightImage.setImageResource(R.drawable.ic_collected)
                binding.titleView.isVisible = false
            } else {
                binding.topRightImage.setImageResource(R.drawable.ic_collection)
                binding.titleView.isVisible = true
            }
            // toList hands the adapter its own list instance. The !! holds because the check above
            // already ruled out null.
            adapter?.models = collectionVm.list!!.toList()
            binding.refreshLayout.finishRefresh(true)
            EventLogger.report(
                "page_collect_detail-page_view",
                statPageName(),
                ActionType.EVENT_TYPE_SHOW
            ) {
                putString("page_view", "action")
                putString(statPageName(), "page")
                putString(collectionId, "page_args-collection_id")
            }
        }
    }


    private fun initEvent() {
        binding.rootLayout.setDebouncedClickListener {
            // Picks the request from the view model's isCollected flag. The icon update arrives
            // later through doResult or cancelResult, and the click event is reported whichever
            // branch runs.
            if (viewModel.isCollected) {
                viewModel.cancleCollection(collectionId)
            } else {
                viewModel.doCollection(collectionId)
            }
            EventLogger.report(
                "page_collect_detail-collect_collection-click",
                statPageName(),
                ActionType.EVENT_TYPE_CLICK
            ) {
                putString("click", "action")
                putString(statPageName(), "page")
                putString(collectionId, "page_args-collection_id")
                putString("collect_collection", "element_type")
            }
        }

        binding.topLeftImage.setDebouncedClickListener {
            onBackPressed()
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only failures of this request code raise a toast; this override shows nothing for any
        // other failed request.
        if (loadStatus.requestCode == "v1/appoint/record") {
            showToast(loadStatus.errorMessage)
        }
    }

    override fun showToolBar() = false

    /**
     * Hides the content and shows the empty view. Its retry action opens the main screen's theater
     * tab instead of reloading.
     */
    override fun showEmptyUi() {
        binding.rootLayout.isVisible = false
        binding.statusView.run {
            showEmpty("\u6682\u65e0\u5267\u5355\u8bb0\u5f55")
            StatusViewHelper.setRetryListener(this) {
                RouterJump.toMainTab(
                    this@CollectionTheaterListActivity,
                    MainActivity.MainTab.PAGE_THEATER.type
                )
            }
        }
    }

    override fun showErrorUi(errMessage: String) {
        // An error during a pull-to-refresh keeps the loaded list visible. Otherwise the error
        // view replaces the content, and retry fetches the collection again.
        if (refreshing.not()) {
            binding.rootLayout.isVisible = false
            binding.statusView.run {
                showError(errMessage)
                StatusViewHelper.setRetryListener(this) {
                    viewModel.fetchCollected(collectionId)
                }
            }
        }
    }

    override fun showLoadingUi() {
        // During a pull-to-refresh, the refresh header shows progress instead of the full loading
        // view.
        if (!refreshing) {
            binding.statusView.showLoading()
        }
    }

    /**
     * Shows the content and installs the pull-to-refresh handler, which sets refreshing before
     * fetching again.
     */
    override fun showSuccessUi() {
        binding.rootLayout.isVisible = true
        with(binding.refreshLayout) {
            onRefresh {
                refreshing = true
                viewModel.fetchCollected(collectionId)
            }
        }
    }

    /**
     * Used both as the page argument of EventLogger.report and as the page field in every event on
     * this screen.
     */
    override fun statPageName(): String = "page_collect_detail"
}
