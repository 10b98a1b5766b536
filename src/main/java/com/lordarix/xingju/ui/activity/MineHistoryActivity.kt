/*
 * Shows the user's watch history as a list split into a last-three-days section and an earlier
 * section, with pull-to-refresh, load-more and a batch edit/delete mode. Pages from
 * MineHistoryViewModel arrive through LiveData observers and are appended to mItems, the list
 * given to the adapter as its models, with a title object inserted ahead of the first entry of
 * each section. Edit mode is the adapter's toggle mode: onToggle shows or hides the bottom bar,
 * and onChecked keeps allSelected and the select-all icon in step with the checked entries.
 * Deleting goes through DeleteDialog to viewModel.deleteCollect, and its result leaves edit mode
 * and refetches; a DeleteHistoryEvent removes a single entry plus any section title left without
 * entries.
 */
package com.lordarix.xingju.ui.activity

import android.graphics.Color
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.lib.base_module.router.RouterJump
import com.lib.common.ext.showToast
import com.lordarix.xingju.R
import com.lordarix.xingju.app.BaseActivity
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.data.response.HistoryBean
import com.lordarix.xingju.data.response.TestHistoryTitleBean
import com.lordarix.xingju.databinding.ActivityMineHistoryBinding
import com.lordarix.xingju.databinding.LayoutNewHistoryContentItemBinding
import com.lordarix.xingju.databinding.LayoutNewHistoryTitleItemBinding
import com.lordarix.xingju.ui.activity.shortvideo.ShortVideoActivity2
import com.lordarix.xingju.ui.dialog.DeleteDialog
import com.lordarix.xingju.ui.srl.CommonLoadMoreFooter
import com.lordarix.xingju.ui.viewmodel.MineHistoryViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import events.DeleteHistoryEvent
import app.entity.LoadStatusEntity
import statusview.setRetryAction
import ext.loadImage
import stat.reportClick
import stat.reportShow
import app.vip.setDebouncedClickListener
import util.Logger2
import dimen.dpToPx

/**
 * Registered with ARouter under this path so other screens can open it by path.
 */
@Route(path = "/app/mineHistory")
class MineHistoryActivity :
    BaseActivity<MineHistoryViewModel, ActivityMineHistoryBinding>(R.layout.activity_mine_history) {

    /**
     * Set to true only by pull-to-refresh and cleared when refreshState arrives; while it is true
     * the show*Ui overrides return early, so the visible list is not replaced by a loading, empty
     * or error view.
     */
    private var isRefreshing: Boolean = false
    private var deleteDialog: DeleteDialog? = null
    /**
     * Tracks whether every HistoryBean is checked; when true, confirming delete sends an empty id
     * list with the all flag, and newly loaded pages are checked on arrival.
     */
    var allSelected = false

    /**
     * Runs on the main thread because it mutates the adapter's models; delivery depends on
     * registerEventBus returning true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleRemoveEvent(event: DeleteHistoryEvent) {
        Logger2.logInfo(
            "handleRemoveEvent target id:${event.theaterParentId}",
            "handleFollowChangeEvent"
        )
        // The loop does not break, so if several entries share the id this ends up holding the
        // last matching index.
        var indexOfFirst = -1

        binding.recyclerView.models?.withIndex()?.forEach { (index, any) ->
            if (any is HistoryBean && any.theater_parent_id == event.theaterParentId) {
                indexOfFirst = index
            }
        }

        // An id that is not in the list leaves the list untouched.
        if (indexOfFirst < 0) return

        // The entry is removed before the section checks below, so the none checks see the list
        // without it.
        binding.recyclerView.mutable.removeAt(indexOfFirst)
        binding.recyclerView.bindingAdapter.notifyItemRemoved(indexOfFirst)

        //如果最近三天内的都被删除了
        if (binding.recyclerView.models?.isNotEmpty() == true &&
            binding.recyclerView.models?.none { it is HistoryBean && it.last_three_day } == true
        ) {
            // Example: models [last3DaysTitle, A] with A recent; removing A leaves
            // [last3DaysTitle], which is non-empty with no recent entry, so the title at index 0
            // is removed and the empty-state branch below runs.
            val last3DaysIndex = indexOfLast3DaysTitle()
            // If the title is absent, indexOfLast3DaysTitle returns -1 and nothing is removed.
            if (last3DaysIndex >= 0) {
                binding.recyclerView.mutable.removeAt(last3DaysIndex)
                binding.recyclerView.bindingAdapter.notifyItemRemoved(last3DaysIndex)
            }

        }
        // 如果更早时间的都被删除了
        if (binding.recyclerView.models?.isNotEmpty() == true &&
            binding.recyclerView.models?.none { it is HistoryBean && !it.last_three_day } == true
        ) {
            // Example: [last3DaysTitle, A, earlierTitle, B] with only B earlier; removing B leaves
            // [last3DaysTitle, A, earlierTitle], so the title at index 2 is removed.
            val earlierIndex = indexOfEarlierTitle()
            if (earlierIndex >= 0) {
                binding.recyclerView.mutable.removeAt(earlierIndex)
                binding.recyclerView.bindingAdapter.notifyItemRemoved(earlierIndex)
            }

        }
        // Once nothing is left, the empty view's retry action jumps to the theater tab, and the
        // edit button text and bottom bar are hidden.
        if (binding.recyclerView.models.isNullOrEmpty()) {
            binding.statusView.apply {
                showEmpty("暂无历史记录")
                setRetryAction {
                    RouterJump.toMainTab(this@MineHistoryActivity, MainActivity.MainTab.PAGE_THEATER.type)
                }
            }
            binding.textView.visibility = View.INVISIBLE
            binding.rootLayout.visibility = View.GONE
        }
    }

    /**
     * Wires the ViewModel's LiveData to the list, refresh layout and edit UI; it is expected to
     * run once, since each call adds new observers.
     */
    override fun initObserver() {
        // Only a true value acts; it shows the empty view and hides frameLayout, whose click
        // toggles edit mode.
        viewModel.emptyState.observe(this) {
            if (!it) return@observe
            binding.statusView.apply {
                showEmpty("暂无历史记录")
                setRetryAction {
                    RouterJump.toMainTab(this@MineHistoryActivity, MainActivity.MainTab.PAGE_THEATER.type)
                }
            }
            binding.frameLayout.visibility = View.INVISIBLE
        }
        viewModel.historyList.observe(this) { list ->
            val adapter = binding.recyclerView.bindingAdapter
            // On a refresh, old items and checked positions are dropped so the incoming page
            // replaces the list; on load-more the page is appended to what is already there.
            if (viewModel.refreshing) {
                adapter.checkedPosition.clear()
                mItems.clear()
            }
            // A null or empty page returns before the titles are inserted and before the adapter
            // is notified.
            if (list.isNullOrEmpty()) return@observe
            // While the adapter is in edit mode, new entries arrive already editable.
            list.forEach { if (adapter.toggleMode) it.isEdit = true; mItems.add(it) }
            // Each section title goes in front of the first entry that belongs to it
            if (earlierTitle !in mItems) mItems.indexOfFirst { it is HistoryBean && !it.last_three_day }.takeIf { it >= 0 }?.let { mItems.add(it, earlierTitle) }
            // The earlier title is inserted first so its index is computed before the recent title
            // shifts positions. Example: [A, B, C] with A and B recent: the earlier title goes to
            // 2 giving [A, B, E, C], then the recent title goes to 0 giving [R, A, B, E, C]. The
            // !in checks use equality against these fields, so later pages do not add the titles
            // again.
            if (last3DaysTitle !in mItems) mItems.indexOfFirst { it is HistoryBean && it.last_three_day }.takeIf { it >= 0 }?.let { mItems.add(it, last3DaysTitle) }
            binding.statusView.showSuccess()
            // With select-all active, entries from the newly loaded page are checked as well.
            if (allSelected) adapter.checkedAll(true)
            // A full notify is used because titles may be inserted anywhere in the list.
            adapter.notifyDataSetChanged()
            binding.frameLayout.visibility = View.VISIBLE
            showSuccessUi()
        }
        // When first is true, second decides whether the footer is marked as having no more data;
        // when first is false the refresh is finished as failed.
        viewModel.loadMoreState.observe(this) {
            if (it.first) {
                //需要判断是否还有数据进行更多
                if (!it.second) {
                    binding.refreshLayout.finishRefreshWithNoMoreData()
                } else {
                    binding.refreshLayout.finishRefresh()
                }
            } else {
                binding.refreshLayout.finishRefresh(false)
            }
        }
        // Ends a pull-to-refresh with first as its success flag and re-enables the show*Ui
        // overrides.
        viewModel.refreshState.observe(this) {
            isRefreshing = false
            binding.refreshLayout.finishRefresh(it.first)
        }
        // After a non-null delete result, edit mode is left by toggling only if it is currently
        // on, so the call never turns it on, and the list is refetched.
        viewModel.deleteResult.observe(this) {
            if (it != null) {
                binding.textView.setText("编辑")
                binding.rootLayout.visibility = View.GONE
                if (binding.recyclerView.bindingAdapter.toggleMode) binding.recyclerView.bindingAdapter.toggle()
                viewModel.historyRefresh()
            }
        }
    }

    /**
     * Page name used by the page-level statistics.
     */
    override fun statPageName(): String {
        return "page_view_history"
    }

    /**
     * Hides the base toolbar and pads contentLayout under the status bar, then sets up refresh and
     * the list.
     */
    override fun initView() {
        mToolbar.visibility = View.GONE
        getImmersionBar().apply {
            titleBar(binding.contentLayout)
            init()
        }
        setupRefreshLayout()
        binding.actionImageView.setDebouncedClickListener {
            finish()
        }
        // The empty state uses a white background and the history illustration.
        binding.statusView.mStatusConfig.apply {
            setBackgroundColor(Color.parseColor("#ffffff"))
            emptyImageRes = R.drawable.blankpage_icon_history
        }
        //临近三天记录-数据 & 更早时间
        initRecycler()
    }

    /**
     * These exact instances are inserted into mItems and looked up by equality in the observer, in
     * indexOfEarlierTitle and in indexOfLast3DaysTitle.
     */
    private var last3DaysTitle: TestHistoryTitleBean = TestHistoryTitleBean("近3天")
    private var earlierTitle: TestHistoryTitleBean = TestHistoryTitleBean("更早时间")


    /**
     * Returns the position of earlierTitle in the adapter's models, or -1 when it is absent or the
     * models are null.
     */
    fun indexOfEarlierTitle(): Int {
        return binding.recyclerView.bindingAdapter.models?.withIndex()
            ?.indexOfFirst {
                it.value == earlierTitle
            } ?: -1
    }


    /**
     * Same lookup as indexOfEarlierTitle but for last3DaysTitle.
     */
    fun indexOfLast3DaysTitle(): Int {
        return binding.recyclerView.bindingAdapter.models?.withIndex()
            ?.indexOfFirst {
                it.value == last3DaysTitle
            } ?: -1
    }

    /**
     * isRefreshing is set before the refetch so any loading, empty or error callbacks during a
     * pull-to-refresh are ignored.
     */
    private fun setupRefreshLayout() {
        binding.refreshLayout.apply {
            setRefreshFooter(CommonLoadMoreFooter(this@MineHistoryActivity, null, true))
            onRefresh {
                this@MineHistoryActivity.isRefreshing = true
                viewModel.historyRefresh()
            }
            onLoadMore {
                viewModel.historyLoadMore()
            }
        }
    }

    /**
     * Turns on EventBus registration so handleRemoveEvent receives DeleteHistoryEvent.
     */
    override fun registerEventBus(): Boolean {
        return true
    }

    /**
     * Sets up a linear list with a content row for HistoryBean and a header row for
     * TestHistoryTitleBean, plus click, check and toggle handlers and the bottom-bar buttons.
     */
    private fun initRecycler() {
        binding.recyclerView.linear().setup {
            addType<HistoryBean>(R.layout.layout_new_history_content_item)
            addType<TestHistoryTitleBean>(R.layout.layout_new_history_title_item)

            onBind {
                when (itemViewType) {
                    R.layout.layout_new_history_content_item -> {
                        getBinding<LayoutNewHistoryContentItemBinding>().run {
                            val model = getModel<HistoryBean>()
                            val position = modelPosition

                            // The check icon appears only in edit mode and reflects the model's
                            // checked flag.
                            iconView.visibility = if (model.isEdit) View.VISIBLE else View.GONE
                            iconView.isSelected = model.checked
                            // When is_over equals 2 the row shows the full episode count,
                            // otherwise the latest updated episode.
                            statusView.text = model.title
                            timeView.text =
                                if (model.`is_over` == 2) "${model.current_num} 集全" else "更新至 ${model.current_num} 集"

                            // 如果当前集数不是最后一集、标签需要有“抢先观看”
                            val mModel = model
                            // The badge needs the first tag to have id 1 and the watched episode
                            // num to be behind current_num; a null or empty tag list hides it.
                            if (mModel.tags?.getOrNull(0)?.id == 1 && model.num < model.current_num) {
                                actionTextView.visibility = View.VISIBLE
                            } else {
                                actionTextView.visibility = View.GONE
                            }
                            //如果是看到最后了
                            if (model.num == model.total) {
                                // num equal to total counts as finished and shows rewatch wording;
                                // otherwise the watched episode is shown.
                                contentView.text = "再看一遍"
                                titleView.text = "已完成观看"
                            } else {
                                contentView.text = "继续观看"
                                titleView.text = "观看至 ${model.num} 集"
                            }
                            statusView.text = model.title
                            arrowView.loadImage(model.image)

                            //上报短剧封面展现数据
                            model.expose.bind(root, this@MineHistoryActivity) {
                                // position is modelPosition and counts title rows, so the first
                                // entry under the top title reports position 2.
                                reportShow("page_view_history_theater_cover_show") {
                                    putStringEntry("theater_id" to model.theater_parent_id)
                                    putStringEntry("position" to (position + 1))
                                    putStringEntry("action" to "show")
                                    putStringEntry("page" to "page_view_history")
                                    putStringEntry("element_type" to "theater")
                                    putStringEntry("element_id" to model.theater_parent_id)
                                    putStringEntry("element_args-position" to (position + 1))
                                }
                            }
                        }
                    }

                    R.layout.layout_new_history_title_item -> {
                        getBinding<LayoutNewHistoryTitleItemBinding>().apply {
                            val model = getModel<TestHistoryTitleBean>()
                            val position = modelPosition
                            //调整一下间距
                            if (position == 0) {
                                // The title at the top of the list gets no top padding; later
                                // titles get 6dp above and below.
                                titleContainer.setPadding(0, 0, 0, dpToPx(6f).toInt())
                            } else {
                                titleContainer.setPadding(
                                    0,
                                    dpToPx(6f).toInt(),
                                    0,
                                    dpToPx(6f).toInt()
                                )
                            }
                            titleView.text = model.title
                        }
                    }
                }
            }

            // Both the row and the check icon are handled here; title rows fail the HistoryBean
            // check and do nothing.
            onClick(R.id.cl_content, R.id.iconView) {
                val model = getModel<Any>(modelPosition)
                if (model is HistoryBean) {
                    // The entrance is set and the cover report sent before either click branch, so
                    // both branches and both modes send them.
                    ConfigPresenter.setEntrance("favorite_recent")

                    //上报曝光
                    viewModel.postShowCover(
                        "favorite_recent",
                        model.theater_parent_id.toString(),
                        "1",
                        (modelPosition + 1).toString()
                    )

                    when (it) {
                        R.id.cl_content -> {
                            if (toggleMode) {
                                val checked = !model.checked
                                // setChecked flips the check through the adapter, which then calls
                                // onChecked to update the model and bottom bar.
                                setChecked(layoutPosition, checked)
                            } else {
                                // Outside edit mode a row click opens the player for this theater.
                                ShortVideoActivity2.PlayDetailLauncher.openPlayDetail(
                                    theaterId = model.theater_parent_id,
                                    fromType = 7,
                                    title = model.title,
                                )

                                reportClick("page_drama_classification_click_histoty_item") {
                                    putStringEntry("theater_id" to model.theater_parent_id)
                                    putStringEntry("position" to (modelPosition + 1))
                                    putStringEntry("action" to "click")
                                    putStringEntry("page" to "page_view_history")
                                    putStringEntry("element_type" to "theater")
                                    putStringEntry("element_id" to model.theater_parent_id)
                                    putStringEntry("element_args-position" to (modelPosition + 1))
                                }
                            }
                        }

                        R.id.iconView -> {
                            // A click on the check icon always opens the player, even in edit
                            // mode.
                            ShortVideoActivity2.PlayDetailLauncher.openPlayDetail(
                                theaterId = model.theater_parent_id,
                                fromType = 7,
                                title = model.title,
                            )

                            reportClick("page_drama_classification_click_histoty_item") {
                                putStringEntry("theater_id" to model.theater_parent_id)
                                putStringEntry("position" to (modelPosition + 1))
                                putStringEntry("action" to "click")
                                putStringEntry("page" to "page_view_history")
                                putStringEntry("element_type" to "theater")
                                putStringEntry("element_id" to model.theater_parent_id)
                                putStringEntry("element_args-position" to (modelPosition + 1))
                            }
                        }
                    }

                }
            }
            // Only HistoryBean rows are handled; the model flag is updated first so the checks
            // below see the new state.
            onChecked { position, isSelected, allChecked ->
                val item = getModel<Any>(position)
                if (item is HistoryBean) {
                    item.checked = isSelected
                    binding.recyclerView.bindingAdapter.notifyDataSetChanged()
                    if (!isSelected) {
                        allSelected = false
                        binding.imageView.setImageResource(R.drawable.icon_mine_gray_unchecked)
                    }
                    // The delete button text is white when at least one entry is checked and grey
                    // otherwise.
                    if (hasCheckedItems()) {
                        binding.titleView.setTextColor(Color.parseColor("#ffffff"))
                    } else {
                        binding.titleView.setTextColor(Color.parseColor("#CCCCCC"))
                    }
                    // allSelected is recomputed from every HistoryBean, so checking the last
                    // unchecked entry turns select-all on.
                    val all = binding.recyclerView.models?.filterIsInstance<HistoryBean>()
                        ?.all { it.checked } == true
                    if (all) {
                        binding.imageView.setImageResource(R.drawable.icon_selected_h)
                        allSelected = true
                    } else {
                        binding.imageView.setImageResource(R.drawable.icon_mine_gray_unchecked)
                        allSelected = false
                    }

                }

            }
            // Called for each item when edit mode changes; title rows are skipped, and the bar and
            // button text follow the adapter's toggleMode.
            onToggle { position, isEdit, end ->
                val item = getModel<Any>(position)
                if (item is HistoryBean) {
                    item.isEdit = isEdit
                    //更新所有状态
                    notifyDataSetChanged()
                    val isEditState = toggleMode
                    binding.textView.setText(if (isEditState) "取消" else "编辑")
                    binding.rootLayout.visibility = if (isEditState) View.VISIBLE else View.GONE
                    if (!isEditState) {
                        // Leaving edit mode unchecks everything, so checks never carry over to the
                        // next edit session.
                        checkedAll(false)
                        binding.imageView.setImageResource(R.drawable.icon_mine_gray_unchecked)
                    }
                }

            }
        }.models = mItems

        val adapter = binding.recyclerView.bindingAdapter
        // Select-all flips allSelected and checks or unchecks every item through the adapter.
        binding.linearLayout.setOnClickListener {
            if (allSelected) {
                binding.imageView.setImageResource(R.mipmap.ic_history_delete_unselected)
                allSelected = false
                adapter.checkedAll(false)
            } else {
                binding.imageView.setImageResource(R.mipmap.ic_collect_delete_selected)
                allSelected = true
                adapter.checkedAll(true)
            }
        }

        binding.titleView.setDebouncedClickListener {
            if (hasCheckedItems()) {
                // The dialog is built once and reused; its callback reads allSelected at confirm
                // time, not when the dialog was built.
                if (deleteDialog == null) {
                    deleteDialog = DeleteDialog(this, object : DeleteDialog.ConfirmCallback {
                        override fun onConfirm() {
                            if (allSelected) {
                                // With everything selected, an empty id list and the all flag are
                                // sent instead of listing every id.
                                viewModel.deleteCollect(ArrayList(), true)
                            } else {
                                viewModel.deleteCollect(getCheckedTheaterIds(), false)
                            }
                        }
                    })
                }
                // The dialog text is set on every show so it matches the current selection.
                if (allSelected) {
                    deleteDialog?.content = "确认删除全部历史记录吗？"
                    deleteDialog?.subContent = "删除后历史记录将无法恢复"
                } else {
                    deleteDialog?.content = "确认删除所选历史记录吗？"
                    deleteDialog?.subContent = "删除后历史记录将无法恢复"
                }
                deleteDialog?.show()
            } else {
                showToast("请选择需要删除的内容")
            }
        }

        // Toggling the adapter runs onToggle for each item, which switches edit mode on or off.
        binding.frameLayout.setOnClickListener {
            adapter.toggle()
        }
    }


    /**
     * True when at least one HistoryBean is checked; null models count as none.
     */
    fun hasCheckedItems(): Boolean {
        return binding.recyclerView.models?.any { it is HistoryBean && it.checked } == true
    }

    /**
     * Collects theater_parent_id of checked entries in list order; the result is empty when
     * nothing is checked or the models are null.
     */
    fun getCheckedTheaterIds(): ArrayList<Int> {
        val checkedList = binding.recyclerView.bindingAdapter.models?.filterIsInstance<HistoryBean>()?.filter { it.checked }
        val arrayListOf = arrayListOf<Int>()
        checkedList?.map {
            arrayListOf.add(it.theater_parent_id)
        }
        return arrayListOf
    }


    /**
     * Holds HistoryBean entries plus the two title objects and is given to the adapter as its
     * models in initRecycler.
     */
    private val mItems = mutableListOf<Any>()

    override fun showSuccessUi() {
    }

    /**
     * Skipped during pull-to-refresh so the current list stays visible.
     */
    override fun showEmptyUi() {
        if (isRefreshing) return
        binding.statusView.showEmpty("")
    }

    /**
     * Skipped during pull-to-refresh; otherwise the error view's retry refetches the history from
     * the start.
     */
    override fun showErrorUi(errMessage: String) {
        if (isRefreshing) return
        binding.statusView.apply {
            showError(errMessage)
            setRetryAction {
                //如果报错，则都请求一遍
                viewModel.historyRefresh()
            }
        }
    }

    override fun showLoadingUi() {
        if (isRefreshing) return
        binding.statusView.showLoading()
    }

    /**
     * Each resume reports the page view and refetches the history, without setting isRefreshing.
     */
    override fun onResumeSafely() {
        super.onResumeSafely()
        reportShow("page_view_history_show") {
            putStringEntry("action" to "page_view")
            putStringEntry("page" to "page_view_history")
        }
        viewModel.historyRefresh()
    }

    /**
     * Only errors from the recent-list request show a toast; other request codes are ignored here.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        when(loadStatus.requestCode){
            "v2/like/recent_look_list"->{
                showToast(loadStatus.errorMessage)
            }
        }
    }
}
